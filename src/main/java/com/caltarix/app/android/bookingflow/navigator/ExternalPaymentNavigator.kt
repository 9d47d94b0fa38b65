package com.caltarix.app.android.bookingflow.navigator

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.caltarix.app.android.bookingflow.view.ExternalPaymentView
import com.caltarix.app.android.bookingflow.view.KlarnaExternalPaymentView
import com.caltarix.app.android.bookingflow.view.PaypalExternalPaymentView
import com.caltarix.app.android.bookingflow.view.TrustlyExternalPaymentView
import com.caltarix.app.android.lib.databinding.ActivityExternalPaymentBinding
import com.caltarix.app.android.navigator.BaseNavigator
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.presenter.contracts.ExternalPaymentNavigatorInterface
import com.travellink.R

/**
 * Shows the page of a payment that needs the user outside the app (a wallet, a pay-later or bank
 * provider, or a card's 3-D Secure check) and hands the data to resume the booking back to the
 * screen that opened it, with result code 2 and the "resume_data_request" extra.
 */
class ExternalPaymentNavigator : BaseNavigator(), ExternalPaymentNavigatorInterface {

    private lateinit var externalPaymentView: ExternalPaymentView
    private var collectionMethodType: CollectionMethodType? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityExternalPaymentBinding.inflate(layoutInflater).root)
        collectionMethodType = intent.getSerializableExtra("EXTRA_COLLECTION_METHOD") as CollectionMethodType?
        val userInteraction = intent.getSerializableExtra("USER_INTERACTION") as UserInteraction
        externalPaymentView = supportFragmentManager.findFragmentById(R.id.fl_container_external_payment) as ExternalPaymentView?
            ?: createView(collectionMethodType).setInstance(userInteraction).also {
                replaceFragment(R.id.fl_container_external_payment, it)
            }
    }

    private fun createView(collectionMethodType: CollectionMethodType?): ExternalPaymentView =
        when (collectionMethodType) {
            CollectionMethodType.PAYPAL -> PaypalExternalPaymentView()
            CollectionMethodType.KLARNA -> KlarnaExternalPaymentView()
            CollectionMethodType.TRUSTLY -> TrustlyExternalPaymentView()
            else -> ExternalPaymentView()
        }

    /**
     * A card payment offers the 3-D Secure help.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (collectionMethodType == CollectionMethodType.CREDITCARD) {
            menu.add(Menu.NONE, HELP_ITEM_ID, Menu.NONE, "")
                .setIcon(R.drawable.ic_outline_info_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            HELP_ITEM_ID -> {
                externalPaymentView.showHelpInfoDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        externalPaymentView.trackGoBack()
        externalPaymentView.onBackPressed()
    }

    override fun finishExternalPaymentNavigator(resultCode: Int, resumeDataRequest: ResumeDataRequest?) {
        val intent = Intent()
        intent.putExtra("resume_data_request", resumeDataRequest)
        setResult(resultCode, intent)
        finish()
    }

    private companion object {
        const val HELP_ITEM_ID = 1
    }
}
