/*
 * Custom FrameLayout that holds the extras layout. It exposes the view-all click hook, builds a
 * horizontal list backed by ExtrasAdapter, and passes refresh requests on to that adapter.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.scope.Extras
import garnofen.core.databinding.CtExtrasMainBinding
import garnofen.core.ui.views.util.SpaceItemDecoration
import garnofen.core.utils.tagging.Tagging

class AddExtrasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The view-binding delegate creates this binding by inflating the layout, not by binding
     * children that already exist.
     */
    private val binding: CtExtrasMainBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Null until setupList runs, so any refresh call made before that does nothing.
     */
    private var extrasAdapter: ExtrasAdapter? = null

    fun onShowListClickListener(callback: () -> Unit) {
        with(binding) {
            extrasViewAll.setOnClickListener {
                callback.invoke()
            }
        }
    }

    fun onAdapterDataSetChanges() {
        extrasAdapter?.notifyDataSetChanged()
    }

    fun setupList(extras: Extras, tagging: Tagging) {
        extrasAdapter = ExtrasAdapter(extras, tagging)

        with(binding.extrasRv) {
            adapter = extrasAdapter
            // The gap between items comes from the full_spacing dimension in whole pixels, and
            // each call to setupList adds another decoration.
            addItemDecoration(SpaceItemDecoration(space = context.resources.getDimensionPixelOffset(R.dimen.full_spacing)))
            // Horizontal and not reversed, so the first extra sits at the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    }
}
