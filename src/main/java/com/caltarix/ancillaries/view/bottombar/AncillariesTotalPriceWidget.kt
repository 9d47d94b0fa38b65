/*
 * A bottom bar with a checkout button and a total-price title and value, inflated through view
 * binding by every constructor. Its labels come from LocalizablesProvider, which is reached lazily
 * through the application's injector and skipped in layout preview. Checkout clicks are forwarded
 * to a listener that can be set or replaced at any time. The enabled state lives only on the
 * checkout button, and changes in visibility slide the bar in or out.
 */
package com.caltarix.ancillaries.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.databinding.LayoutAncillariesTotalPriceBinding
import com.caltarix.ancillaries.di.AncillariesInjector
import com.caltarix.ancillaries.di.AncillariesInjectorProvider
import com.caltarix.ancillaries.presentation.provider.LocalizablesProvider

class AncillariesTotalPriceWidget : RelativeLayout {

    /**
     * Resolved on first use because the application context is needed; the Application must
     * implement AncillariesInjectorProvider, or the cast throws at that moment.
     */
    private val dependencyInjector: AncillariesInjector by lazy {
        (context.applicationContext as AncillariesInjectorProvider).ancillariesInjector
    }
    private val localizablesProvider: LocalizablesProvider by lazy {
        dependencyInjector.provideLocalizables()
    }
    /**
     * Null until setOnCheckoutClickListener is called, so clicks before then do nothing.
     */
    private var buttonListener: View.OnClickListener? = null
    /**
     * Assigned in initView during every constructor, so it is set before any public method can
     * run.
     */
    lateinit var binding: LayoutAncillariesTotalPriceBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated layout directly as children of this RelativeLayout.
        binding = LayoutAncillariesTotalPriceBinding.inflate(LayoutInflater.from(context), this, true)
        // Registered once; each click reads buttonListener at that moment, so a later
        // setOnCheckoutClickListener takes effect without re-registering.
        binding.ancillariesTotalPriceCheckoutButton.setOnClickListener {
            buttonListener?.onClick(it)
        }
        // In layout preview the injector lookup and the string keys cannot be used, so the labels
        // are left as the layout defines them.
        if (!isInEditMode) {
            initCMS()
        }
    }

    private fun initCMS() {
        setButtonText(localizablesProvider.getString("postpurchaseaddbags_checkout"))
        setPriceTitle(localizablesProvider.getString("postpurchaseaddbags_total_price"))
    }

    private fun setButtonText(text: CharSequence) {
        binding.ancillariesTotalPriceCheckoutButton.text = text
    }

    private fun setPriceTitle(text: CharSequence) {
        binding.ancillariesTotalPricePriceTitleText.text = text
    }

    fun setPriceText(text: CharSequence) {
        binding.ancillariesTotalPricePriceContentText.text = text
    }

    /**
     * Only the checkout button is toggled; super.setEnabled is not called, so the layout's own
     * flag and its other children keep their state.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.ancillariesTotalPriceCheckoutButton.isEnabled = enabled
    }

    override fun isEnabled(): Boolean = binding.ancillariesTotalPriceCheckoutButton.isEnabled

    override fun setVisibility(visibility: Int) {
        // An unchanged state returns early, so no slide replays. However, INVISIBLE requested
        // while GONE still differs, so it runs slide_out_down again and ends GONE.
        if (getVisibility() == visibility) {
            return
        }
        val anim: Animation
        var endAnimation = visibility
        if (visibility == View.VISIBLE) {
            anim = AnimationUtils.loadAnimation(context.applicationContext, R.anim.slide_in_up)
        } else {
            anim = AnimationUtils.loadAnimation(context.applicationContext, R.anim.slide_out_down)
            // Any non-visible state is applied as GONE
            endAnimation = View.GONE
        }
        // Cancels any slide still running, so quick show and hide calls do not overlap.
        clearAnimation()
        startAnimation(anim)
        super.setVisibility(endAnimation)
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnCheckoutClickListener(listener: OnClickListener) {
        buttonListener = listener
    }

    fun showTotalPriceInfo() {
        binding.ancillariesTotalPricePriceTitleText.visibility = View.VISIBLE
        binding.ancillariesTotalPricePriceContentText.visibility = View.VISIBLE
    }

    fun hideTotalPriceInfo() {
        // GONE rather than INVISIBLE, so the title and value take no space while hidden.
        binding.ancillariesTotalPricePriceTitleText.visibility = View.GONE
        binding.ancillariesTotalPricePriceContentText.visibility = View.GONE
    }

    override fun destroyDrawingCache() {
        super.destroyDrawingCache()
    }
}
