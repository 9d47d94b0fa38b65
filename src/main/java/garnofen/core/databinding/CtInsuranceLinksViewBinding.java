/*
 * Holds typed references to the five child views of the insurance links layout, under a
 * ConstraintLayout root. inflate builds the tree from R.layout.ct_insurance_links_view and
 * delegates to bind. bind looks up each child by ID and either returns a binding holding all five
 * or throws, naming the first ID not found. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceLinksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton primaryLinkText;

  @NonNull
  public final MaterialButton secondaryLinkText;

  @NonNull
  public final View topBorder;

  private CtInsuranceLinksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull View middleBorder,
      @NonNull MaterialButton primaryLinkText, @NonNull MaterialButton secondaryLinkText,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.middleBorder = middleBorder;
    this.primaryLinkText = primaryLinkText;
    this.secondaryLinkText = secondaryLinkText;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than parent, which is what
    // bind needs. parent, if given, only shapes the layout params until addView attaches the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_links_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID it searched
    // for. The code after the block can then report exactly which view is missing.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = rootView.findViewById(id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.primaryLinkText;
      MaterialButton primaryLinkText = rootView.findViewById(id);
      if (primaryLinkText == null) {
        break missingId;
      }

      id = R.id.secondaryLinkText;
      MaterialButton secondaryLinkText = rootView.findViewById(id);
      if (secondaryLinkText == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CtInsuranceLinksViewBinding((ConstraintLayout) rootView, bottomBorder,
          middleBorder, primaryLinkText, secondaryLinkText, topBorder);
    }
    // getResourceName turns the numeric ID back into its resource name. For example, if topBorder
    // is the missing view, the message carries the name of R.id.topBorder rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
