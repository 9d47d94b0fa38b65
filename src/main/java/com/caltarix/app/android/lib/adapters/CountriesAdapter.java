package com.caltarix.app.android.lib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity;
import com.caltarix.app.android.lib.databinding.HeaderListCountriesBinding;
import com.caltarix.app.android.lib.databinding.RowListCountriesBinding;
import com.caltarix.domain.data.entity.booking.Country;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The countries to choose from, sorted, under a sticky header with their initial. In phone prefix
 * mode each country shows its prefix after its name.
 */
public class CountriesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

  private final LayoutInflater inflater;
  private final List<Country> countries;
  private final int selectionMode;

  public CountriesAdapter(Context context, List<Country> countries, int selectionMode) {
    this.inflater = LayoutInflater.from(context);
    this.countries = countries;
    this.selectionMode = selectionMode;
  }

  @Override
  public int getCount() {
    return countries.size();
  }

  @Override
  public Country getItem(int position) {
    return countries.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RowListCountriesBinding binding = convertView == null
        ? RowListCountriesBinding.inflate(inflater, parent, false)
        : RowListCountriesBinding.bind(convertView);
    Country country = getItem(position);
    String text = country.getName();
    if (selectionMode == CaltarixCountriesActivity.SELECTION_MODE_PHONE_PREFIX
        && country.getPhonePrefix() != null) {
      text = text + " (" + country.getPhonePrefix() + ")";
    }
    binding.textViewCountryName.setText(text);
    return binding.getRoot();
  }

  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderListCountriesBinding binding = convertView == null
        ? HeaderListCountriesBinding.inflate(inflater, parent, false)
        : HeaderListCountriesBinding.bind(convertView);
    binding.text1.setText(initialOf(position));
    return binding.getRoot();
  }

  /**
   * Countries that share an initial share one header.
   */
  @Override
  public long getHeaderId(int position) {
    return initialOf(position).charAt(0);
  }

  private String initialOf(int position) {
    return getItem(position).getName().substring(0, 1).toUpperCase();
  }
}
