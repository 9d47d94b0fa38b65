package com.caltarix.app.android.myaccount

import android.os.Bundle
import com.caltarix.app.android.navigator.BaseNavigator
import com.caltarix.app.android.view.myaccount.AboutContactUsCOVIDView
import com.caltarix.app.android.view.myaccount.AboutContactUsView
import com.caltarix.presentation.myaccount.AboutContactUsPresenter
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface
import com.travellink.R

/**
 * The contact us screen; its presenter picks the regular contact options or the variant used
 * during the COVID-19 period.
 */
class AboutContactUsActivity : BaseNavigator(), ContactUsNavigatorInterface, AboutContactUsPresenter.View {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_view)
        setUpToolbarButton(0)
        if (savedInstanceState == null) {
            dependencyInjector.provideAboutContactUsPresenter(this)
        }
    }

    override fun showAboutContactUs() {
        replaceFragment(R.id.fl_container, AboutContactUsView())
    }

    override fun showAboutContactUsCOVID() {
        replaceFragment(R.id.fl_container, AboutContactUsCOVIDView())
    }
}
