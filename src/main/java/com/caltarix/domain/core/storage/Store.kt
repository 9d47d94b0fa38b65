package com.caltarix.domain.core.storage

/**
 * Keeps one value; saving null removes it.
 */
interface Store<Data> {

    fun load(): Data

    fun save(data: Data?)
}
