/*
 * Supplies shared domain objects: a search interactor, coroutine dispatchers, the global scope, an
 * async executor and validators. The three dispatcher providers return the same type and differ
 * only by their annotation.
 */
package com.caltarix.domain.di.common

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Executor
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import com.caltarix.domain.validators.MailValidator
import com.caltarix.domain.validators.PasswordValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class CommonDomainModule {

    fun provideUpdateSearchInteractor(searchRepository: SearchRepository): UpdateSearchInteractor {
        return UpdateSearchInteractor(searchRepository)
    }

    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * GlobalScope is bound to no lifecycle, so work launched in it is not cancelled along with its
     * caller.
     */
    @GlobalScopeAnnotation
    fun providesGlobalScope(): CoroutineScope = GlobalScope

    /**
     * Each call builds a new executor, passing the Main dispatcher first and the IO dispatcher
     * second.
     */
    fun provideAsyncExecutor(): Executor = AsyncExecutor(Dispatchers.Main, Dispatchers.IO)

    fun provideMailValidator(): MailValidator = MailValidator()
    fun providePasswordValidator(): PasswordValidator = PasswordValidator()
}
