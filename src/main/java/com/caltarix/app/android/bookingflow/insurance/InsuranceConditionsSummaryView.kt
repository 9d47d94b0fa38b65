/*
 * Shows the conditions summary for one insurance policy and passes the user's document taps to a
 * presenter. onCreate reads the insurance model from the launching intent, gets the presenter,
 * binds the text views and then asks the presenter for content by policy. The presenter's answers
 * arrive through the View callbacks showContent, navigateToWebView and navigateToExternalWebview.
 * The insurance model and the presenter are set once in onCreate, and the click handlers read them
 * later.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.view.TACView
import com.caltarix.presentation.bookingflow.insurance.InsuranceConditionsSummaryPresenter
import com.caltarix.presentation.bookingflow.insurance.entity.ConditionsSummaryUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R
import java.util.Locale

class InsuranceConditionsSummaryView :
    LocaleAwareActivity(),
    InsuranceConditionsSummaryPresenter.View {
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvProductInfo: TextView
    private lateinit var tvGeneralTerms: TextView
    private lateinit var tvDisclosure: TextView

    private lateinit var presenter: InsuranceConditionsSummaryPresenter

    private lateinit var insurance: InsuranceWidgetUiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurances_conditions_summary)
        // The launching intent must carry a serialized InsuranceWidgetUiModel under
        // INSURANCE_PARAM; the non-null cast fails if the extra is missing or of another type.
        insurance = intent.getSerializableExtra(INSURANCE_PARAM) as InsuranceWidgetUiModel
        getDependencyInjector().provideInsuranceConditionsSummaryPresenter(this).also { presenter = it }
        // Views are bound before configureViews so the lateinit text views are ready if the
        // presenter calls showContent straight away.
        bindViews()
        configureViews()
    }

    fun bindViews() {
        tvTitle = findViewById(R.id.tvInsuranceConditionsTitle)
        tvDescription = findViewById(R.id.description)
        tvProductInfo = findViewById(R.id.product_information)
        tvGeneralTerms = findViewById(R.id.general_terms)
        tvDisclosure = findViewById(R.id.disclosure)
    }

    fun configureTopBar(title: String) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(title)
        }
    }

    fun configureViews() {
        // The policy is lowercased with the device locale before it reaches the presenter, while
        // the click handlers pass it unchanged.
        presenter.configureView(insurance.policy.lowercase(Locale.getDefault()))
    }

    override fun showContent(uiModel: ConditionsSummaryUiModel) {
        // Listeners are attached only here, so the document rows ignore taps until content has
        // been shown; each call replaces the earlier listeners.
        configureTopBar(uiModel.topbar)
        tvTitle.text = uiModel.title
        tvDescription.text = uiModel.description
        tvProductInfo.text = uiModel.productInfo
        tvGeneralTerms.text = uiModel.generalTerms
        tvDisclosure.text = uiModel.disclosure
        configureListeners()
    }

    fun configureListeners() {
        // Product info and general terms give the presenter the policy plus the basic or extended
        // conditions URL as text, while the disclosure row sends only the policy.
        tvProductInfo.setOnClickListener {
            insurance.policy.also {
                presenter.onClickProductInfo(it, insurance.basicConditionsUrl.toString())
            }
        }
        tvGeneralTerms.setOnClickListener {
            insurance.policy.also {
                presenter.onClickGeneralTerms(it, insurance.extendedConditionsUrl.toString())
            }
        }
        tvDisclosure.setOnClickListener {
            presenter.onClickDisclosure(insurance.policy)
        }
    }

    /**
     * INSURANCE_PARAM is the extra read in onCreate; the other two keys are written for the
     * document viewer started by navigateToWebView.
     */
    companion object {
        const val INSURANCE_PARAM = "Insurance"
        const val DOCUMENT_TITLE_PARAM = "DocumentTitle"
        const val LINK_ICF_PARAM = "linkICF"
    }

    override fun navigateToWebView(link: String, pdfName: String, title: String) {
        // Opens the in-app document viewer with the document name, link and title as extras,
        // started as a new task.
        Intent(this, TACView::class.java).run {
            putExtra(DOCUMENT_TITLE_PARAM, pdfName)
            putExtra(LINK_ICF_PARAM, link)
            putExtra(TACView.TITLE, title)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    override fun navigateToExternalWebview(link: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).run {
            // NO_HISTORY keeps the opened viewer out of the back stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            startActivity(this)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home id is the up arrow enabled in configureTopBar; it acts as back and consumes the
        // event.
        return if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }
}
