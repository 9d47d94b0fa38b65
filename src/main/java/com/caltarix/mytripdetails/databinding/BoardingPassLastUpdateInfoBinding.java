/*
 * Holds typed references to the two text views of the last-update info layout. inflate adds the
 * layout's views straight into the caller's parent and then binds that parent, so the parent
 * becomes the binding's root. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

import java.util.Objects;

public final class BoardingPassLastUpdateInfoBinding implements ViewBinding {
    /**
     * For a binding made by inflate this is the caller's parent, not a newly inflated view.
     */
    @NonNull private final View rootView;

    @NonNull public final TextView internetConnectionView;

    @NonNull public final TextView lastUpdateDateView;

    private BoardingPassLastUpdateInfoBinding(@NonNull View rootView,
        @NonNull TextView internetConnectionView, @NonNull TextView lastUpdateDateView) {
      this.rootView = rootView;
      this.internetConnectionView = internetConnectionView;
      this.lastUpdateDateView = lastUpdateDateView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingPassLastUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      // The two-argument inflate attaches to parent, so the returned view is ignored and bind
      // searches parent instead.
      inflater.inflate(R.layout.boarding_pass_last_update_info, parent);
      return BoardingPassLastUpdateInfoBinding.bind(parent);
    }

    @NonNull
    public static BoardingPassLastUpdateInfoBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id before its null check, so a break leaves id holding the missing view's
      // id for the error message below.
      missingId: {
        id = R.id.internetConnectionView;
        TextView internetConnectionView = ViewBindings.findChildViewById(rootView, id);
        if (internetConnectionView == null) {
          break missingId;
        }

        id = R.id.lastUpdateDateView;
        TextView lastUpdateDateView = ViewBindings.findChildViewById(rootView, id);
        if (lastUpdateDateView == null) {
          break missingId;
        }

        return new BoardingPassLastUpdateInfoBinding(rootView, internetConnectionView,
            lastUpdateDateView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
