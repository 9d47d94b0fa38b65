/*
 * Wraps one search text field that sends debounced, cleaned input to a presenter and shows the
 * presenter's UI model: text, hint and icon. The presenter is created lazily from the dependency
 * injector with the lifecycleScope of the hosting activity, so the context must lead to an
 * activity that is a LifecycleOwner. configure hands the search data, the direction and the
 * result, recent and error callbacks to the presenter. Text set through updateMainText skips the
 * watcher. The cancel icon follows focus and content.
 */
package com.caltarix.app.android.smoothsearch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetSmoothSearchBinding
import com.caltarix.app.android.view.textwatcher.DebounceTextWatcher
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.extensions.clean
import com.caltarix.presentation.smoothsearch.WidgetSmoothSearchPresenter
import com.caltarix.presentation.smoothsearch.models.WidgetSmoothSearchUiModel
import com.caltarix.ui.extensions.scanForActivity

class WidgetSmoothSearch @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), WidgetSmoothSearchPresenter.View {

  /**
   * Each assignment installs a new editor action listener. It returns true for every action, so
   * IME actions other than Done and Go are consumed and ignored. A null handler still installs the
   * listener.
   */
  var imeKeyboardDoneHandler: (() -> Unit)? = null
    set(handler) {
      binding.edittextSmoothSearch.setOnEditorActionListener { _, actionId, _ ->
        if (actionId.isDoneEvent()) {
          handler?.invoke()
        }
        true
      }
      field = handler
    }

  private val dependencyInjector by lazy { context.getDependencyInjector() }
  private val binding = WidgetSmoothSearchBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Created on first use (typing, cancel or configure), which is when the injector and the host
   * activity are first looked up.
   */
  private val presenter by lazy {
    dependencyInjector.provideWidgetSmoothSearchPresenter(
      this,
      (context.scanForActivity() as LifecycleOwner).lifecycleScope
    )
  }
  private val currentTextWatcher = object : DebounceTextWatcher() {
    override fun textWasChanged(text: String) {
      binding.edittextSmoothSearch.text
      // Text passes through clean() before it reaches the presenter.
      presenter.onTextChanged(text.clean())
    }
  }

  init {
    initializeWidget()
  }

  private fun updateContentView(model: WidgetSmoothSearchUiModel) {
    binding.edittextSmoothSearch.setText(model.mainText)
    binding.edittextSmoothSearch.setHint(model.hintText)
    binding.iconSmoothSearch.setImageResource(model.iconId)
  }

  fun hasContent(): Boolean {
    val text = binding.edittextSmoothSearch.text
    // Both null and empty text count as no content.
    return text != null && text.isNotEmpty()
  }

  fun updateMainText(mainText: String) {
    // The watcher is detached so that text set in code is not reported back to the presenter as
    // user input, then reattached.
    binding.edittextSmoothSearch.removeTextChangedListener(currentTextWatcher)
    binding.edittextSmoothSearch.setText(mainText)
    binding.edittextSmoothSearch.addTextChangedListener(currentTextWatcher)
  }

  override fun hasFocus(): Boolean = if (binding != null && binding.edittextSmoothSearch != null) {
    binding.edittextSmoothSearch.hasFocus()
  } else {
    super.hasFocus()
  }

  fun askForFocus() {
    binding.edittextSmoothSearch.requestFocus()
    // Selecting all lets the next keystroke replace the existing text.
    binding.edittextSmoothSearch.selectAll()
  }

  fun configure(
    smoothSearch: SmoothSearch?,
    direction: FlightsDirection,
    result: (List<City>, String) -> Unit,
    recent: () -> Unit,
    error: () -> Unit
  ) {
    presenter?.onWidgetLoaded(
      smoothSearch,
      direction,
      result,
      recent,
      error
    )
  }

  private fun initializeWidget() {
    binding.edittextSmoothSearch.addTextChangedListener(currentTextWatcher)
    binding.iconCancelSmoothSearch.setOnClickListener {
      // Clearing through updateMainText means the presenter gets onButtonCancelClicked rather than
      // an empty-text change.
      updateMainText("")
      askForFocus()
      presenter.onButtonCancelClicked()
    }
    binding.edittextSmoothSearch.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) performClick()
      // The cancel icon appears only when the field is focused and has text. Gaining focus with
      // empty text leaves it as it was, and losing focus always hides it.
      if (binding.edittextSmoothSearch.text?.isNotEmpty() == true && hasFocus) {
        showIconCancel()
      }
      if (hasFocus.not()) hideIconCancel()
    }
  }

  override fun renderContent(content: WidgetSmoothSearchUiModel) = updateContentView(content)

  override fun showIconCancel() {
    binding.iconCancelSmoothSearch.visibility = View.VISIBLE
  }

  override fun hideIconCancel() {
    binding.iconCancelSmoothSearch.visibility = View.GONE
  }

  /**
   * Both the Done and Go IME actions trigger the handler.
   */
  private fun Int.isDoneEvent() = this == EditorInfo.IME_ACTION_DONE || this == EditorInfo.IME_ACTION_GO
}
