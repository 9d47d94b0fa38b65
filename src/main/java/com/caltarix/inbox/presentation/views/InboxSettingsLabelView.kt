/*
 * A clickable settings row that a presenter controls through hideLabel and displayLabel. On
 * construction it inflates its binding attached to itself, forces full-width layout params, sends
 * clicks to the presenter and, outside the layout editor, asks the presenter to initialise.
 * refresh() asks the presenter again and also refreshes the counter child view.
 */
package com.caltarix.inbox.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.inbox.R
import com.caltarix.inbox.databinding.LayoutInboxSettingsLabelBinding
import com.caltarix.inbox.extension.inboxInjector
import com.caltarix.inbox.presentation.presenters.InboxSettingsLabelPresenter
import com.caltarix.ui.extensions.setCompoundVectorDrawablesWithIntrinsicBounds
import com.caltarix.ui.extensions.setTintsForCompoundDrawables
import com.caltarix.ui.utils.getPrimaryColor

public class InboxSettingsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), InboxSettingsLabelPresenter.View {

    private val presenter: InboxSettingsLabelPresenter by lazy {
        context.inboxInjector.provideInboxSettingsLabelPresenter(this, context)
    }

    /**
     * Kotlin runs initializers in declaration order, so this binding exists before the init block
     * and any presenter callback use it.
     */
    private val binding: LayoutInboxSettingsLabelBinding =
        LayoutInboxSettingsLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        inflateLayout()
        initActions()
        // In the layout editor the presenter, and with it the injector, is never created.
        if (!isInEditMode) presenter.initPresenter()
    }

    private fun inflateLayout() {
        // Overwrites any layout params given from outside with match-parent width and wrap-content
        // height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun initActions() {
        setOnClickListener { presenter.onClicked() }
    }

    override fun hideLabel() {
        binding.inboxSettingsContainer.visibility = View.GONE
    }

    override fun displayLabel(label: String) {
        with(binding) {
            inboxSettingsContainer.visibility = View.VISIBLE
            inboxLabel.apply {
                text = label
                // Start icon and end arrow; the zeros leave top and bottom empty.
                setCompoundVectorDrawablesWithIntrinsicBounds(
                    R.drawable.ic_inbox_settings,
                    0,
                    R.drawable.ic_action_next_item,
                    0
                )
                // Tinting comes after the drawables are set so it reaches the new ones.
                setTintsForCompoundDrawables(getPrimaryColor(context))
            }
        }
    }

    public fun refresh() {
        presenter.refresh()
        // The counter is refreshed directly rather than through the presenter.
        binding.inboxSettingsCounter.refresh()
    }
}
