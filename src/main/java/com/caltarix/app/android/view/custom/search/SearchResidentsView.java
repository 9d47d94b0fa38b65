/*
 * A row with a resident-discount switch. Toggling the switch notifies an OnResidentSwitchListener
 * and shows or hides an info container, and tapping anywhere on the row toggles the switch. Titles
 * and info text come from a SearchResidentsPresenter, either from CMS at construction or, when a
 * ResidentItinerary is supplied, from itinerary-specific text rendered through renderInfoText and
 * renderResidentTitle. In the editor preview, fixed placeholder strings fill the same fields and
 * no presenter is created.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.databinding.LayoutSearchResidentsBinding;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.presentation.bookingflow.search.SearchResidentsPresenter;
import com.travellink.R;

public class SearchResidentsView extends LinearLayout implements SearchResidentsPresenter.View {

  private static final String EDIT_MODE_RESIDENTS_TITLE = "Somos todos residentes en Baleares";
  private static final String EDIT_MODE_RESIDENTS_INFO_TITLE = "Informaciones importantes";
  private static final String EDIT_MODE_RESIDENTS_INFO_PAX =
      "- Si algunos pasajeros son residentes y otros no, debes hacer dos reservas por separado.";
  private static final String EDIT_MODE_RESIDENTS_INFO_DISCOUNT =
      "- La verificación del descuento de residentes se ha automatizado recientemente. Durante el proceso de compra de"
          + " este billete vamos a comprobar si los pasajeros tienen derecho a este descuento.";

  /**
   * The switch callback calls this listener without checking for null. It must therefore be set
   * before the switch first changes state, including changes made through setResident.
   */
  private OnResidentSwitchListener onResidentSwitchListener;
  private LayoutSearchResidentsBinding binding;
  private SearchResidentsPresenter presenter;

  public interface OnResidentSwitchListener {
    void onResidentSwitched(boolean isResident);
  }

  public SearchResidentsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout();
    // Switch and click handlers are wired in both edit and runtime modes, before the mode-specific
    // setup.
    initComponent();

    if (isInEditMode()) {
      initInEditMode();
    } else {
      initDependencies(context);
      initOneCMSText();
    }
  }

  @Override
  public void renderInfoText(String infoTitle, String infoPax, String infoDiscount) {
    binding.infoTitle.setText(infoTitle);
    binding.infoPax.setText(infoPax);
    binding.infoDiscount.setText(infoDiscount);
  }

  @Override
  public void renderResidentTitle(String title) {
    // The resident title is parsed as HTML before display.
    binding.residentsTitle.setText(Html.fromHtml(title));
  }

  public boolean isResidentItineraryAlreadySet(ResidentItinerary residentItinerary) {
    return presenter.isResidentItineraryAlreadySet(residentItinerary);
  }

  public void setOnResidentSwitchListener(OnResidentSwitchListener onResidentSwitchListener) {
    this.onResidentSwitchListener = onResidentSwitchListener;
  }

  public boolean isResident() {
    return binding.switchCompat.isChecked();
  }

  /**
   * setChecked notifies the checked-change listener only when the state actually changes. A
   * programmatic change therefore also reaches onResidentSwitchListener and toggles the info
   * container.
   */
  public void setResident(boolean isResident) {
    binding.switchCompat.setChecked(isResident);
  }

  /**
   * A null itinerary is ignored, which leaves the currently rendered text in place.
   */
  public void setResidentItinerary(ResidentItinerary residentItinerary) {
    if (residentItinerary != null) {
      presenter.loadResidentText(residentItinerary);
    }
  }

  private void initOneCMSText() {
    presenter.initOneCMSText();
  }

  private void initDependencies(Context context) {
    presenter =
        ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideSearchResidentsPresenter(this);
  }

  private void initInEditMode() {
    binding.residentsTitle.setText(EDIT_MODE_RESIDENTS_TITLE);

    binding.infoTitle.setText(EDIT_MODE_RESIDENTS_INFO_TITLE);
    binding.infoPax.setText(EDIT_MODE_RESIDENTS_INFO_PAX);
    binding.infoDiscount.setText(EDIT_MODE_RESIDENTS_INFO_DISCOUNT);
  }

  private void initComponent() {
    binding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // The listener is told first, and then the info container's visibility follows the new
      // state.
      onResidentSwitchListener.onResidentSwitched(isChecked);

      if (isChecked) {
        binding.infoContainer.setVisibility(VISIBLE);
      } else {
        binding.infoContainer.setVisibility(GONE);
      }
    });

    // A tap on the row is routed to the switch, so it toggles and fires the same callback as a
    // direct tap.
    setOnClickListener(view -> binding.switchCompat.performClick());
  }

  private void inflateLayout() {
    // inflate attaches the layout to this view, and the binding is then bound to the returned
    // root.
    View view = inflate(getContext(), R.layout.layout_search_residents, this);
    binding = LayoutSearchResidentsBinding.bind(view);
  }
}
