/*
 * Presents one of three customer-service cards on the home screen and tracks clicks on it. start
 * records the card type and optional navigation target, then builds a model from localized title
 * and subtitle keys plus a type-specific icon and renders it to the view if that view still
 * exists. onClick navigates first, then sends an analytics event whose action is built from the
 * card type. Only chat clicks also queue a second event carrying login and prime attributes on the
 * executor. start must run before onClick, because the click tracking reads the type set there.
 */
package com.caltarix.presentation.home.cards.customerservice

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.cards.customerservice.resources.ResourceProvider
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.lang.ref.WeakReference

private const val ELEMENT_VALUE_HELPCENTER = "helpcentre"
private const val ELEMENT_VALUE_CHAT = "chatbot"
private const val ELEMENT_VALUE_TRIPS = "mytrips"
private const val ELEMENT_NAME = "covid19_widget"
/**
 * The %s is filled with one of the element values above, so a CHAT click yields
 * "covid19_widget_chatbot_click".
 */
private const val EVENT_ACTION_CLICK = "covid19_widget_%s_click"

private const val NAVIGATION_ACTION_EVENT_TRACKING = "Home"
private const val WIDGET_VIEW_SUBTITLE = "customerservice_widget_carousel_option_chat_subtitle"
private const val CHAT_VIEW_TITLE = "aboutoptionsmodule_about_option_chat_with_us"

class CustomerServiceHomeItemPresenter(
        private val view: WeakReference<CustomerServiceHomeItemPresenter.View>,
        private val localizables: GetLocalizablesInteractor,
        private val resourcesProvider: ResourceProvider,
        private val trackerController: TrackerController,
        private val trackerManager: TrackerManager,
        private val sessionController: SessionController,
        private val isPrimeInteractor: IsPrimeTrackingAttributeInteractor,
        private val executor: Executor
) {

    /**
     * The view is held through a WeakReference, so a render aimed at a collected view is dropped
     * with no retry.
     */
    interface View {
        fun render(cardViewModel: CardItemUiModel)
    }

    /**
     * When this is null, a click still tracks but does not navigate.
     */
    private var autoPage: AutoPage<*>? = null
    /**
     * A lateinit field that only start assigns, so calling onClick before start throws
     * UninitializedPropertyAccessException in trackEvent.
     */
    private lateinit var type: CustomerCardItemType

    /**
     * Both fields are stored before rendering, and calling start again replaces them and renders
     * again.
     */
    fun start(type: CustomerCardItemType, autoPage: AutoPage<*>?) {
        this.autoPage = autoPage
        this.type = type
        when (type) {
            CustomerCardItemType.HELP_CENTER -> configureHelpCenterCard()
            CustomerCardItemType.CHAT -> configureChatCard()
            CustomerCardItemType.TRIPS -> configureTripCard()
        }
    }

    /**
     * Navigation comes before tracking, so the event is sent even when autoPage is null.
     */
    fun onClick() {
        autoPage?.navigate()
        trackEvent()
    }

    private fun trackEvent() {
        val elementValue = when (type) {
            CustomerCardItemType.HELP_CENTER -> ELEMENT_VALUE_HELPCENTER
            CustomerCardItemType.CHAT -> ELEMENT_VALUE_CHAT
            CustomerCardItemType.TRIPS -> ELEMENT_VALUE_TRIPS
        }
        val eventAction = String.format(EVENT_ACTION_CLICK, elementValue)
        NAVIGATION_ACTION_EVENT_TRACKING.let { navigationAction ->
            trackerController.trackAnalyticsEvent(
                    navigationAction,
                    ELEMENT_NAME,
                    eventAction
            )
        }
        // The attribute values are read inside the queued block, so they reflect the session and
        // prime state when the executor runs it, not at click time.
        if (type == CustomerCardItemType.CHAT) {
            executor.enqueueAndExecute {
                trackerManager.trackEvent(EventTracks.CHATBOT_AREA_EVENT, mapOf(
                        AttributeTracks.LOGGED to sessionController.isLoggedIn().toString(),
                        AttributeTracks.PRIME_USER to isPrimeInteractor().toString()
                ))
            }
        }
    }

    private fun configureTripCard() {
        val viewModelCard = buildUiModel(
                title = "tabbar_item_mytrips",
                subtitle = "customerservice_widget_carousel_option_mytrips_subtitle",
                icon = resourcesProvider.getTripsIcon()
        )
        view.get()?.render(viewModelCard)
    }

    private fun configureChatCard() {
        val viewModelCard = buildUiModel(
                title = CHAT_VIEW_TITLE,
                subtitle = WIDGET_VIEW_SUBTITLE,
                icon = resourcesProvider.getChatIcon()
        )
        view.get()?.render(viewModelCard)
    }

    private fun configureHelpCenterCard() {
        val viewModelCard = buildUiModel(
                title = "helpcenter_button",
                subtitle = "customerservice_widget_carousel_option_helpcentre_subtitle",
                icon = resourcesProvider.getHelpCenterIcon()
        )
        view.get()?.render(viewModelCard)
    }

    /**
     * Title and subtitle are localization keys resolved here, while the icon value is passed
     * through unchanged.
     */
    private fun buildUiModel(title: String, subtitle: String, icon: Int) = CardItemUiModel(
            title = localizables.getString(title),
            subtitle = localizables.getString(subtitle),
            icon = icon
    )
}
