/*
 * Hosts the terms and conditions view as a fragment in a single container, with an up button in
 * the action bar. It acts as that view's navigator by setting the activity title when asked.
 */
package com.caltarix.app.android.myaccount

import android.os.Bundle
import android.view.MenuItem
import com.caltarix.presenter.contracts.navigators.TermsAndConditionsNavigatorInterface
import com.caltarix.ui.activities.LocaleAwareActivity

class TermsAndConditionsActivity : LocaleAwareActivity(), TermsAndConditionsNavigatorInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.travellink.R.layout.activity_single_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Every menu item is reported as handled, and super is never called.
        return true
    }

    private fun loadView() {
        // replace keeps just one terms fragment in the container, even when onCreate runs again
        // after recreation.
        supportFragmentManager.beginTransaction().replace(com.travellink.R.id.fl_container, TermsAndConditionsView()).commit()
    }

    /**
     * This is required by the navigator interface, and no action is needed here.
     */
    override fun onAuthProblem() {
        // does not require implementation
    }

    override fun setNavigationTitle(title: String?) {
        setTitle(title)
    }
}
