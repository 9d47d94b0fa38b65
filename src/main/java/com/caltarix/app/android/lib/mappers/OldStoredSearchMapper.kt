package com.caltarix.app.android.lib.mappers

import com.caltarix.data.search.OldStoredSearchMapperInterface
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.entities.Configuration

/**
 * The older search form's stored search options mapper, built on the stored cities and the
 * configuration.
 */
class OldStoredSearchMapper(
    private val citiesHandler: CitiesHandlerInterface,
    private val configuration: Configuration
) : OldStoredSearchMapperInterface
