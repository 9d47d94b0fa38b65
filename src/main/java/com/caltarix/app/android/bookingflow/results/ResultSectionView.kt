/*
 * Renders one flight result section: a title, either a single airline logo or up to four logos,
 * and a vertical list of ResultSegmentView rows built from the section's segments. render fills
 * all of these from a SectionUiModel, and row clicks are reported back through SegmentListener and
 * OnSummarySwitchClicked. Clicking a row flips the visibility of every other row, and the
 * section's isChecked flag is derived from the segment models' isSelected values.
 * selectIfSingleRow and deselectAllRows let the owner drive selection from outside, but only after
 * render has built the rows.
 */
package com.caltarix.app.android.bookingflow.results

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutResultSectionBinding
import com.caltarix.app.android.view.imageutils.BookingImageUtil
import com.caltarix.presentation.bookingflow.results.model.SectionUiModel
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel
import com.caltarix.ui.R
import com.caltarix.ui.image.CaltarixImageLoader

class ResultSectionView(
    context: Context,
    private val segmentListener: SegmentListener,
    private val onSummarySwitchClicked: OnSummarySwitchClicked
) : LinearLayout(context) {

    private lateinit var binding: LayoutResultSectionBinding
    /**
     * Stays null in the layout editor, so loadAirlineIcon then does nothing and no logo layout is
     * made visible.
     */
    private var imageLoader: CaltarixImageLoader<ImageView>? = null
    private var bookingImageUtil: BookingImageUtil? = null
    /**
     * Number of segment rows from the last render; selectIfSingleRow depends on it.
     */
    var size: Int = 0

    init {
        inflateLayout()
        if (!isInEditMode) imageLoader = context.getDependencyInjector().provideImageLoader()
        bookingImageUtil = context.getDependencyInjector().provideBookingImageUtils()
    }

    interface SegmentListener {
        fun onSegmentSelected(selected: Boolean, resultSectionView: ResultSectionView?, segment: SegmentUiModel?)
    }

    interface OnSummarySwitchClicked {
        fun onSegmentSummaryClicked(position: Int, segmentUiModel: SegmentUiModel?, calculator: SegmentTopPositionCalculator?)
    }

    /**
     * This initializer runs after the init block above, so any value set through isChecked during
     * init would be reset to false here.
     */
    private var mIsChecked: Boolean = false

    fun render(sectionUiModel: SectionUiModel) {
        binding.title.setText(sectionUiModel.title)
        showAirlinesIcon(sectionUiModel)
        configureSegment(sectionUiModel)
    }

    private fun showAirlinesIcon(sectionUiModel: SectionUiModel) {
        when {
            // A section with zero or one logo names, or any virtual interline section, takes the
            // single path; for example, three logos with virtualInterline true still show one
            // icon.
            sectionUiModel.airlineLogoName.size <= ONE_AIRLINE || sectionUiModel.virtualInterline ->
                showSingularAirlineLogo(sectionUiModel)
            else -> showMultipleAirlinesLogos(sectionUiModel)
        }
    }

    private fun showSingularAirlineLogo(sectionUiModel: SectionUiModel) {
        binding.airlineName.setText(sectionUiModel.airlineName)
        when {
            // When logo names exist, the icon is loaded by airlineCode rather than by a name from
            // the list.
            sectionUiModel.airlineLogoName.isNotEmpty() -> loadAirlineIcon(
                binding.airlineIcon,
                sectionUiModel.airlineCode)
            else -> binding.airlineIcon.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.placeholder_airline))
        }
    }

    private fun showMultipleAirlinesLogos(sectionUiModel: SectionUiModel) {
        binding.airlineName.setText(context.getDependencyInjector().provideLocalizableInteractor()
            .getString("resultsviewcontroller_multipleairlines"))
        // This branch runs for two or more logos unless virtual interline; the fixed indices
        // 0 and 1 assume at least two entries.
        loadAirlineIcon(binding.airlineIcon, sectionUiModel.airlineLogoName[FIRST_LOGO])

        loadAirlineIcon(binding.airlineVin2Icon, sectionUiModel.airlineLogoName[SECOND_LOGO],
            binding.airlineVin2Layout)
        when {
            // Example: three logos fill slots 1 to 3 and keep the multiple-airlines text; five
            // logos also stop at slot 3, because the fourth slot only handles exactly four.
            sectionUiModel.airlineLogoName.size >= THREE_AIRLINES ->
                loadAirlineIcon(binding.airlineVin3Icon, sectionUiModel.airlineLogoName[THIRD_LOGO],
                    binding.airlineVin3Layout)
        }
        when {
            sectionUiModel.airlineLogoName.size == FOUR_AIRLINES -> {
                // With all four icon slots in use, the airline name text is cleared.
                binding.airlineName.setText("")
                loadAirlineIcon(binding.airlineVin4Icon, sectionUiModel.airlineLogoName[FOURTH_LOGO],
                    binding.airlineVin4Layout)
            }
        }
    }

    private fun loadAirlineIcon(iconView: ImageView, code: String,
        layout: FrameLayout = binding.airlineLayout) {
        // The icon layout is shown only when a loader exists; a null bookingImageUtil passes a
        // null URL to the loader.
        imageLoader?.run {
            loadRoundedTransformation(iconView, bookingImageUtil?.getCarrierLogo(context, code,
                context.getDependencyInjector().provideConfigurationInjector().provideConfiguration().staticImageURls.airlineLogos),
                resources.getDimension(R.dimen.results_radius_round_icon).toInt())
            layout.setVisibility(VISIBLE)
        }
    }

    private fun configureSegment(sectionUiModel: SectionUiModel) {
        val segments: List<SegmentUiModel> = sectionUiModel.segments
        size = segments.size
        // Clearing the container first means a repeated render replaces the rows instead of
        // appending to them.
        binding.segmentContainer.removeAllViews()

        (0 until size).forEach { i ->
            val segmentView = ResultSegmentView(context)
            val onSegmentClickedListener: OnClickListener = createOnSegmentClickedListener(segments, i)
            val segmentUiModel: SegmentUiModel = segments[i]
            // The second argument is true only for the final row.
            segmentView.render(segmentUiModel, i == size - 1, onSegmentClickedListener,
                createOnSummarySwitchClicked(segmentUiModel, i))
            binding.segmentContainer.addView(segmentView)
            // The flag is only OR-ed here, never reset first, so once true it stays true across
            // renders until deselectAllRows clears it.
            isChecked = isChecked || segmentView.isChecked
        }
    }

    private fun createOnSegmentClickedListener(segments: List<SegmentUiModel>, segmentIndex: Int): OnClickListener {
        return OnClickListener {
            // The selection flag comes from the models' isSelected values, not from the clicked
            // view.
            isChecked = changeVisibilityOfSiblings(segments, segmentIndex)
            segmentListener.onSegmentSelected(isChecked, this, segments[segmentIndex])
        }
    }

    // Toggles every segment except the clicked one and reports whether any segment is selected.
    private fun changeVisibilityOfSiblings(segments: List<SegmentUiModel>, segmentIndex: Int): Boolean {
        var anyChildChecked = false
        segments.forEachIndexed { index, segmentUiModel ->
            anyChildChecked = anyChildChecked || segmentUiModel.isSelected
            if (index != segmentIndex) changeVisibility(index, segmentUiModel)
        }
        return anyChildChecked
    }

    private fun changeVisibility(index: Int, segmentUiModel: SegmentUiModel) {
        segmentUiModel.visibility = if (segmentUiModel.visibility == VISIBLE) GONE else VISIBLE
        // Container child i matches segments[i] because configureSegment adds the rows in list
        // order; the model stores the new visibility so it can be read back on the next toggle.
        binding.segmentContainer.getChildAt(index).visibility = segmentUiModel.visibility
    }

    private fun createOnSummarySwitchClicked(segmentUiModel: SegmentUiModel, position: Int): OnClickListener {
        return OnClickListener { view ->
            segmentUiModel.isSummaryOpen = !segmentUiModel.isSummaryOpen
            onSummarySwitchClicked.onSegmentSummaryClicked(position, segmentUiModel,
                createTopCalculator(view))
        }
    }

    private fun createTopCalculator(view: View): SegmentTopPositionCalculator {
        val calculator = SegmentTopPositionCalculator()
        // Adds four views from the outermost to the innermost: this section's parent, the clicked
        // view's grandparent, its parent, then the view itself. Each cast throws if a parent is
        // missing.
        calculator.addView(parent as View)
            .addView(view.parent.parent as View)
            .addView(view.parent as View)
            .addView(view)
        return calculator
    }

    private fun inflateLayout() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // inflate attaches the layout to this view and returns it, so bind reads the children from
        // here; this runs first in init because every other method uses binding.
        binding = LayoutResultSectionBinding.bind(inflate(context, com.travellink.R.layout.layout_result_section, this))
    }

    fun selectIfSingleRow() {
        // Only a section with exactly one row is auto-selected, and that row is selected only if
        // it is not already checked.
        if (size == 1) {
            (binding.segmentContainer.getChildAt(0) as ResultSegmentView).run {
                if (!isChecked) select()
            }
            isChecked = true
        }
    }

    fun deselectAllRows() {
        // Loops over the actual child count rather than size, so it also works before any render.
        for (i in 0 until binding.segmentContainer.getChildCount()) {
            (binding.segmentContainer.getChildAt(i) as ResultSegmentView).run {
                if (isChecked) deselect()
            }
        }
        isChecked = false
    }

    var isChecked: Boolean
        get() = mIsChecked
        set(isChecked) {
            this.mIsChecked = isChecked
        }

    companion object {
        private const val ONE_AIRLINE: Int = 1
        private const val THREE_AIRLINES: Int = 3
        private const val FOUR_AIRLINES: Int = 4
        private const val FIRST_LOGO: Int = 0
        private const val SECOND_LOGO: Int = 1
        private const val THIRD_LOGO: Int = 2
        private const val FOURTH_LOGO: Int = 3
    }

}
