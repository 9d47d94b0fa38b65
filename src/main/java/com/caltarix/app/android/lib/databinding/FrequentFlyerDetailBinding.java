/*
 * Binds the frequent flyer detail layout: a CardView root holding an airline Spinner and a
 * TextInputLayout around an EditText for the frequent flyer code. inflate builds the tree and
 * hands it to bind. bind looks up the spinner, the input layout and the edit text in that order.
 * It builds the holder only when all three are found and otherwise throws with the first missing
 * id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class FrequentFlyerDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Spinner spinnerAirline;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final EditText txtFrequentFlyerCode;

  private FrequentFlyerDetailBinding(@NonNull CardView rootView, @NonNull Spinner spinnerAirline,
      @NonNull TextInputLayout textInputCode, @NonNull EditText txtFrequentFlyerCode) {
    this.rootView = rootView;
    this.spinnerAirline = spinnerAirline;
    this.textInputCode = textInputCode;
    this.txtFrequentFlyerCode = txtFrequentFlyerCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentFlyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentFlyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The card is added to the parent
    // only below, when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.frequent_flyer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentFlyerDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinner_airline;
      Spinner spinnerAirline = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAirline == null) {
        break missingId;
      }

      id = R.id.text_input_code;
      TextInputLayout textInputCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCode == null) {
        break missingId;
      }

      // The edit text is found from the root like the other views, not through textInputCode. The
      // search reaches it at any depth under the card, so a missing wrapper is reported first by
      // the order of the lookups.
      id = R.id.txt_frequent_flyer_code;
      EditText txtFrequentFlyerCode = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequentFlyerCode == null) {
        break missingId;
      }

      return new FrequentFlyerDetailBinding((CardView) rootView, spinnerAirline, textInputCode,
          txtFrequentFlyerCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
