/*
 * Creates the presenters for search, filters, extras, calendar and the Italian confirmation bottom
 * sheet from their routers, language strings, session data, tagging and use cases. Every method
 * builds a new presenter on each call except provideRentalSearchPresenterInterface. That method
 * takes an existing search presenter and exposes it under a second interface, so both interfaces
 * point to one object and share its state.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.calendar.presenter.CalendarDoubleDatePresenter
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationPresenter
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenter
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class PresenterModule {

    /**
     * The router comes first in the constructor call, even though this method takes languages
     * first.
     */
    fun provideSearchPresenterInterface(languages: Languages, router: SearchRouterInterface, sessionData: SessionData): SearchPresenterInterface = RentalSearchPresenter(router, languages, sessionData)

    /**
     * The cast returns the same object, not a copy. It throws ClassCastException if the given
     * presenter does not implement RentalSearchPresenterInterface.
     */
    fun provideRentalSearchPresenterInterface(searchPresenterInterface: SearchPresenterInterface): RentalSearchPresenterInterface = searchPresenterInterface as RentalSearchPresenterInterface

    /**
     * The constructor order is router, languages, filters, tagging, interactor, which differs from
     * this method's parameter order.
     */
    fun provideFiltersPresenterInterface(filters: Filters, languages: Languages, router: FiltersRouterInterface, tagging: Tagging, filtersInteractor: FiltersInteractor): FiltersPresenter = FiltersPresenter(router, languages, filters, tagging, filtersInteractor)

    fun provideExtrasListPresenter(tagging: Tagging, sessionData: SessionData, languages: Languages, router: ExtrasListRouterInterface):ExtrasListPresenter {
        return ExtrasListPresenter(tagging, sessionData, languages, router)
    }

    /**
     * This presenter is given the activity as well as session data, router and tagging.
     */
    fun provideAddExtrasPresenter(sessionData: SessionData, extraSubModuleRouterInterface: ExtraSubModuleRouterInterface, tagging: Tagging, garnofenActivity: GarnofenActivity) =
            AddExtrasPresenter(sessionData, extraSubModuleRouterInterface, tagging, garnofenActivity)

    /**
     * Only the activity and the router go to the calendar presenter; no language or session
     * objects are passed.
     */
    fun provideCalendarPresenterInterface(garnofenActivity: GarnofenActivity, router: CalendarDoubleDateRouterInterface): CalendarPresenterInterface = CalendarDoubleDatePresenter(garnofenActivity, router)


    /**
     * The return type is the concrete ItalianConfirmationPresenter rather than an interface.
     */
    fun providesBottomSheetPresenter(sessionData: SessionData, router: ItalianConfirmationRouter, payloadUseCase: InpathPayloadUseCase) =
            ItalianConfirmationPresenter(sessionData, router, payloadUseCase)
}
