/*
 * A bottom sheet offering three dates, backed by FlexibleDatesPresenter. Callers set flexibleDates
 * before show, because show passes that value and the current time to presenter.onStart, and
 * dismiss calls presenter.onEnd. The presenter draws through render and can close only the sheet
 * or finish the host activity.
 */
package com.caltarix.app.android.bookingflow.results

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.FlexibleDatesViewBinding
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.presentation.bookingflow.results.FlexibleDatesPresenter
import com.caltarix.presentation.bookingflow.results.model.FlexibleDatesUIModel
import com.caltarix.ui.extensions.scanForActivity
import java.util.Calendar

class FlexibleDatesBottomSheetDialog(context: Activity) :
    BottomSheetDialog(context, 0), FlexibleDatesPresenter.View {

    private val binding = FlexibleDatesViewBinding.inflate(
        layoutInflater
    )

    private val presenter: FlexibleDatesPresenter =
        context.dependencyInjector.provideFlexibleDatesPresenter(context, this)

    /**
     * Read only when show is called, so a change made while the sheet is open has no effect until
     * the next show.
     */
    var flexibleDates = FlexibleDates()

    init {
        inflateLayout()
        initComponent()
    }

    override fun show() {
        super.show()
        // super.show runs first, so the sheet is showing before the presenter starts and may call
        // render.
        presenter.onStart(flexibleDates, Calendar.getInstance().timeInMillis)
    }

    override fun dismiss() {
        super.dismiss()
        presenter.onEnd()
    }

    override fun render(flexDates: FlexibleDatesUIModel) {
        with(binding) {
            title.text = flexDates.title
            subtitle.text = flexDates.subtitle
            // Expects at least three dates, in the order before, current, after. A shorter list
            // throws IndexOutOfBoundsException.
            beforeContainer.renderFlexibleDate(flexDates.dates[0])
            currentContainer.renderFlexibleDate(flexDates.dates[1])
            afterContainer.renderFlexibleDate(flexDates.dates[2])
        }
    }

    override fun close() {
        dismiss()
    }

    override fun closeScreen() {
        // If no activity is found, the ?. call skips finish and nothing happens.
        context.scanForActivity()?.finish()
    }

    private fun inflateLayout() {
        setContentView(binding.root)
    }

    private fun initComponent() {
        // Each listener reads the model stored by that view's last render. The middle date goes to
        // onCurrentClicked and the outer two go to onDatePressed.
        binding.beforeContainer.setOnClickListener { presenter.onDatePressed((it as FlexibleDateView).flexDate) }
        binding.currentContainer.setOnClickListener { presenter.onCurrentClicked((it as FlexibleDateView).flexDate) }
        binding.afterContainer.setOnClickListener { presenter.onDatePressed((it as FlexibleDateView).flexDate) }
    }
}
