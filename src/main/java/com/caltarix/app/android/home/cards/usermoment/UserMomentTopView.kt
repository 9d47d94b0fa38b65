/*
 * Fills the top row of a user-moment card from a UserMomentTopViewUiModel, showing a date badge,
 * an optional image, a title and a city. setData changes the date badge only when both day and
 * month are non-null. It then shows the badge if both are non-empty and hides it otherwise. The
 * title is hidden when empty, and the title and city share one text colour. The view makes itself
 * visible at the end of setData, and the binding is inflated during construction.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.HomeUserMomentTopViewBinding
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.ui.extensions.changeVisibility

class UserMomentTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HomeUserMomentTopViewBinding

    private fun createLayout() {
        binding = HomeUserMomentTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(topView: UserMomentTopViewUiModel) {
        val day = topView.day
        val month = topView.month
        // If either value is null, the date views keep whatever state they already had.
        if (day != null && month != null) {
            configureDateView(day, month)
        }
        val image = topView.image
        // A null image leaves the current drawable in place.
        image?.let {
            binding.topViewImage.setImageResource(it)
        }
        // An empty title collapses the view instead of showing a blank line.
        if (topView.title.isEmpty()) {
            binding.topViewTitle.changeVisibility(false)
        } else {
            binding.topViewTitle.text = topView.title
            binding.topViewTitle.changeVisibility(true)
        }
        // The colour resource is resolved once and then used for both title and city.
        val textColor = ContextCompat.getColor(context, topView.textColor)
        binding.topViewTitle.setTextColor(textColor)
        binding.topViewCity.text = topView.city
        binding.topViewCity.setTextColor(textColor)
        visibility = VISIBLE
    }

    private fun configureDateView(day: String, month: String) {
        // Both parts must be non-empty. For example, day "12" with month "" hides the day, the
        // month and the background together.
        if (day.isNotEmpty() && month.isNotEmpty()) {
            fillDate(day, month)
        } else {
            hideDate()
        }
    }

    private fun hideDate() {
        binding.run {
            topViewDateDay.visibility = GONE
            topViewDateMonth.visibility = GONE
            topViewDateBg.visibility = GONE
        }
    }

    private fun fillDate(day: String, month: String) {
        binding.run {
            topViewDateDay.run {
                text = day
                visibility = VISIBLE
            }
            topViewDateMonth.run {
                text = month
                visibility = VISIBLE
            }
            topViewDateBg.visibility = VISIBLE
        }
    }

    /**
     * Inflates at construction so setData can use the binding right away.
     */
    init {
        createLayout()
    }
}
