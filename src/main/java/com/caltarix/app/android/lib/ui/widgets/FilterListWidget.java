package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.caltarix.app.android.lib.databinding.LayoutFilterListWidgetBinding;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter list of airports or airlines, one check box per name; the select-all row checks every
 * name, or unchecks them all when all are already checked.
 */
public class FilterListWidget extends LinearLayout {

  private final LayoutFilterListWidgetBinding binding;
  private final List<FilterCheckBoxWidget> checkBoxes = new ArrayList<>();
  private final List<String> names = new ArrayList<>();
  private boolean usedOnAirportFilter;
  private int segmentNumber;
  private String cityName;
  private String noFormatCityName;

  public FilterListWidget(Context context) {
    this(context, null);
  }

  public FilterListWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    binding = LayoutFilterListWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    binding.layoutFilterListButtonSelectAll.setOnClickListener(view -> selectAll(!areAllSelected()));
  }

  public void setUsedOnAirportFilter(boolean usedOnAirportFilter) {
    this.usedOnAirportFilter = usedOnAirportFilter;
  }

  public void setSegmentNumber(int segmentNumber) {
    this.segmentNumber = segmentNumber;
  }

  /**
   * On the airport filter the city name is the list's title.
   */
  public void setCityName(String cityName) {
    this.cityName = cityName;
    if (usedOnAirportFilter) {
      binding.tvFilterTimeTitle.setText(cityName);
    }
  }

  public String getCityName() {
    return cityName;
  }

  public void setNoFormatCityName(String noFormatCityName) {
    this.noFormatCityName = noFormatCityName;
  }

  public void setAirports(List<Location> airports) {
    List<String> airportNames = new ArrayList<>();
    for (Location airport : airports) {
      airportNames.add(airport.getName());
    }
    drawNames(airportNames);
  }

  public void setCarriers(List<Carrier> carriers) {
    List<String> carrierNames = new ArrayList<>();
    for (Carrier carrier : carriers) {
      carrierNames.add(carrier.getName());
    }
    drawNames(carrierNames);
  }

  /**
   * Checks exactly the names given; names not in the list are ignored.
   */
  public void setSelectedNames(List<String> selectedNames) {
    for (int i = 0; i < names.size(); i++) {
      checkBoxes.get(i).setChecked(selectedNames.contains(names.get(i)));
    }
  }

  public List<String> getSelectedNames() {
    List<String> selectedNames = new ArrayList<>();
    for (int i = 0; i < names.size(); i++) {
      if (checkBoxes.get(i).isChecked()) {
        selectedNames.add(names.get(i));
      }
    }
    return selectedNames;
  }

  private void drawNames(List<String> newNames) {
    names.clear();
    checkBoxes.clear();
    binding.layoutFilterListContainer.removeAllViews();
    for (String name : newNames) {
      FilterCheckBoxWidget checkBox = new FilterCheckBoxWidget(getContext());
      checkBox.setText(name);
      names.add(name);
      checkBoxes.add(checkBox);
      binding.layoutFilterListContainer.addView(checkBox);
    }
  }

  private boolean areAllSelected() {
    for (FilterCheckBoxWidget checkBox : checkBoxes) {
      if (!checkBox.isChecked()) {
        return false;
      }
    }
    return true;
  }

  private void selectAll(boolean selected) {
    for (FilterCheckBoxWidget checkBox : checkBoxes) {
      checkBox.setChecked(selected);
    }
  }
}
