/*
 * Shows a full-screen dialog where the user picks a baggage option, with its input carried in the
 * fragment arguments that newInstance builds. The presenter is injected in onAttach, and
 * onViewCreated hands it that data. The presenter then calls back into renderView,
 * setBaggageItemsList or setBaggagePrimeItemsList. In the prime list, every option click
 * recomputes the bottom button's state and title from the adapter's current selection. Each way of
 * closing reports the passenger count to the presenter before dismissing.
 */
package com.caltarix.baggageInFunnel.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.common.extensions.activeWithAnimation
import com.caltarix.baggageInFunnel.common.extensions.baggageInFunnelComponent
import com.caltarix.baggageInFunnel.common.extensions.inactiveWithAnimation
import com.caltarix.baggageInFunnel.common.extensions.onScrollYChangeListener
import com.caltarix.baggageInFunnel.databinding.AddBagsPrimeInFunnelFragmentBinding
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper
import com.caltarix.baggageInFunnel.presentation.presenter.AddBagsInFunnelPresenter
import com.caltarix.baggageInFunnel.view.adapter.AddBaggageOptionsAdapter
import com.caltarix.baggageInFunnel.view.adapter.AddBaggageOptionsPrimeAdapter
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.ui.consts.Constants
import java.io.Serializable

class AddBagsInFunnelFragment : DialogFragment(), AddBagsInFunnelPresenter.View {

    private var _binding: AddBagsPrimeInFunnelFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the view-bound methods below need
     * the view to exist.
     */
    private val binding get() = _binding!!

    interface OnAddBagsInFunnelListener {
        fun onBaggageSelected(position: Int, baggageSelected: BaggageItem?)
    }

    /**
     * getSanitizedOptionsList drops the first element. For example, four items yield the last
     * three, and an empty list stays empty.
     */
    data class AddBagsInFunnelData constructor(
        private val baggageItems: List<BaggageItem>,
        private val baggageItemsSelected: BaggageItem? = null,
        val primePriceDiscount: Int?
    ) : Serializable {

        private val HEADER_POSITION = 1

        /**
         * True for any non-null discount, including 0.
         */
        val isPrimePrice: Boolean
            get() = primePriceDiscount != null

        fun getBaggageItemSelected(): BaggageItem? = baggageItemsSelected

        fun getSanitizedOptionsList(): List<BaggageItem> = baggageItems.drop(HEADER_POSITION)
    }

    private var mOnAddBagsInFunnelListener: OnAddBagsInFunnelListener? = null

    lateinit var addBaggageOptionsAdapter : AddBaggageOptionsAdapter

    private lateinit var addBaggageOptionsPrimeAdapter : AddBaggageOptionsPrimeAdapter

    internal lateinit var presenter: AddBagsInFunnelPresenter

    companion object {
        private const val EXTRA_BAGGAGE_OPTIONS = "EXTRA_BAGGAGE_OPTIONS"
        private const val EXTRA_PAX = "EXTRA_PAX"

        @JvmStatic
        fun newInstance(data: AddBagsInFunnelData, pax: Int) : AddBagsInFunnelFragment {
            val addBagsInFunnelFragment = AddBagsInFunnelFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_BAGGAGE_OPTIONS, data)
            args.putInt(EXTRA_PAX, pax)
            addBagsInFunnelFragment.arguments = args

            return addBagsInFunnelFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddBagsPrimeInFunnelFragmentBinding.inflate(inflater.cloneInContext(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(presenter) {
            // The presenter is assigned during onAttach, which runs before this, but only if every
            // step of the injection chain is non-null; otherwise this access throws.
            onStart(addBagsInFunnelData)
            onLoadBaggageSelector(addBagsInFunnelData.primePriceDiscount)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeDependencyInjection()
    }

    fun setOnAddBagsInFunnelListener(onAddBagsInFunnelListener: OnAddBagsInFunnelListener) {
        mOnAddBagsInFunnelListener = onAddBagsInFunnelListener
    }

    override fun getTheme(): Int = R.style.Dialog_FullScreen

    /**
     * Read again from the arguments on every access. The non-null cast fails if the fragment was
     * built without newInstance.
     */
    private val addBagsInFunnelData: AddBagsInFunnelData
        get() = arguments?.getSerializable(EXTRA_BAGGAGE_OPTIONS) as AddBagsInFunnelData

    /**
     * Null only when there are no arguments; a bundle lacking the key yields 0.
     */
    private val numberOfPax: Int?
        get() = arguments?.getInt(EXTRA_PAX)

    private fun initializeDependencyInjection() {
        // Each safe call turns a missing component or builder step into a silent no-op, which
        // leaves presenter uninitialized.
        activity?.baggageInFunnelComponent()?.fragmentSubComponentBuilder()?.view(this)
            ?.scope(lifecycleScope)?.build()?.inject(this)
    }

    override fun renderView(uiModel: AddBagsInFunnelPresenter.AddBagsUiModel) {
        with(binding) {
            includeHeaderInformation.textViewHeaderTitle.text = uiModel.title
            includeHeaderInformation.textViewDescription.text = uiModel.description
            includeHeaderInformation.textViewBaggageTitle.text = uiModel.baggageDiscountTitle
            includeHeaderInformation.textViewBaggagePercentage.text = uiModel.baggageDiscountPercentage
            includeHeaderInformation.linearLayoutUpTo.visibility = if (uiModel.isPrimePriceMode) View.VISIBLE else View.GONE
            initToolbar(uiModel.navigationTitle)
        }
    }

    override fun setBaggageItemsList(items: List<BaggageItem>) {
        // The adapter's click callback passes the position and item straight to
        // presenter.baggageSelected.
        with(addBaggageOptionsAdapter) {
            baggageOptions = items
            onOptionClicked = { position, baggageItem -> presenter.baggageSelected(position, baggageItem) }
        }
    }

    override fun setBaggagePrimeItemsList(items: List<AddBaggageOptionItemMapper.BaggageItemView>, primePriceLabel: String, isAddOrChange: Boolean) {
        // A new adapter replaces any earlier one on each call. Its click callback ignores the
        // clicked position and item and only refreshes the bottom button from the adapter's
        // selection.
        addBaggageOptionsPrimeAdapter = AddBaggageOptionsPrimeAdapter(
            data = items.toMutableList(),
            primePriceLabel = primePriceLabel,
            primeMode = isAddOrChange, onOptionClicked = { _, _ ->

                checkBaggageButtonAction()
            }
        )

        with(binding) {
            baggageList.layoutManager = LinearLayoutManager(activity)
            baggageList.adapter = addBaggageOptionsPrimeAdapter

            // The click acts only when the button is enabled and the adapter has a selection; the
            // position is then read from the adapter at click time.
            materialButtonBottomAction.setOnClickListener { (it as MaterialButton).isEnabledBottom(addBaggageOptionsPrimeAdapter.selectedBaggageItem(), AddBagsInFunnelFragmentSetBaggagePrimeItemsListClosure(this@AddBagsInFunnelFragment)) }

            // Sets the button's initial state and title before any option is clicked.
            checkBaggageButtonAction()
        }
    }

    /**
     * Does nothing when the button is disabled or the item is null.
     */
    private fun MaterialButton.isEnabledBottom(item: AddBaggageOptionItemMapper.BaggageItemView?, action: (position: Int, baggageItemView: AddBaggageOptionItemMapper.BaggageItemView) -> Unit) {
        with(this) {
            if (isEnabled) item?.let {
                action(addBaggageOptionsPrimeAdapter.selectedBaggagePosition(), item)
            }
        }
    }

    private fun checkBaggageButtonAction() {
        checkBaggageButtonActionStatus()
        checkBaggageButtonActionTitle()
    }

    override fun checkBaggageButtonActionStatus() {
        with(binding) {
            // The button is activated when there is a selection and deactivated when it is null.
            addBaggageOptionsPrimeAdapter.selectedBaggageItem()?.let {
                materialButtonBottomAction.activeWithAnimation()
            } ?: materialButtonBottomAction.inactiveWithAnimation()
        }
    }

    override fun checkBaggageButtonActionTitle() {
        with(binding) {
            // The presenter also receives null when nothing is selected, so it must produce a
            // title for that case.
            materialButtonBottomAction.text = presenter.baggageButtonActionTitle(addBaggageOptionsPrimeAdapter.selectedBaggageItem())
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.let { dialogInstance ->
            dialogInstance.window?.let {
                // The attributes are modified in place and then assigned back, because changes to
                // the returned params take effect only through setAttributes.
                it.attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    dialog?.window?.attributes = this
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stops quietly if the root view's parent is not a ViewGroup.
        val bottomSheet = (requireView().parent as? ViewGroup)
            ?: return
        with(bottomSheet) {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            setTransitionTheme()
        }
    }

    private fun setTransitionTheme() {
        // Uses the same style resource as getTheme for the window animations.
        dialog?.window?.setWindowAnimations(R.style.Dialog_FullScreen)
    }

    override fun closeWithBaggageSelected(position: Int, baggageItem: BaggageItem) {
        // The listener is told first, then the presenter logs the choice with the flag true, and
        // only then is the dialog dismissed.
        mOnAddBagsInFunnelListener?.onBaggageSelected(position, baggageItem)
        presenter.onClickBaggageSelector(numberOfPax, baggageItem, true)
        dismiss()
    }

    override fun closeWithoutBaggageSelected() {
        // The listener is not called on this path, so the host only learns of a choice through
        // closeWithBaggageSelected.
        presenter.onClickBaggageSelector(numberOfPax, null, false)
        dismiss()
    }

    private fun dismissClickingOnCloseButton() {
        // The close icon takes this path, which reports onClickDismiss rather than
        // onClickBaggageSelector.
        presenter.onClickDismiss(numberOfPax)
        dismiss()
    }

    override fun initToolbar(title: String) {
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_dialog_close)
            toolbar.setNavigationOnClickListener { dismissClickingOnCloseButton() }
            textViewTitle.text = title
            // Show the toolbar title and raise the app bar once the content scrolls past 50px
            nestedScrollViewMainItem.onScrollYChangeListener {
                // The comparison is strict: a scroll of 50 keeps the title hidden, while 51 fades
                // it in over 80 ms.
                textViewTitle.animate().alpha(
                    (if (it > 50) Constants.VISIBILITY_VISIBLE
                    else Constants.VISIBILITY_HIDE).toFloat()
                )
                    .setDuration(80L)
                // A scroll of 51 gives an elevation of 20; any scroll of 50 or less resets it to
                // zero.
                appBarLayout.setElevation(
                    if (it > 50) 20f
                    else Constants.ELEVATION_ZERO.toFloat()
                )
            }
        }
    }
}
