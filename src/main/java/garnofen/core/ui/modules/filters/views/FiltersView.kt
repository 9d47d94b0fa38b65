/*
 * Hosts the filter screen: a price range slider, a car category list and a general filter list,
 * all bound to one shared Filters object whose options are changed in place as the user interacts.
 * bind wires the three sections, and each calls the same update callback after a change so the
 * host can react. lang and tags must be assigned before bind, because the price and general
 * sections read them. The host attaches the toolbar close, clear-all and apply actions through the
 * on-click methods, calls the redraw methods after resetting filters elsewhere, and refreshes the
 * apply button label with updateCTAText.
 */
package garnofen.core.ui.modules.filters.views

import android.animation.IntEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtFiltersViewBinding
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.Option
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class FiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtFiltersViewBinding by viewBinding(CreateMethod.INFLATE, false)

    /**
     * Both are lateinit, so bind or updateCTAText throws if they have not been assigned first.
     */
    lateinit var lang: Languages
    lateinit var tags: Tagging

    fun bind(tempFilters: Filters, interactor: FiltersInteractor, updateFiltersCallback: () -> Unit) {
        ViewCompat.setElevation(binding.filtersToolbar, 16f)

        bindCarPriceRange(tempFilters, interactor, updateFiltersCallback)
        bindCarFilterView(tempFilters, updateFiltersCallback)
        bindGeneralFilters(tempFilters, updateFiltersCallback)
    }

    private fun bindCarPriceRange(
        filters: Filters,
        interactor: FiltersInteractor,
        function: () -> Unit
    ) {
        binding.filters.priceFilterView.apply {
            languages = lang
            val data = interactor.buildPriceUiData()

            // When the slider reports new values, the filter named "Price Range" gets a single new
            // option in place of its old ones; if no such filter exists, only the clear button
            // visibility is updated.
            bind(data) { minPrice, maxPrice ->
                filters.filterList.find { entity -> entity.name == "Price Range" }?.let { filter ->
                    val priceUi = Pair(minPrice, maxPrice)
                    data.userPriceRange = priceUi
                    // The second argument is true when the user's max matches the ceiling of the
                    // full max, e.g. full max 499.2 becomes 500 and matches a user max of 500.0;
                    // the option counts as checked only when the user range differs from the full
                    // range.
                    val priceOption = Option(
                        PriceOption(
                            priceUi,
                            Math.ceil(data.priceRange.second).toInt() == data.userPriceRange.second.toInt()
                        )
                    ).apply { isChecked = !arePriceRangesEqual(data.priceRange, data.userPriceRange) }
                    filter.options = listOf(priceOption)
                    function()
                }
                hideClear(arePriceRangesEqual(data.priceRange, data.userPriceRange))
            }
            // Sets the initial clear button visibility before any slider change arrives.
            hideClear(arePriceRangesEqual(data.priceRange, data.userPriceRange))
        }
    }

    /**
     * The full range is widened to whole numbers (floor of min, ceiling of max), while user values
     * are truncated; e.g. full (12.7, 499.2) gives 12 and 500, so a user range of (12.9, 500.0)
     * counts as equal.
     */
    private fun arePriceRangesEqual(
        priceRange: Pair<Double, Double>,
        userPriceRange: Pair<Double, Double>
    ): Boolean {
        val minPrice = Math.floor(priceRange.first).toInt()
        val maxPrice = Math.ceil(priceRange.second).toInt()
        return minPrice == userPriceRange.first.toInt() && maxPrice == userPriceRange.second.toInt()
    }

    private fun bindCarFilterView(filters: Filters, function: () -> Unit) {
        binding.filters.carCategoriesView.apply {
            bind(filters)
            onClearClick {
                // Unchecks every option tagged "Car Size" in every filter, then refreshes the list
                // before notifying the host.
                filters.filterList.map { features ->
                    features.options.filter { it.tag == "Car Size" }.map { option -> option.isChecked = false }
                }
                onNotifyDataSetChanged()
                function()
            }
            onSelectedClick {
                function()
            }
        }
    }

    private fun bindGeneralFilters(
        filters: Filters,
        function: () -> Unit
    ) {
        binding.filters.generalFiltersView.apply {
            bind(filters, lang, tags)
            handleCheckboxClick {
                function()
            }
            handleClearSectionClick {
                function()
            }
        }
    }

    fun onToolbarNavClick(callback: () -> Unit) {
        binding.filtersToolbar.navButton(R.drawable.ct_close_black_24dp) { callback() }
    }

    fun onClearAllClick(callback: () -> Unit) {
        // Returns true only for the clearAll item, so any other menu item is reported as not
        // handled.
        binding.filtersToolbar.menuIcon(R.menu.filters) { it ->
            when (it.itemId) {
                R.id.clearAll -> {
                    callback()
                    return@menuIcon true
                }
            }
            false
        }
    }

    fun onApplyFiltersClick(callback: () -> Unit) {
        binding.ctaApplyButton.onClick { callback() }
    }

    fun redrawPriceRange() {
        binding.filters.priceFilterView.resetRangeValues(true)
    }

    fun redrawCarCategoriesAndGeneralFilters() {
        binding.filters.generalFiltersView.onNotifyDataSetChanged()
        binding.filters.carCategoriesView.onNotifyDataSetChanged()
    }

    fun updateCTAText(totalCount: Int) {
        // Counts above 200 are shown as "200+"; otherwise the exact count is shown as a localised
        // number.
        if (totalCount > 200) {
            binding.ctaApplyButton.text =
                lang.getShowCarsString(String.format("%d+", 200))
        } else {
            binding.ctaApplyButton.text = lang.getShowCarsString(totalCount.toLocalisedString())
        }
        // The fallback to an empty string covers a null button text.
        startButtonTextFadeAnimation(binding.ctaApplyButton.text ?: "")
    }

    /**
     * The span covers the whole text, and its alpha property is animated from 0 to 255 over 500
     * ms. Setting the text again on every animation frame makes the button redraw with the span's
     * current value.
     */
    private fun startButtonTextFadeAnimation(text: CharSequence) {
        val buttonCustomSpanView = ButtonCustomSpanView()
        val spannableString = SpannableString(text)
        spannableString.setSpan(buttonCustomSpanView, 0, text.length, 0)
        val animator = ObjectAnimator.ofInt(buttonCustomSpanView, "alpha", 0, 255).apply {
            duration = 500
            setEvaluator(IntEvaluator())
            addUpdateListener {
                binding.ctaApplyButton.text = spannableString
            }
        }
        animator.start()
    }
}
