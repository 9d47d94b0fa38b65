/*
 * Builds the help section of the account screen: a help center row, a travel alert row and a
 * contact row, plus chatbot and inbox child views. The presenter is created while the view is
 * being constructed and is initialized in init, then drives the view through populateView, the
 * contact section toggles and triggerChatbotAction. Each time the view becomes visible, the
 * presenter checks the user's status again. refresh initializes the presenter again and refreshes
 * the chatbot and inbox children.
 */
package com.caltarix.app.android.myaccount

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.QuestionsViewBinding
import com.caltarix.presentation.myaccount.QuestionsPresenter
import com.caltarix.presentation.myaccount.model.QuestionsUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.setCompoundVectorDrawablesWithIntrinsicBounds
import com.caltarix.ui.extensions.setTintsForCompoundDrawables
import com.caltarix.ui.utils.getPrimaryColor

class QuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), QuestionsPresenter.View {
    private val binding: QuestionsViewBinding = QuestionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built while the view is constructed, so the view must be inflated in an Activity context
     * from an CaltarixApp application; otherwise the cast fails.
     */
    private val presenter: QuestionsPresenter = (context.applicationContext as CaltarixApp).dependencyInjector
        .provideQuestionsPresenter(this, context as Activity)

    /**
     * Property initializers run before this block, so the binding and presenter already exist
     * here.
     */
    init {
        presenter.initPresenter()
    }

    fun refresh() {
        presenter.initPresenter()
        binding.tvChatBot.refresh()
        binding.tvInbox.refresh()
    }

    /**
     * This is called when this view or one of its ancestors changes visibility, so showing the
     * hosting container also triggers a status check. Changes to INVISIBLE or GONE are ignored.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            presenter.checkUserStatus()
        }
    }

    /**
     * Listeners are only attached here, so the rows do nothing when tapped until the presenter
     * first populates the view; later calls replace the old listeners.
     */
    override fun populateView(model: QuestionsUiModel) {
        setContent(binding.tvHelpCenter, model.helpCenterText, R.drawable.ic_faq)
        setContent(binding.tvTravelAlertCOVID19, model.travelAlertCOVID19Text, R.drawable.ic_warning, model.showCOVID19Changes)
        binding.tvTravelAlertCOVID19.visibility = if (model.showCOVID19Changes) View.VISIBLE else View.GONE
        setContent(binding.tvContactUs, model.contactUsText, R.drawable.ic_call)
        binding.tvTitle.setText(model.title)
        setListeners()
    }

    override fun showContactUsSection() {
        binding.tvContactUs.changeVisibility(true)
    }

    override fun hideContactUsSection() {
        binding.tvContactUs.changeVisibility(false)
    }

    override fun triggerChatbotAction() {
        binding.tvChatBot.launchChatbot()
    }

    private fun setListeners() {
        binding.tvHelpCenter.setOnClickListener { presenter.onHelpCenterClicked() }
        binding.tvTravelAlertCOVID19.setOnClickListener { presenter.onAlertCOVID19Clicked() }
        binding.tvContactUs.setOnClickListener { presenter.onContactUsClicked() }
        // Chatbot taps go to the presenter rather than launching directly. The launch itself goes
        // through triggerChatbotAction.
        binding.tvChatBot.setOnClickListener { presenter.onChatbotClicked() }
    }

    /**
     * A null visible leaves the current visibility unchanged; true gives VISIBLE and false gives
     * GONE.
     */
    private fun setContent(view: TextView, text: String, icon: Int, visible: Boolean? = null) {
        with(view) {
            this.text = text
            setCompoundVectorDrawablesWithIntrinsicBounds(icon, 0, R.drawable.ic_action_next_item, 0)
            setTintsForCompoundDrawables(getPrimaryColor(context))
            // For example, showCOVID19Changes false makes not() true, so the row becomes GONE.
            visible?.run { this@with.visibility = if (not()) View.GONE else View.VISIBLE }
        }
    }
}
