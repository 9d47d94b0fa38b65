/*
 * Binds the number_picker_year layout, whose single NumberPicker is the root view; rootView and
 * numberPicker hold that same instance. Both inflate overloads inflate the view detached,
 * optionally add it to parent, then call bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class NumberPickerYearBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private NumberPickerYearBinding(@NonNull NumberPicker rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater size layout params from parent but leaves attaching to
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.number_picker_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerYearBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named after the argument before the cast
    // below; a non-null root that is not a NumberPicker throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NumberPicker numberPicker = (NumberPicker) rootView;

    return new NumberPickerYearBinding((NumberPicker) rootView, numberPicker);
  }
}
