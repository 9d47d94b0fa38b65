/*
 * A retention-funnel screen that shows three perks, each with an icon and an on/off switch, plus
 * buttons to keep the benefits or cancel the subscription. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated gets a presenter from the injector, passing this
 * fragment as its view and lifecycleScope as its coroutine scope, then hands it the listener
 * captured in onAttach. The presenter drives the screen through populateView, showError and
 * hideError. The fragment reports each switch change, each keep click, and each cancel click
 * together with whether every perk switch is off.
 */
package com.caltarix.prime.retention.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.switchmaterial.SwitchMaterial
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.FragmentPrimeRetentionLoseBenefitsBinding
import com.caltarix.prime.retention.presentation.PrimeRetentionLoseBenefitsPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionLoseBenefitsUiModel
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.getAttributeColor

class PrimeRetentionLoseBenefitsFragment : Fragment(), PrimeRetentionLoseBenefitsPresenter.View {
    /**
     * Assigned only in onViewCreated, so code that can run before the view exists must check
     * isInitialized first.
     */
    private lateinit var presenter: PrimeRetentionLoseBenefitsPresenter

    private var _binding: FragmentPrimeRetentionLoseBenefitsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so only
     * view-lifecycle callbacks may touch it.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the host context does not implement OnRetentionFunnelListener, and the
     * presenter then receives null.
     */
    private var listener: OnRetentionFunnelListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRetentionFunnelListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrimeRetentionLoseBenefitsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold onto a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = view.context.primeInjector
            .providePrimeRetentionLoseBenefitsPresenter(view = this, coroutineScope = lifecycleScope)
        // onAttach always runs before onViewCreated, so the listener, or null, is already settled
        // at this point.
        presenter.initPresenter(listener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // The fragment can detach without ever creating its view, and then presenter was never
        // assigned.
        if (::presenter.isInitialized) {
            presenter.setOnFunnelClickListener(null)
        }
    }

    override fun populateView(uiModel: PrimeRetentionLoseBenefitsUiModel) {
        with(binding) {
            // Each string is parsed as HTML, so markup in the model's strings shows up as styled
            // text rather than literal tags.
            retentionLoseBenefitsTitle.text = Html.fromHtml(uiModel.title)
            retentionLoseBenefitsDescription.text =
                Html.fromHtml(uiModel.description)
            retentionLoseBenefitsDisclaimer.text =
                Html.fromHtml(uiModel.disclaimer)

            retentionLoseBenefitsFirstPerkTitle.text =
                Html.fromHtml(uiModel.firstPerkTitle)
            retentionLoseBenefitsFirstPerkText.text =
                Html.fromHtml(uiModel.firstPerkText)
            retentionLoseBenefitsSecondPerkTitle.text =
                Html.fromHtml(uiModel.secondPerkTitle)
            retentionLoseBenefitsSecondPerkText.text =
                Html.fromHtml(uiModel.secondPerkText)
            retentionLoseBenefitsThirdPerkTitle.text =
                Html.fromHtml(uiModel.thirdPerkTitle)
            retentionLoseBenefitsThirdPerkText.text =
                Html.fromHtml(uiModel.thirdPerkText)

            // Icons start with the theme's colorPrimary tint, which matches the checked state that
            // configureSwitch applies.
            retentionLoseBenefitsFirstPerkIcon.setColorFilter(
                resources.getAttributeColor(R.attr.colorPrimary, requireContext())
            )
            retentionLoseBenefitsSecondPerkIcon.setColorFilter(
                resources.getAttributeColor(R.attr.colorPrimary, requireContext())
            )
            retentionLoseBenefitsThirdPerkIcon.setColorFilter(
                resources.getAttributeColor(R.attr.colorPrimary, requireContext())
            )

            retentionLoseBenefitsKeepButton.text =
                Html.fromHtml(uiModel.keepBenefitsButtonText)
            // Every call to populateView replaces the previous click listeners, so repeated calls
            // do not stack handlers.
            retentionLoseBenefitsKeepButton.setOnClickListener {
                presenter.onKeepBenefitsButtonClicked()
            }
            retentionLoseBenefitsCancelSubscriptionButton.text =
                Html.fromHtml(uiModel.cancelSubscriptionButtonText)
            // For example, if only the second switch is still on, the expression is false and the
            // presenter is told that not all perks were dropped.
            retentionLoseBenefitsCancelSubscriptionButton.setOnClickListener {
                // true when every perk switch has been turned off
                presenter.onCancelSubscriptionButtonClicked(
                    !retentionLoseBenefitsFirstPerkSwitch.isChecked &&
                        !retentionLoseBenefitsSecondPerkSwitch.isChecked &&
                        !retentionLoseBenefitsThirdPerkSwitch.isChecked
                )
            }

            errorMessageTextView.text = Html.fromHtml(uiModel.errorMessage)

            // Runs after the texts are set. The change listener fires only on later toggles, so
            // the switches' initial state is not reported to the presenter.
            initializeSwitches()
        }
    }

    override fun showError() {
        with(binding) {
            // The guard makes repeated calls harmless. The layout is rewired and haptic feedback
            // fires only on the hidden-to-visible transition.
            if (!errorMessageTextView.isVisible) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(mainLayout)

                // Moves the error text between the third perk text and the keep button, so it
                // pushes the button down instead of overlapping it.
                constraintSet.connect(
                    retentionLoseBenefitsThirdPerkText.id,
                    ConstraintSet.BOTTOM,
                    errorMessageTextView.id,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    retentionLoseBenefitsKeepButton.id,
                    ConstraintSet.TOP,
                    errorMessageTextView.id,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(mainLayout)

                errorMessageTextView.changeVisibility(true)

                errorMessageTextView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
        }
    }

    override fun hideError() {
        with(binding) {
            // Undoes showError's wiring: the third perk text loses its bottom link and the keep
            // button attaches directly below it again.
            if (errorMessageTextView.isVisible) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(mainLayout)

                constraintSet.clear(retentionLoseBenefitsThirdPerkText.id, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    retentionLoseBenefitsKeepButton.id,
                    ConstraintSet.TOP,
                    retentionLoseBenefitsThirdPerkText.id,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(mainLayout)

                errorMessageTextView.changeVisibility(false)
            }
        }
    }

    /**
     * Pairs each switch with its tag, its icon, and the icon's active and inactive drawables.
     */
    private fun initializeSwitches() {
        with(binding) {
            configureSwitch(
                retentionLoseBenefitsFirstPerkSwitch,
                NIGHTS,
                retentionLoseBenefitsFirstPerkIcon,
                R.drawable.ic_prime_retention_losebenefits_schedule,
                R.drawable.ic_prime_retention_losebenefits_schedule_inactive
            )
            configureSwitch(
                retentionLoseBenefitsSecondPerkSwitch,
                NO_INTEREST,
                retentionLoseBenefitsSecondPerkIcon,
                R.drawable.ic_prime_retention_losebenefits_call,
                R.drawable.ic_prime_retention_losebenefits_call_inactive
            )
            configureSwitch(
                retentionLoseBenefitsThirdPerkSwitch,
                FINE_PRINT,
                retentionLoseBenefitsThirdPerkIcon,
                R.drawable.ic_prime_retention_losebenefits_open_ticket,
                R.drawable.ic_prime_retention_losebenefits_open_ticket_inactive
            )
        }
    }

    private fun configureSwitch(
        switch: SwitchMaterial,
        tag: String,
        imageView: ImageView,
        activeImageResource: Int,
        inactiveImageResource: Int
    ) {
        switch.apply {
            // The tag is stored on the view and read back in the listener, where it identifies to
            // the presenter which perk changed.
            setTag(tag)
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    imageView.apply {
                        setColorFilter(
                            this@PrimeRetentionLoseBenefitsFragment.resources
                                .getAttributeColor(R.attr.colorPrimary, context = requireContext())
                        )
                        setImageResource(activeImageResource)
                    }
                } else {
                    imageView.apply {
                        clearColorFilter()
                        setImageResource(inactiveImageResource)
                    }
                    buttonView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }

                // Called for both directions, after the icon is updated. The cast relies on the
                // String tag set above.
                presenter.onCheckedChange(isChecked, buttonView.tag as String)
            }
        }
    }

    /**
     * These strings are the tags the presenter receives in onCheckedChange, one per perk switch.
     */
    private companion object {
        const val NIGHTS = "1"
        const val NO_INTEREST = "2"
        const val FINE_PRINT = "3"
    }
}
