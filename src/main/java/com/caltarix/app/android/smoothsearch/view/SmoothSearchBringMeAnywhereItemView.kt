/*
 * Full-width clickable list row whose title, subtitle and chip text come from a presenter, which
 * it gets from the dependency injector by passing itself as the view. Construction inflates the
 * binding, gets the presenter, lays out the row, then notifies the presenter and wires the click.
 * A tap runs the caller's callback first and then tells the presenter. Binding a model can reveal
 * the bottom separator.
 */
package com.caltarix.app.android.smoothsearch.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.BringMyAnywhereItemViewBinding
import com.caltarix.presentation.smoothsearch.SmoothSearchBringMeAnywhereItemPresenter
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.travellink.R

@SuppressLint("ViewConstructor")
internal class SmoothSearchBringMeAnywhereItemView(
    context: Context,
    private val bringMeAnywhereClick: () -> Unit
) : ConstraintLayout(context), SmoothSearchBringMeAnywhereItemPresenter.View {

    private val injector: AndroidDependencyInjector = context.getDependencyInjector()
    private val binding: BringMyAnywhereItemViewBinding = BringMyAnywhereItemViewBinding.inflate(LayoutInflater.from(context), this)
    private val presenter: SmoothSearchBringMeAnywhereItemPresenter = injector.provideSmoothSearchBringMeAnywhereItemPresenter(this)

    /**
     * Property initializers run in order before this block, so the binding and presenter both
     * exist when initComponent calls onInit, which may render into the binding.
     */
    init {
        initLayout()
        initComponent()
    }

    private fun initLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_0))
        addRipple()
    }

    /**
     * The view foreground can only be set from API 23, so older devices get no ripple. The theme's
     * selectableItemBackground attribute is resolved to a drawable resource id.
     */
    private fun addRipple() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
        }
    }

    private fun initComponent() {
        presenter.onInit()
        // The caller's callback runs before the presenter's onClick.
        setOnClickListener {
            bringMeAnywhereClick()
            presenter.onClick()
        }
    }

    fun onBind(model: SmoothSearchItemUiModel) {
        // This only shows the separator; when the flag is false, the current visibility stays as
        // it is.
        if (model.shouldAddEndSeparator) {
            binding.separator.visibility = View.VISIBLE
        }
    }

    override fun render(title: String, message: String, label: String) {
        with(binding) {
            this.title.text = title
            subtitle.text = message
            chip.text = label
        }
    }
}
