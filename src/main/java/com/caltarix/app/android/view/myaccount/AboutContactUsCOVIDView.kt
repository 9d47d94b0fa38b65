/*
 * Fragment that shows the contact-us help page, with text supplied by its presenter through
 * populateView. A toggle button expands or collapses the ContactUsWidget with an animation and
 * swaps its arrow icon. Tracking events go to the presenter when the widget is expanded and when
 * the fragment is destroyed. The view binding lives only between onCreateView and onDestroyView.
 */
package com.caltarix.app.android.view.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.caltarix.app.android.lib.databinding.FragmentAboutContactUsCovidBinding
import com.caltarix.app.android.lib.ui.widgets.contactus.ContactUsWidget
import com.caltarix.app.android.view.BaseView
import com.caltarix.presentation.myaccount.AboutContactUsCOVIDViewPresenter
import com.caltarix.presentation.myaccount.model.ContactUsCOVIDUiModel
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface
import com.caltarix.ui.R
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.caltarix.ui.utils.HtmlUtils

class AboutContactUsCOVIDView : BaseView<AboutContactUsCOVIDViewPresenter>(), AboutContactUsCOVIDViewPresenter.View {

    /**
     * Holds the binding only while the view exists. The binding getter throws through checkNotNull
     * if it is read outside that window.
     */
    private var _binding: FragmentAboutContactUsCovidBinding? = null
    private val binding: FragmentAboutContactUsCovidBinding
        get() = checkNotNull(_binding)

    override fun getFragmentLayout(): Int = com.travellink.R.layout.fragment_about_contact_us_covid

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflates without attaching to the parent; the fragment framework adds the returned root
        // itself.
        _binding = FragmentAboutContactUsCovidBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The title text is looked up by localization key, not taken from a layout resource.
        mPresenter.setActionBarTitle(dependencyInjector.provideLocalizableInteractor().getString("aboutoptionsmodule_about_option_contactus"))
    }

    override fun getPresenter(): AboutContactUsCOVIDViewPresenter {
        return dependencyInjector.provideAboutContactUsCOVIDViewPresenter(this, activity as ContactUsNavigatorInterface?)
    }

    override fun setListeners() {
        with(binding) {
            contactUsShowPhoneNumber.setOnClickListener {
                // The widget's current visibility decides the direction. A hidden widget is
                // expanded and a visible one is collapsed.
                if (contactUsWidget.isVisible) {
                    changeState(false, R.drawable.ic_arrow_drop_down_black)
                } else {
                    changeState(true, R.drawable.ic_arrow_drop_up_black)
                }
            }
        }
    }

    /**
     * Sets the trailing arrow icon before animating, so the icon reflects the new state. Only
     * expansion scrolls the page and reports a tracking event.
     */
    private fun changeState(expand: Boolean, drawableRes: Int) {
        binding.contactUsShowPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        if (expand) {
            CollapseAndExpandAnimationUtil.expand(binding.contactUsWidget)
            // Registered right after the expand starts, so the scroll happens once layout gives
            // the widget a real height.
            scrollDown(binding.contactUsWidget)
            presenter.trackShowPhoneClick()
        } else {
            CollapseAndExpandAnimationUtil.collapse(binding.contactUsWidget, anchorView = binding.contactUsWidget)
        }
    }

    override fun initComponent(view: View) {
    }

    override fun initOneCMSText(view: View) {
        presenter.initOneCMSTexts()
    }

    /**
     * The go-back event is reported before the superclass tears down the fragment.
     */
    override fun onDestroy() {
        presenter.trackGoBack()
        super.onDestroy()
    }

    override fun populateView(uiModel: ContactUsCOVIDUiModel) {
        with(binding) {
            contactUsHeader.text = uiModel.header
            contactUsTitle.text = uiModel.title
            // The description is treated as HTML markup rather than plain text.
            contactUsDescription.text = HtmlUtils.formatHtml(uiModel.description)
            contactUsShowPhoneNumber.text = uiModel.additionalInfo
        }
    }

    /**
     * Listens for global layout passes on the widget. On any pass where its height is above zero,
     * the scroll view jumps to the bottom so the expanded widget is in view.
     */
    private fun scrollDown(widget: ContactUsWidget) {
        widget.viewTreeObserver.addOnGlobalLayoutListener {
            if (widget.height > 0) {
                binding.contactUsScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
