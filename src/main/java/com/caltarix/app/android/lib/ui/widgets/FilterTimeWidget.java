package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.caltarix.app.android.lib.databinding.LayoutFilterTimeWidgetBinding;
import com.caltarix.app.android.lib.models.FilterTimeModel;
import com.caltarix.domain.entities.geo.City;
import java.text.DateFormat;
import java.util.Date;

/**
 * Time filter of one leg: the departure and arrival ranges found in the results and the longest
 * flight in hours; the model holds what is selected.
 */
public class FilterTimeWidget extends LinearLayout {

  private final LayoutFilterTimeWidgetBinding binding;
  private int numberWidget;
  private Date dateFlight;
  private String departureCity = "";
  private String arrivalCity = "";
  private Date departureMinDate = new Date(0);
  private Date departureMaxDate = new Date(0);
  private Date arrivalMinDate = new Date(0);
  private Date arrivalMaxDate = new Date(0);

  public FilterTimeWidget(Context context) {
    super(context);
    setOrientation(VERTICAL);
    binding = LayoutFilterTimeWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    binding.timeFilterDateHours.setValueFormat("%d h");
  }

  public void setNumberWidget(int numberWidget) {
    this.numberWidget = numberWidget;
  }

  public void setTitle(String title) {
    binding.tvFilterTimeTitle.setText(title);
  }

  public void setDateFlight(Date dateFlight) {
    this.dateFlight = dateFlight;
    showSubtitle();
  }

  public void setDepartureCity(City city) {
    this.departureCity = city.getCityName();
    binding.dateFilterDateDepart.setTitle(this.departureCity);
    showSubtitle();
  }

  public void setArrivalCity(City city) {
    this.arrivalCity = city.getCityName();
    binding.dateFilterDateArrival.setTitle(this.arrivalCity);
    showSubtitle();
  }

  public void setDepartureMinDate(Date departureMinDate) {
    this.departureMinDate = departureMinDate;
    binding.dateFilterDateDepart.setRange(this.departureMinDate, departureMaxDate);
  }

  public void setDepartureMaxDate(Date departureMaxDate) {
    this.departureMaxDate = departureMaxDate;
    binding.dateFilterDateDepart.setRange(departureMinDate, this.departureMaxDate);
  }

  public void setArrivalMinDate(Date arrivalMinDate) {
    this.arrivalMinDate = arrivalMinDate;
    binding.dateFilterDateArrival.setRange(this.arrivalMinDate, arrivalMaxDate);
  }

  public void setArrivalMaxDate(Date arrivalMaxDate) {
    this.arrivalMaxDate = arrivalMaxDate;
    binding.dateFilterDateArrival.setRange(arrivalMinDate, this.arrivalMaxDate);
  }

  /**
   * The longest flight can be lowered from this value; it starts selected at the maximum.
   */
  public void setMaxFlightHours(int maxFlightHours) {
    binding.timeFilterDateHours.setMaxValue(maxFlightHours);
    binding.timeFilterDateHours.setValue(maxFlightHours);
  }

  /**
   * Restores a saved selection within the ranges already set.
   */
  public void setSelectedTimeModel(FilterTimeModel model) {
    binding.dateFilterDateDepart.setSelectedRange(model.getDepartureMinDate(), model.getDepartureMaxDate());
    binding.dateFilterDateArrival.setSelectedRange(model.getArrivalMinDate(), model.getArrivalMaxDate());
    binding.timeFilterDateHours.setValue(model.getMaxFlightHours());
  }

  public FilterTimeModel getTimeModel() {
    FilterTimeModel model = new FilterTimeModel();
    model.setNumberWidget(numberWidget);
    model.setDepartureMinDate(binding.dateFilterDateDepart.getSelectedStartDate());
    model.setDepartureMaxDate(binding.dateFilterDateDepart.getSelectedEndDate());
    model.setArrivalMinDate(binding.dateFilterDateArrival.getSelectedStartDate());
    model.setArrivalMaxDate(binding.dateFilterDateArrival.getSelectedEndDate());
    model.setMaxFlightHours(binding.timeFilterDateHours.getValue());
    return model;
  }

  private void showSubtitle() {
    String date = dateFlight == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateFlight);
    binding.tvFilterTimeSubtitle.setText(departureCity + " - " + arrivalCity + " " + date);
  }
}
