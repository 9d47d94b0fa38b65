/*
 * Screen for viewing and changing the tracking logs configuration: a switch turns tracking on or
 * off, and a text field holds a label. onCreate inflates the layout, fetches the configuration
 * from the dependency injector, then fills the widgets from it before attaching any listeners.
 * After that, every switch toggle or label edit is written straight back into the configuration,
 * with no separate save step.
 */
package com.caltarix.app.android.home.debugoptions.view

import android.os.Bundle
import android.view.MenuItem
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityLogsOptionsBinding
import com.caltarix.app.android.lib.ui.widgets.SwitchWidget
import com.caltarix.configuration.TrackingLogsConfiguration
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

class LogOptionsView : LocaleAwareActivity() {

    private lateinit var binding: ActivityLogsOptionsBinding
    private lateinit var trackingLogsConfig: TrackingLogsConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogsOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before setUpViews, because every configure step reads this lateinit
        // field.
        trackingLogsConfig = getDependencyInjector().dataInjector.provideTrackingLogsConfiguration()
        setUpViews()
    }

    private fun setUpViews() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.tracking_conf_qa)
        // Restores the saved state before the switch listener exists, so applying it does not
        // reach onSwitchOn or onSwitchOff.
        configureLogTrackingSwitch()
        configureActionsSwitches()

        // Every edit overwrites the stored label at once, not only when leaving the screen.
        binding.filterEditLabel.setCustomFieldListener { _, value ->
            trackingLogsConfig.debugTrackLogLabel = value as String
        }
    }

    private fun configureActionsSwitches() {
        // Keeps the label field enabled only while tracking is on, matching what
        // configureLogTrackingSwitch sets at startup.
        binding.switchEnableTrackingLogs.setListener(object : SwitchWidget.SwitchListener {
            override fun onSwitchOn() {
                trackingLogsConfig.debugTrackEnabled = true
                binding.filterEditLabel.setEnabled(true)
            }

            override fun onSwitchOff() {
                trackingLogsConfig.debugTrackEnabled = false
                binding.filterEditLabel.setEnabled(false)
            }
        })
    }

    private fun configureLogTrackingSwitch() {
        // A null or empty stored label leaves the field's layout text unchanged.
        if (!trackingLogsConfig.debugTrackLogLabel.isNullOrEmpty()) {
            binding.filterEditLabel.setText(trackingLogsConfig.debugTrackLogLabel)
        }
        binding.switchEnableTrackingLogs.setChecked(trackingLogsConfig.debugTrackEnabled)
        binding.filterEditLabel.setEnabled(trackingLogsConfig.debugTrackEnabled)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the action bar up arrow act like the back button.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
