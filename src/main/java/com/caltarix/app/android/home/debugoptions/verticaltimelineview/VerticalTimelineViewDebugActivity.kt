/*
 * Hosts a debug screen that shows a vertical timeline. The activity inflates its layout, sets the
 * adapter on the timeline, then hands itself to the presenter. The presenter pushes a fixed list
 * of items back through displayTimelineData into the adapter. It holds the activity as its view
 * only from onCreate until onDestroy.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview

import android.os.Bundle
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityVerticalTimelineStepViewBinding
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineItem
import com.caltarix.ui.activities.LocaleAwareActivity

class VerticalTimelineViewDebugActivity : LocaleAwareActivity(),
    VerticalTimelineViewDebugPresenter.View {

    private val binding by lazy {
        ActivityVerticalTimelineStepViewBinding.inflate(layoutInflater)
    }

    private val presenter: VerticalTimelineViewDebugPresenter by lazy {
        getDependencyInjector().provideVerticalTimelineViewDebugPresenter()
    }

    /**
     * The current market is fetched from the injector once, on first access in initView. Every
     * content view holder the adapter creates formats amounts with that market.
     */
    private val adapter: VerticalTimelineViewDebugAdapter by lazy {
        VerticalTimelineViewDebugAdapter(
            getDependencyInjector().provideCurrentMarket()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Runs after initView because the presenter delivers its data inside this call, so the
        // adapter is already set on the timeline when submitData arrives.
        presenter.onViewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view reference so it no longer calls back into this destroyed
        // activity.
        presenter.onViewDestroyed()
    }

    private fun initView() {
        with(binding) {
            title.text = "How does it work?"
            timeline.setAdapter(adapter)
        }
    }

    override fun displayTimelineData(data: List<VerticalTimelineItem>) {
        adapter.submitData(data)
    }
}
