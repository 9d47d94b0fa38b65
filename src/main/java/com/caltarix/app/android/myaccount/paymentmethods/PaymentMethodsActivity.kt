/*
 * Screen that lists saved payment cards and is driven by PaymentMethodsPresenter, which calls back
 * through populateView, showCards and showEmpty. onCreate builds the UI before creating the
 * presenter. The adapter and add-button lambdas read the lateinit presenter only when clicked, so
 * it is already set by then. Toolbar up and system back both run the default back handling and
 * then notify the presenter, and onResume is forwarded too.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityPaymentMethodsBinding
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardUiModel
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsEmptyUiModel
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsPresenter
import com.caltarix.presentation.myaccount.paymentmethods.PaymentMethodsUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.app.android.common.ui.RecyclerItemSeparationDecoration
import com.caltarix.ui.extensions.setTintForCompoundDrawables

class PaymentMethodsActivity : LocaleAwareActivity(), PaymentMethodsPresenter.View {
    private lateinit var binding: ActivityPaymentMethodsBinding
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    private lateinit var paymentMethodsPresenter: PaymentMethodsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeUi()
        paymentMethodsPresenter = getDependencyInjector().providePaymentMethodsPresenter(this, this@PaymentMethodsActivity)
        paymentMethodsPresenter.init()
    }

    private fun initializeUi() {
        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each card click passes both the card model and the clicked view on to the presenter.
        paymentMethodsAdapter = PaymentMethodsAdapter { creditCard, view -> paymentMethodsPresenter.onCardClick(creditCard, view) }
        binding.activityPaymentMethodsRecycler.adapter = paymentMethodsAdapter
        binding.activityPaymentMethodsRecycler.addItemDecoration(RecyclerItemSeparationDecoration(this))
        binding.activityPaymentMethodsAdd.setOnClickListener { paymentMethodsPresenter.onAddPaymentMethodClick() }
        // The add button's compound drawables are tinted neutral_0.
        binding.activityPaymentMethodsAdd.setTintForCompoundDrawables(com.travellink.R.color.neutral_0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow goes through onBackPressed so the presenter hears about it just like a
            // system back press.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        paymentMethodsPresenter.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        paymentMethodsPresenter.onResume()
    }

    override fun populateView(uiModel: PaymentMethodsUiModel) {
        supportActionBar?.title = uiModel.title
        binding.activityPaymentMethodsAdd.text = uiModel.addCard
    }

    override fun showCards(creditCards: List<CreditCardUiModel>) {
        paymentMethodsAdapter.updateCards(creditCards)
        // The recycler and the empty layout are switched as a pair here and in showEmpty, so only
        // one of them is ever visible.
        binding.activityPaymentMethodsRecycler.visibility = View.VISIBLE
        binding.activityPaymentMethodsEmptyLayout.visibility = View.GONE
    }

    override fun showEmpty(emptyModel: PaymentMethodsEmptyUiModel) {
        binding.activityPaymentMethodsEmptyTitle.text = emptyModel.title
        binding.activityPaymentMethodsEmptyDescription.text = emptyModel.description
        binding.activityPaymentMethodsRecycler.visibility = View.GONE
        binding.activityPaymentMethodsEmptyLayout.visibility = View.VISIBLE
    }
}
