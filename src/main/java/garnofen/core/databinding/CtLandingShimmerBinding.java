/*
 * Holds typed references to the loading placeholder layout: four LinearLayout containers and
 * thirteen ShimmerFrameLayout children under a LinearLayout root. inflate inflates that layout and
 * passes the result to bind. bind can also be called on a view inflated elsewhere, as
 * CtLandingViewBinding does with its landingShimmer child. bind resolves every child by id in a
 * fixed order and throws NullPointerException naming the first one it cannot find, so a returned
 * instance has all seventeen fields set. The fields are final and assigned once, so views added or
 * replaced in the tree after binding are not reflected here.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CtLandingShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found with findViewById on the root, which searches the root's whole subtree, so
   * a view is found however deeply it is nested in the layout.
   */
  @NonNull
  public final LinearLayout containerOption1;

  @NonNull
  public final LinearLayout containerOption2;

  @NonNull
  public final LinearLayout containerOption3;

  @NonNull
  public final LinearLayout containerOption4;

  /**
   * ShimmerFrameLayout is the shimmer library's animated container; this class only holds these
   * views and does not start or stop their animation.
   */
  @NonNull
  public final ShimmerFrameLayout viewLocation;

  @NonNull
  public final ShimmerFrameLayout viewSuppliers;

  @NonNull
  public final ShimmerFrameLayout viewTitle;

  /**
   * The USP icon, text and title views are numbered one to four only in their names; bind treats
   * each one as a separate required view.
   */
  @NonNull
  public final ShimmerFrameLayout viewUSPIcon1;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon2;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon3;

  @NonNull
  public final ShimmerFrameLayout viewUSPIcon4;

  @NonNull
  public final ShimmerFrameLayout viewUSPLogo;

  @NonNull
  public final ShimmerFrameLayout viewUSPText1;

  @NonNull
  public final ShimmerFrameLayout viewUSPText2;

  @NonNull
  public final ShimmerFrameLayout viewUSPText3;

  @NonNull
  public final ShimmerFrameLayout viewUSPText4;

  @NonNull
  public final ShimmerFrameLayout viewUSPTitle;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchecked,
   * relying on bind having passed only non-null views.
   */
  private CtLandingShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOption1, @NonNull LinearLayout containerOption2,
      @NonNull LinearLayout containerOption3, @NonNull LinearLayout containerOption4,
      @NonNull ShimmerFrameLayout viewLocation, @NonNull ShimmerFrameLayout viewSuppliers,
      @NonNull ShimmerFrameLayout viewTitle, @NonNull ShimmerFrameLayout viewUSPIcon1,
      @NonNull ShimmerFrameLayout viewUSPIcon2, @NonNull ShimmerFrameLayout viewUSPIcon3,
      @NonNull ShimmerFrameLayout viewUSPIcon4, @NonNull ShimmerFrameLayout viewUSPLogo,
      @NonNull ShimmerFrameLayout viewUSPText1, @NonNull ShimmerFrameLayout viewUSPText2,
      @NonNull ShimmerFrameLayout viewUSPText3, @NonNull ShimmerFrameLayout viewUSPText4,
      @NonNull ShimmerFrameLayout viewUSPTitle) {
    this.rootView = rootView;
    this.containerOption1 = containerOption1;
    this.containerOption2 = containerOption2;
    this.containerOption3 = containerOption3;
    this.containerOption4 = containerOption4;
    this.viewLocation = viewLocation;
    this.viewSuppliers = viewSuppliers;
    this.viewTitle = viewTitle;
    this.viewUSPIcon1 = viewUSPIcon1;
    this.viewUSPIcon2 = viewUSPIcon2;
    this.viewUSPIcon3 = viewUSPIcon3;
    this.viewUSPIcon4 = viewUSPIcon4;
    this.viewUSPLogo = viewUSPLogo;
    this.viewUSPText1 = viewUSPText1;
    this.viewUSPText2 = viewUSPText2;
    this.viewUSPText3 = viewUSPText3;
    this.viewUSPText4 = viewUSPText4;
    this.viewUSPTitle = viewUSPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is attached to one
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params from it, while attaching is left to
    // the next step. So attachToParent true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ct_landing_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. If several views are missing, only the first in that
      // order, from containerOption1 down to viewUSPTitle, appears in the exception.
      id = R.id.containerOption1;
      LinearLayout containerOption1 = rootView.findViewById(id);
      if (containerOption1 == null) {
        break missingId;
      }

      id = R.id.containerOption2;
      LinearLayout containerOption2 = rootView.findViewById(id);
      if (containerOption2 == null) {
        break missingId;
      }

      id = R.id.containerOption3;
      LinearLayout containerOption3 = rootView.findViewById(id);
      if (containerOption3 == null) {
        break missingId;
      }

      id = R.id.containerOption4;
      LinearLayout containerOption4 = rootView.findViewById(id);
      if (containerOption4 == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      ShimmerFrameLayout viewLocation = rootView.findViewById(id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewSuppliers;
      ShimmerFrameLayout viewSuppliers = rootView.findViewById(id);
      if (viewSuppliers == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ShimmerFrameLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon1;
      ShimmerFrameLayout viewUSPIcon1 = rootView.findViewById(id);
      if (viewUSPIcon1 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon2;
      ShimmerFrameLayout viewUSPIcon2 = rootView.findViewById(id);
      if (viewUSPIcon2 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon3;
      ShimmerFrameLayout viewUSPIcon3 = rootView.findViewById(id);
      if (viewUSPIcon3 == null) {
        break missingId;
      }

      id = R.id.viewUSPIcon4;
      ShimmerFrameLayout viewUSPIcon4 = rootView.findViewById(id);
      if (viewUSPIcon4 == null) {
        break missingId;
      }

      id = R.id.viewUSPLogo;
      ShimmerFrameLayout viewUSPLogo = rootView.findViewById(id);
      if (viewUSPLogo == null) {
        break missingId;
      }

      id = R.id.viewUSPText1;
      ShimmerFrameLayout viewUSPText1 = rootView.findViewById(id);
      if (viewUSPText1 == null) {
        break missingId;
      }

      id = R.id.viewUSPText2;
      ShimmerFrameLayout viewUSPText2 = rootView.findViewById(id);
      if (viewUSPText2 == null) {
        break missingId;
      }

      id = R.id.viewUSPText3;
      ShimmerFrameLayout viewUSPText3 = rootView.findViewById(id);
      if (viewUSPText3 == null) {
        break missingId;
      }

      id = R.id.viewUSPText4;
      ShimmerFrameLayout viewUSPText4 = rootView.findViewById(id);
      if (viewUSPText4 == null) {
        break missingId;
      }

      id = R.id.viewUSPTitle;
      ShimmerFrameLayout viewUSPTitle = rootView.findViewById(id);
      if (viewUSPTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this can only happen
      // after all seventeen lookups have succeeded.
      return new CtLandingShimmerBinding((LinearLayout) rootView, containerOption1, containerOption2,
          containerOption3, containerOption4, viewLocation, viewSuppliers, viewTitle, viewUSPIcon1,
          viewUSPIcon2, viewUSPIcon3, viewUSPIcon4, viewUSPLogo, viewUSPText1, viewUSPText2,
          viewUSPText3, viewUSPText4, viewUSPTitle);
    }
    // getResourceName turns the failing id into its "package:id/name" form, so the message names
    // the exact child missing from the placeholder layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
