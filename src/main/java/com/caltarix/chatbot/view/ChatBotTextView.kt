/*
 * Shows a chat prompt label with a leading icon and a trailing arrow, driven by a presenter that
 * decides what it says and whether it shows. The layout is inflated without attaching, bound, then
 * added as this LinearLayout's only child. After construction the presenter is initialised and
 * sets up the label, calling back through setLocalizedString and the show and hide methods. Hosts
 * call refresh to rerun initialisation and record the screen view, and launchChatbot to let the
 * presenter open the chat.
 */
package com.caltarix.chatbot.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.caltarix.chatbot.R
import com.caltarix.chatbot.databinding.IncludeChatbotTextBinding
import com.caltarix.chatbot.di.ChatBotDependenciesInjector
import com.caltarix.chatbot.di.ChatBotLibraryInjectorProvider
import com.caltarix.chatbot.presentation.ChatBotTextPresenter
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.setCompoundVectorDrawablesWithIntrinsicBounds
import com.caltarix.ui.extensions.setTintsForCompoundDrawables
import com.caltarix.ui.utils.getPrimaryColor

class ChatBotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ChatBotTextPresenter.View {

    /**
     * Created lazily, so the injector lookup and the cast of the application context happen on
     * first access in init.
     */
    private val viewPresenter: ChatBotTextPresenter by lazy {
        dependencyInjector.provideChatBotTextPresenter(this)
    }
    private val dependencyInjector: ChatBotDependenciesInjector by lazy {
        (context.applicationContext as ChatBotLibraryInjectorProvider).chatBotLibraryInjector
    }

    /**
     * Bound in inflateLayout; init must call that before anything that touches the label.
     */
    private lateinit var binding: IncludeChatbotTextBinding

    init {
        inflateLayout(context)
        // Runs before setUpChatBotLabel, matching the order refresh uses when it runs
        // initPresenter again.
        viewPresenter.initPresenter()
        initViews()
    }

    /**
     * Does not repeat setUpChatBotLabel, so it relies on initPresenter and the View callbacks to
     * update the label.
     */
    fun refresh() {
        viewPresenter.initPresenter()
        viewPresenter.trackCustomerCareScreen()
    }

    private fun inflateLayout(context: Context) {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Inflated with attach set to false so the binding is made on the inflated root before
        // addView puts it in this layout.
        val inflate = inflateView(R.layout.include_chatbot_text, false)
        binding = IncludeChatbotTextBinding.bind(inflate)
        addView(inflate)
    }

    private fun initViews() {
        viewPresenter.setUpChatBotLabel()
    }

    fun launchChatbot() {
        viewPresenter.navigateToChatbot()
    }

    override fun showChatBotText() {
        binding.chatbotLabel.changeVisibility(true)
    }

    override fun hideChatBotText() {
        binding.chatbotLabel.changeVisibility(false)
    }

    override fun setLocalizedString(title: String, iconResId: Int) {
        binding.chatbotLabel.apply {
            text = title
            setCompoundVectorDrawablesWithIntrinsicBounds(
                iconResId,
                0,
                R.drawable.ic_action_next_item,
                0
            )
            // Tint comes after the drawables are set, so the icon and arrow just assigned both
            // take the primary colour.
            setTintsForCompoundDrawables(getPrimaryColor(context))
        }
    }
}
