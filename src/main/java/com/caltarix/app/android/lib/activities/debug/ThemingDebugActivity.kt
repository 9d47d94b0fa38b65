/*
 * Lists the UI debug screens from a string array and opens the one the user taps. onCreate builds
 * the binding, makes its toolbar the action bar with an up arrow, and hands DebugAdapter the items
 * with onItemClick as callback.
 */
package com.caltarix.app.android.lib.activities.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.ActivityThemingDebugBinding
import com.caltarix.ui.adapter.DebugAdapter

class ThemingDebugActivity : BaseThemingActivity() {

    private lateinit var binding: ActivityThemingDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemingDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            setSupportActionBar(activityWidgetsDebugToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.qa_mode_widgets_debug)
            uiDebugList.adapter = DebugAdapter(resources.getStringArray(R.array.ui).toList(), ::onItemClick)
        }
    }

    private fun onItemClick(text: String) {
        // Matches the tapped text against localized titles, so array entries equal to none of the
        // three do nothing.
        when (text) {
            getString(R.string.debug_messages_title) -> openActivity(MessagesDebugActivity::class.java)
            getString(R.string.debug_buttons_title) -> openActivity(ButtonsDebugActivity::class.java)
            getString(R.string.debug_material_title) -> openActivity(MaterialDebugActivity::class.java)
        }
    }

    private fun <T : Activity> openActivity(c: Class<T>) {
        startActivity(Intent(this, c))
    }

    /**
     * Makes the up arrow act like back and reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
