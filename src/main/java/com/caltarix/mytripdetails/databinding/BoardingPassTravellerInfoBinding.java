/*
 * Binds the four views of a traveller entry: a sections container, a traveller image, the name
 * text and a button. inflate puts the layout's views into the given parent and binds that parent
 * as root. bind checks each view in order and throws a NullPointerException naming the first one
 * missing, so a returned binding always has all four fields set.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

import java.util.Objects;

public final class BoardingPassTravellerInfoBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final LinearLayout sectionsInfo;

    @NonNull public final ImageView traveller;

    @NonNull public final TextView travellerName;

    /**
     * Field name follows the view_boardingpass id as generated, including its casing.
     */
    @NonNull public final Button viewBoardingpass;

    private BoardingPassTravellerInfoBinding(@NonNull View rootView,
        @NonNull LinearLayout sectionsInfo, @NonNull ImageView traveller,
        @NonNull TextView travellerName, @NonNull Button viewBoardingpass) {
      this.rootView = rootView;
      this.sectionsInfo = sectionsInfo;
      this.traveller = traveller;
      this.travellerName = travellerName;
      this.viewBoardingpass = viewBoardingpass;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingPassTravellerInfoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      // Adds the views to parent and discards the returned view; the binding's root is parent
      // itself.
      inflater.inflate(R.layout.boarding_pass_traveller_info, parent);
      return BoardingPassTravellerInfoBinding.bind(parent);
    }

    @NonNull
    public static BoardingPassTravellerInfoBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Checked first, so if several views are absent the message names sections_info.
        id = R.id.sections_info;
        LinearLayout sectionsInfo = ViewBindings.findChildViewById(rootView, id);
        if (sectionsInfo == null) {
          break missingId;
        }

        id = R.id.traveller;
        ImageView traveller = ViewBindings.findChildViewById(rootView, id);
        if (traveller == null) {
          break missingId;
        }

        id = R.id.traveller_name;
        TextView travellerName = ViewBindings.findChildViewById(rootView, id);
        if (travellerName == null) {
          break missingId;
        }

        id = R.id.view_boardingpass;
        // The assignment checks the view's class, so a non-Button view with this id throws a
        // ClassCastException rather than the missing-view error.
        Button viewBoardingpass = ViewBindings.findChildViewById(rootView, id);
        if (viewBoardingpass == null) {
          break missingId;
        }

        // Only reached when all four lookups returned views.
        return new BoardingPassTravellerInfoBinding(rootView, sectionsInfo, traveller,
            travellerName, viewBoardingpass);
      }
      // id still holds the lookup that failed, giving a readable name for the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
