/*
 * Debug screen that lists every BaggageWidgetType and, when one is tapped, opens a page that
 * renders BaggageWidgetView for that type. The activity puts the list fragment into frameLayout
 * with replace and gives it a listener. The listener turns a tap into a details fragment that is
 * added on top with custom animations and a back stack entry, so going back shows the list again.
 * The details fragment gets its type only through the Serializable arguments bundle that
 * newInstance builds, so it must be created through newInstance.
 */
package com.caltarix.baggageInFunnel.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.databinding.BaggageWidgetDebugActivityBinding
import com.caltarix.baggageInFunnel.view.adapter.BaggageWidgetDebugEnumAdapter
import com.caltarix.ui.activities.LocaleAwareActivity

class BaggageWidgetDebugActivity : LocaleAwareActivity() {

    /**
     * Assigned in onCreate before any fragment transaction reads frameLayout from it.
     */
    private lateinit var binding: BaggageWidgetDebugActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; its root becomes the content view, so binding.frameLayout.id
        // names a container that fragment transactions can find.
        binding = BaggageWidgetDebugActivityBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        setupActionBar()
        renderView()
    }

    private fun renderView() {
        // renderView runs on every onCreate, so each creation replaces the container's content
        // with a new list fragment holding a new listener.
        with(BaggageWidgetDebugListFragment.newInstance()) {
            setOnBaggageWidgetDebugListListener(object :
                BaggageWidgetDebugListFragment.OnBaggageWidgetDebugListListener {
                // The index is ignored; the type alone selects what the details page shows.
                override fun onItemSelected(baggageWidgetTypeItem: BaggageWidgetType, index: Int) {
                    renderDetailsFragment(baggageWidgetTypeItem)
                }
            })
            renderListFragment(this)
        }
    }

    private fun setupActionBar() {
        title = "Decoupled Bags Widget"
        // The Up arrow's click arrives as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.subtitle
    }

    private fun renderListFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // replace removes whatever the container holds and adds no back stack entry, so back
            // from the list is not undone by a pop.
            replace(
                binding.frameLayout.id,
                fragment
            )
            commit()
        }
    }

    private fun renderDetailsFragment(type: BaggageWidgetType) {
        val fragment = BaggageWidgetDebugListItemDetailsFragment.newInstance(type)
        supportFragmentManager.beginTransaction().apply {
            // The four animations are for enter, exit, pop enter and pop exit, so the pop pair
            // runs when the details page is removed from the back stack.
            setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            // add keeps the list fragment in the container underneath; the tag is the class's
            // simple name.
            add(binding.frameLayout.id, fragment, fragment.javaClass.simpleName)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            // The back stack entry lets back remove the details page and return to the list.
            addToBackStack(null)
            commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is handled the same way as system back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    class BaggageWidgetDebugListFragment :
        Fragment(R.layout.layout_baggage_widget_debug_list_fragment) {

        /**
         * Null until the activity sets it; taps before then are ignored.
         */
        private var listener: OnBaggageWidgetDebugListListener? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            with(view.findViewById<RecyclerView>(R.id.recyclerViewData)) {
                layoutManager = LinearLayoutManager(view.context)
                // The adapter's lambda receives the tapped item and its position and forwards
                // both.
                adapter = BaggageWidgetDebugEnumAdapter(createDummyData()) { item, index ->
                    listener?.onItemSelected(item, index)
                }
            }
        }

        private fun createDummyData(): List<BaggageWidgetType> {
            // One entry for each enum constant, in declaration order.
            return BaggageWidgetType.values().toMutableList()
        }

        fun setOnBaggageWidgetDebugListListener(onBaggageWidgetDebugListListener: OnBaggageWidgetDebugListListener) {
            this.listener = onBaggageWidgetDebugListListener
        }

        interface OnBaggageWidgetDebugListListener {
            fun onItemSelected(item: BaggageWidgetType, index: Int)
        }

        companion object {
            @JvmStatic
            fun newInstance(): BaggageWidgetDebugListFragment =
                BaggageWidgetDebugListFragment()
        }
    }

    class BaggageWidgetDebugListItemDetailsFragment :
        Fragment(R.layout.layout_baggage_widget_debug_list_item_details_fragment) {

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Without arguments holding this key, the cast of null to the non-null type throws, so
            // the fragment relies on newInstance having set them.
            val baggageWidgetTypeItem = arguments?.getSerializable(BAGGAGE_WIDGET_TYPE_ITEM) as BaggageWidgetType
            with(view.findViewById<TextView>(R.id.textViewScenario)) {
                // The scenario value is put into the %s slot, e.g. a scenario of 3 gives "Scenario
                // 3".
                text = "Scenario %s".format(baggageWidgetTypeItem.scenario)
            }
            with(view.findViewById<TextView>(R.id.textViewLabel)) {
                text = baggageWidgetTypeItem.commonName
            }
            with(view.findViewById<BaggageWidgetView>(R.id.baggageWidgetView)) {
                // Hands the selected type to the widget so it renders that case.
                setWidgetType(baggageWidgetTypeItem)
            }
        }

        companion object {
            /**
             * The same key is used to write the argument in newInstance and to read it in
             * onViewCreated.
             */
            private const val BAGGAGE_WIDGET_TYPE_ITEM: String = "baggageWidgetTypeItem"

            @JvmStatic
            fun newInstance(baggageWidgetTypeItem: BaggageWidgetType): BaggageWidgetDebugListItemDetailsFragment =
                BaggageWidgetDebugListItemDetailsFragment()
                    .apply {
                        val bundle = Bundle()
                        // Storing the type in arguments, not in a field, lets the fragment manager
                        // keep it when it recreates the fragment.
                        bundle.putSerializable(BAGGAGE_WIDGET_TYPE_ITEM, baggageWidgetTypeItem)
                        arguments = bundle
                    }
        }
    }
}
