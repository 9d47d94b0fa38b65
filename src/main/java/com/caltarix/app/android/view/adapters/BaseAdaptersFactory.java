/*
 * Static helpers that build String ArrayAdapters for spinners. One gives a plain adapter using the
 * app's item layout. The other gives a variant whose first entry serves as a hint: it cannot be
 * picked and is drawn grey in the dropdown.
 */
package com.caltarix.app.android.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.travellink.R;

import java.util.List;

public class BaseAdaptersFactory {

  public static ArrayAdapter<String> createStringAdapter(Context context, List<String> stringList) {
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(context, R.layout.simple_spinner_item, stringList);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    return arrayAdapter;
  }

  public static ArrayAdapter<String> createStringAdapterWithHint(final Context context, int simpleSpinnerItem, List<String> stringList) {
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<String>(context, simpleSpinnerItem, stringList) {
          @Override
          public boolean isEnabled(int position) {
            // Position 0 is the hint, so disabling it stops the user from picking it from the
            // dropdown.
            return position != 0;
          }

          @Override
          public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // The cast relies on the dropdown layout's root being a TextView, which holds for the
            // platform's simple_spinner_dropdown_item.
            TextView tv = (TextView) view;
            // The colour is set in both branches because dropdown views are recycled. Otherwise a
            // reused hint view would stay grey.
            if (position == 0) {
              tv.setTextColor(Color.GRAY);
            } else {
              tv.setTextColor(Color.BLACK);
            }
            return view;
          }
        };
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    return arrayAdapter;
  }
}
