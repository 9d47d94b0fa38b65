/*
 * Builds a repository of AutorenewalInfo keyed by Unit, so it holds a single value.
 */
package com.caltarix.prime.ancillary.data

import com.caltarix.data.net.TLRUCache
import com.caltarix.data.net.TLRUCacheSource
import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.EitherRepository

/**
 * Its one source is a TLRUCacheSource over a TLRUCache built with the date helper, and defaultKey
 * is Unit.
 */
class AutorenewalInfoRepository(dateHelper: DateHelperInterface) : EitherRepository<Unit, AutorenewalInfo>(
    sources = listOf(
        TLRUCacheSource(
            cache = TLRUCache(dateHelper),
            defaultKey = Unit,
        )
    )
)
