/*
 * Binds an item row with a ConstraintLayout root, two TextViews and an ImageView. inflate builds
 * it from R.layout.ct_landing_recent_searches_item_view and passes it to bind. bind finds the
 * three children by ID and throws on the first absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtLandingRecentSearchesItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView subHeadTv;

  private CtLandingRecentSearchesItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingTv, @NonNull ImageView imageView3, @NonNull TextView subHeadTv) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.imageView3 = imageView3;
    this.subHeadTv = subHeadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row's root rather than parent, so bind gets
    // the view it expects. parent, if given, supplies layout params; addView requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID it searched for. For example, if
    // headingTv and subHeadTv are both missing, only headingTv is reported because the search
    // stops there.
    missingId: {
      id = R.id.headingTv;
      TextView headingTv = rootView.findViewById(id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.subHeadTv;
      TextView subHeadTv = rootView.findViewById(id);
      if (subHeadTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException.
      return new CtLandingRecentSearchesItemViewBinding((ConstraintLayout) rootView, headingTv,
          imageView3, subHeadTv);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
