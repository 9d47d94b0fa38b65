/*
 * Renders a read-only list of voucher UI models as six kinds of RecyclerView rows. getItemViewType
 * maps each model's viewType to one of the companion constants, onCreateViewHolder inflates the
 * layout for that constant, and onBindViewHolder hands the model to the holder through
 * VoucherViewHolder. Each holder casts the model to its own concrete class and fills its views,
 * mostly through VoucherContentFormatter. Taps on available and app-week rows open the search
 * page, taps on prime-hotels rows open the prime-hotels page, and taps on promocode rows report
 * the voucher id to the listener.
 */
package com.caltarix.wallet.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.extensions.fromHTML
import com.caltarix.ui.utils.StyledBoldString
import com.caltarix.wallet.R
import com.caltarix.wallet.databinding.AppweekItemViewBinding
import com.caltarix.wallet.databinding.ExpiredVoucherItemViewBinding
import com.caltarix.wallet.databinding.LabelItemViewBinding
import com.caltarix.wallet.databinding.PrimeHotelsVoucherItemViewBinding
import com.caltarix.wallet.databinding.VoucherItemViewBinding
import com.caltarix.wallet.databinding.VoucherPromocodeItemViewBinding
import com.caltarix.wallet.presentation.interactor.AppWeekVoucherUiModel
import com.caltarix.wallet.presentation.interactor.AvailableVoucherUiModel
import com.caltarix.wallet.presentation.interactor.ExpiredVoucherUiModel
import com.caltarix.wallet.presentation.interactor.Label
import com.caltarix.wallet.presentation.interactor.PrimeHotelsVoucherUiModel
import com.caltarix.wallet.presentation.interactor.VoucherPromocodeUiModel
import com.caltarix.wallet.presentation.interactor.VoucherUiModel
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter

/**
 * The vouchers list is never changed by the adapter, so item count and positions stay fixed for
 * its lifetime. When primeHotelsPage is null, the prime-hotels CTA still tracks its click but
 * opens nothing.
 */
class VouchersListAdapter(
    private val vouchers: List<VoucherUiModel?>,
    private val contentProvider: VoucherContentFormatter,
    private val searchPage: Page<Search>,
    private val primeHotelsPage: AutoPage<String>?,
    private val hotelsUrlBuilder: UrlBuilder,
    private val trackerController: TrackerController,
    private val listener: VouchersListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType comes from getItemViewType, which returns only the six constants, so the else
     * branch runs only for a value passed from elsewhere. It mirrors the expired fallback there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LABEL -> LabelHolder(LabelItemViewBinding.inflate(inflater, parent, false))
            TYPE_AVAILABLE -> AvailableVoucherHolder(VoucherItemViewBinding.inflate(inflater, parent, false))
            TYPE_EXPIRED -> ExpiredVoucherHolder(ExpiredVoucherItemViewBinding.inflate(inflater, parent, false))
            TYPE_PRIME_HOTELS -> PrimeHotelsVoucherHolder(PrimeHotelsVoucherItemViewBinding.inflate(inflater, parent, false))
            TYPE_APPWEEK_VOUCHER -> AppWeekVoucherHolder(AppweekItemViewBinding.inflate(inflater, parent, false))
            TYPE_VOUCHER_PROMOCODE -> VoucherPromocodeHolder(VoucherPromocodeItemViewBinding.inflate(inflater, parent, false))
            else -> ExpiredVoucherHolder(ExpiredVoucherItemViewBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The count includes label rows and any null entries.
     */
    override fun getItemCount() = vouchers.size

    /**
     * The cast holds because every holder built in onCreateViewHolder implements
     * VoucherViewHolder. The entry must be non-null here, since !! throws on null even though
     * getItemViewType gave it a type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoucherViewHolder).bindViews(vouchers[position]!!)
    }

    // Unknown or missing view types fall back to the expired layout
    override fun getItemViewType(position: Int): Int {
        // Whatever this returns decides which holder casts the model. A model whose viewType is 7
        // gets TYPE_EXPIRED, so it must be an ExpiredVoucherUiModel or ExpiredVoucherHolder's cast
        // throws ClassCastException.
        return when (vouchers[position]?.viewType) {
            TYPE_AVAILABLE -> TYPE_AVAILABLE
            TYPE_EXPIRED -> TYPE_EXPIRED
            TYPE_LABEL -> TYPE_LABEL
            TYPE_PRIME_HOTELS -> TYPE_PRIME_HOTELS
            TYPE_APPWEEK_VOUCHER -> TYPE_APPWEEK_VOUCHER
            TYPE_VOUCHER_PROMOCODE -> TYPE_VOUCHER_PROMOCODE
            else -> TYPE_EXPIRED
        }
    }

    /**
     * Lets onBindViewHolder bind any row without knowing its class. Each implementation casts the
     * model to the class its layout expects.
     */
    interface VoucherViewHolder {
        fun bindViews(voucherUiModel: VoucherUiModel)
    }

    inner class LabelHolder(binding: LabelItemViewBinding) : RecyclerView.ViewHolder(binding.root), VoucherViewHolder {
        private val voucherLabel: TextView = binding.voucherLabelTv

        override fun bindViews(voucherUiModel: VoucherUiModel) {
            // The model must be a Label, and its text is formatted by the content provider.
            voucherLabel.text = contentProvider.setVoucherLabelText((voucherUiModel as Label).label)
        }
    }

    /**
     * Row for a voucher that can still be used: amount, code, end date and a CTA to search.
     */
    inner class AvailableVoucherHolder(binding: VoucherItemViewBinding) :
        RecyclerView.ViewHolder(binding.root),
        VoucherViewHolder {

        private val priceTv = binding.priceTv
        private val voucherCodeTv = binding.voucherCodeTv
        private val expiresTv = binding.expiresTv
        private val voucherCta = binding.voucherCta

        /**
         * Set once per holder because the action does not depend on the bound voucher. The page
         * opens with null arguments.
         */
        init {
            voucherCta.setOnClickListener {
                searchPage.navigate(null)
            }
        }

        override fun bindViews(voucherUiModel: VoucherUiModel) {
            val model: AvailableVoucherUiModel =
                voucherUiModel as AvailableVoucherUiModel
            // Amount and currency are combined by the formatter, so the row's currency follows the
            // voucher, not the device.
            priceTv.text = contentProvider.setPriceWithLocalCurrency(model.voucherAmount.amount, model.voucherAmount.currency)
            voucherCodeTv.text = contentProvider.setCodeText(model.voucherCode)
            expiresTv.text = model.endDate
            voucherCta.text = contentProvider.setVoucherCtaText()
        }
    }

    /**
     * Same fields as the available row, plus a details link that opens a conditions dialog for the
     * bound voucher.
     */
    inner class AppWeekVoucherHolder(binding: AppweekItemViewBinding) :
        RecyclerView.ViewHolder(binding.root),
        VoucherViewHolder {

        private val priceTv = binding.priceTv
        private val voucherCodeTv = binding.voucherCodeTv
        private val expiresTv = binding.expiresTv
        private val voucherCta = binding.voucherCta
        private val voucherCardMoreDetails = binding.voucherCardMoreDetails
        /**
         * Written on each bind and read by the details click. That click therefore relies on
         * bindViews having run first, and a recycled holder shows the voucher it is bound to now.
         */
        private lateinit var appWeekVoucherUiModel: AppWeekVoucherUiModel

        init {
            voucherCta.setOnClickListener {
                searchPage.navigate(null)
            }
            voucherCardMoreDetails.setOnClickListener {
                val bundle = Bundle()
                val dialog = WalletVoucherConditionDialog()
                // putSerializable requires AppWeekVoucherUiModel to be Serializable. The dialog
                // gets the whole model under this key.
                bundle.putSerializable("VOUCHER_DATA_MODEL", appWeekVoucherUiModel)
                dialog.arguments = bundle
                // The view's context must be an AppCompatActivity for this cast. Otherwise tapping
                // the details link throws ClassCastException.
                dialog.show(
                    (voucherCardMoreDetails.context as AppCompatActivity).supportFragmentManager,
                    "VoucherConditionsDialog"
                )
            }
        }

        override fun bindViews(voucherUiModel: VoucherUiModel) {
            val model: AppWeekVoucherUiModel =
                voucherUiModel as AppWeekVoucherUiModel
            appWeekVoucherUiModel = model
            priceTv.text = contentProvider.setPriceWithLocalCurrency(model.voucherAmount.amount, model.voucherAmount.currency)
            voucherCodeTv.text = contentProvider.setCodeText(model.voucherCode)
            expiresTv.text = model.endDate
            voucherCta.text = contentProvider.setVoucherCtaText()
            voucherCardMoreDetails.text = model.moreInfo
        }
    }

    /**
     * Row for an expired voucher: amount and end date only, with no click handling.
     */
    inner class ExpiredVoucherHolder(binding: ExpiredVoucherItemViewBinding) :
        RecyclerView.ViewHolder(binding.root),
        VoucherViewHolder {
        private val priceTv = binding.priceTv
        private val expiresTv = binding.expiresTv

        override fun bindViews(voucherUiModel: VoucherUiModel) {
            val model: ExpiredVoucherUiModel =
                voucherUiModel as ExpiredVoucherUiModel
            priceTv.text = contentProvider.setPriceWithLocalCurrency(model.voucherAmount.amount, model.voucherAmount.currency)
            expiresTv.text = model.endDate
        }
    }

    /**
     * Row for a hotel discount voucher. Its CTA builds a URL and opens the prime-hotels page
     * instead of search.
     */
    inner class PrimeHotelsVoucherHolder(val binding: PrimeHotelsVoucherItemViewBinding) :
        RecyclerView.ViewHolder(binding.root),
        VoucherViewHolder {

        private val discountTv = binding.discountTv
        private val voucherCodeTv = binding.voucherCodeTv
        private val descriptionLeftTv = binding.descriptionLeftTv
        private val descriptionRightTv = binding.descriptionRightTv
        private val voucherCta = binding.voucherCta
        /**
         * Built once per holder from the row's context and reused by every bind.
         */
        private val styledBoldString = StyledBoldString(binding.root.context)

        init {
            voucherCta.setOnClickListener {
                // The URL is built at tap time with WALLET as origin and set before navigate, so
                // navigation uses it. If the page is null, both steps are skipped.
                primeHotelsPage?.setParams(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.WALLET))
                primeHotelsPage?.navigate()
                // Tracked on every tap, including when no page exists to open.
                trackerController.trackAnalyticsEvent("wallet_page", "wallet_voucher", "wallet_voucher_click_prime-hotels")
            }
        }

        override fun bindViews(voucherUiModel: VoucherUiModel) {
            val model: PrimeHotelsVoucherUiModel = voucherUiModel as PrimeHotelsVoucherUiModel
            // The discount text is styled through a style resource rather than the content
            // provider.
            discountTv.text = styledBoldString.getSpannable(model.voucherDiscount, R.style.Wallet_Voucher_Prime_Hotels_Discount_Format)
            voucherCodeTv.text = contentProvider.setCodeText(model.voucherCode)
            descriptionLeftTv.text = model.descriptionLeft
            descriptionRightTv.text = model.descriptionRight
            voucherCta.text = contentProvider.setVoucherCtaText()
        }
    }

    /**
     * Row for a promocode voucher with optional rows for sponsor, airlines, expiry and minimum
     * trip value.
     */
    inner class VoucherPromocodeHolder(binding: VoucherPromocodeItemViewBinding) :
        RecyclerView.ViewHolder(binding.root),
        VoucherViewHolder {

        private val sponsoredByTv = binding.sponsoredByTv
        private val voucherAmountTv = binding.voucherAmountTv
        private val validDestinationsTv = binding.validDestinationsTv
        private val voucherCodeTv = binding.voucherCodeTv
        private val voucherCta = binding.voucherCta
        private val validAirlinesTv = binding.validAirlinesTv
        private val expirationDateTv = binding.expirationDateTv
        private val minTripValueTv = binding.minTripValueTv
        private val moreInfoCta = binding.moreInfoCta

        /**
         * Click listeners are set here, not in init, because they capture this model's id. Each
         * rebind replaces them, so a recycled row reports the voucher it now shows.
         */
        override fun bindViews(voucherUiModel: VoucherUiModel) {
            val model: VoucherPromocodeUiModel = voucherUiModel as VoucherPromocodeUiModel
            voucherCta.setOnClickListener {
                listener.onUseVoucherClicked(model.id)
            }
            moreInfoCta.setOnClickListener {
                listener.onMoreInfoClicked(model.id)
            }
            // The promocode texts come already formatted in the model and are set without the
            // content provider.
            voucherAmountTv.text = model.voucherAmount
            validDestinationsTv.text = model.validDestinations
            voucherCodeTv.text = model.voucherCode
            voucherCta.text = model.useVoucher
            moreInfoCta.text = model.moreInfo
            // The optional rows are shown only when their value is non-null. They are hidden
            // first, so a recycled row does not keep an earlier voucher's value.
            sponsoredByTv.isVisible = false
            validAirlinesTv.isVisible = false
            expirationDateTv.isVisible = false
            minTripValueTv.isVisible = false
            model.sponsoredBy?.let {
                sponsoredByTv.fromHTML(it)
                sponsoredByTv.isVisible = true
            }
            model.validAirlines?.let {
                validAirlinesTv.fromHTML(it)
                validAirlinesTv.isVisible = true
            }
            model.expirationDate?.let {
                // An empty expiration date is treated the same as null, and its row stays
                // hidden.
                if (it.isNotEmpty()) {
                    // This reads model.expirationDate again, which holds the same non-empty value
                    // as it.
                    expirationDateTv.fromHTML(model.expirationDate)
                    expirationDateTv.isVisible = true
                }
            }
            model.minTripValue?.let {
                minTripValueTv.fromHTML(it)
                minTripValueTv.isVisible = true
            }
        }
    }

    /**
     * Callbacks get the promocode voucher's id, so the receiver resolves which voucher was tapped.
     */
    interface VouchersListAdapterListener {
        fun onUseVoucherClicked(voucherId: String)
        fun onMoreInfoClicked(voucherId: String)
    }

    /**
     * These values serve as both the models' viewType and the adapter's view types, so they must
     * stay distinct. Any other value falls back to TYPE_EXPIRED.
     */
    companion object {
        const val TYPE_LABEL = 0
        const val TYPE_AVAILABLE = 1
        const val TYPE_EXPIRED = 2
        const val TYPE_PRIME_HOTELS = 3
        const val TYPE_APPWEEK_VOUCHER = 4
        const val TYPE_VOUCHER_PROMOCODE = 5
    }
}
