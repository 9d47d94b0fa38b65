/*
 * Home card that shows customer-service shortcuts: a travel alert title, a widget title and a
 * three-item carousel of trips, chat and help center. The presenter is built from the dependency
 * injector with this view and drives it. initComponent calls onInit, and the presenter then calls
 * render for the texts and one of the two carousel setups to choose the item order. Each carousel
 * item gets a page to open on click. The help-center page receives the presenter's help center URL
 * under the URL_web key.
 */
package com.caltarix.app.android.home.cards.customerservice

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.CustomerServiceHomeCardBinding
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.home.cards.customerservice.CustomerCardItemType
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeCardPresenter
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeCardUiModel
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.extensions.setTintForPrimaryColor

class CustomerServiceHomeCardView(context: Context) : ConstraintLayout(context),
    CustomerServiceHomeCardPresenter.View {

    private val dependencyInjector = context.getDependencyInjector()
    private var presenter: CustomerServiceHomeCardPresenter =
        dependencyInjector.provideCustomerServiceHomeCardPresenter(
            context.scanForActivity(),
            this
        )
    private val binding = CustomerServiceHomeCardBinding.inflate((LayoutInflater.from(context)), this)

    /**
     * Runs after the presenter and binding property initializers, so any callbacks that onInit
     * triggers can already use binding.
     */
    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        initComponent()
    }

    private fun initComponent() {
        presenter.onInit()
        binding.travelAlertTitle.setOnClickListener {
            presenter.onTravelAlertClicked()
        }
        binding.scrollingContainer.carouselTitle?.setTypeface(
            dependencyInjector.provideFonts().semiBold,
            Typeface.NORMAL
        )
    }

    override fun render(model: CustomerServiceHomeCardUiModel) {
        binding.travelAlertTitle.text = model.travelAlertTitle
        binding.travelAlertTitle.setTintForPrimaryColor()
        binding.title.text = model.widgetTitle
        binding.scrollingContainer.carouselTitle.text = model.carouselTitle
    }

    /**
     * Default order is trips, then chat, then help center. The three slot bindings are positional,
     * so their names do not fix which item type they show.
     */
    override fun initCarousel() {
        binding.scrollingContainer.customerServiceTripsItem.setup(
            type = CustomerCardItemType.TRIPS,
            page = dependencyInjector.provideMyTripsAutoPage()
                .apply { setParams(context.scanForActivity()) }
        )
        val helpCenterUrl = presenter.getHelpCenterUrl()
        binding.scrollingContainer.customerServiceChatItem.setup(
            type = CustomerCardItemType.CHAT, page = dependencyInjector.provideChatBotPage(context)
        )
        val customerCarePage =
            dependencyInjector.provideCustomerCarePage(
                context.scanForActivity()!!
            ) as AutoPage<Map<String, String>>
        customerCarePage.setParams(mapOf("URL_web" to helpCenterUrl))
        binding.scrollingContainer.customerServiceInformationItem.setup(
            type = CustomerCardItemType.HELP_CENTER, page = customerCarePage
        )
    }

    /**
     * Same three items as initCarousel, but chat goes in the first slot and trips in the second.
     * Here customerServiceTripsItem shows CHAT and customerServiceChatItem shows TRIPS.
     */
    override fun initCarouselChatbotFirstPosition() {
        binding.scrollingContainer.customerServiceTripsItem.setup(
            type = CustomerCardItemType.CHAT,
            page = dependencyInjector.provideChatBotPage(context)
        )
        val helpCenterUrl = presenter.getHelpCenterUrl()
        binding.scrollingContainer.customerServiceChatItem.setup(
            type = CustomerCardItemType.TRIPS, page = dependencyInjector.provideMyTripsAutoPage()
                .apply { setParams(context.scanForActivity()) }
        )
        val customerCarePage =
            dependencyInjector.provideCustomerCarePage(
                context.scanForActivity()!!
            ) as AutoPage<Map<String, String>>
        customerCarePage.setParams(mapOf("URL_web" to helpCenterUrl))
        binding.scrollingContainer.customerServiceInformationItem.setup(
            type = CustomerCardItemType.HELP_CENTER,
            page = customerCarePage
        )
    }
}
