package garnofen.core.ui.modules.user

import android.view.View

import garnofen.core.databinding.CtLeadDriverDetailsLoyaltyBinding

/**
 * Opens the loyalty programme's terms: the pair holds the link text and the terms' URL.
 */
internal class TermsClickListener(
    private val terms: Pair<String, String>,
    private val userView: UserView,
    loyaltyBinding: CtLeadDriverDetailsLoyaltyBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        userView.router.userOpenLoyaltyTermsAndConditions(terms.second)
    }
}
