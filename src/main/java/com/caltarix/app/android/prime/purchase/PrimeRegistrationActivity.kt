/*
 * Hosts the Prime registration fragment in a single-view screen shown as a dismissible sheet with
 * a close icon. onCreate builds the fragment from the intent extras written by
 * PrimeRegistrationPage. The screen ends in one of two ways: a back or close press leaves no
 * result and is tracked, while closeScreenWithSubscriptionAdded returns RESULT_OK with the
 * shopping cart to the caller that used request code 501.
 */
package com.caltarix.app.android.prime.purchase

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.prime.passengers.PrimeRegistrationFragment
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

class PrimeRegistrationActivity : LocaleAwareActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_single_view)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(com.caltarix.ui.R.drawable.ic_close)
    }
    loadFragment()
  }

  /**
   * The close icon sends the home item id, which is routed through onBackPressed so it gets the
   * same animation and tracking as the system back button.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }

  override fun onBackPressed() {
    super.onBackPressed()
    // Runs after super so the slide-down exit applies to the finish that super starts.
    overridePendingTransition(R.anim.hold, com.caltarix.ui.R.anim.slide_out_down)
    getDependencyInjector().providePrimeFreeTrialTracker().trackPrimeRegistrationBackPressed()
  }

  private fun loadFragment() {
    val bundle = intent.extras
    // Bundle.getLong returns 0 for a missing key, and a null bundle also falls back to 0.
    val bookingId = bundle?.getLong("booking") ?: 0L
    // With no extras the fragment gets an empty traveller list.
    val travellers = if (bundle != null) bundle.getSerializable("travellers") as ArrayList<MembershipPurchaseTraveller> else ArrayList()

    val fragment = PrimeRegistrationFragment.newInstance(bookingId, travellers, bundle?.getString("email", "") ?: "")
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.fl_container, fragment)
      commit()
    }
    // Runs the commit right away, so the fragment is attached before onCreate returns.
    supportFragmentManager.executePendingTransactions()
  }

  /**
   * Finishes with RESULT_OK and the cart under "shopping_cart", which the caller reads in
   * onActivityResult.
   */
  fun closeScreenWithSubscriptionAdded(shoppingCart: ShoppingCart) {
    val data = Intent().apply {
      putExtra("shopping_cart", shoppingCart)
    }
    setResult(RESULT_OK, data)
    finish()
    overridePendingTransition(R.anim.hold, com.caltarix.ui.R.anim.slide_out_down)
  }
}
