/*
 * Shows a cash banner built from a CashBannerData passed in through newInstance's arguments. On
 * view creation it hides the root unless the data is present and its flag is set. Otherwise it
 * copies the fields into a CashBannerVO, loads the logo, and fills the title and message views,
 * hiding each one that is blank. A message containing the placeholder gets the discount, formatted
 * with the currency code, substituted in and coloured with the theme's cash secondary text colour.
 * The root is also hidden when neither title nor message is shown.
 */
package garnofen.core.ui.modules.cash

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.doubleToMoney
import garnofen.core.databinding.CtCashBigBannerBinding
import garnofen.core.ui.modules.cash.model.Logo
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.ui.GlideWrapper

/**
 * Garnofen cash big banner fragment
 */

class CtCashBigBannerFragment : Fragment(
    R.layout.ct_cash_big_banner
) {

    /**
     * Binds to the view through requireView, so it may only be read from onViewCreated onward.
     */
    private val binding: CtCashBigBannerBinding by viewBinding<CtCashBigBannerFragment, CtCashBigBannerBinding> { fragment ->
        CtCashBigBannerBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // check for valid fragment arguments
        val cashBannerData = arguments?.getParcelable<CashBannerData>(KEY_CASH_BANNER)
        if (cashBannerData == null || !cashBannerData.isUsesGarnofenCash) {
            binding.root.visibility = View.GONE
        } else {
            // The flag is dropped here; only the text, discount and currency feed the checks and
            // formatting below.
            val cashBannerVO = CashBannerVO(
                cashBannerData.title,
                cashBannerData.message,
                cashBannerData.discount,
                cashBannerData.currencyCode
            )

            // load the logo
            PartnerLogoHelper.loadLogo(
                binding.root.context,
                binding.cashWidgetLogoImage,
                Logo(),
                GlideWrapper()
            )

            // load and display title
            loadTitle(cashBannerVO)

            // load and display message
            loadMessage(cashBannerVO)

            // hide the banner if no title or message is displayed
            if (!cashBannerVO.hasAnyTextValid()) {
                // Runs after the logo load and text setup, so the banner stays hidden even though
                // the logo was already requested.
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Load the title into the view
     */
    private fun loadTitle(cashBannerVO: CashBannerVO) {
        // load and display title
        if (cashBannerVO.isTitleValid()) {
            binding.cashWidgetConfirmationText1.text = cashBannerVO.title
        } else {
            binding.cashWidgetConfirmationText1.visibility = View.GONE
        }
    }

    /**
     * Load the message into the view, with an optional discount value formatted and inserted if
     * required
     */
    private fun loadMessage(cashBannerVO: CashBannerVO) {
        if (cashBannerVO.isMessageValid()) {
            // Only messages containing the placeholder go through formatting; all others are shown
            // as they are.
            if (cashBannerVO.hasMessageParams()) {
                binding.cashWidgetConfirmationText2.text = formatMessageWithParams(cashBannerVO)
            } else {
                binding.cashWidgetConfirmationText2.text = cashBannerVO.message
            }
        } else {
            binding.cashWidgetConfirmationText2.visibility = View.GONE
        }
    }

    private fun formatMessageWithParams(cashBannerVO: CashBannerVO): Spannable {
        // format discount into monetary string
        val formattedDiscount = cashBannerVO.discount.doubleToMoney(cashBannerVO.currencyCode)

        // Every occurrence of the placeholder is replaced with the formatted discount.
        val formattedMessage = cashBannerVO.message.replace(cashBannerVO.paramFormat, formattedDiscount)

        // The span covers only the first occurrence of the discount text. For example, if it
        // starts at index 5 and is 6 characters long, end is 11 and characters 5 to 10 are
        // coloured.
        val start = formattedMessage.indexOf(formattedDiscount)
        val end = start + formattedDiscount.length

        return SpannableString(formattedMessage).apply {
            // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text later inserted at the span's
            // start, but not at its end.
            this.setSpan(
                ForegroundColorSpan(requireContext().getColorFromAttr(R.attr.ctCashSecondaryTextColor)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {

        private const val KEY_CASH_BANNER = "keyCashBanner"

        /**
         * Stores the data under KEY_CASH_BANNER, the same key onViewCreated reads it back from.
         */
        fun newInstance(cashBannerData: CashBannerData): Fragment {
            val args = Bundle().apply {
                putParcelable(KEY_CASH_BANNER, cashBannerData)
            }
            return CtCashBigBannerFragment().apply {
                arguments = args
            }
        }
    }
}
