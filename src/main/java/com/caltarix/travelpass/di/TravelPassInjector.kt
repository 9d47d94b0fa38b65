/*
 * Builds the travel-pass presenters and their dependency graph by hand from the objects passed to
 * the constructor. Each provide call constructs fresh instances. The certificates presenter gets
 * three interactors, and each interactor gets its own CovidCertRepositoryImpl over its own
 * DocumentStore. All of them share the same cipher, Gson, date helper and preferences controller.
 * Views are wrapped in WeakReference, so presenters do not hold them strongly.
 */
package com.caltarix.travelpass.di

import android.content.Context
import com.google.gson.Gson
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.security.Cipher
import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.data.repository.CovidCertRepositoryImpl
import com.caltarix.travelpass.data.repository.DocumentStore
import com.caltarix.travelpass.domain.interactor.DeleteCertificateInteractor
import com.caltarix.travelpass.domain.interactor.RetrieveCovidCertsInteractor
import com.caltarix.travelpass.domain.interactor.StoreCovidCertInteractor
import com.caltarix.travelpass.domain.utils.StringDecompressor
import com.caltarix.travelpass.presentation.navigation.CovidCertsPage
import com.caltarix.travelpass.presentation.presenter.CovidCertsPresenter
import com.caltarix.travelpass.presentation.presenter.TravelPassSettingsItemViewPresenter
import java.lang.ref.WeakReference

class TravelPassInjector(
    private val localizables: GetLocalizablesInterface,
    private val helper: DateHelperInterface,
    private val cipher: Cipher,
    private val gson: Gson,
    private val preferencesController: PreferencesControllerInterface,
    private val trackerController: TrackerController,
    private val executor: Executor,
    private val abTestController: ABTestController
) {

    /**
     * The settings item presenter gets a new CovidCertsPage built from the context passed here.
     */
    internal fun provideTravelPassSettingsItemPresenter(
        view: TravelPassSettingsItemViewPresenter.View,
        context: Context
    ): TravelPassSettingsItemViewPresenter {
        return TravelPassSettingsItemViewPresenter(
            WeakReference(view),
            localizables,
            provideCovidCertsPage(context),
            abTestController,
            trackerController
        )
    }

    /**
     * Each call yields a presenter with newly built interactors; arguments are positional, so
     * localizables goes before the view reference to match the constructor.
     */
    internal fun provideTravelPassPresenter(
        view: CovidCertsPresenter.View
    ): CovidCertsPresenter {
        return CovidCertsPresenter(
            localizables,
            WeakReference(view),
            storeCovidCertInteractor(),
            retrieveCovidCertInteractor(),
            deleteCovidCertInteractor(),
            helper,
            trackerController,
            executor
        )
    }

    fun provideCovidCertsPage(context: Context): CovidCertsPage {
        return CovidCertsPage(context)
    }

    /**
     * The interactor is returned as a plain function from String to Certificate, so the presenter
     * just invokes it; it pairs a repository with a new StringDecompressor.
     */
    private fun storeCovidCertInteractor(): (String) -> Certificate {
        val covidCertRepository = covidCertRepository()
        return StoreCovidCertInteractor(
            covidCertRepository,
            StringDecompressor()
        )
    }

    /**
     * Like the store interactor, this is exposed as a function type and builds its own repository.
     */
    private fun retrieveCovidCertInteractor(): () -> List<Certificate> {
        val covidCertRepository = covidCertRepository()
        return RetrieveCovidCertsInteractor(covidCertRepository)
    }

    private fun deleteCovidCertInteractor(): (String) -> Unit {
        val covidCertRepository = covidCertRepository()
        return DeleteCertificateInteractor(covidCertRepository)
    }

    /**
     * Nothing is cached: each call makes a new repository and store, but they all read and write
     * through the same preferences controller instance.
     */
    private fun covidCertRepository(): CovidCertRepositoryImpl {
        return CovidCertRepositoryImpl(documentStore(), cipher, gson, helper)
    }

    private fun documentStore(): DocumentStore {
        return DocumentStore(preferencesController)
    }

    /**
     * Lets a component hand out an injector, so callers need not assemble its constructor
     * arguments themselves.
     */
    interface TravelPassInjectorProvider {
        fun provideTravelPassInjector(): TravelPassInjector
    }
}
