package com.caltarix.prime.extension.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.prime.R
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import com.caltarix.prime.extension.presentation.PrimeExtensionPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

class PrimeExtensionContainerActivity : LocaleAwareActivity(), PrimeExtensionPresenter.View {

    /**
     * The application context is expected to provide the prime injector.
     */
    private fun getPrimeInjector(): PrimeInjector = (applicationContext as PrimeInjectorProvider).getPrimeInjector()
    private lateinit var presenter: PrimeExtensionPresenter
    private var resultShown = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prime_extension)
        resultShown = savedInstanceState?.getBoolean(RESULT_SHOWN_KEY) ?: false
        if (resultShown) return
        // The loading fragment is shown before the presenter starts, so it is on screen while the
        // extension call runs.
        replaceFragment(PrimeExtensionLoadingFragment.newInstance())
        // The presenter gets a scope cancelled in onDestroy, so a call still running when the
        // activity is stopped delivers its result, and work does not outlive the activity.
        presenter = getPrimeInjector().providePrimeExtensionLoadingPresenter(this, lifecycleScope)
        val bundle = intent.extras
        // The cast throws if the extra is missing or of another type; this activity must only be
        // started through the page that puts "prime_deeplink_param".
        val deeplinkParam = bundle?.getSerializable("prime_deeplink_param") as PrimeExtensionParam
        presenter.initPresenter(deeplinkParam)
    }

    /**
     * Each replace swaps the single container child with fade animations; the transaction is not
     * added to the back stack, so back leaves the activity. A result that comes while the activity
     * is stopped is committed all the same and shows when the activity starts again.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.long_fade_in,
            R.anim.short_fade_out,
            R.anim.long_fade_in,
            R.anim.short_fade_out
        ).replace(R.id.primeExtensionContainer, fragment).commitAllowingStateLoss()
    }

    /**
     * Called by the presenter when the extension call ends; swaps the loading fragment for the
     * result fragment.
     */
    override fun callFinished(nextScreen: PrimeExtensionResultScreen) {
        resultShown = true
        replaceFragment(PrimeExtensionResultFragment.newInstance(nextScreen))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RESULT_SHOWN_KEY, resultShown)
    }

    private companion object {
        private const val RESULT_SHOWN_KEY = "prime_extension_result_shown"
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }
}
