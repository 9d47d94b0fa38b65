/*
 * Reads from an ordered list of sources, each returning a Result, and takes the first valid one. A
 * value found further down the list is copied into the Updateable sources before it. update writes
 * a value to every Updateable source, and clear empties every Clearable one.
 */
package com.caltarix.domain.repositories

import com.caltarix.domain.entities.repositories.Result

open class SimpleRepository<Params, Data>(sources: List<SimpleSource<Params, Result<Data>>>) {

    private val sources = normalizeSources(sources)

    fun update(data: Data) {
        // One Result instance is built here and added to every Updateable source.
        val result = Result<Data>()
        result.setPayload(data)
        result.setValid(true)
        for (source in sources) {
            if (source is Updateable<*>) {
                (source as Updateable<Result<Data>>).add(result)
            }
        }
    }

    @JvmOverloads
    fun obtain(params: Params? = null): Result<Data> =
            obtainFromSource(params)

    fun clear() {
        for (source in sources) {
            if (source is Clearable) {
                source.clear()
            }
        }
    }

    /**
     * A null list becomes an empty one, and obtain then returns the invalid default Result.
     */
    private fun normalizeSources(list: List<SimpleSource<Params, Result<Data>>>?) = list ?: ArrayList()

    private fun obtainFromSource(params: Params?): Result<Data> {
        // If no source is valid, the last source's result is returned, not this default.
        var sourceResult: Result<Data> = Result<Data>().setValid(false)
        for (source in sources) {
            sourceResult = source.request(params)
            if (sourceResult.isValid) {
                updateSourcesWith(sourceResult.payload, source)
                break
            }
        }
        return sourceResult
    }

    private fun updateSourcesWith(data: Data, source: SimpleSource<Params, Result<Data>>) {
        // Stops at the first source equal to the provider. Each source before it gets its own
        // fresh valid Result with the payload.
        for (source1 in sources) {
            if (source1 == source) {
                break
            }
            if (source1 is Updateable<*>) {
                val result = Result<Data>()
                result.setPayload(data)
                result.setValid(true)
                (source1 as Updateable<Result<Data>>).add(result)
            }
        }
    }
}
