package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.view.BaseCustomWidget
import com.caltarix.app.android.view.TACView
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.entities.shoppingcart.response.Insurance
import com.caltarix.presentation.bookingflow.insurance.InsuranceMandatoryWidgetPresenter

/**
 * An insurance that comes with the flight and cannot be removed: its title and name, and, when it
 * has conditions, a tap that opens its first conditions document.
 */
class InsuranceMandatoryWidget(context: Context?, private val insurance: Insurance) :
    BaseCustomWidget<InsuranceMandatoryWidgetPresenter>(context), InsuranceMandatoryWidgetPresenter.View {

    init {
        presenter.setWidgetText()
        presenter.setInsuranceDescription(insurance)
        if (presenter.areInsuranceConditionsOkey(insurance)) {
            setOnClickListener {
                presenter.trackMandatoryWidget()
                presenter.onConditionsDocumentClick(
                    insurance.conditionsUrls[0].url,
                    findViewById<TextView>(R.id.mandatory_insurance_title).text.toString()
                )
            }
        }
    }

    override fun setPresenter(): InsuranceMandatoryWidgetPresenter =
        dependencyInjector.provideInsuranceMandatoryWidgetPresenter(this)

    override fun getComponentLayout(): Int = R.layout.widget_insurance_mandatory

    override fun initComponent() {}

    override fun initOneCMSText() {}

    override fun setInsuranceDescription(description: String) {
        findViewById<TextView>(R.id.mandatory_insurance_text).text = description
    }

    override fun setInsuranceTitleText(title: String) {
        findViewById<TextView>(R.id.mandatory_insurance_title).text = title
    }

    override fun noPdfUrlAvailable(paragraph: String, cta: String) {
        DialogHelper(context).showAlert(null, paragraph, cta)
    }

    override fun startTACView(title: String, url: String) {
        val intent = Intent(context, TACView::class.java)
        intent.putExtra("DocumentTitle", title)
        intent.putExtra("linkICF", url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
