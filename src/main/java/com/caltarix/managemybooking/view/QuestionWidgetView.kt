/*
 * A clickable badge view that hands its behaviour to a presenter taken from the application-level
 * injector. In return it gives that presenter show and hide callbacks, and it gives host screens
 * refresh and tint controls. Building the view inflates its layout, sends every tap to the
 * presenter, and starts the presenter except in edit mode.
 */
package com.caltarix.managemybooking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.caltarix.managemybooking.databinding.LayoutQuestionWidgetBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjector
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.QuestionWidgetPresenter

internal class QuestionWidgetView : FrameLayout, QuestionWidgetPresenter.View {

    /**
     * The layout is attached directly under this FrameLayout. Because binding is declared before
     * the init block, it is ready by the time init runs.
     */
    private val binding = LayoutQuestionWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The application context must implement ManageMyBookingInjectorProvider, otherwise the cast
     * throws ClassCastException on first access.
     */
    private val manageMyBookingInjector: ManageMyBookingInjector by lazy {
        (context.applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector
    }

    private val presenter: QuestionWidgetPresenter by lazy { manageMyBookingInjector.provideQuestionEnvelopWidgetPresenter(this, context) }

    init {
        initActions()
        // This first access creates the lazy presenter, so in edit mode neither the injector nor
        // the presenter is ever looked up.
        if (!isInEditMode) presenter.initPresenter()
    }

    private fun initActions() {
        setOnClickListener { presenter.onClicked() }
    }

    override fun hide() {
        visibility = GONE
    }

    override fun show() {
        visibility = VISIBLE
    }

    fun refresh() {
        presenter.refresh()
    }

    /**
     * The color argument is a colour resource id; it is resolved through the context before being
     * applied as a filter.
     */
    fun setImageTint(color: Int) {
        binding.questionCounterViewBadgeImage.setColorFilter(ContextCompat.getColor(context, color))
    }
}
