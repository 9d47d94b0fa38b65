package com.caltarix.app.android.myaccount

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.AboutViewBinding
import com.caltarix.presentation.myaccount.AboutTheAppPresenter
import com.caltarix.presentation.myaccount.model.AboutTheAppUiModel

/**
 * The about-the-app rows of the account screen: terms and conditions, share the app, and the app
 * rating.
 */
class AboutTheAppView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), AboutTheAppPresenter.View {

    private val binding = AboutViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view must be inflated in an activity.
     */
    private val presenter = context.getDependencyInjector().provideAboutTheAppPresenter(this, context as Activity)

    init {
        binding.tvTermsAndConditions.setOnClickListener { presenter.onTermsAndConditionsClicked() }
        binding.tvShareTheApp.setOnClickListener { presenter.onShareTheAppClicked() }
        binding.tvEnjoyingTheApp.setOnClickListener { presenter.onEnjoyingTheAppClicked() }
        presenter.initPresenter()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            presenter.checkUserStatus()
        }
    }

    override fun populateView(uiModel: AboutTheAppUiModel) {
        binding.tvTitle.text = uiModel.title
        binding.tvTermsAndConditions.text = uiModel.termsAndConditionsText
        binding.tvShareTheApp.text = uiModel.shareTheAppText
        binding.tvEnjoyingTheApp.text = uiModel.enjoyingText
    }
}
