/*
 * Builds the objects for the email status check. The network data source is exposed as a
 * SimpleSource keyed by a non-null String, and the repository wraps that one source.
 */
package com.caltarix.guidedlogin.enteremail.di

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.guidedlogin.enteremail.data.datasource.network.CheckEmailStatusNetworkDataSource
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusMapper
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel

class GuidedLoginEnterEmailModule {

    fun provideCheckEmailStatusRepository(
        dataSource: SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>
    ): SimpleRepository<String, Either<MslError, EmailStatusModel>> {
        // The repository holds this single source and no others.
        return SimpleRepository(listOf(dataSource))
    }

    /**
     * The cast narrows the source's declared input from String? to String. Generic arguments are
     * not checked at runtime, so the cast always succeeds, and the source still handles null
     * itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun provideCheckEmailStatusDataSource(
        serviceProvider: ServiceProvider,
        headerHelper: HeaderHelperInterface,
        emailStatusMapper: EmailStatusMapper
    ): SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> {
        return CheckEmailStatusNetworkDataSource(serviceProvider, headerHelper, emailStatusMapper)
            as SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>
    }
}
