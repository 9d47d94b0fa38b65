/*
 * Shows the account screen inside an activity without an action bar. On first creation the account
 * fragment and an empty placeholder share one container, with the account fragment hidden, so only
 * the placeholder is visible until the activity resumes. Each onResume then hides the placeholder
 * and shows the account fragment. Both steps use commitNow, so the change is applied before the
 * lifecycle method returns.
 */
package com.caltarix.app.android.myaccount

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

class CaltarixMyAccountActivity : LocaleAwareActivity() {

    private lateinit var accountFragment: MyAccountView
    private lateinit var blankFragment: BlankFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.travellink.R.layout.activity_my_account)
        blankFragment = BlankFragment.newInstance()
        accountFragment = MyAccountView.newInstance()
        if (savedInstanceState == null) {
            // replace clears the container and puts the account fragment in it, and add stacks the
            // placeholder on top; hiding the account fragment leaves only the placeholder showing.
            supportFragmentManager.beginTransaction()
                .replace(com.qualtrics.R.id.container, accountFragment)
                .add(com.qualtrics.R.id.container, blankFragment)
                .hide(accountFragment)
                .commitNow()
        }
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }

    public override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the account fragment is shown again
        // after the activity returns to the foreground.
        supportFragmentManager.beginTransaction()
            .hide(blankFragment)
            .show(accountFragment)
            .commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, but the item still reaches super and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This fragment has no view or state of its own and serves only as a placeholder in the
     * container.
     */
    class BlankFragment : Fragment() {
        companion object {
            fun newInstance() = BlankFragment()
        }
    }
}
