/*
 * Shows a voucher's conditions in a bottom sheet that opens fully expanded. The fragment builds
 * its own Dagger graph and reads an AppWeekVoucherUiModel from its arguments. It then hands that
 * model and itself to the presenter, which can call back setContent with the texts to display.
 * Both the title and the close button dismiss the sheet, and the view binding is released when the
 * view is destroyed.
 */
package com.caltarix.wallet.presentation.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.data.di.ContextModule
import com.caltarix.data.di.extensions.commonDataComponent
import com.caltarix.ui.di.DaggerAndroidResourcesControllerComponent
import com.caltarix.ui.di.extensions.commonDomainComponent
import com.caltarix.ui.di.extensions.commonUiComponent
import com.caltarix.ui.di.extensions.navPagesComponent
import com.caltarix.wallet.databinding.VoucherWeekappConditionDialogBinding
import com.caltarix.wallet.di.DaggerWalletComponent
import com.caltarix.wallet.presentation.interactor.AppWeekVoucherUiModel
import com.caltarix.wallet.presentation.model.WalletVoucherConditionUIModel
import com.caltarix.wallet.presentation.presenter.WalletVoucherConditionPresenter
import javax.inject.Inject

class WalletVoucherConditionDialog : BottomSheetDialogFragment(), WalletVoucherConditionPresenter.View {

    /**
     * The binding exists only between onCreateView and onDestroyView; the binding getter throws if
     * it is used outside that window.
     */
    private var _binding: VoucherWeekappConditionDialogBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: WalletVoucherConditionPresenter

    private lateinit var voucherDataModel: AppWeekVoucherUiModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Injection runs first so that presenter is set before onViewCreated uses it.
        initializeDependencyInjection()
        _binding = VoucherWeekappConditionDialogBinding.inflate(inflater, container, false)
        // The caller must store an AppWeekVoucherUiModel under this key; a missing argument bundle
        // or a value of another type throws here.
        voucherDataModel = requireArguments().getSerializable("VOUCHER_DATA_MODEL") as AppWeekVoucherUiModel
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // Passing this view lets the presenter call setContent, which writes into the binding, so
        // this call must come after inflation.
        presenter.setContent(this, voucherDataModel)
        setListeners()
        dialog?.setCanceledOnTouchOutside(true)
        view.fitsSystemWindows = true
        // The cast to BottomSheetDialog gives access to its behavior; forcing STATE_EXPANDED shows
        // the whole sheet at once instead of stopping at a peek height.
        val bottomSheet = dialog as BottomSheetDialog?
        val behavior = bottomSheet!!.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initializeDependencyInjection() {
        // The resources controller component is built from the host activity and the shared
        // configuration. It is then passed into the wallet component together with the shared
        // data, domain, UI and navigation components, and that component injects this fragment.
        val resourcesControllerComponent = DaggerAndroidResourcesControllerComponent.builder()
            .activity(requireActivity())
            .configuration(this.commonDataComponent().configuration)
            .build()
        DaggerWalletComponent.builder()
            .commonDataComponent(commonDataComponent())
            .commonDomainComponent(commonDomainComponent())
            .commonUiComponent(commonUiComponent())
            .navPagesComponent(navPagesComponent())
            .androidResourcesControllerComponent(resourcesControllerComponent)
            .contextModule(ContextModule(requireActivity().application))
            .build()
            .inject(this)
    }

    private fun setListeners() {
        binding.conditionsCloseButton.setOnClickListener { dismiss() }
        binding.conditionsTitle.setOnClickListener { dismiss() }
    }

    override fun setContent(uiModel: WalletVoucherConditionUIModel) {
        binding.conditionsTitle.text = uiModel.dialogTitle
        binding.conditionsInfo.setText(getConditionText(uiModel), TextView.BufferType.SPANNABLE)
        binding.conditionsCloseButton.text = uiModel.dialogCloseButton
    }

    /**
     * Joins code, expiration, usage and conditions with no separator, so any spacing or line
     * breaks must already be in those strings.
     */
    fun getConditionText(uiModel: WalletVoucherConditionUIModel): SpannableStringBuilder {
        val conditionsText = SpannableStringBuilder()
        conditionsText.append(uiModel.code)
            .append(uiModel.expiration)
            .append(uiModel.usage)
            .append(uiModel.voucherConditions)
        return conditionsText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to the destroyed view tree.
        _binding = null
    }
}
