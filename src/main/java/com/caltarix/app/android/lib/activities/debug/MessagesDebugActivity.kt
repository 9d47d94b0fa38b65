/*
 * Shows a debug screen of message widgets. onCreate inflates the view binding, makes its toolbar
 * the action bar, then gives each message view a title and filler text. The five plain views get
 * only text. The HIGH views also get a semantic type and MessageIntensity.HIGH, and one view gets
 * a button whose press shows a toast. The binding is assigned before either setup method runs, and
 * both read it.
 */
package com.caltarix.app.android.lib.activities.debug

import android.os.Bundle
import android.widget.Toast
import com.caltarix.app.android.lib.databinding.ActivityMessagesDebugBinding
import com.caltarix.ui.widgets.colors.SemanticType
import com.caltarix.ui.widgets.messages.MessageIntensity

class MessagesDebugActivity : BaseThemingActivity() {

    private companion object {
        /**
         * Shared filler body text for every message view on the screen.
         */
        const val LOREM_IPSUM = "Lorem ipsum dolor. Lorem ipsum dolor Lorem ipsum dolor Lorem ipsum dolor Lorem ipsum dolor Lorem ipsum dolor"
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMessagesDebugBinding

    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)
        // The binding must exist before setContentView and the setup calls, because the root view,
        // the toolbar and every message view come from it.
        binding = ActivityMessagesDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupFlatMessages()
    }

    private fun setupFlatMessages() {
        // Only message and title are set for these five views, so their type and intensity stay as
        // the layout or widget provides them.
        binding.positive.message = LOREM_IPSUM
        binding.positive.title = "Positive LOW Intensity"
        binding.informative.message = LOREM_IPSUM
        binding.informative.title = "Informative LOW Intensity"
        binding.warning.message = LOREM_IPSUM
        binding.warning.title = "Warning LOW Intensity"
        binding.negative.message = LOREM_IPSUM
        binding.negative.title = "Negative LOW Intensity"
        binding.supportive.message = LOREM_IPSUM
        binding.supportive.title = "Supportive LOW Intensity"

        binding.positiveDark.message = LOREM_IPSUM
        binding.positiveDark.title = "Positive HIGH Intensity"
        binding.positiveDark.type = SemanticType.POSITIVE
        binding.positiveDark.intensity = MessageIntensity.HIGH

        binding.informativeDark.message = LOREM_IPSUM
        binding.informativeDark.title = "Informative HIGH Intensity"
        binding.informativeDark.type = SemanticType.INFORMATIVE
        binding.informativeDark.intensity = MessageIntensity.HIGH

        binding.warningDark.message = LOREM_IPSUM
        binding.warningDark.title = "Warning HIGH Intensity"
        binding.warningDark.type = SemanticType.WARNING
        binding.warningDark.intensity = MessageIntensity.HIGH

        binding.negativeDark.message = LOREM_IPSUM
        binding.negativeDark.title = "Negative HIGH Intensity"
        binding.negativeDark.type = SemanticType.NEGATIVE
        binding.negativeDark.intensity = MessageIntensity.HIGH

        binding.supportiveDark.message = LOREM_IPSUM
        binding.supportiveDark.title = "Supportive HIGH Intensity"
        binding.supportiveDark.type = SemanticType.SUPPORTIVE
        binding.supportiveDark.intensity = MessageIntensity.HIGH

        binding.informativeDark.message = LOREM_IPSUM
        binding.informativeDark.title = "Informative HIGH Intensity"
        binding.informativeDark.type = SemanticType.INFORMATIVE
        binding.informativeDark.intensity = MessageIntensity.HIGH

        binding.informativeMoreInfo.message = LOREM_IPSUM
        binding.informativeMoreInfo.title = "Supportive LOW Intensity"
        binding.informativeMoreInfo.buttonText = "MORE INFO"
        // The lambda defers the call, so the toast appears only when the button is pressed, not
        // during setup.
        binding.informativeMoreInfo.moreInfoButtonListener = { moreInfoButtoAction() }
    }

    private fun setupActionBar() {
        // The toolbar has to become the action bar first; otherwise supportActionBar is null and
        // the next two calls do nothing.
        setSupportActionBar(binding.activityMessagesDebugToolbar)
        supportActionBar?.title = "Theming - Messages"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun moreInfoButtoAction() {
        Toast.makeText(this, "BUTTON PRESSED", Toast.LENGTH_SHORT).show()
    }

    /**
     * Treats the up arrow as a back press; returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
