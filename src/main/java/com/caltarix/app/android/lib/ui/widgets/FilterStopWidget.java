package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.consts.ScalesTypes;
import com.caltarix.app.android.lib.databinding.LayoutFilterStopWidgetBinding;
import com.caltarix.app.android.lib.models.FilterStopModel;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.interactors.GetLocalizablesInteractor;
import java.util.ArrayList;
import java.util.List;

/**
 * Stop filter of one leg: direct, one stop or more stops, and the longest stop allowed in hours.
 */
public class FilterStopWidget extends LinearLayout {

  private final LayoutFilterStopWidgetBinding binding;
  private int widgetNumber;

  public FilterStopWidget(Context context, FlightSegment flightSegment, String title) {
    super(context);
    setOrientation(VERTICAL);
    binding = LayoutFilterStopWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    binding.tvFilterTimeTitle.setText(title);
    binding.tvFilterTimeSubtitle.setText(flightSegment.getDepartureCity() + " - " + flightSegment.getArrivalCity());
    binding.checkFilterStopDirect.setText(localizables.getString("scalesfilterviewcontroller_noscales_text"));
    binding.checkFilterStopOneScale.setText(localizables.getString("scalesfilterviewcontroller_1scales_text"));
    binding.checkFilterStopMoreScales.setText(localizables.getString("scalesfilterviewcontroller_morescales_text"));
    binding.textFilterStopLegend.setText(localizables.getString("stopcell_stopduration"));
    binding.seekBarFilterStopMaxNumber.setValueFormat("%d h");
  }

  public void setMaxValueSeekBar(int maxValue) {
    binding.seekBarFilterStopMaxNumber.setMaxValue(maxValue);
  }

  public void setValueSelectedSeekBar(int value) {
    binding.seekBarFilterStopMaxNumber.setValue(value);
  }

  public void setWidgetNumber(int widgetNumber) {
    this.widgetNumber = widgetNumber;
  }

  public void setScalesSelected(List<ScalesTypes> scalesSelected) {
    binding.checkFilterStopDirect.setChecked(scalesSelected.contains(ScalesTypes.DIRECT));
    binding.checkFilterStopOneScale.setChecked(scalesSelected.contains(ScalesTypes.ONE_SCALE));
    binding.checkFilterStopMoreScales.setChecked(scalesSelected.contains(ScalesTypes.MORE_SCALES));
  }

  /**
   * Restores a saved selection: the stop types checked and the longest stop.
   */
  public void setDataModel(FilterStopModel model) {
    setScalesSelected(model.getScalesSelected());
    setValueSelectedSeekBar(model.getMaxScaleDurationHours());
  }

  public FilterStopModel getStopModel() {
    List<ScalesTypes> scalesSelected = new ArrayList<>();
    if (binding.checkFilterStopDirect.isChecked()) {
      scalesSelected.add(ScalesTypes.DIRECT);
    }
    if (binding.checkFilterStopOneScale.isChecked()) {
      scalesSelected.add(ScalesTypes.ONE_SCALE);
    }
    if (binding.checkFilterStopMoreScales.isChecked()) {
      scalesSelected.add(ScalesTypes.MORE_SCALES);
    }
    FilterStopModel model = new FilterStopModel();
    model.setWidgetNumber(widgetNumber);
    model.setScalesSelected(scalesSelected);
    model.setMaxScaleDurationHours(binding.seekBarFilterStopMaxNumber.getValue());
    return model;
  }
}
