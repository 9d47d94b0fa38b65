package com.caltarix.app.android.home.debugoptions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityAbPartitionsDebugBinding
import com.caltarix.app.android.lib.databinding.RowAbPartitionsDebugBinding
import com.caltarix.presentation.home.debugoptions.ABItemUiModel
import com.caltarix.presentation.home.debugoptions.ABPartitionsDebugPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

/**
 * Debug screen listing every A/B test with the partition the device is in; a partition picked here
 * overrides the assigned one. The menu filters the list, refreshes the assignments or forces every
 * test to partition A or B.
 */
class ABPartitionsDebugActivity : LocaleAwareActivity(), ABPartitionsDebugPresenter.View {

    private lateinit var binding: ActivityAbPartitionsDebugBinding
    private lateinit var presenter: ABPartitionsDebugPresenter
    private val adapter = PartitionsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbPartitionsDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abPartitionsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.abPartitionsDebugRecycler.layoutManager = LinearLayoutManager(this)
        binding.abPartitionsDebugRecycler.adapter = adapter
        presenter = getDependencyInjector().provideABPartitionsDebugPresenter(this)
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val searchView = SearchView(this)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                presenter.onFilterChanged(newText)
                return true
            }
        })
        menu.add(Menu.NONE, FILTER, Menu.NONE, "Filter").setActionView(searchView)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, REFRESH, Menu.NONE, "Refresh ABs")
        menu.add(Menu.NONE, FORCE_A, Menu.NONE, "Force all partitions A")
        menu.add(Menu.NONE, FORCE_B, Menu.NONE, "Force all partitions B")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            REFRESH -> presenter.onRefreshClick()
            FORCE_A -> presenter.onForceAllPartitionsAClick()
            FORCE_B -> presenter.onForceAllPartitionsBClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun showLoading() {
        binding.abPartitionsDebugLoader.visibility = View.VISIBLE
    }

    override fun populateView(items: List<ABItemUiModel>) {
        binding.abPartitionsDebugLoader.visibility = View.GONE
        adapter.items = items
    }

    override fun showError(message: String) {
        binding.abPartitionsDebugLoader.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(message: String) {
        binding.abPartitionsDebugLoader.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private inner class PartitionsAdapter : RecyclerView.Adapter<PartitionViewHolder>() {

        var items: List<ABItemUiModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PartitionViewHolder(RowAbPartitionsDebugBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PartitionViewHolder, position: Int) = holder.bind(items[position])
    }

    private inner class PartitionViewHolder(private val row: RowAbPartitionsDebugBinding) :
        RecyclerView.ViewHolder(row.root) {

        fun bind(item: ABItemUiModel) {
            row.abPartitionsDebugName.text = if (item.isModifiedDebug) "${item.name} *" else item.name
            row.abPartitionsDebugDescription.text = item.description
            row.abPartitionsDebugSpinner.onItemSelectedListener = null
            row.abPartitionsDebugSpinner.adapter =
                ArrayAdapter(this@ABPartitionsDebugActivity, android.R.layout.simple_spinner_dropdown_item, item.possibleValues)
            row.abPartitionsDebugSpinner.setSelection(item.valueIndex.coerceIn(0, item.possibleValues.size - 1), false)
            row.abPartitionsDebugSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position != item.valueIndex) {
                        presenter.onPartitionSelected(item.name, position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private companion object {
        const val FILTER = 1
        const val REFRESH = 2
        const val FORCE_A = 3
        const val FORCE_B = 4
    }
}
