package com.caltarix.app.android.view.custom.search.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.PaxAndClassLayoutBinding
import com.caltarix.presentation.bookingflow.search.PaxAndClassSelectionPresenter
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

/**
 * Picks the passengers and the cabin class of a search, starting from the configuration given in
 * the "EXTRA_PAX_AND_CLASS_CONFIG" extra. Accepting a valid configuration returns it with the
 * "PASSENGERS" and "CABIN_CLASS" extras; an invalid one (for example more infants than adults) is
 * explained and kept on screen.
 */
class PaxAndClassSelectionActivity : LocaleAwareActivity(), PaxAndClassSelectionPresenter.View {

    private lateinit var binding: PaxAndClassLayoutBinding
    private lateinit var presenter: PaxAndClassSelectionPresenter
    private var acceptItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaxAndClassLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        presenter = getDependencyInjector().providePaxAndClassSelectionPresenter(this)
        (intent.getSerializableExtra("EXTRA_PAX_AND_CLASS_CONFIG") as PaxAndClassConfig?)?.let { config ->
            config.passengers?.let { binding.passengers.setDefaultPassengers(it) }
            config.cabinClass?.let { binding.cabinClass.setDefaultCabinClass(it) }
            binding.passengers.setIsResidentDiscountAvailable(config.isResidentDiscountAvailable)
            binding.passengers.setSelectedDestinationName(config.selectedDestiantion)
        }
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_accept, menu)
        acceptItem = menu.findItem(R.id.item_accept)
        presenter.onMenuCreated()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.item_accept -> {
                if (binding.passengers.isValidConfiguration) {
                    val result = Intent()
                    result.putExtra("PASSENGERS", binding.passengers.obtain())
                    result.putExtra("CABIN_CLASS", binding.cabinClass.obtain())
                    setResult(RESULT_OK, result)
                    finish()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun renderMenuItemText(text: String) {
        acceptItem?.title = text
    }

    override fun renderToolbarTitle(text: String) {
        title = text
    }
}
