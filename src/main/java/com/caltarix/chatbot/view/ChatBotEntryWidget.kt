/*
 * Shows a floating chat button with a dismissible label and opens the chat conversation when the
 * button is tapped. Construction inflates and binds the layout, then asks the presenter to fill in
 * the label, start its hide timer and record the screen view. The presenter calls back through the
 * View methods to set the label text, hide the label or hide the whole widget. Booking id and
 * email reach the presenter only through setBookingData, which can run only after construction, so
 * the presenter calls made in init run before those values are set.
 */
package com.caltarix.chatbot.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout

import com.caltarix.chatbot.R
import com.caltarix.chatbot.databinding.IncludeChatbotCtaBinding
import com.caltarix.chatbot.di.ChatBotDependenciesInjector
import com.caltarix.chatbot.di.ChatBotLibraryInjectorProvider
import com.caltarix.chatbot.presentation.ChatBotPresenter
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.scanForActivity

import io.smooch.ui.ConversationActivity

class ChatBotEntryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatBotPresenter.View {

    /**
     * Set in inflateLayout; any view access before that throws, so inflateLayout must stay first
     * in init.
     */
    private lateinit var binding: IncludeChatbotCtaBinding

    /**
     * Built on first use from the injector, passing this widget as the presenter's View.
     */
    private val viewPresenter: ChatBotPresenter by lazy {
        dependencyInjector.provideChatBotPresenter(this)
    }
    /**
     * Casts the application context, so it throws ClassCastException if the Application does not
     * implement ChatBotLibraryInjectorProvider.
     */
    private val dependencyInjector: ChatBotDependenciesInjector by lazy {
        (context.applicationContext as ChatBotLibraryInjectorProvider).chatBotLibraryInjector
    }

    init {
        inflateLayout(context)
        initViews()
        timeOutLabel()
        viewPresenter.trackCustomerCareScreen()
    }

    fun setBookingData(bookingId: String, email: String) {
        viewPresenter.bookingId = bookingId
        viewPresenter.email = email
    }

    private fun timeOutLabel() {
        viewPresenter.startTimerThenHide()
    }

    private fun inflateLayout(context: Context) {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        inflate(context, R.layout.include_chatbot_cta, this)
        binding = IncludeChatbotCtaBinding.bind(this)
    }

    private fun initViews() {
        viewPresenter.setUpChatBotLabel()
        binding.closeFab.setOnClickListener { onHideElements() }
        // Notifies the presenter before starting the conversation screen from this view's context.
        binding.chatFab.setOnClickListener {
            viewPresenter.onChatBotClicked()
            ConversationActivity.builder().show(context)
        }
    }

    override fun setLocalizedString(title: String) {
        binding.chatbotLabel.text = title
    }

    /**
     * Hides only the close button and label, leaving the chat button and widget visible.
     */
    private fun onHideElements() {
        binding.closeFab.changeVisibility(false)
        binding.chatbotLabel.changeVisibility(false)
    }

    override fun hideChatBot() {
        visibility = GONE
    }

    override fun hideHeadsUpLabel() {
        // Posts to the UI thread through the host activity; if scanForActivity finds none, the
        // label stays visible.
        context.scanForActivity()?.runOnUiThread { onHideElements() }
    }
}
