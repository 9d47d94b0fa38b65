/*
 * Shows a full screen list of hand luggage options and lets the user confirm one. The presenter
 * drives the screen. onCreate builds the layout and wires the toolbar, list and bottom bar, then
 * calls presenter.start(). After that the presenter pushes the title, description, button label,
 * options, current selection and prices back through the View methods. Row taps reach the
 * presenter through onOptionSelected, and the bottom bar button sends the adapter's selected index
 * to onConfirmSelection. The presenter closes the screen through navigateBackToPassengerScreen,
 * which returns a boolean under HAND_LUGGAGE_SELECTION_UPDATED.
 */
package com.caltarix.app.android.ancillaries.handluggage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.app.android.ancillaries.handluggage.adapter.HandLuggageOptionsAdapter
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HandLuggageSelectionPageBinding
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageSelectionPagePresenter
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionOptionUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

class HandLuggageSelectionPageView : LocaleAwareActivity(),
    HandLuggageSelectionPagePresenter.View,
    HandLuggageOptionsAdapter.OptionSelectedCallback {

    /**
     * Created lazily with an empty list, with the activity as both context and selection callback;
     * populateOptions supplies the real rows later.
     */
    private val adapter: HandLuggageOptionsAdapter by lazy { HandLuggageOptionsAdapter(this, emptyList(), this) }
    /**
     * Lazy, so the injector is asked for the presenter only on first use, which is
     * presenter.start() in onCreate.
     */
    private val presenter: HandLuggageSelectionPagePresenter by lazy {
        getDependencyInjector().provideHandLuggageSelectionPagePresenter(this)
    }
    lateinit var binding: HandLuggageSelectionPageBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        overridePendingTransition(io.smooch.ui.R.anim.abc_slide_in_bottom, R.anim.stay_animated)
        binding = HandLuggageSelectionPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before presenter.start(), because the presenter's first callbacks write into
        // binding and the adapter that this step attaches.
        configureUI()
        presenter.start()
    }

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun setDescription(description: String) {
        binding.headerDescription.text = description
    }

    override fun setButtonLabel(buttonLabel: String) {
        binding.bottomBar.setButtonTitle(buttonLabel)
        binding.bottomBar.hideButtonSubtitle()
    }

    override fun populateOptions(options: List<HandLuggageSelectionOptionUiModel>) {
        adapter.options = options
        // The whole list is redrawn on every call, since the adapter is given no finer change
        // notice.
        adapter.notifyDataSetChanged()
    }

    override fun setCurrentSelection(index: Int) {
        adapter.setSelectedIndex(index)
    }

    override fun updateButtonInfo(price: String, priceDetail: String) {
        binding.bottomBar.setPrice(price)
        binding.bottomBar.setPriceTitle(priceDetail)
    }

    private fun configureUI() {
        setTheme(R.style.MaterialTheme)
        configureToolbar()
        configureRecyclerView()
        configureBottomBar()
    }

    private fun configureToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun configureRecyclerView() {
        ViewCompat.setNestedScrollingEnabled(binding.recycler, false)
        binding.recycler.layoutManager = LinearLayoutManager(baseContext)
        binding.recycler.adapter = adapter
    }

    private fun configureBottomBar() {
        binding.bottomBar.setOnButtonClickListener {
            // Confirms with the adapter's selected index at click time, not with the last model
            // passed to onOptionSelected.
            presenter.onConfirmSelection(adapter.selectedIndex)
        }
    }

    override fun navigateBackToPassengerScreen(updated: Boolean) {
        // Reuses the launching intent as the result, so any extras it arrived with go back along
        // with the flag.
        val returnIntent = intent
        returnIntent.putExtra(HAND_LUGGAGE_SELECTION_UPDATED, updated)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        // Set after finish so the closing screen slides down instead of using the default exit
        // animation.
        overridePendingTransition(0, R.anim.hide_to_bottom_quick)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow follows the same path as the system back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back does not close the activity here; closing is left to the
     * presenter. RESULT_OK with an empty intent is set first, so a finish without
     * navigateBackToPassengerScreen returns no updated flag.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        presenter.onBackPressed()
    }

    override fun onOptionSelected(optionSelected: HandLuggageSelectionOptionUiModel) {
        presenter.onOptionSelected(optionSelected)
    }

    companion object {
        /**
         * Key of the boolean extra put on the result intent in navigateBackToPassengerScreen.
         */
        const val HAND_LUGGAGE_SELECTION_UPDATED = "HandLuggageUpdated"
    }
}
