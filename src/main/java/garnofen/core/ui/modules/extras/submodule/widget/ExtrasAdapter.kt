/*
 * Shows one card per extra in the session's provider list and reads the LiveData's current value
 * on every count and bind instead of keeping a copy. Each card gets an icon looked up from the
 * extra's code, heading and subheading text, a tint that marks chosen extras, an
 * increment/decrement control and a free-or-included label. Changes from the control go back
 * through Extras.notifyDataChanged, and the callback updates the card's icon tint directly.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging

import java.util.Locale

class ExtrasAdapter(
    private val extras: Extras,
    private val tagging: Tagging
) : RecyclerView.Adapter<ExtrasAdapter.ExtrasViewHolder>() {

    companion object {
        val TAG: String = ExtrasAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtrasViewHolder {
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.ct_extras_item, parent, false)
        return ExtrasViewHolder(rowView)
    }

    override fun onBindViewHolder(viewHolder: ExtrasViewHolder, position: Int) {
        // A null element skips binding, so the recycled row keeps whatever it showed before.
        val extra = extras.providerLiveData.value?.get(position)
        if (extra != null) {
            viewHolder.bindView(extra)
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount(): Int = extras.providerLiveData.value?.size ?: 0

    /**
     * Inner so the holder can reach the adapter's extras and tagging.
     */
    inner class ExtrasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(extra: Extra) {
            itemView.apply {
                val icon = findViewById<ImageView>(R.id.extra_card_icon)
                val heading = findViewById<TextView>(R.id.extra_heading)
                val subHead = findViewById<TextView>(R.id.extra_subhead)
                val incrementDecrementView =
                    findViewById<ExtrasIncrementDecrementView>(R.id.incrementDecrementView)

                // The drawable name is built from the code: dots become underscores and letters
                // are lowercased with the device's default locale, so code "Ab.Cd" looks up
                // "ct_extras_ab_cd".
                icon.setImageResource(
                    Languages.getDrawableId(
                        context,
                        "ct_extras_${extra.code.replace(
                            ".",
                            "_"
                        ).lowercase(Locale.getDefault())}"
                    )
                )
                heading.text = extra.heading
                subHead.text = extra.subhead

                // Both branches set the tint, because a recycled row would otherwise keep the
                // previous extra's tint.
                if (extra.quantity > 0) {
                    icon.setColorFilter(ThemeUtil.getSecondaryActionColor(context))
                } else {
                    icon.colorFilter = null
                }

                incrementDecrementView.bindView(
                    extra,
                    tagging,
                    extrasIncrementDecrementViewCallback(itemView)
                )

                bindFreeExtrasLabel(itemView, extra)
            }
        }

        /**
         * A new callback is made on every bind, and it captures this row's icon once, when it is
         * created.
         */
        private fun extrasIncrementDecrementViewCallback(view: View) =
            object : ExtrasIncrementDecrementViewCallback {

                val icon = view.findViewById<ImageView>(R.id.extra_card_icon)

                override fun onIncrement(position: Int) {
                    extras.notifyDataChanged()
                    icon.setColorFilter(ThemeUtil.getPrimaryColor(view.context))
                }

                override fun onDecrement(position: Int) {
                    extras.notifyDataChanged()
                    // The tint is cleared only when the value passed in as position is 0.
                    if (position == 0) {
                        icon.colorFilter = null
                    }
                }
            }

        private fun bindFreeExtrasLabel(it: View, extra: Extra) {
            val freeExtraTextView = it.findViewById<TextView>(R.id.freeExtrasCounterTv)

            if (extra.isIncludedInRate) {
                // Replaces the literal placeholder "${x}" in the string resource with 1.
                val freeXLabel =
                    (it.context.getString(R.string.Extras_X_Free)).replace("\${x}", "1")

                // When ExtrasEquipmentTypeMapper.maxValue gives 1 for the code, the included text
                // is shown instead of the free-count label.
                freeExtraTextView.text =
                    if (ExtrasEquipmentTypeMapper.maxValue(extra.code) == 1) freeExtraTextView.context.getString(R.string.Extras_Included) else freeXLabel

                freeExtraTextView.visibility = View.VISIBLE
            } else {
                // Hidden explicitly so a recycled row does not keep the label from an extra that
                // was included in the rate.
                freeExtraTextView.visibility = View.GONE
            }
        }
    }
}
