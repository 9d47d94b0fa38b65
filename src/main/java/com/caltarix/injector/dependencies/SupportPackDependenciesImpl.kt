/*
 * Gives the support pack module an update interactor by wrapping the injector's support pack
 * interactor in an ancillaries adapter, so the module sees only its own interface. A new adapter
 * is created on each call.
 */
package com.caltarix.injector.dependencies

import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.ancillaries.AncillariesSupportPackInteractorInterfaceAdapter
import com.caltarix.supportpack.di.SupportPackDependencies
import com.caltarix.supportpack.domain.interactor.UpdateSupportPackInteractorInterface

class SupportPackDependenciesImpl(private val injector: Injector) : SupportPackDependencies {
    override fun provideUpdateSupportPackInteractorInterface(): UpdateSupportPackInteractorInterface =
        AncillariesSupportPackInteractorInterfaceAdapter(injector.provideSupportPackInteractor())
}
