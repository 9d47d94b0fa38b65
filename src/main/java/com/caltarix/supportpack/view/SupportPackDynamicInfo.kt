/*
 * Shows a bottom sheet that describes a support pack: a header with title, price and scope, a
 * close action, and coverage rows for what is included and excluded. The CMS provider and market
 * come from an injector reached through the application context, so that context must implement
 * SupportPackInjectorProvider. configure maps each booking's pack type to CMS texts and passes the
 * result to fillOption, which rebuilds the rows. hideExclusions and hidePrice then trim what is
 * shown. Each row carries a tag marking it as a benefit or an exclusion, and hideExclusions finds
 * rows by that tag.
 */
package com.caltarix.supportpack.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.mytrips.PostsellServiceOptionBooking
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.supportpack.databinding.SupportPackDynamicInfoBinding
import com.caltarix.supportpack.di.SupportPackInjector
import com.caltarix.supportpack.di.SupportPackInjectorProvider
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider
import com.caltarix.supportpack.presentation.model.DynamicInfoUiModel

class SupportPackDynamicInfo(context: Context) : BottomSheetDialog(context) {

    /**
     * Although this is lazy, the two properties below read it during construction. The cast
     * therefore runs as soon as the dialog is built and throws ClassCastException if the
     * application does not implement the provider.
     */
    val dependencyInjector: SupportPackInjector by lazy { (context.applicationContext as SupportPackInjectorProvider).provideSupportPackInjector() }
    private var supportPackCmsProvider: SupportPackCmsProvider = dependencyInjector.provideSupportPackCmsProvider()
    private var market: Market = dependencyInjector.provideSupportPackMarket()

    private val binding: SupportPackDynamicInfoBinding = SupportPackDynamicInfoBinding.inflate(LayoutInflater.from(context))

    /**
     * The content view must be set before setBehavior, because setBehavior looks up the
     * design_bottom_sheet container inside the dialog's layout.
     */
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setOutsideBg()
        setBehavior()
    }

    private fun setBehavior() {
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! assumes the Material dialog layout already holds the bottom sheet container once
        // the content view is set.
        val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet!!)
        val touchOutSide = window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
        // Both an outside tap and the close row hide the sheet by setting its behavior state;
        // cancelling on outside touch is turned off in init.
        touchOutSide?.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.llSupportPackCLose.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Open the sheet fully expanded once shown
        setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setOutsideBg() {
        window?.attributes?.dimAmount = 0.6f
    }

    /**
     * Every booking writes to the same header and the same container, and fillOption clears the
     * rows first. With several bookings, the last one's content is what stays on screen. An empty
     * list leaves the layout untouched.
     */
    fun configure(postsellServiceOptionBooking: List<PostsellServiceOptionBooking>) {
        for (service in postsellServiceOptionBooking) {
            val dynamicInfoUiModel = when (SupportPackType.fromString(service.supportPackType)) {
                SupportPackType.BASIC -> DynamicInfoUiModel(supportPackCmsProvider.basicIncluded, supportPackCmsProvider.basicExcluded, service.supportPackType.toString(), service.price, market.currency, supportPackCmsProvider.okText, SupportPackType.BASIC)
                SupportPackType.STANDARD -> DynamicInfoUiModel(
                    supportPackCmsProvider.standardIncluded,
                    supportPackCmsProvider.standardExcluded,
                    service.supportPackType.toString(),
                    service.price,
                    market.currency,
                    supportPackCmsProvider.okText,
                    SupportPackType.STANDARD
                )
                SupportPackType.PREMIUM -> DynamicInfoUiModel(supportPackCmsProvider.premiumIncluded, supportPackCmsProvider.premiumExcluded, service.supportPackType.toString(), service.price, market.currency, supportPackCmsProvider.okText, SupportPackType.PREMIUM)
                else -> DynamicInfoUiModel(supportPackCmsProvider.basicIncluded, supportPackCmsProvider.basicExcluded, service.supportPackType.toString(), service.price, market.currency, supportPackCmsProvider.okText, SupportPackType.BASIC)
            }
            fillOption(dynamicInfoUiModel)
        }
    }

    /**
     * This acts only on rows that already exist, so it must run after configure or fillOption; a
     * later fillOption adds the exclusion rows again, visible.
     */
    fun hideExclusions() {
        binding.llMoreInfoContainer.children.forEach {
            if (it.tag == EXCLUDE) it.isVisible = false
        }
    }

    fun hidePrice() {
        binding.llMoreInfoPriceContainer.isVisible = false
    }

    @VisibleForTesting
    internal fun fillOption(dynamicInfoUiModel: DynamicInfoUiModel) {
        // Clearing first stops repeated calls from stacking rows left over from earlier options.
        binding.llMoreInfoContainer.removeAllViews()
        binding.tvSupportPackmoreInfoHeaderTitle.text = dynamicInfoUiModel.optionTitle
        binding.tvSupportPackmoreInfoPrice.text = dynamicInfoUiModel.price
        binding.tvSupportPackmoreInfoPerScope.text = dynamicInfoUiModel.scope
        binding.tvSupportPackCloseAction.text = dynamicInfoUiModel.closeAction

        // Included rows are always added before excluded ones, and a null list adds no rows.
        dynamicInfoUiModel.moreInfoIncluded?.forEach {
            binding.llMoreInfoContainer.addView(createMoreItemView(it, true))
        }
        dynamicInfoUiModel.moreInfoExcluded?.forEach {
            binding.llMoreInfoContainer.addView(createMoreItemView(it, false))
        }
    }

    /**
     * The tag set here is the value hideExclusions compares against to find exclusion rows.
     */
    private fun createMoreItemView(text: CharSequence, isIncluded: Boolean): View? {
        return context?.let {
            SupportPackCoverageItemView(it).apply {
                setup(isIncluded, text)
                if (isIncluded) {
                    this.tag = BENEFIT
                } else {
                    this.tag = EXCLUDE
                }
            }
        }
    }

    companion object TAG {
        private const val BENEFIT = "benefit"
        private const val EXCLUDE = "exclude"
    }
}
