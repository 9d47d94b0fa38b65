/*
 * Shows a QA screen that lists deals. It inflates a list layout, wires the up arrow, then builds a
 * DI subcomponent that gets this activity as the presenter's View and its lifecycleScope. The
 * presenter loads deals in that scope and calls back showList, which fills the RecyclerView.
 */
package com.caltarix.prime.qa

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeComponent
import com.caltarix.prime.common.extensions.qaSubComponent
import com.caltarix.prime.deals.domain.PrimeDeals
import com.caltarix.ui.activities.LocaleAwareActivity
import javax.inject.Inject

class PrimeDealsCallCheckQAActivity : LocaleAwareActivity(), PrimeDealsCallCheckQAPresenter.View {
    @Inject
    lateinit var presenter: PrimeDealsCallCheckQAPresenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prime_qa_deals_list)
        setupActionBar()
        // This runs after setContentView because creating the presenter starts the load, and its
        // showList callback looks up dealList in this layout.
        initializeDependencyInjection()
    }

    private fun setupActionBar() {
        setTitle(R.string.prime_qa_deals_call_check_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initializeDependencyInjection() {
        // Passing lifecycleScope ties the presenter's load to this activity, so the load is
        // cancelled on destroy instead of calling showList afterwards.
        primeComponent().qaSubComponent().primeDealsCallCheckQASubComponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    override fun showList(deals: List<PrimeDeals>) {
        val adapter = QADealsAdapter(deals)
        val rv = findViewById<RecyclerView>(R.id.dealList)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }
}
