/*
 * A compound view that shows the passengers and cabin class summary, with its state kept in a
 * SearchPaxAndClassPresenter. After the layout is inflated, the editor preview gets fixed
 * placeholder text; at runtime the presenter comes from the app's dependency injector and is asked
 * to load CMS text. Passengers and cabin class are stored and read only through the presenter,
 * which pushes display text back through setText and setHint. The presenter is only created
 * outside edit mode.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.LayoutSearchPassengersWidgetBinding;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.presentation.bookingflow.search.SearchPaxAndClassPresenter;

public class SearchPaxAndClassView extends LinearLayout implements SearchPaxAndClassPresenter.View {

  private static final String EDIT_MODE_HINT = "Passengers";

  private static final String EDIT_MODE_DATA = "3 Passengers, Economy";

  private SearchPaxAndClassPresenter presenter;

  private LayoutSearchPassengersWidgetBinding binding;

  /**
   * Inflation must come first because both branches below rely on binding: edit mode writes to it
   * directly, and the presenter drives the view that uses it.
   */
  public SearchPaxAndClassView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout();

    if (isInEditMode()) {
      initInEditMode();
    } else {
      initDependencies(context);
      initOneCMSText();
    }
  }

  @Override
  public void setText(String text) {
    binding.passengers.setText(text);
  }

  @Override
  public void setHint(String text) {
    // The hint is parsed as HTML, so markup in the presenter's text is rendered rather than shown
    // literally.
    binding.mainHint.setText(Html.fromHtml(text));
  }

  /**
   * Forwards to the presenter, which owns the passenger state.
   */
  public void setPassengers(Passengers passengers) {
    presenter.setPassengers(passengers);
  }

  public Passengers obtainPassengers() {
    return presenter.obtainPassengers();
  }

  public void setCabinClass(CabinClass cabinClass) {
    presenter.setCabinClass(cabinClass);
  }

  public CabinClass obtainCabinClass() {
    return presenter.obtainCabinClass();
  }

  private void initOneCMSText() {
    presenter.initOneCmsText();
  }

  private void initInEditMode() {
    binding.mainHint.setText(EDIT_MODE_HINT);
    binding.passengers.setText(EDIT_MODE_DATA);
  }

  private void initDependencies(Context context) {
    presenter = ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideSearchPaxAndClassPresenter(
        this);
  }

  private void inflateLayout() {
    // The third argument is true, so the inflated layout is attached directly as children of this
    // LinearLayout.
    binding = LayoutSearchPassengersWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }
}
