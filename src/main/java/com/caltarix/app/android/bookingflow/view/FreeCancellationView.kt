/*
 * Widget that shows a free-cancellation notice. A caller passes a policy id to initOneCMSText,
 * which forwards it to a presenter built from the dependency injector. The presenter answers by
 * calling populateView with the texts. populateView fills the title, the limit subtitle and the
 * extra description, and sets the container visible at the end.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutFreeCancellationWidgetBinding
import com.caltarix.presentation.bookingflow.summary.FreeCancellationViewPresenter
import com.caltarix.presentation.bookingflow.summary.model.FreeCancellationUiModel
import java.util.Calendar

class FreeCancellationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FreeCancellationViewPresenter.View {

    /**
     * Lazy, so the injector is only consulted on first access, after construction has finished and
     * this can be passed as the view.
     */
    private val presenter: FreeCancellationViewPresenter by lazy {
        context.getDependencyInjector()
            .provideFreeCancellationViewPresenter(this)
    }
    private val binding = LayoutFreeCancellationWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun initOneCMSText(cancellationPolicyId: Long) {
        presenter.drawFreeCancellation(cancellationPolicyId)
    }

    override fun populateView(freeCancellationUiModel: FreeCancellationUiModel) {
        binding.textFreeCancellationTitle.text = freeCancellationUiModel.title
        // limitMessage is used as a format string, and its placeholder receives what hoursBetween
        // returns for the current time and limitHours; for example, a %d placeholder and a result
        // of 5 show the message with 5 in its place.
        binding.textFreeCancellationLimitSubtitle.text = String.format(
            freeCancellationUiModel.limitMessage,
            context
                .getDependencyInjector()
                .provideDateHelper()
                .hoursBetween(Calendar.getInstance().timeInMillis, freeCancellationUiModel.limitHours)
        )
        binding.textFreeCancellationExtraDescription.text = freeCancellationUiModel.infoMessage
        binding.constraintLayoutFreeCancellation.visibility = VISIBLE
    }
}
