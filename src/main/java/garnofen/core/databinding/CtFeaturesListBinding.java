/*
 * Gives typed access to the ct_features_list layout: a LinearLayout root holding a RecyclerView
 * and two TextViews. inflate builds the view tree and forwards it to bind, which resolves the
 * three children by id and is the only caller of the private constructor, so every field of an
 * instance is non-null.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFeaturesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuresRecycler;

  @NonNull
  public final TextView featuresSubTitle;

  @NonNull
  public final TextView featuresTitle;

  private CtFeaturesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuresRecycler, @NonNull TextView featuresSubTitle,
      @NonNull TextView featuresTitle) {
    this.rootView = rootView;
    this.featuresRecycler = featuresRecycler;
    this.featuresSubTitle = featuresSubTitle;
    this.featuresTitle = featuresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the list stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflater the parent for layout params while
    // returning the root; addView must then find a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_features_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFeaturesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Order is recycler, subtitle, title; the first one findViewById returns null for is the id
    // reported below.
    missingId: {
      id = R.id.features_recycler;
      RecyclerView featuresRecycler = rootView.findViewById(id);
      if (featuresRecycler == null) {
        break missingId;
      }

      id = R.id.features_sub_title;
      TextView featuresSubTitle = rootView.findViewById(id);
      if (featuresSubTitle == null) {
        break missingId;
      }

      id = R.id.features_title;
      TextView featuresTitle = rootView.findViewById(id);
      if (featuresTitle == null) {
        break missingId;
      }

      return new CtFeaturesListBinding((LinearLayout) rootView, featuresRecycler, featuresSubTitle,
          featuresTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
