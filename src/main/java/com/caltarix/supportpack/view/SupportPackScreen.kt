/*
 * Shows the support pack step of the booking funnel, acting as a passive view for its presenter.
 * After the binding is inflated, onViewCreated builds the more-info dialog and then calls
 * initPresenter, and the presenter fills in title, options, coverage and labels through the View
 * callbacks. Container actions (continue, back, summary) and selection changes from option widgets
 * are forwarded to the presenter. The injector and presenter are built lazily and need an
 * application context that implements SupportPackInjectorProvider and a host activity that is a
 * BookingFunnelContainerView. Callbacks that touch the binding use safe calls, so they do nothing
 * once the binding is null.
 */
package com.caltarix.supportpack.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.supportpack.databinding.SupportPackFragmentBinding
import com.caltarix.supportpack.di.SupportPackInjectorProvider
import com.caltarix.supportpack.presentation.SupportPackScreenPresenter
import com.caltarix.supportpack.presentation.model.DynamicInfoUiModel
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import com.caltarix.ui.dialog.BlackDialog

class SupportPackScreen :
    BookingFunnelStep(),
    SupportPackScreenPresenter.View,
    SupportPackOptionWidget.SupportPackOptionWidgetListener {

    private val supportPackInjector by lazy {
        (requireActivity().applicationContext as SupportPackInjectorProvider).provideSupportPackInjector()
    }

    /**
     * Built on first access, which is initPresenter in onViewCreated; at that point the
     * containerView getter casts the activity, so a host that is not a BookingFunnelContainerView
     * throws ClassCastException.
     */
    private val presenter by lazy {
        supportPackInjector.provideSupportPackScreenPresenter(this, containerView)
    }

    private var binding: SupportPackFragmentBinding? = null

    private var loading: BlackDialog? = null

    /**
     * Built in setupDynamicInfo; it stays null when there is no context, and then the more-info
     * click and setDynamicCoverageInfo do nothing.
     */
    private var dynamicInfo: SupportPackDynamicInfo? = null

    private val containerView: BookingFunnelContainerView
        get() = requireActivity() as BookingFunnelContainerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = SupportPackFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the dialog already exists if the presenter calls
        // setDynamicCoverageInfo during init; otherwise fillOption would be skipped.
        presenter.initPresenter()
    }

    private fun initView() {
        setupDynamicInfo()
        binding?.llSupportPackMoreInfo?.setOnClickListener {
            dynamicInfo?.let { info ->
                info.show()
                // The presenter is told only when a dialog was actually shown.
                presenter.onMoreInfoShown()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the binding-based callbacks below do nothing.
        binding = null
    }

    override fun onStop() {
        // The presenter is notified before the superclass handles the stop.
        presenter.onViewStop()
        super.onStop()
    }

    override fun setTitle(title: CharSequence) {
        binding?.tvSupportPackInfoHeaderTitle?.text = title
    }

    override fun setSubtitle(subtitle: CharSequence) {
        binding?.tvSupportPackInfoHeaderSubtititle?.text = subtitle
    }

    /**
     * Both lists go into one container, included rows first, and the flag selects the row style;
     * two included and one excluded give three rows flagged true, true, false. This shows the
     * coverage and more-info link and hides the not-selected block; showNoneSelectedView swaps the
     * first two back but leaves the link visible.
     */
    override fun setCoverage(coverageIncluded: List<CharSequence>, coverageExcluded: List<CharSequence>) {
        binding?.apply {
            llContainerSupportPackIncluded.removeAllViews()
            coverageIncluded.forEach { included ->
                llContainerSupportPackIncluded.addView(createIncludedView(included, true))
            }
            coverageExcluded.forEach { excluded ->
                llContainerSupportPackIncluded.addView(createIncludedView(excluded, false))
            }
            llContainerSupportPackIncluded.isVisible = true
            llSupportPackNotSelectedContainer.isVisible = false
            llSupportPackMoreInfo.isVisible = true
        }
    }

    override fun setDynamicCoverageInfo(dynamicInfoUiModel: DynamicInfoUiModel) {
        dynamicInfo?.fillOption(dynamicInfoUiModel)
    }

    override fun showNoneSelectedView(notSelectedLabel: CharSequence) {
        binding?.apply {
            supportPackNotSelectedInfo.text = notSelectedLabel
            llContainerSupportPackIncluded.isVisible = false
            llSupportPackNotSelectedContainer.isVisible = true
        }
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun createIncludedView(sequence: CharSequence, isIncluded: Boolean): View? {
        return context?.run {
            SupportPackCoverageItemView(this).apply {
                setup(isIncluded, sequence)
            }
        }
    }

    /**
     * Each option gets width 0 and weight 1, so the options split the row equally; with three
     * options each takes a third. The scroll reset is posted so it runs after the new children are
     * laid out.
     */
    override fun addSupportPackOptions(options: List<SupportPackOptionWidgetUiModel>) {
        binding?.apply {
            llContainerSupportPack.removeAllViews()
            options.forEach { option ->
                val optionView = SupportPackOptionWidget(requireContext(), null, 0, option, this@SupportPackScreen)
                llContainerSupportPack.addView(optionView,
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    })
                svSupportPacks.post {
                    svSupportPacks.smoothScrollTo(0, 0)
                }
            }
        }
    }

    /**
     * Only children that are SupportPackOptionWidget are refreshed; any other child is skipped.
     */
    override fun refreshSelection() {
        binding?.apply {
            for (position in 0 until llContainerSupportPack.childCount) {
                if (llContainerSupportPack.getChildAt(position) is SupportPackOptionWidget) {
                    (llContainerSupportPack.getChildAt(position) as SupportPackOptionWidget).refreshInfo()
                }
            }
        }
    }

    override fun setDynamicInfo(moreInfoLabel: CharSequence) {
        binding?.tvSupportPackMoreInfo?.text = moreInfoLabel
    }

    /**
     * Each call creates a new dialog, and hideLoading dismisses only the one created last.
     */
    override fun showLoading(loadingText: CharSequence) {
        loading = BlackDialog(activity, true)
        loading?.show(loadingText)
    }

    override fun hideLoading() {
        loading?.dismiss()
    }

    /**
     * Called by an option widget when its selection changes.
     */
    override fun onSelectionChanged() {
        presenter.onSelectedOption()
    }

    override fun continueButtonFromContainer() {
        presenter.onContinue()
    }

    override fun onBackPressedFromContainer() {
        presenter.onBack()
    }

    override fun onSummaryPressedFromContainer() {
        presenter.onSummaryPressed()
    }

    private fun setupDynamicInfo() {
        context?.let {
            // Any previous dialog is dropped before the new one is built with the current context.
            dynamicInfo = null
            dynamicInfo = SupportPackDynamicInfo(it).apply {
                // Closing the dialog is reported to the presenter.
                setOnDismissListener { presenter.onMoreInfoClose() }
            }
        }
    }

    companion object {
        internal fun newInstance() = SupportPackScreen()
    }

}
