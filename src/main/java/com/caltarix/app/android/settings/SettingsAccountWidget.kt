package com.caltarix.app.android.settings

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetSettingsAccountBinding
import com.caltarix.presentation.settings.SettingsAccountLogoutDialogUiModel
import com.caltarix.presentation.settings.SettingsAccountPresenter
import com.caltarix.presentation.settings.SettingsAccountUiModel

/**
 * The account section of the settings: the user's email and Prime membership, change password,
 * login for Prime mode, and logout. It hides itself when there is no user profile.
 */
class SettingsAccountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), SettingsAccountPresenter.View {

    private val binding = WidgetSettingsAccountBinding.inflate(LayoutInflater.from(context), this, true)

    private val dependencyInjector = context.getDependencyInjector()

    /**
     * The widget's context must be the settings activity.
     */
    private val presenter = dependencyInjector.provideSettingsAccountPresenter(this, context as Activity)

    init {
        binding.widgetSettingsAccountChangePassword.setOnClickListener { presenter.onChangePasswordClick() }
        binding.widgetSettingsAccountLogout.setOnClickListener { presenter.onLogoutClick() }
        binding.widgetSettingsAccountPrimeLogin.setOnClickListener { presenter.onLoginClick() }
    }

    fun initPresenter() {
        presenter.initPresenter()
    }

    override fun populateView(settingsAccountUiModel: SettingsAccountUiModel) {
        visibility = View.VISIBLE
        with(binding) {
            widgetSettingsAccountTitle.text = settingsAccountUiModel.titleLabel
            widgetSettingsAccountEmailHeader.text = settingsAccountUiModel.emailLabel
            widgetSettingsAccountEmailContent.text = settingsAccountUiModel.email
            setVisible(settingsAccountUiModel.emailVisibility, widgetSettingsAccountEmailGroup,
                widgetSettingsAccountEmailHeader, widgetSettingsAccountEmailContent)
            widgetSettingsAccountChangePassword.text = settingsAccountUiModel.changePasswordLabel
            setVisible(settingsAccountUiModel.changePasswordVisibility, widgetSettingsAccountChangePassword)
            widgetSettingsAccountLogout.text = settingsAccountUiModel.logoutText
            setVisible(settingsAccountUiModel.logoutVisibility, widgetSettingsAccountLogout)
            val prime = settingsAccountUiModel.primeUiModel
            setVisible(prime != null, widgetSettingsAccountPrimeGroup, widgetSettingsAccountPrimeMember,
                widgetSettingsAccountPrimeMemberInfo)
            if (prime == null) {
                setVisible(false, widgetSettingsAccountPrimeMemberPassengerGroup,
                    widgetSettingsAccountPrimeMemberPassenger, widgetSettingsAccountPrimeLogin)
            } else {
                widgetSettingsAccountPrimeMember.text = prime.primeMemberPassengerLabel
                widgetSettingsAccountPrimeMemberPassenger.text = prime.primeMemberPassenger
                setVisible(prime.primeMemberPassengerVisibility, widgetSettingsAccountPrimeMemberPassengerGroup,
                    widgetSettingsAccountPrimeMemberPassenger)
                widgetSettingsAccountPrimeMemberInfo.text = prime.primeMemberInfo
                widgetSettingsAccountPrimeLogin.text = prime.primeModeLoginLabel
                setVisible(prime.primeModeLoginVisibility, widgetSettingsAccountPrimeLogin)
            }
        }
    }

    override fun hideView() {
        visibility = View.GONE
    }

    override fun showLogoutConfirmationDialog(dialogUiModel: SettingsAccountLogoutDialogUiModel) {
        AlertDialog.Builder(context)
            .setTitle(dialogUiModel.title)
            .setMessage(dialogUiModel.message)
            .setPositiveButton(dialogUiModel.okButton) { _, _ -> presenter.onLogoutDialogAccepted() }
            .setNegativeButton(dialogUiModel.cancelButton) { _, _ -> }
            .show()
    }

    override fun clearShoppingCart() {
        dependencyInjector.provideShoppingCartRepository().clear()
    }

    private fun setVisible(visible: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
