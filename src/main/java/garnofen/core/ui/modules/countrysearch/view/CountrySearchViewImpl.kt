/*
 * A ConstraintLayout screen with a country list, a toolbar search field that filters the list's
 * adapter on each edit, a back arrow and a confirmation dialog. showCountries creates the adapter,
 * so it must run before onItemClick sets a click callback on it. While the field has text, a
 * tinted clear icon sits at its end, and releasing a touch over it empties the field.
 */
package garnofen.core.ui.modules.countrysearch.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.databinding.CtSearchCountryModuleBinding
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.getColorFromAttr
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.LazyThreadSafetyMode

internal class CountrySearchViewImpl(context: Context) : ConstraintLayout(context), CountrySearchView {

	private val binding by viewBinding<CtSearchCountryModuleBinding>(createMethod = CreateMethod.INFLATE)

	override val countrySearchAdapter: CountrySearchAdapter
		get() = searchAdapter

	/**
	 * Reading this, or calling onItemClick, before showCountries throws because it is lateinit.
	 */
	lateinit var searchAdapter: CountrySearchAdapter

	/**
	 * Built and tinted with the theme's colorOnSurface on first use, then reused.
	 */
	private val clearIcon: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
		val clearIcon = AppCompatResources.getDrawable(context, R.drawable.ct_clear)
		clearIcon?.let { icon ->
			DrawableCompat.setTint(icon, context.getColorFromAttr(R.attr.colorOnSurface))
		}

		clearIcon
	}

	init {
		context.getColorFromAttr(R.attr.colorOnSurface).let {
			binding.toolbar.backArrow.setColorFilter(it)
		}
	}

	override val view: View
		get() = this

	override fun onItemClick(callback: (Country) -> Unit) {
		searchAdapter.clickListener = callback
	}

	override fun showCountries(countries: List<Country>, isPhoneCode: Boolean) {
		binding.recyclerView.apply {
			setHasFixedSize(true)

			layoutManager = LinearLayoutManager(context)
			// Each call replaces the adapter with one built from the given list, so a click
			// callback set earlier stays on the old adapter.
			searchAdapter = CountrySearchAdapter(countries, isPhoneCode)
			adapter = searchAdapter
			addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
		}
		binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// no-op
			}

			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
				// no-op
			}

			@SuppressLint("ClickableViewAccessibility")
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Runs on every edit, so the icon appears with the first character and disappears
				// when the field is emptied.
				handleClearButton(s)
				searchAdapter.filterCountries(s.toString())
			}
		})
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun handleClearButton(s: CharSequence) {
		binding.toolbar.searchInput.apply {
			val icon = if (s.isNotEmpty()) clearIcon else null
			TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
				this,
				null,
				null,
				icon,
				null
			)
			// The listener is installed only while the icon is shown, and null removes it when the
			// text is empty. It always returns false, so the field still gets the touch for caret
			// and focus.
			setOnTouchListener(
				if (icon != null) OnTouchListener { v, event ->
					var hasConsumed = false
					// Tapping the clear icon area empties the search field
					val iconWidth = compoundDrawables[DRAWABLE_RIGHT]?.bounds?.width() ?: 0
					if (event != null && event.action == MotionEvent.ACTION_UP) {
						if (v != null && v.hasFocus()) {
							// Example: with a right edge of 1000 and an icon width of 48,
							// releasing at raw X 952 or more clears the text if the field has
							// focus.
							if (event.rawX >= (this.right - iconWidth)) {
								setText("")
							}
						}
					}
					hasConsumed
				} else {
					null
				}
			)
		}
	}

	override fun onBackPress(clickListener: () -> Unit) {
		binding.toolbar.backArrow.setOnClickListener {
			clickListener()
		}
	}

	override fun showAlertDialog(
		dialogContent: DialogContent,
		country: Country,
		confirmClickListener: (Country) -> Unit
	) {
		binding.toolbar.searchInput.clearFocus()
		MaterialAlertDialogBuilder(context, R.style.AlertDialogCustom)
			.setTitle(dialogContent.title)
			.setMessage(dialogContent.message)
			.setPositiveButton(dialogContent.confirmText) { _, _ ->
				KeyboardUtil.closeKeyboard(context, windowToken)
				// The confirm callback runs 100 ms later on this view's handler, after the
				// keyboard close has been requested.
				postDelayed({
					confirmClickListener(country)
				}, 100)
			}
			.setNegativeButton(dialogContent.cancelText) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}

	companion object {
		/**
		 * Index of the right-hand drawable in the left, top, right, bottom array from
		 * compoundDrawables.
		 */
		private const val DRAWABLE_RIGHT = 2
	}
}
