/*
 * Shows the screen telling the user the app is out of date. onCreate inflates the binding and then
 * gets a presenter from the dependency injector, passing this activity. The presenter fills the
 * screen through populateView, and the action button's clicks go back to the presenter.
 */
package com.caltarix.app.android.splash

import android.os.Bundle
import android.view.LayoutInflater
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityOutOfDateBinding
import com.caltarix.presentation.splash.OutOfDatePresenter
import com.caltarix.presentation.splash.OutOfDateUiModel
import com.caltarix.ui.activities.LocaleAwareActivity

class OutOfDateActivity : LocaleAwareActivity(), OutOfDatePresenter.View {

    private lateinit var binding: ActivityOutOfDateBinding
    private lateinit var presenter: OutOfDatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutOfDateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        presenter = getDependencyInjector().provideOutOfDatePresenter(this, this)
    }

    override fun populateView(uiModel: OutOfDateUiModel) {
        binding.outOfDateTitle.text = uiModel.title
        binding.outOfDateDescription.text = uiModel.description
        binding.outOfDateUpdateButton.text = uiModel.actionButton
        // Each populateView call replaces the previous listener, so repeated calls never stack
        // click handlers.
        binding.outOfDateUpdateButton.setOnClickListener {
            presenter.onActionButtonClick()
        }
    }
}
