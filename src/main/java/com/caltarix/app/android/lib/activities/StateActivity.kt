/*
 * Shows a list of state names with sticky headers, lets the user narrow it with a search box, and
 * returns the chosen state to the caller. onCreate loads the configuration, market and fonts,
 * reads the passenger index, sets up the action bar and then starts the presenter. The presenter
 * answers through populateStateList, or a data-list listener answers through onResponse; both fill
 * states and install a new StateAdapter. Search builds temporary adapters over subsets of states.
 * A row tap returns the row's state name and the passenger index to the caller, then closes the
 * screen.
 */
package com.caltarix.app.android.lib.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import com.caltarix.app.android.bookingflow.passengers.adapter.StateAdapter
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.ActivityStickyFastBinding
import com.caltarix.bookingflow.passenger.entity.ContactState
import com.caltarix.data.configuration.Fonts
import com.caltarix.domain.data.net.listener.OnRequestDataListListener
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.error.MslError
import com.caltarix.presentation.bookingflow.passenger.StatePresenter

class StateActivity : CaltarixForegroundBaseActivity(), StatePresenter.View,
	AdapterView.OnItemClickListener, OnRequestDataListListener<String> {

    private lateinit var binding: ActivityStickyFastBinding
    /**
     * Only set once populateStateList or onResponse runs. Searching and row clicks before then
     * reach an uninitialised adapter. After a search it holds the filtered list, so click
     * positions map to filtered rows.
     */
    private lateinit var stateAdapter: StateAdapter
    private lateinit var configuration: Configuration
    private lateinit var market: Market
    private lateinit var fonts: Fonts
    private lateinit var statePresenter: StatePresenter

	/**
	 * Echoed back unchanged in the result, so the caller can tell which passenger the state
	 * belongs to. It defaults to 0 when the extra is absent.
	 */
	private var mPassengerIndex: Int = 0

    /**
     * Always holds the full unfiltered list. The search filter reads from it and never changes it.
     */
    private var states: MutableList<String> = ArrayList()

	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStickyFastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration()
        market = configuration.currentMarket
        fonts = dependencyInjector.provideFonts()
		readExtras()
		initializeUi()

        // Runs after the UI setup because the presenter may call back into populateStateList,
        // which needs binding and fonts.
        initPresenter()
    }

	private fun readExtras() {
		mPassengerIndex = intent.getIntExtra("PASSENGER_INDEX", 0)
	}

	private fun initializeUi() {
		val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title =
                dependencyInjector.provideLocalizableInteractor().getString("formfieldrow_placeholder_state_name")
        }
	}

    private fun initPresenter() {
        statePresenter = dependencyInjector.provideCaltarixCountriesPresenter(this)
        statePresenter.initPresenter()
    }

    override fun populateStateList(stateList: List<ContactState>) {
        sortedStateList(stateList)
        stateAdapter = StateAdapter(this, states, fonts)
        val statesListView = binding.list
        statesListView.setOnItemClickListener(this)
        statesListView.isDrawingListUnderStickyHeader = true
        statesListView.setAreHeadersSticky(true)
        statesListView.adapter = stateAdapter
        statesListView.stickyHeaderTopOffset = 0
    }

    /**
     * Relies on ContactState being Comparable. Names are appended to states in that sort order,
     * not alphabetically by name unless the comparison says so.
     */
    private fun sortedStateList(contactStateList: List<ContactState>) {
        contactStateList.sorted().forEach {
            states.add(it.name)
        }
    }

	override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
		// position is taken from the current adapter, so after filtering it indexes the filtered
		// list rather than states.
		val state = stateAdapter.getItem(position)

		val returnIntent = Intent()
        returnIntent.putExtra("STATE_SELECTED", state)
		returnIntent.putExtra("PASSENGER_INDEX", mPassengerIndex)
		setResult(Activity.RESULT_OK, returnIntent)
		finish()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_destinations_activity, menu)
		menu.findItem(R.id.btn_search_destination).title = dependencyInjector.provideLocalizableInteractor().getString("common_flight")
		val actionView = menu.findItem(R.id.btn_search_destination).actionView
		(actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean {
				// Returning false leaves submit to SearchView's default handling; the list only
				// reacts to text changes.
				return false
			}

			override fun onQueryTextChange(newText: String): Boolean {
				val filteredTerritoryList = filterCountryList(newText)
				// With no matches the adapter is not replaced, so the last non-empty result stays
				// on screen. For example, after "Al" shows Alabama and Alaska, typing "Alz" leaves
				// those two visible.
				if (!filteredTerritoryList.isEmpty()) {
					stateAdapter = StateAdapter(applicationContext, filteredTerritoryList, fonts)
                    binding.list.adapter = stateAdapter
				}
				return true
			}
		})
		return true
	}

	/**
	 * Case-insensitive prefix match using the market's locale for uppercasing. For example, "al"
	 * becomes "AL" and matches "Alabama" and "Alaska" but not "Texas". An empty query returns the
	 * full states list itself.
	 */
	private fun filterCountryList(searchedText: String): List<String> {

        if (TextUtils.isEmpty(searchedText)) {
            return states
        }

        val filteredTerritoryList = ArrayList<String>()
		if (!TextUtils.isEmpty(searchedText)) {
			for (state in states) {
                val isStateValid = state
					.uppercase(market.localeEntity.getCurrentLocale()).startsWith(
						searchedText.uppercase(market.localeEntity.getCurrentLocale())
					)
				if (isStateValid) {
					filteredTerritoryList.add(state)
				}
			}
		}
		return filteredTerritoryList
	}

	override fun onResponse(data : List<String>) {
        // Copies the incoming data so states can later be changed without touching the caller's
        // list.
        this.states = data.toMutableList()
        stateAdapter = StateAdapter(this, states, fonts)
        val handler = Handler(Looper.getMainLooper())
        // The adapter is attached on the main looper so the list view is only touched on the UI
        // thread, whichever thread delivers the response.
        handler.post {
            val stateListView = binding.list
            stateListView.adapter = stateAdapter
            stateListView.stickyHeaderTopOffset = 0
        }
    }

    override fun onError(requestError: MslError?, errorMessage: String?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			onBackPressed()
		}
		// The home item still goes to super after going back, and super's result is returned.
		return super.onOptionsItemSelected(item)
	}

}
