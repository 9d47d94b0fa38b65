/*
 * Wraps one inflated layout that holds a title, a logo, a divider, four numbered text views and
 * four numbered image views, all exposed as final fields. inflate creates the view tree and passes
 * the root to bind. bind finds the eleven children one by one by ID under the root. It stops at
 * the first missing child and throws an exception naming its ID; otherwise it builds the binding
 * from all eleven.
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

/**
 * A view binding for layout file R.layout.ct_usp_check_style_item_view
 */
@SuppressWarnings("all")
public final class CtUspCheckStyleItemViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four descriptions and, below, the four icons are separate fields with a number in the name
   * and no array, so code that handles all of them has to name each one.
   */
  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * Typed as plain View, so any view class with this ID passes bind; only its presence is checked.
   */
  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  /**
   * R.id.title is also looked up by other bindings in this package. Each lookup searches only the
   * tree under its own root, so a shared ID name does not mix views from different layouts.
   */
  @NonNull
  public final TextView title;

  private CtUspCheckStyleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView description4, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull View landingUspDivider,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the root unattached; addView
    // attaches it only when asked, and a null parent must then come with false.
    View root = inflater.inflate(R.layout.ct_usp_check_style_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspCheckStyleItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The eleven lookups run as descriptions 1 to 4, icons 1 to 4, divider, logo, then title. If
      // icon2 and logo were both missing, the message would name icon2, since it comes first.
      id = R.id.description1;
      TextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = rootView.findViewById(id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.landingUspDivider;
      View landingUspDivider = rootView.findViewById(id);
      if (landingUspDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The arguments must follow the
      // private constructor's parameter order, since each position maps to one field.
      return new CtUspCheckStyleItemViewBinding((LinearLayout) rootView, description1, description2,
          description3, description4, icon1, icon2, icon3, icon4, landingUspDivider, logo, title);
    }
    // The reported ID is the one assigned just before the failed lookup, so its resource name
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
