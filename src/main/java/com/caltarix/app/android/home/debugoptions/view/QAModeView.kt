/*
 * Screen that shows a UUID and lets the user add or remove this device from QA mode, or open the
 * QA mode web view. All decisions are made in QAModePresenter, and the screen only forwards taps
 * to it. The presenter reports back through the View methods, which set the title, the UUID, the
 * switch state and snackbar messages. The presenter is created in setUpViews and must exist before
 * init runs. onResume asks again for the device's state each time the screen comes back.
 */
package com.caltarix.app.android.home.debugoptions.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.ui.widgets.SwitchWidget
import com.caltarix.presentation.home.debugoptions.QAModePresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.view.snackbars.CustomizedSnackbar
import com.travellink.R

class QAModeView : LocaleAwareActivity(), QAModePresenter.View {
    private lateinit var uuidView: TextView
    private lateinit var addDeviceSwitcher: SwitchWidget
    private lateinit var openQaMode: TextView
    private lateinit var presenter: QAModePresenter
    private lateinit var snackbar: CustomizedSnackbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qa_mode)
        setUpViews()
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        presenter.getDeviceToQAMode()
    }

    private fun setUpViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        uuidView = findViewById(R.id.qa_mode_uuid)
        addDeviceSwitcher = findViewById(R.id.add_device_switch)
        openQaMode = findViewById(R.id.qa_mode_open_web)

        // The activity is passed in both argument positions.
        presenter = (application as CaltarixApp).dependencyInjector.provideQAModePresenter(this, this)

        // A single snackbar is built once with empty text, and each showSnackbar call replaces its
        // message.
        snackbar = CustomizedSnackbar(this, findViewById(android.R.id.content), NO_TEXT, Snackbar.LENGTH_LONG)
        // A tap picks the action from the current isChecked: if checked it removes the device,
        // otherwise it adds it.
        addDeviceSwitcher.setOnClickListener {
            if (addDeviceSwitcher.isChecked) {
                presenter.removeDeviceFromQAMode()
            } else {
                presenter.addDeviceToQAMode()
            }
        }

        // Switch state callbacks also call the presenter: on adds the device, off removes it.
        addDeviceSwitcher.setListener(object : SwitchWidget.SwitchListener {
            override fun onSwitchOn() {
                presenter.addDeviceToQAMode()
            }

            override fun onSwitchOff() {
                presenter.removeDeviceFromQAMode()
            }
        })
        openQaMode.setOnClickListener { presenter.navigateToQAModeWebView() }
    }

    override fun setScreenTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showSnackbar(message: String) {
        snackbar.setText(message)
        snackbar.show()
    }

    /**
     * Called by the presenter to show that the device is in QA mode.
     */
    override fun checkSwitch() {
        addDeviceSwitcher.setChecked(true)
    }

    override fun uncheckSwitch() {
        addDeviceSwitcher.setChecked(false)
    }

    override fun setUuid(uuid: String) {
        uuidView.text = uuid
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val NO_TEXT = ""
    }
}
