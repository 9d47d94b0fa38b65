/*
 * Renders an address card in two separate steps. render fills the title, the address text and the
 * copy button, and binds the copy click to the model's action. setupDirections reveals the
 * directions button and vertical divider, then binds the click to the given callback.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.caltarix.bookingdetails.databinding.AccommodationDetailsAddressWidgetBinding

class AddressWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
  private val binding = AccommodationDetailsAddressWidgetBinding.inflate(LayoutInflater.from(context), this)

  fun render(model: AddressUiModel) {
    with(binding) {
      title.text = model.title
      address.text = model.message
      copyButton.text = model.copyText
      copyButton.setOnClickListener { model.copyAction() }
    }
  }

  fun setupDirections(directionString: String, actionDirection: () -> Unit) {
    with(binding) {
      // The copy button shrinks to its content width so the directions button fits beside it. The
      // params are reassigned because changing the width field alone does not request a new
      // layout.
      copyButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      copyButton.layoutParams = copyButton.layoutParams
      // Nothing in this class hides these views again once they are shown.
      getDirectionsButton.isVisible = true
      dividerVertical.isVisible = true
      getDirectionsButton.text = directionString
      getDirectionsButton.setOnClickListener { actionDirection() }
    }
  }
}
