/*
 * Inflates or wraps the ct_locations_item layout and holds its heading text, icon and subhead
 * views as final fields beside the LinearLayout root. Both inflate overloads end in bind, so every
 * instance is built there only after each child lookup has returned a view. A failed lookup throws
 * rather than producing a binding with a null field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtLocationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsItemHeading;

  @NonNull
  public final ImageView locationsItemIcon;

  @NonNull
  public final TextView locationsItemSubhead;

  private CtLocationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsItemHeading, @NonNull ImageView locationsItemIcon,
      @NonNull TextView locationsItemSubhead) {
    this.rootView = rootView;
    this.locationsItemHeading = locationsItemHeading;
    this.locationsItemIcon = locationsItemIcon;
    this.locationsItemSubhead = locationsItemSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params from that parent
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ct_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.locationsItemHeading;
      TextView locationsItemHeading = rootView.findViewById(id);
      if (locationsItemHeading == null) {
        break missingId;
      }

      id = R.id.locationsItemIcon;
      ImageView locationsItemIcon = rootView.findViewById(id);
      if (locationsItemIcon == null) {
        break missingId;
      }

      id = R.id.locationsItemSubhead;
      TextView locationsItemSubhead = rootView.findViewById(id);
      if (locationsItemSubhead == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CtLocationsItemBinding((LinearLayout) rootView, locationsItemHeading,
          locationsItemIcon, locationsItemSubhead);
    }
    // id still holds the ID whose lookup broke out, for example R.id.locationsItemIcon when the
    // heading was found but the icon was not, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
