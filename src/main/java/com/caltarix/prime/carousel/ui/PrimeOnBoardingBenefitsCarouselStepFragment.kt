/*
 * Shows one carousel step: an animation and a message read back from the fragment's arguments,
 * with a tighter layout on screens under five inches. The companion factory is the only path that
 * stores the step data, and onViewCreated casts it back, so instances must come from newInstance.
 * Animation playback follows the lifecycle: onResume rewinds and plays, and onPause rewinds and
 * cancels.
 */
package com.caltarix.prime.carousel.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltarix.prime.R
import com.caltarix.prime.carousel.presentation.model.PrimeOnBoardingBenefitsCarouselItemUiModel
import com.caltarix.prime.databinding.ItemOnBoardingBenefitsStepBinding
import com.caltarix.ui.extensions.screenSizeInInches
import com.caltarix.ui.extensions.setBottomMargin

class PrimeOnBoardingBenefitsCarouselStepFragment : Fragment() {

    private var _binding: ItemOnBoardingBenefitsStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val StepDataArg = "StepDataArg"

        fun newInstance(stepData: PrimeOnBoardingBenefitsCarouselItemUiModel) =
                PrimeOnBoardingBenefitsCarouselStepFragment().apply {
                    arguments = Bundle().apply {
                        // Stored in the arguments so the pager can recreate the fragment after its
                        // state is restored.
                        putSerializable(StepDataArg, stepData)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemOnBoardingBenefitsStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adjustForSmallScreens()
        val stepData = requireArguments().get(StepDataArg) as PrimeOnBoardingBenefitsCarouselItemUiModel
        with(binding) {
            benefitImageView.setAnimation(stepData.animationId)
            benefitTextView.text = stepData.message
        }
    }

    // Screens under 5 inches get tighter margins and smaller text
    private fun adjustForSmallScreens() {
        with(binding) {
            if (resources.screenSizeInInches < 5.0) {
                benefitTextView.setBottomMargin(0)
                benefitTextView.setLines(2)
                // getDimension already returns pixels, hence the pixel unit.
                benefitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_font_XL))
                benefitImageView.setBottomMargin(resources.getDimensionPixelSize(R.dimen.common_size_five))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Rewinding first makes each return to this page start the animation from the
            // beginning.
            benefitImageView.frame = 0
            benefitImageView.playAnimation()
        }
    }

    override fun onPause() {
        super.onPause()

        with(binding) {
            benefitImageView.frame = 0
            benefitImageView.cancelAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}
