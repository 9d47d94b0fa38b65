/*
 * A LinearLayout that wraps a checkbox and a hint text, acting as the view for
 * SearchCheckboxPresenter. initOneCMSText passes a hint to the presenter, which shows the text
 * through renderText. A tap anywhere on the row toggles the box and fires the listener registered
 * with setOnCheckedChangeListener.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.LayoutSearchCheckboxWithTextBinding;
import com.caltarix.presentation.bookingflow.search.SearchCheckboxPresenter;
import com.travellink.R;

public class SearchCheckboxView extends LinearLayout implements SearchCheckboxPresenter.View {

  private LayoutSearchCheckboxWithTextBinding binding;

  private SearchCheckboxPresenter presenter;


  public SearchCheckboxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    initComponent();
    if (!isInEditMode()) {
      // In the layout editor preview no presenter is created.
      initDependencies(context);
    }
  }

  @Override
  public void renderText(String text) {
    binding.mainHint.setText(text);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    binding.checkbox.setOnCheckedChangeListener(listener);
  }

  public void setChecked(boolean isChecked) {
    // State is written only when it changes, so the listener does not fire for no-op calls.
    // jumpDrawablesToCurrentState then shows the new state without the toggle animation.
    if (binding.checkbox.isChecked() != isChecked) {
      binding.checkbox.setChecked(isChecked);
      binding.checkbox.jumpDrawablesToCurrentState();
    }
  }

  public boolean isChecked() {
    return binding.checkbox.isChecked();
  }

  private void initDependencies(Context context) {
    presenter = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideSearchDirectPresenter(this);
  }

  private void initComponent() {
    // Toggling through setChecked fires the listener registered on the checkbox, just as a direct
    // tap on the box does.
    setOnClickListener(view -> binding.checkbox.setChecked(!binding.checkbox.isChecked()));
  }

  public void initOneCMSText(String hint) {
    presenter.initOneCMSText(hint);
  }

  private void inflateLayout() {
    binding = LayoutSearchCheckboxWithTextBinding.bind(LinearLayout.inflate(getContext(), R.layout.layout_search_checkbox_with_text, this));
  }
}
