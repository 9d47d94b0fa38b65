/*
 * A bottom sheet that lists products for an origin city and a destination passed in its arguments.
 * The presenter is built lazily from the application's injector and started in onActivityCreated
 * with those arguments. It then drives the sheet through showTitle, drawProducts and the progress
 * methods, and is told when the sheet is dismissed. A loading flag keeps the progress dialog up
 * for at least MIN_TIME_TO_LOAD ms after it is shown.
 */
package com.caltarix.golocal.ui

import android.os.Bundle
import android.os.Handler
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.text.HtmlCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.R
import com.caltarix.golocal.databinding.ProductPickerViewBinding
import com.caltarix.golocal.di.GoLocalInjectorProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.presentation.productpicker.GoLocalProductPickerPresenter
import com.caltarix.golocal.ui.cards.destination.ProductUiModel
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.fragment.BaseBottomSheetDialogFragment

class GoLocalProductPicker constructor() : BaseBottomSheetDialogFragment(), GoLocalProductPickerPresenter.View {
    private var _binding: ProductPickerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * True for MIN_TIME_TO_LOAD ms after showProgress; while it is set, hideProgress defers
     * instead of dismissing.
     */
    private var loading = false

    private val injector by lazy {
        (context?.applicationContext as GoLocalInjectorProvider).goLocalInjector
    }

    private val presenter by lazy {
        injector.provideGoLocalProductPickerPresenter(this, requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ProductPickerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned before onViewReady because the progress methods read the lateinit field, which
        // would throw if it were unset.
        progress = BlackDialog(activity, true)
        // These casts to non-null types throw if an argument is missing; newInstance always sets
        // both.
        val origin = arguments?.getSerializable(ORIGIN) as City
        val destination = arguments?.getSerializable(DESTINATION) as Destination
        presenter.onViewReady(origin, destination)
    }

    private lateinit var progress: BlackDialog

    override fun showProgress(message: String) {
        progress.show(message)
        loading = true
        Handler().postDelayed({
            loading = false
        }, MIN_TIME_TO_LOAD)
    }

    /**
     * Example: showProgress at 0 ms and hideProgress at 200 ms finds loading set, so it retries at
     * 950 ms with loading cleared and then dismisses. The dialog therefore stays up for at least
     * 750 ms.
     */
    override fun hideProgress() {
        if (loading) {
            Handler().postDelayed({
                loading = false
                hideProgress()
            }, MIN_TIME_TO_LOAD)
        } else if (progress.isShowing) {
            progress.dismiss()
            loading = false
        }
    }

    override fun showTitle(title: String) {
        binding.productPickerTitle.text = title
    }

    /**
     * Rows are appended to productRow without clearing it, so a second call adds to the existing
     * rows.
     */
    override fun drawProducts(products: List<ProductUiModel>) {
        for (product in products) {
            val contextWrapper = wrapperTheme
            val view = binding.productRow.inflateView(R.layout.go_local_product_item)
            configureProductView(view, product, contextWrapper)
            binding.productRow.addView(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureProductView(view: View, product: ProductUiModel, contextWrapper: ContextThemeWrapper) {
        view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f)

        // Built with the wrapper's theme so theme attributes in the vector resolve against the
        // picker style.
        val icon = VectorDrawableCompat.create(requireContext().resources, product.iconId, contextWrapper.theme)

        view.findViewById<TextView>(R.id.title).text = HtmlCompat.fromHtml(product.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<ImageView>(R.id.product).setImageDrawable(icon)

        view.setOnClickListener {
            // The action runs before dismiss; dismiss then leads to onDismiss, which notifies the
            // presenter.
            product.action.invoke()
            dismiss()
        }
    }

    private val wrapperTheme: ContextThemeWrapper
        get() {
            // applyStyle changes the activity's theme object that the wrapper was built on, and
            // force=false leaves already-set attributes untouched.
            val theme = context?.scanForActivity()?.theme
            val wrappedContext = ContextThemeWrapper(context, theme)
            theme?.applyStyle(resources.getAttributeId(R.attr.goLocalProductPickerStyle, requireContext()), false)
            return wrappedContext
        }

    companion object {
        const val DESTINATION = "destination"
        const val ORIGIN = "golocal_origin"
        private const val MIN_TIME_TO_LOAD = 750L
        /**
         * Passing origin and destination as arguments lets onActivityCreated read them back, and
         * arguments survive recreation of the fragment.
         */
        fun newInstance(origin: City, destination: Destination): GoLocalProductPicker {
            val args = Bundle()
            args.putSerializable(ORIGIN, origin)
            args.putSerializable(DESTINATION, destination)
            val sheet = GoLocalProductPicker()
            sheet.arguments = args
            return sheet
        }
    }
}
