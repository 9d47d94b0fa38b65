/*
 * A composite search form made of segment views from a SegmentsController, a passengers and class
 * view, a direct-flight toggle, a resident switch and message, and search and dyn-pack buttons.
 * Construction fixes the widget type, either from an XML attribute or an argument. init then
 * builds the segments controller for that type, creates and configures the presenter, inflates the
 * layout, inserts the segment views at the top and wires listeners. After setup the presenter
 * drives the view through SearchWidgetPresenter.View, and the public setters here forward to the
 * presenter. The isForced flag set by forceSearch goes to the presenter on every search press.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.databinding.WidgetSearchWithMergedPaxAndClassBinding;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.presentation.bookingflow.search.SearchWidgetPresenter;
import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.caltarix.presentation.bookingflow.search.contract.Synchronizer;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;

import java.util.Date;
import java.util.List;

public class SearchWidgetView extends LinearLayout implements SearchWidgetPresenter.View {

  private WidgetSearchWithMergedPaxAndClassBinding binding;
  /**
   * Set only by the programmatic constructor. When true, setDynPackButtonVisible hides the
   * dyn-pack button instead of showing it.
   */
  private boolean isEdition = false;
  /**
   * Nothing shown here resets this flag. Once forceSearch sets it, every later search press passes
   * true, including presses in no-results mode.
   */
  private boolean isForced = false;
  private SegmentsController<View, ViewGroup> segmentsController;
  /**
   * May be null, since the XML constructors never set it. onValidationError checks for that case.
   */
  private OnErrorListener onErrorListener;

  public interface OnErrorListener {
    void onValidationError();
  }

  private SearchWidgetPresenter presenter;

  /**
   * The XML-inflated path reads the type from attributes. isEdition stays false and no error
   * listener is attached.
   */
  public SearchWidgetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(extractType(attrs, 0));
  }

  public SearchWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(extractType(attrs, defStyleAttr));
  }

  public SearchWidgetView(Context context, SearchWidgetType type, boolean isEdition,
      OnErrorListener errorListener) {
    super(context);
    this.isEdition = isEdition;
    onErrorListener = errorListener;
    init(type);
  }

  /**
   * Hides the extra controls and replaces the search click handler. That handler searches, tracks
   * a no-results search and then finishes the host activity. The cast requires the view's context
   * to be an AppCompatActivity.
   */
  public void enableNoResultsMode() {
    binding.paxAndClassView.setVisibility(GONE);
    binding.directWidget.setVisibility(GONE);
    binding.dynPack.setVisibility(GONE);
    binding.view.setVisibility(GONE);

    binding.search.setOnClickListener(v -> {
      presenter.onSearchPressed(isForced);
      presenter.trackNoResultsSearch();
      ((AppCompatActivity) getContext()).finish();
    });
  }

  public void setInitialCity(City city) {
    presenter.setInitialCity(city);
  }

  public void setOrigin(City city, int position) {
    presenter.setOrigin(city, position);
  }

  public void setDestination(City city, int position) {
    presenter.setDestination(city, position);
  }

  public void setDates(List<Date> outbound) {
    presenter.setDates(outbound);
  }

  public void setSearchTypesSynchronizer(Synchronizer searchTypesSynchronizer) {
    presenter.setSearchTypesSynchronizer(searchTypesSynchronizer);
  }

  public Search obtainSearchModelForInstanceSaving() {
    return presenter.obtainSearchModel();
  }

  public void restore(Search search, boolean directionsOnly) {
    presenter.setCurrentSearchModelFrom(search, directionsOnly);
  }

  /**
   * The flag is set before the click so that the search handler passes isForced = true to the
   * presenter.
   */
  public void forceSearch() {
    isForced = true;
    binding.search.performClick();
  }

  //SearchWidgetPresenter.View

  @Override
  public void showDialogResidentHistory(String title, String message, String textButton) {
    // Builds a new DialogHelper on each call, using this view's context.
    DialogHelper dialogHelper = new DialogHelper(getContext());
    dialogHelper.showAlert(title, message, textButton);
  }

  @Override
  public void setSearchButtonEnabled() {
    binding.search.setEnabled(true);
    binding.dynPack.setEnabled(true);
    binding.title.setEnabled(true);
    binding.subtitle.setEnabled(true);
  }

  @Override
  public void setCabinClass(CabinClass cabinClass) {
    binding.paxAndClassView.setCabinClass(cabinClass);
  }

  @Override
  public CabinClass obtainCabinClass() {
    return binding.paxAndClassView.obtainCabinClass();
  }

  @Override
  public void setIsDirectFlight(boolean isDirectFlight) {
    binding.directWidget.setChecked(isDirectFlight);
  }

  @Override
  public boolean isDirectFlight() {
    return binding.directWidget.isChecked();
  }

  @Override
  public void setIsResident(boolean isResident) {
    binding.residentsWidget.setResident(isResident);
  }

  @Override
  public boolean isResident() {
    return binding.residentsWidget.isResident();
  }

  @Override
  public void setResidentItinerary(ResidentItinerary residentItinerary) {
    binding.residentsWidget.setResidentItinerary(residentItinerary);
  }

  @Override
  public boolean isResidentItineraryAlreadySet(ResidentItinerary residentItinerary) {
    return binding.residentsWidget.isResidentItineraryAlreadySet(residentItinerary);
  }

  /**
   * After the passengers view is updated, the presenter regenerates the resident message texts for
   * the new passenger state.
   */
  @Override
  public void setPassengers(Passengers passengers) {
    binding.paxAndClassView.setPassengers(passengers);
    presenter.setResidentsMessageTexts();
  }

  @Override
  public Passengers obtainPassengers() {
    return binding.paxAndClassView.obtainPassengers();
  }

  @Override
  public void setSearchButtonTexts(String textButton, String title, String subTitle) {
    binding.search.setText(textButton);
    binding.title.setText(title);
    binding.subtitle.setText(subTitle);
  }

  @Override
  public void showOldResidentsWidget() {
    binding.residentsWidget.setVisibility(VISIBLE);
  }

  @Override
  public void hideOldResidentsWidget() {
    binding.residentsWidget.setVisibility(GONE);
  }

  @Override
  public void setResidentsMessage(String title, String message) {
    binding.residentsMessage.setTitle(title);
    binding.residentsMessage.setMessage(message);
  }

  @Override
  public void showResidentsMessage() {
    binding.residentsMessage.setVisibility(VISIBLE);
    presenter.trackShowResidentDiscountMessage();
  }

  @Override
  public void hideResidentsMessage() {
    binding.residentsMessage.setVisibility(GONE);
  }

  /**
   * In edition mode the dyn-pack button is forced to GONE.
   */
  @Override
  public void setDynPackButtonVisible() {
    if (isEdition) {
      binding.dynPack.setVisibility(GONE);
    } else {
      showDynPackButton();
    }
  }

  /**
   * The search button's bottom margin is zeroed before the dyn-pack button is made visible.
   */
  private void showDynPackButton() {
    removeSearchButtonBottomMargin();
    binding.dynPack.setVisibility(VISIBLE);
  }

  @Override
  public void onValidationError() {
    // Validation errors are dropped silently when no listener was supplied.
    if (onErrorListener != null) {
      onErrorListener.onValidationError();
    }
  }

  private void removeSearchButtonBottomMargin() {
    // The cast assumes the search button sits in a LinearLayout, since LayoutParams here is
    // LinearLayout.LayoutParams. Left, top and right margins are kept and only the bottom is set
    // to 0.
    LayoutParams layoutParams = (LayoutParams) binding.search.getLayoutParams();
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
    binding.search.setLayoutParams(layoutParams);
  }

  //Privates

  private SearchWidgetType extractType(AttributeSet attrs, int defStyleAttr) {
    // Index 0 is the first attribute of the SearchWidgetView styleable, and its integer is used as
    // an ordinal into SearchWidgetType.values(). When the attribute is absent, ROUND's ordinal is
    // the default. For example, a value of 2 selects values()[2], and an integer outside the
    // enum's range throws ArrayIndexOutOfBoundsException.
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SearchWidgetView, defStyleAttr, 0);
    SearchWidgetType type = SearchWidgetType.values()[array.getInt(0, SearchWidgetType.ROUND.ordinal())];
    // The TypedArray is recycled only after the value has been read.
    array.recycle();
    return type;
  }

  /**
   * The order matters. The segments controller must exist before createPresenter hands it over,
   * and the presenter must exist before setupUI wires listeners and calls onConfigViews.
   */
  private void init(SearchWidgetType type) {
    segmentsController = new Content().obtainFor(type);

    createPresenter(type);

    setupUI(type);
  }

  private void setupUI(SearchWidgetType type) {
    setOrientation(VERTICAL);
    // The layout is inflated into this view, and the binding is then bound to this view as its
    // root.
    inflate(getContext(), com.travellink.R.layout.widget_search_with_merged_pax_and_class, this);

    binding = WidgetSearchWithMergedPaxAndClassBinding.bind(this);

    addSegmentView();
    configViews(type);
  }

  private void addSegmentView() {
    // Index 0 places the segment views above all the inflated form content.
    addView(segmentsController.generateSegmentViews(this), 0);
  }

  private void configViews(SearchWidgetType type) {
    binding.directWidget.initOneCMSText("searchviewcontroller_labeldirectflight");
    binding.directWidget.setOnCheckedChangeListener(
        (buttonView, isChecked) -> presenter.directFlightsFlagChanged(isChecked));
    binding.paxAndClassView.setOnClickListener(view -> presenter.paxAndClassClicked());

    // The presenter receives every resident switch change through this method reference.
    binding.residentsWidget.setOnResidentSwitchListener(presenter::residentsChanged);

    binding.search.setOnClickListener(view -> presenter.onSearchPressed(isForced));
    binding.dynPack.setOnClickListener(view -> presenter.onDynPackPressed());

    // Runs after all listeners are wired, so the presenter sees a fully set-up view.
    presenter.onConfigViews();

    // Only the MULTI type shows the separator; other types leave its layout visibility as is.
    if (type == SearchWidgetType.MULTI) {
      binding.widgetSeparator.setVisibility(VISIBLE);
    }
  }

  /**
   * The presenter comes from the app's dependency injector. It then gets this view, the segments
   * controller and the type, and its membership info is cleared, all before the layout is
   * inflated.
   */
  private void createPresenter(SearchWidgetType type) {
    presenter =
        ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideSearchWidgetPresenter(
            getContext());
    presenter.setView(this);
    presenter.setSegmentsController(segmentsController);
    presenter.setType(type);
    presenter.clearMembershipInfo();
  }
}
