/*
 * Hosts the guided login screens in an activity that also acts as the GoogleLauncher for its
 * injected graph. Two activity-result launchers each start a Google intent and pass the returned
 * data to the one callback registered for that flow. onCreate must inflate the layout before the
 * toolbar is set up, and builds the subcomponent with this activity as both activity and launcher.
 */
package com.caltarix.guidedlogin.common.presentation.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.ActionBar
import com.caltarix.guidedlogin.R
import com.caltarix.guidedlogin.common.di.GuidedLoginViewSubComponent
import com.caltarix.guidedlogin.common.extensions.guidedLoginComponent
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher
import com.caltarix.guidedlogin.databinding.GuidedLoginActivityBinding
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

class GuidedLoginView : LocaleAwareActivity(), GoogleLauncher {

  private lateinit var binding: GuidedLoginActivityBinding

  lateinit var guidedLoginComponent: GuidedLoginViewSubComponent

  /**
   * Each holds at most one callback; registering again replaces the earlier one, and a result that
   * arrives while none is set is dropped.
   */
  private var googleEmailSelectorLister: ((Intent?) -> Unit)? = null
  private var googleSignInLister: ((Intent?) -> Unit)? = null

  /**
   * These are registered as property initializers so the launchers exist before the activity
   * starts, which the result API requires.
   */
  private val googleEmailSelectorLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
      onEmailSelectorResponse(intent = result.data)
    }

  private val googleSignInLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
      onSignInResponse(intent = result.data)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = GuidedLoginActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initializeDependencyInjection()
    initToolBar()
  }

  /**
   * Passing this activity as googleLauncher lets injected objects start the Google flows through
   * the launchers above.
   */
  private fun initializeDependencyInjection() {
    val component = this.guidedLoginComponent()
    guidedLoginComponent = component.guidedLoginViewSubcomponentBuilder()
      .activity(this)
      .googleLauncher(this)
      .build()

    guidedLoginComponent.inject(this)
  }

  private fun initToolBar() {
    setSupportActionBar(binding.GuidedLoginToolbar)

    val supportBar: ActionBar? = supportActionBar

    supportBar?.let { supportBar: ActionBar ->
      supportBar.setDisplayHomeAsUpEnabled(true)
      supportBar.setHomeButtonEnabled(true)
      supportBar.setHomeAsUpIndicator(R.drawable.ic_back)
      supportBar.setDisplayShowTitleEnabled(false)
    }
  }

  /**
   * With no window action bar, the toolbar set in initToolBar can serve as the support action bar.
   */
  override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

  /**
   * Treats the toolbar's up arrow as a back press; returning true reports the navigation as
   * handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  private fun onEmailSelectorResponse(intent: Intent?) {
    googleEmailSelectorLister?.invoke(intent)
  }

  private fun onSignInResponse(intent: Intent?) {
    googleSignInLister?.invoke(intent)
  }

  override fun registerEmailSelectorListener(callback: (Intent?) -> Unit) {
    googleEmailSelectorLister = callback
  }

  override fun registerSignInListener(callback: (Intent?) -> Unit) {
    googleSignInLister = callback
  }

  override fun launchEmailSelector(intent: Intent) {
    googleEmailSelectorLauncher.launch(intent)
  }

  override fun launchSignIn(intent: Intent) {
    googleSignInLauncher.launch(intent)
  }
}
