/*
 * Binds a fixed list of certificates into RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the certificate at that
 * position to the holder's bind. bind fills the name, the vaccine or test type and the
 * days-remaining label, then picks the label's background from whether a vaccine is set. It writes
 * that drawable back into the model and wires the row click to the listener, so the model is
 * changed on every bind.
 */
package com.caltarix.travelpass.presentation.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.travelpass.R
import com.caltarix.travelpass.databinding.LayoutCertificateItemBinding
import com.caltarix.travelpass.presentation.model.CertificateUiModel
import com.caltarix.travelpass.presentation.view.CertificateClickedListener

internal class CertificateListAdapter(
    private val certificates: List<CertificateUiModel>,
    private val listener: CertificateClickedListener
) : RecyclerView.Adapter<CertificateListAdapter.CertificatesHolder>() {

    inner class CertificatesHolder(itemViewBinding: LayoutCertificateItemBinding)
        : RecyclerView.ViewHolder(itemViewBinding.itemRoot) {

        private val name: TextView = itemViewBinding.nameOnCert
        private val certType: TextView = itemViewBinding.certType
        private val eraseLabel: TextView = itemViewBinding.labelBubble
        private val root: ConstraintLayout = itemViewBinding.itemRoot

        fun bind(certificate: CertificateUiModel) {
            name.text = certificate.name
            // Only a null vaccine falls back to testTaken, so an empty vaccine string is shown as
            // is.
            certType.text = certificate.vaccine ?: certificate.testTaken
            // Null or empty vaccine gives the secondary background and any other value gives the
            // translucent one, so an empty vaccine shows an empty type with the secondary style.
            eraseLabel.background =
                if (certificate.vaccine.isNullOrEmpty()) {
                    eraseLabel.context.background(R.drawable.background_rounded_secondary)
                } else {
                    eraseLabel.context.background(R.drawable.background_rounded_translucent)
                }
            eraseLabel.text = certificate.daysRemaining
            // Stores the drawable that was just set on the label into the model, so the
            // certificate later passed to the listener carries the same background.
            certificate.background = eraseLabel.background
            root.setOnClickListener { listener(certificate) }
        }

        /**
         * ContextCompat.getDrawable may return null, which leaves the label with no background.
         */
        private fun Context.background(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

    }

    /**
     * attachToParent is false because RecyclerView adds the row view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CertificatesHolder(
        LayoutCertificateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: CertificatesHolder, position: Int) {
        holder.bind(certificates[position])
    }

    /**
     * The list is fixed at construction and nothing here calls notify, so the count only changes
     * if the caller's list object changes.
     */
    override fun getItemCount() = certificates.size
}
