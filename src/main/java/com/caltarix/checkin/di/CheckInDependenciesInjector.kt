/*
 * Builds the check-in feature's objects by hand from collaborators handed in at construction. The
 * shared collaborators are held as fields, while every object constructed directly in a provide
 * method is created anew on each call, so two calls give two separate presenters, data sources or
 * mappers. The check-in request path runs from RequestCheckinPresenter through
 * CreateCheckInInteractor to CreateCheckInRepositoryImpl, which reaches the network through the
 * single shared CheckInNetController. Boarding-pass work is partly handed to CheckInDependencies,
 * which supplies the interactor and the mapper. Methods that take an Activity pass it into the
 * pages and mappers they create.
 */
package com.caltarix.checkin.di

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.google.gson.Gson
import com.caltarix.checkin.data.BookingsRepositoryInterface
import com.caltarix.checkin.data.CheckInMapper
import com.caltarix.checkin.data.CheckinLocalDataSource
import com.caltarix.checkin.data.CheckinLocalDataSourceImpl
import com.caltarix.checkin.data.CheckinPaths
import com.caltarix.checkin.data.CreateCheckInRepositoryImpl
import com.caltarix.checkin.data.net.CheckInNetController
import com.caltarix.checkin.domain.CreateCheckInInteractor
import com.caltarix.checkin.domain.CreateCheckInMapper
import com.caltarix.checkin.domain.QRCodeParams
import com.caltarix.checkin.presentation.presenter.BoardingPassPresenter
import com.caltarix.checkin.presentation.presenter.BoardingPassViewPresenter
import com.caltarix.checkin.presentation.presenter.CheckInUnavailablePresenter
import com.caltarix.checkin.presentation.presenter.RequestCheckinPresenter
import com.caltarix.checkin.presentation.view.CheckInAutoPageCreator
import com.caltarix.checkin.presentation.view.ClearCheckInDataInteractorInterface
import com.caltarix.checkin.presentation.view.NewCheckInFunnelAutoPageCreator
import com.caltarix.checkin.presentation.view.qr.QRPage
import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.security.Cipher
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel
import com.caltarix.ui.image.CaltarixImageLoader

class CheckInDependenciesInjector(
    private val tinkCipher: Cipher,
    val gson: Gson,
    val context: Context,
    val getLocalizables: GetLocalizablesInterface,
    val trackerController: TrackerController,
    val checkinAutoPageCreator: CheckInAutoPageCreator,
    private val newCheckInFunnelAutoPageCreator: NewCheckInFunnelAutoPageCreator,
    val clearCheckInDataInteractor: ClearCheckInDataInteractorInterface,
    val checkInFunnel: AutoPage<Pair<String, () -> Unit>>,
    val checkInNetController: CheckInNetController,
    val executor: Executor,
    val imageLoader: CaltarixImageLoader<ImageView>,
    val checkInDependencies: CheckInDependencies,
    val crashlyticsController: CrashlyticsController,
    val abTestController: ABTestController,
) {

    /**
     * Builds a new data source on each call from the injected Gson, the cipher and storage paths
     * derived from the held context.
     */
    fun provideBoardingPassLocalDataSource(): CheckinLocalDataSource {
        return CheckinLocalDataSourceImpl(gson, tinkCipher, provideBoardingPassPath(context))
    }

    private fun provideBoardingPassPath(context: Context): CheckinPaths {
        return CheckinPaths(context)
    }
    /**
     * Gives the presenter a fresh interactor chain plus both the old and the new funnel pages,
     * together with the A/B controller, so it has what either funnel needs.
     */
    internal fun provideRequestCheckInPresenter(
        view: RequestCheckinPresenter.View,
        activity: Activity,
    ): RequestCheckinPresenter {
        return RequestCheckinPresenter(
            view,
            trackerController,
            getLocalizables,
            provideCheckInUrlPage(activity),
            provideNewCheckInFunnelUrlPage(activity),
            clearCheckInDataInteractor,
            provideCreateCheckInInteractor(),
            executor,
            checkInFunnel,
            abTestController
        )
    }

    /**
     * The interactor gets its own newly built repository; no interactor or repository is shared
     * between presenters.
     */
    private fun provideCreateCheckInInteractor(): CreateCheckInInteractor {
        return CreateCheckInInteractor(createCheckInRepository = provideCreateCheckInRepository())

    }

    /**
     * Each repository pairs a new mapper with the one shared CheckInNetController, so all check-in
     * creation goes through that instance.
     */
    private fun provideCreateCheckInRepository(): CreateCheckInRepositoryImpl {
        return CreateCheckInRepositoryImpl(
            provideCreateCheckInMapper(),
            checkInNetController,
        )
    }

    private fun provideCreateCheckInMapper(): CreateCheckInMapper {
        return CreateCheckInMapper()
    }

    /**
     * Besides the view, this presenter needs only the localizables and the tracker.
     */
    internal fun provideUnavailableCheckInPresenter(
        view: CheckInUnavailablePresenter.View
    ): CheckInUnavailablePresenter {
        return CheckInUnavailablePresenter(view, getLocalizables, trackerController)
    }

    /**
     * Each call asks the creator for a page bound to the Activity passed in.
     */
    private fun provideCheckInUrlPage(activity: Activity): AutoPage<String> {
        return checkinAutoPageCreator.createAutoPage(activity)
    }

    /**
     * Same as above for the new funnel; RequestCheckinPresenter receives both pages.
     */
    private fun provideNewCheckInFunnelUrlPage(activity: Activity): AutoPage<String> {
        return newCheckInFunnelAutoPageCreator.createAutoPage(activity)
    }

    /**
     * The mapper gets its own CheckinPaths, built from the same context the local data source
     * uses.
     */
    fun provideCheckinMapper(bookingsRepository: BookingsRepositoryInterface): CheckInMapper {
        return CheckInMapper(bookingsRepository, provideBoardingPassPath(context), crashlyticsController)
    }

    /**
     * Remaining days and boarding passes start empty here, so the presenter is built without a
     * booking and must receive one before it can load a pass.
     */
    fun provideBoardingPassPresenter(view: BoardingPassPresenter.View, activity: Activity): BoardingPassPresenter {
        // Each presenter gets a new CheckInFlowTracker that wraps the shared tracker, while the
        // interactor and the mapper come from CheckInDependencies.
        return BoardingPassPresenter(
            remainingDays = "",
            boardingPasses = mutableListOf(),
            tracker = trackerController,
            executor = executor,
            getBoardingPassInteractor = checkInDependencies.provideGetBoardingPassInteractor(),
            boardingPassMapper = provideBoardingPassMapper(activity),
            view = view,
            checkInFlowTracker = CheckInFlowTracker(trackerController),
        )
    }

    /**
     * Delegates to CheckInDependencies with the given Activity.
     */
    private fun provideBoardingPassMapper(activity: Activity): BoardingPassMapper =
        checkInDependencies.provideBoardingPassMapper(activity)

    /**
     * Builds a presenter for one pass that is already mapped to a UI model, with a QR page for the
     * Activity and the crash reporter.
     */
    fun provideBoardingPassViewPresenter(boardingPass: BoardingPassUIModel, activity: Activity) =
        BoardingPassViewPresenter(boardingPass, provideQRPage(activity), crashlyticsController)

    /**
     * A new QRPage is made on each call, tied to the Activity passed in.
     */
    private fun provideQRPage(activity: Activity): Page<QRCodeParams> = QRPage(activity)
}
