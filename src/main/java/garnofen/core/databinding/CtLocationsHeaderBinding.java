/*
 * Wraps the locations header layout, a LinearLayout root holding one TextView. inflate inflates it
 * and calls bind, which finds the text view by id and throws NullPointerException naming that id
 * if it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtLocationsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsHeaderText;

  private CtLocationsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsHeaderText) {
    this.rootView = rootView;
    this.locationsHeaderText = locationsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit it without attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_locations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.locationsHeaderText;
      TextView locationsHeaderText = rootView.findViewById(id);
      if (locationsHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // the text view is found.
      return new CtLocationsHeaderBinding((LinearLayout) rootView, locationsHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in id/locationsHeaderText, the only id this method can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
