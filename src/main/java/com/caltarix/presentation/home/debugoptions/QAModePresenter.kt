/*
 * Backs a debug screen that enrolls or removes this device in QA mode, using the device's unique
 * id as the key, and mirrors each outcome on a switch and a snackbar. init() must run first,
 * because it reads the id and shows it along with the localized title. The get, add and delete
 * calls all reuse that id and report back asynchronously through callbacks. Success and error
 * handlers then set the switch, so it ends up matching the last reported state. A separate method
 * builds an engineering web URL from the current domain URL and navigates to it.
 */
package com.caltarix.presentation.home.debugoptions

import com.caltarix.domain.core.Result
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface
import com.caltarix.domain.usecases.Callback
import com.caltarix.home.debugoptions.interactor.AddQAModeInteractor
import com.caltarix.home.debugoptions.interactor.DeleteQAModeInteractor
import com.caltarix.home.debugoptions.interactor.GetQAModeInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.msl.model.qamode.response.QaConfiguration
import com.caltarix.presentation.home.debugoptions.cms.Keys

class QAModePresenter constructor(
    val view: QAModePresenter.View,
    val localizables: GetLocalizablesInteractor,
    private val uuidRepository: UUIDRepositoryInterface,
    private val getQAModeInteractor: GetQAModeInteractor,
    private val addQAModeInteractor: AddQAModeInteractor,
    private val deleteQAModeInteractor: DeleteQAModeInteractor,
    private var domainHelper: DomainHelperInterface,
    private val qAModeWebViewPage: Page<String>
) {
    /**
     * A null result is ignored and leaves the switch unchanged. Any non-null result checks the
     * switch on success and unchecks it on failure.
     */
    private val getQAModeCallback: Callback<QaConfiguration> = object : Callback<QaConfiguration> {
        override fun onComplete(result: Result<QaConfiguration>?) {
            if (result != null) {
                if (result.isSuccess) {
                    view.checkSwitch()
                } else {
                    view.uncheckSwitch()
                }
            }
        }
    }

    /**
     * This is assigned only in init(). Calling the get, add or remove methods before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uuid: String

    fun init() {
        view.setScreenTitle(localizables.getString(Keys.QA_MODE))
        uuid = uuidRepository.uniqueId
        view.setUuid(uuid)
    }

    fun getDeviceToQAMode() {
        getQAModeInteractor.execute(uuid, getQAModeCallback)
    }

    fun addDeviceToQAMode() {
        addQAModeInteractor.addQAMode(uuid, object : OnRequestDataListener<Boolean> {
            // The Boolean payload is not inspected, so any response, including false, is treated
            // as a successful add.
            override fun onResponse(response: Boolean) {
                addQAModeSuccess()
            }

            override fun onError(msle: MslError?, message: String?) {
                // The error object and server message are dropped, and the user sees a fixed
                // localized text instead.
                addQAModeError(localizables.getString(Keys.QA_MODE_ERROR_GETTING_INFO))
            }
        })
    }

    fun removeDeviceFromQAMode() {
        deleteQAModeInteractor.deleteQAMode(uuid, object : OnRequestDataListener<Boolean> {
            override fun onResponse(response: Boolean) {
                deleteQAModeSuccess()
            }

            override fun onError(msle: MslError?, message: String?) {
                deleteQAModeError(localizables.getString(Keys.QA_MODE_ERROR_GETTING_INFO))
            }
        })
    }

    fun navigateToQAModeWebView() {
        qAModeWebViewPage.navigate(
            domainHelper
                .url
                .replace(URL_DOMAIN_MSL, URL_DOMAIN_ENGINEERING) + QA_MODE_URI
        )
    }

    private fun addQAModeSuccess() {
        view.checkSwitch()
        view.showSnackbar(localizables.getString(Keys.QA_MODE_DEVICE_ADDED))
    }

    /**
     * A failed add unchecks the switch, so it reverts to the state it had before the user toggled
     * it on.
     */
    private fun addQAModeError(message: String) {
        view.uncheckSwitch()
        view.showSnackbar(message)
    }

    private fun deleteQAModeSuccess() {
        view.uncheckSwitch()
        view.showSnackbar(localizables.getString(Keys.QA_MODE_DEVICE_REMOVED))
    }

    /**
     * A failed delete re-checks the switch, reverting the toggle-off.
     */
    private fun deleteQAModeError(message: String) {
        view.checkSwitch()
        view.showSnackbar(message)
    }

    interface View {
        fun showSnackbar(message: String)
        fun setScreenTitle(title: String)
        fun setUuid(uuid: String)
        fun checkSwitch()
        fun uncheckSwitch()
    }

    companion object {
        const val QA_MODE_URI = "#/qamode"
        const val URL_DOMAIN_MSL = "/msl/"
        const val URL_DOMAIN_ENGINEERING = "/engineering/"
    }
}
