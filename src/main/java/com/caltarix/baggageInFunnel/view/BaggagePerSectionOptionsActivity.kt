/*
 * Hosts a per-section baggage options screen driven by a string list in the launch intent under
 * bagsWidgetUiExtra. Element 0 becomes the action bar title, and element 1, the UI model as a
 * string, goes to a BaggagePerSectionOptionsFragment placed in the frame layout. Up navigation
 * goes through the same back handling.
 */
package com.caltarix.baggageInFunnel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.caltarix.baggageInFunnel.databinding.BaggageWidgetActivityBinding
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.inTransaction

class BaggagePerSectionOptionsActivity : LocaleAwareActivity() {
    private lateinit var binding: BaggageWidgetActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaggageWidgetActivityBinding.inflate(LayoutInflater.from(this))
        val extra = intent.getStringArrayListExtra("bagsWidgetUiExtra")
        setContentView(binding.root)

        populateActionBar()
        // A missing list gives null and skips the fragment, but a list with fewer than two entries
        // makes get(1) throw.
        renderDetailsFragment(extra?.get(1))
    }

    private fun renderDetailsFragment(uiModelAsString: String?) {
        // With no model string nothing is added, so the frame stays empty.
        if (uiModelAsString != null) {
            supportFragmentManager.inTransaction {
                replace(
                    binding.frameLayout.id,
                    BaggagePerSectionOptionsFragment.newInstance(uiModelAsString)
                )
            }
        }
    }

    fun populateActionBar() {
        supportActionBar?.apply {
            val extra = intent.getStringArrayListExtra("bagsWidgetUiExtra")
            title = extra?.get(0)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // After the default back handling, the fragment back stack is popped as well.
        super.onBackPressed()
        supportFragmentManager.popBackStack()
    }
}
