/*
 * A single tappable card in the customer-service carousel. setup hands the item type and an
 * optional page to the card's own presenter and sends clicks to it. The presenter answers by
 * calling render, which fills in the title, subtitle and icon resource.
 */
package com.caltarix.app.android.home.cards.customerservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.CustomerServiceCardHomeItemBinding
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.home.cards.customerservice.CardItemUiModel
import com.caltarix.presentation.home.cards.customerservice.CustomerCardItemType
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeItemPresenter
import com.caltarix.ui.R

class CustomerServiceHomeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CustomerServiceHomeItemPresenter.View {

    private val dependencyInjector = context.getDependencyInjector()
    private var presenter: CustomerServiceHomeItemPresenter =
        dependencyInjector.provideCustomerServiceHomeItemPresenter(this)

    private val binding = CustomerServiceCardHomeItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        radius = resources.getDimension(R.dimen.common_size_half)
        // Compat padding reserves room for the card shadow on every API level; the corner radius
        // comes from the shared half-size dimension.
        useCompatPadding = true
    }

    /**
     * Can be called again to bind the card to another type. Each call starts the presenter again
     * and replaces the previous click listener.
     */
    fun setup(type: CustomerCardItemType, page: AutoPage<*>? = null) {
        presenter.start(type, page)
        setOnClickListener {
            presenter.onClick()
        }
    }

    override fun render(uiModelCard: CardItemUiModel) {
        binding.cardTitle.text = uiModelCard.title
        binding.cardSubtitle.text = uiModelCard.subtitle
        binding.cardIcon.setImageResource(uiModelCard.icon)
    }
}
