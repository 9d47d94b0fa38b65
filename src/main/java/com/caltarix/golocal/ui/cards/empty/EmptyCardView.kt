/*
 * Shows an empty-state card. fillWith passes the card's CardTypes model to a presenter, which
 * calls back into showMessage to fill the title, the message and an optional retry action.
 * onRetryPressed is read only when the action is tapped, so it can be set after the message is
 * shown.
 */
package com.caltarix.golocal.ui.cards.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.golocal.R
import com.caltarix.golocal.di.GoLocalInjectorProvider
import com.caltarix.golocal.presentation.cards.empty.EmptyCardPresenter
import com.caltarix.golocal.ui.cards.CardTypes
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.widgets.cards.FillableCardView

class EmptyCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), FillableCardView, EmptyCardPresenter.View {

    /**
     * Resolved lazily on first use, so by then the application context must implement
     * GoLocalInjectorProvider or the cast throws.
     */
    private val presenter: EmptyCardPresenter by lazy {
        (context.applicationContext as GoLocalInjectorProvider)
            .goLocalInjector.provideEmptyCardPresenter(this)
    }

    var onRetryPressed: (() -> Unit)? = null

    override fun fillWith(card: Card<*>?) {
        val type = card?.model as? CardTypes ?: return
        presenter.onTypeReceived(type)
    }

    override fun showMessage(title: String, message: String) {
        showMessage(title, message, "")
    }

    override fun showMessage(
        title: String,
        message: String,
        retryText: String
    ) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvMessage).text = message

        // An empty retryText, as sent by the two-argument overload, leaves tvAction's text and
        // click listener as they were.
        if (retryText.isNotEmpty()) {
            findViewById<TextView>(R.id.tvAction)?.apply {
                text = retryText
                setOnClickListener { onRetryPressed?.invoke() }
            }
        }
    }
}
