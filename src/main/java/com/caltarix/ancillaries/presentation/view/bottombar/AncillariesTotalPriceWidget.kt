/*
 * Shows a bottom bar with a checkout button and a total-price title and amount, and slides it in
 * or out when its visibility changes. Each constructor injects dependencies from the hosting
 * activity's ancillaries component and then inflates the layout, so binding exists before any
 * other member uses it. Outside edit mode, the button and title texts come from localizables. The
 * enabled state lives on the checkout button rather than the bar, and clicks are forwarded through
 * a listener field.
 */
package com.caltarix.ancillaries.presentation.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.databinding.LayoutAncillariesTotalPriceBinding
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.scanForActivity

class AncillariesTotalPriceWidget : RelativeLayout {
  lateinit var binding: LayoutAncillariesTotalPriceBinding
  /**
   * Set only by inject; outside edit mode the view must sit in an activity that provides the
   * ancillaries component, or initCMS reads it unset and throws.
   */
  lateinit var localizables: GetLocalizablesInterface
  /**
   * Null until setOnCheckoutClickListener is called; clicks before that do nothing.
   */
  private var buttonListener: OnClickListener? = null

  constructor(context: Context) : super(context) {
    initDependencyInjection()
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initDependencyInjection()
    initView()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initDependencyInjection()
    initView()
  }

  private fun initDependencyInjection() {
    context.scanForActivity()?.ancillariesComponent()?.let { ancillariesComponent ->
      ancillariesComponent.inject(this)
    }
  }

  private fun initView() {
    binding = LayoutAncillariesTotalPriceBinding.inflate(LayoutInflater.from(context), this, true)
    // The lambda reads buttonListener on each click, so a listener set after inflation still takes
    // effect.
    binding.ancillariesTotalPriceCheckoutButton.setOnClickListener { view -> buttonListener?.onClick(view) }
    // In the layout editor no component is injected, so the localized texts are skipped.
    if (!isInEditMode) {
      initCMS()
    }
  }

  private fun initCMS() {
    setButtonText(localizables.getString("postpurchaseaddbags_checkout"))
    setPriceTitle(localizables.getString("postpurchaseaddbags_total_price"))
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
   * Only the checkout button is toggled; the bar's own enabled flag is left unchanged because
   * super is not called.
   */
  override fun setEnabled(isEnabled: Boolean) {
    binding.ancillariesTotalPriceCheckoutButton.isEnabled = isEnabled
  }

  override fun isEnabled(): Boolean = binding.ancillariesTotalPriceCheckoutButton.isEnabled

  override fun setVisibility(vis: Int) {
    // Skips replaying the slide when the state is unchanged. Any change still runs, so INVISIBLE
    // on a bar that is already GONE plays slide_out_down again and leaves it GONE.
    if (visibility == vis) {
      return
    }

    // Any state other than VISIBLE is applied as GONE
    val newVis: Int
    val animation = if (vis == VISIBLE) {
      newVis = VISIBLE
      AnimationUtils.loadAnimation(context.applicationContext, R.anim.slide_in_up)
    } else {
      newVis = GONE
      AnimationUtils.loadAnimation(context.applicationContext, R.anim.slide_out_down)
    }
    // Cancels any slide still running so the new one starts from its first frame.
    clearAnimation()
    startAnimation(animation)
    // The new visibility is applied at once, as the animation begins.
    super.setVisibility(newVis)
  }

  fun setOnCheckoutClickListener(listener: OnClickListener) {
    this.buttonListener = listener
  }

  /**
   * Shows only the title and amount; the checkout button is not touched here or in
   * hideTotalPriceInfo.
   */
  fun showTotalPriceInfo() {
    binding.ancillariesTotalPricePriceTitleText.visibility = VISIBLE
    binding.ancillariesTotalPricePriceContentText.visibility = VISIBLE
  }

  fun hideTotalPriceInfo() {
    binding.ancillariesTotalPricePriceTitleText.visibility = GONE
    binding.ancillariesTotalPricePriceContentText.visibility = GONE
  }
}
