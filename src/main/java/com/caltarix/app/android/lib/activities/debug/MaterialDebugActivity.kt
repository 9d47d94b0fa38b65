/*
 * Debug screen for viewing Material components under the selected debug theme, with theme
 * switching from the base class menu. The toolbar becomes the action bar, with a localised title
 * and up navigation going back. Every button shares one handler that shows the same toast.
 */
package com.caltarix.app.android.lib.activities.debug

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.ActivityMaterialDebugBinding

class MaterialDebugActivity : BaseThemingActivity() {

    private lateinit var binding: ActivityMaterialDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.activityMaterialDebugToolbar)

        // Prefixes "Theming - " to the localised screen name.
        supportActionBar?.title = "Theming - ${getString(R.string.debug_material_title)}"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The clicked view is ignored, so every button shows the same message.
     */
    fun onButtonClick(view: View) {
        Toast.makeText(this, "Button clicked", Toast.LENGTH_SHORT).show()
    }

}
