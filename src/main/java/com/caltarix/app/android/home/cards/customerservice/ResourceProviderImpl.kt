package com.caltarix.app.android.home.cards.customerservice

import com.caltarix.presentation.home.cards.customerservice.resources.ResourceProvider
import com.travellink.R

/**
 * The icons of the customer service card's items.
 */
class ResourceProviderImpl : ResourceProvider {

    override fun getHelpCenterIcon(): Int = R.drawable.ic_faq

    override fun getTripsIcon(): Int = R.drawable.ic_bottom_bar_my_trips

    override fun getChatIcon(): Int = R.drawable.ic_chat
}
