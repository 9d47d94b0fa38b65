/*
 * Debug screen for checking button styling under the selected debug theme, with theme switching
 * from the base class menu. Its toolbar becomes the action bar, and up navigation simply goes
 * back. Each button click shows a toast naming the button's text.
 */
package com.caltarix.app.android.lib.activities.debug

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.caltarix.app.android.lib.databinding.ActivityButtonsDebugBinding

class ButtonsDebugActivity : BaseThemingActivity() {

    private lateinit var binding: ActivityButtonsDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityButtonsDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.activityButtonsDebugToolbar)

        // The title is set right after setSupportActionBar, so the action bar is expected to exist
        // here.
        supportActionBar!!.title = "Theming - Buttons"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Public with a single View parameter, the form used as a click handler. The cast fails for
     * anything that is not a MaterialButton.
     */
    fun onButtonClick(view: View) {
        val button = view as MaterialButton

        val text = "Button ${button.text} clicked"
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

}
