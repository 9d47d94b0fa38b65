/*
 * Shows the home-screen user-moment card and serves as the view side of its presenter. A caller
 * passes a TripProduct to setData. The presenter builds UI models from it and calls back
 * renderData, renderMiddleViewData and renderBottomViewData, which hand each model to the matching
 * child view, along with the progress and bottom-view setup calls. renderData also loads a
 * background photo sized for the screen density, greyed out for past trips. The presenter and
 * image loader are fetched from the dependency injector only on first use, while the layout is
 * inflated during construction.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeUserMomentCardBinding
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.presentation.home.cards.usermoment.UserMomentCardPresenter
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getStatusBarHeight
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader

class UserMomentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UserMomentCardPresenter.View {
    /**
     * Being lazy, the presenter is built on the first setData call or tap, not during inflation.
     * It gets this view and the activity found by scanning the context.
     */
    private val presenter by lazy {
        context.getDependencyInjector().provideUserMomentCardPresenter(this, context.scanForActivity())
    }

    /**
     * Assigned by createLayout from init, so every method below can read it once construction
     * ends.
     */
    private lateinit var binding: HomeUserMomentCardBinding

    private val imageLoader: CaltarixImageLoader<ImageView> by lazy {
        context.getDependencyInjector().provideImageLoader()
    }

    /**
     * Inflation must come first because configureUI pads a view inside the binding.
     */
    init {
        createLayout()
        configureUI()
    }

    fun showProgress() {
        binding.mainMomentProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.mainMomentProgress.visibility = View.GONE
    }

    /**
     * These presenter-facing overrides just reuse the public progress methods.
     */
    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        hideProgress()
    }

    override fun initializeBottomView() {
        binding.bottomView.initialize()
    }

    /**
     * The background is chosen from the top model before that model's text reaches the top view.
     */
    override fun renderData(userMomentUiModel: UserMomentUiModel) {
        setImageBackground(
            userMomentUiModel.topViewUiModel.iataBackground,
            userMomentUiModel.topViewUiModel.backgroundPlaceholder,
            userMomentUiModel.topViewUiModel.pastTrip
        )
        binding.topView.setData(userMomentUiModel.topViewUiModel)
    }

    override fun renderMiddleViewData(userMomentMiddleViewUiModel: UserMomentMiddleViewUiModel) {
        binding.middleView.setData(userMomentMiddleViewUiModel)
    }

    override fun renderBottomViewData(userMomentBottomViewUiModel: UserMomentBottomViewUiModel) {
        binding.bottomView.setData(userMomentBottomViewUiModel)
    }

    private fun setImageBackground(iataBackground: String?, backgroundPlaceholder: Int?, pastTrip: Boolean) {
        // Fills the two slots with the code and a scale factor. Screens at or below DENSITY_XHIGH
        // (320 dpi) get 2, and denser ones, such as 480 dpi, get 3. A null code is formatted as
        // the text "null".
        val backgroundUrl = String.format(
            URL_BACKGROUND_IMAGE,
            iataBackground,
            if (Resources.getSystem().displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
                XHIGH_FACTOR
            } else {
                XXHIGH_FACTOR
            }
        )
        // Only past trips get the greyscale filter, and the photo still loads below in both cases.
        if (pastTrip) {
            setupPastFlightOverlay()
        }
        // Uses the shared placeholder drawable when the model gives no placeholder.
        imageLoader.load(
            binding.iataBackgroundImageView,
            backgroundUrl,
            backgroundPlaceholder ?: R.drawable.placeholder_user_moment
        )
    }

    private fun setupPastFlightOverlay() {
        // Saturation 0 turns every pixel grey, so the photo shows in black and white.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        binding.iataBackgroundImageView.colorFilter = ColorMatrixColorFilter(matrix)
    }

    private fun createLayout() {
        // Passing true attaches the inflated layout as this card's child.
        binding = HomeUserMomentCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun configureUI() {
        normalizeStatusBarHeight()
        // The lambda reads presenter only when a tap happens, so setting the listener does not
        // create it.
        setOnClickListener {
            presenter.onUserMomentClick()
        }
    }

    /**
     * The presenter turns the trip into models and drives the render callbacks. onFinishedFunc is
     * passed on to the presenter untouched.
     */
    fun setData(tripProduct: TripProduct, onFinishedFunc: () -> Unit) {
        presenter.setUserMomentModel(tripProduct, onFinishedFunc)
    }

    private fun normalizeStatusBarHeight() {
        // Top padding equal to the status bar height pushes the card's content below the status
        // bar.
        binding.userMomentRootView.setPadding(0, context.getStatusBarHeight(), 0, 0)
    }

    companion object {
        /**
         * The first slot takes the background code and the second takes the scale factor 2 or 3.
         */
        const val URL_BACKGROUND_IMAGE = "https://www.travelapp.example/images/mobile/app/ios/moment/%s@%sx.jpg"
        const val XHIGH_FACTOR = 2
        const val XXHIGH_FACTOR = 3
    }
}
