/*
 * Drives a home-screen card for one trip product: it works out the product's current phase in the
 * background, then picks the mapper registered for that phase to fill the top, middle and bottom
 * parts of the view. Each mapper reports back through the render callbacks, and the bottom
 * callback also stores the tracking data and runs the finish callback. The presenter keeps the
 * current product and tracking data as shared state. setUserMomentModel must run before
 * onUserMomentClick, because the click reads the lateinit product and the stored tap tracking.
 */
package com.caltarix.presentation.home.cards.usermoment

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.home.cards.usermoment.BuildUserMomentInteractor
import com.caltarix.home.cards.usermoment.UserMomentPhase
import com.caltarix.presentation.home.mapper.UserMomentPageMapper
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import java.lang.ref.WeakReference

class UserMomentCardPresenter(
    view: View,
    private val userMomentPhaseMap: Map<UserMomentPhase, UserMomentUiModelMapper>,
    private val userMomentPageMap: Map<Class<out TripProduct>, UserMomentPageMapper>,
    private val buildUserMomentInteractor: BuildUserMomentInteractor,
    private val trackerController: TrackerController,
    private val executor: Executor
) {

    interface View {
        fun initializeBottomView()
        fun renderData(userMomentUiModel: UserMomentUiModel)
        fun renderMiddleViewData(model: UserMomentMiddleViewUiModel)
        fun renderBottomViewData(model: UserMomentBottomViewUiModel)
        fun showProgressBar()
        fun hideProgressBar()
    }

    /**
     * The view is held weakly, so the presenter does not keep it alive. Every view call uses a
     * safe call, so once the view is collected nothing is rendered.
     */
    private val view: WeakReference<View> = WeakReference(view)
    private lateinit var tripProduct: TripProduct
    private lateinit var userMomentUiModel: UserMomentUiModel

    private var onFinishedFunc: (() -> Unit)? = null
    private var onLoadTrackingInfo: UserMomentTrackingUiModel? = null
    private var onTapTrackingInfo: UserMomentTrackingUiModel? = null

    fun setUserMomentModel(tripProduct: TripProduct, onFinishedFunc: (() -> Unit)) {
        view.get()?.initializeBottomView()
        this.tripProduct = tripProduct
        renderUserMoment(onFinishedFunc)
    }

    fun onUserMomentClick() {
        // The page mapper is looked up by the product's runtime class. If a product class has no
        // entry, there is no navigation, but the tap event is still tracked.
        userMomentPageMap[tripProduct::class.java]?.map(tripProduct)?.navigate()
        // TrackingOnTap
        trackOnTap()
    }

    private fun renderUserMoment(function: () -> Unit) {
        view.get()?.showProgressBar()
        // The first lambda computes the phase and the second lambda receives it.
        executor.enqueueAndDispatch({
            buildUserMomentInteractor.retrieveCurrentUserMomentPhase(tripProduct)
        }, { userMomentPhase ->
            if (userMomentPhase == UserMomentPhase.PRE_TRIP || userMomentPhase == UserMomentPhase.TRIP_DAY) {
                val dimension = CustomDimension(
                    69,
                    tripProduct.identifier,
                    false
                )
                trackerController.trackAnalyticsHit(dimension)
            }

            // If a phase has no mapper, nothing is rendered and the finish callback is not stored.
            // Because hideProgressBar is only called from renderMiddleView, the progress bar then
            // stays visible.
            userMomentPhaseMap[userMomentPhase]?.let { uiModelMapper ->
                uiModelMapper.map(tripProduct, this::renderTopView)
                uiModelMapper.mapMiddleView(tripProduct, this::renderMiddleView)
                uiModelMapper.mapBottomView(tripProduct, this::renderBottomView)
                this.onFinishedFunc = function
            }
        })
    }

    @VisibleForTesting
    internal fun renderTopView(userMomentUiModel: UserMomentUiModel) {
        this.userMomentUiModel = userMomentUiModel
        view.get()?.renderData(this.userMomentUiModel)
    }

    @VisibleForTesting
    internal fun renderMiddleView(model: UserMomentMiddleViewUiModel) {
        view.get()?.renderMiddleViewData(model)
        // The progress bar is hidden when the middle view arrives, not when the top or bottom view
        // arrives.
        view.get()?.hideProgressBar()
    }

    @VisibleForTesting
    internal fun renderBottomView(
        product: TripProduct,
        model: UserMomentBottomViewUiModel,
        onLoadTrackingInfo: UserMomentTrackingUiModel,
        onTapTrackingInfo: UserMomentTrackingUiModel
    ) {
        // setUserMomentModel may have replaced tripProduct since this request started. A late
        // result for an earlier product is dropped, so it cannot overwrite the newer card or its
        // tracking.
        if (product == tripProduct) { // Avoid Conflict when render the previous one.
            this.onLoadTrackingInfo = onLoadTrackingInfo
            // onLoadTrackingInfo must be assigned first, because updateOnTapTrackingInfo fires the
            // on-load event from that field.
            updateOnTapTrackingInfo(onTapTrackingInfo)
            view.get()?.renderBottomViewData(model)
            onFinishedFunc?.invoke()
        }
    }

    private fun updateOnTapTrackingInfo(onTapTrackingInfo: UserMomentTrackingUiModel) {
        this.onTapTrackingInfo = onTapTrackingInfo
        trackOnLoad()
    }

    private fun trackOnLoad() {
        onLoadTrackingInfo?.let {
            trackerController.trackAnalyticsEvent(
                it.category,
                it.action,
                it.label
            )
        }
    }

    private fun trackOnTap() {
        // This sends the tap info stored by the most recent bottom render. If no bottom render has
        // happened yet, no event is sent.
        onTapTrackingInfo?.let {
            trackerController.trackAnalyticsEvent(
                it.category,
                it.action,
                it.label
            )
        }
    }
}
