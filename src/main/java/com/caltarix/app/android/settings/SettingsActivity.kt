package com.caltarix.app.android.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivitySettingsBinding
import com.caltarix.domain.entities.Step
import com.caltarix.presentation.settings.SettingsPresenter
import com.caltarix.presentation.settings.SettingsUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

/**
 * The app settings: the account section, the preferences (market and language, default
 * passengers, distance unit) and the deletion of the account. Users with a membership are sent to
 * the Prime tab instead of deleting their account.
 */
class SettingsActivity : LocaleAwareActivity(), SettingsPresenter.View {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var presenter: SettingsPresenter
    private var settingsUiModel: SettingsUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.activitySettingsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.activitySettingsToolbar.show(Step.SETTINGS) {}
        presenter = getDependencyInjector().provideSettingsPresenter(this, this)
        binding.activitySettingsDeleteButton.setOnClickListener { presenter.onDeleteAccountClick() }
        binding.activitySettingsAccount.initPresenter()
        presenter.initPresenter()
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                LANGUAGE_SELECTOR_CODE -> binding.activitySettingsPreferences.onLanguageSelectorResult(data)
                PASSENGERS_SELECTOR_CODE -> binding.activitySettingsPreferences.onPassengersSelectorResult(data)
            }
        }
    }

    override fun populateView(settingsUiModel: SettingsUiModel) {
        this.settingsUiModel = settingsUiModel
        binding.activitySettingsDeleteTitle.text = settingsUiModel.deleteTitle
        binding.activitySettingsDeleteButton.text = settingsUiModel.deleteButton
    }

    override fun showDeleteConfirmationDialog() {
        settingsUiModel?.let { model ->
            AlertDialog.Builder(this)
                .setTitle(model.deleteDialogTitle)
                .setMessage(model.deleteDialogText)
                .setPositiveButton(model.deleteDialogOk) { _, _ -> presenter.onDeleteAccountAccepted() }
                .setNegativeButton(model.deleteDialogCancel) { _, _ -> presenter.onDeleteAccountCanceled() }
                .show()
        }
    }

    override fun hideDeleteButton() {
        binding.activitySettingsDeleteContainer.visibility = android.view.View.GONE
    }

    override fun showMembershipInformationDialog() {
        settingsUiModel?.let { model ->
            AlertDialog.Builder(this)
                .setTitle(model.deletePrimeDialogTitle)
                .setMessage(model.deletePrimeDialogText)
                .setPositiveButton(model.deletePrimeDialogOk) { _, _ -> presenter.onDeletePrimeDialogAccepted() }
                .setNegativeButton(model.deletePrimeDialogCancel) { _, _ -> presenter.onDeletePrimeDialogCanceled() }
                .show()
        }
    }

    private companion object {
        /** The codes CountriesSelectorPage and PaxAndClassSelectionPage open their screens with. */
        const val LANGUAGE_SELECTOR_CODE = 222
        const val PASSENGERS_SELECTOR_CODE = 502
    }
}
