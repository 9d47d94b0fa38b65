/*
 * Binds the vehicle-extras layout, whose root is a ConstraintLayout, to typed references for its
 * guideline, detail texts, logo and vehicle image. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up each child by id in a fixed order and either
 * returns a holder with all fields set or throws, naming the first id it could not find.
 * CtCarSummaryBinding.bind calls bind on a sub-view it found, so the same checks also run when
 * this section sits inside the car summary.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtCarSummaryExtrasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the root ConstraintLayout itself, not a child, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView receiptDetailsAircon;

  @NonNull
  public final TextView receiptDetailsBags;

  @NonNull
  public final TextView receiptDetailsDoors;

  @NonNull
  public final TextView receiptDetailsSize;

  @NonNull
  public final TextView receiptDetailsTransmission;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final ImageView receiptVehicleImage;

  @NonNull
  public final TextView receiptVehicleSubtitle;

  @NonNull
  public final TextView receiptVehicleTitle;

  private CtCarSummaryExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView receiptDetailsAircon, @NonNull TextView receiptDetailsBags,
      @NonNull TextView receiptDetailsDoors, @NonNull TextView receiptDetailsSize,
      @NonNull TextView receiptDetailsTransmission, @NonNull ImageView receiptLogo,
      @NonNull ImageView receiptVehicleImage, @NonNull TextView receiptVehicleSubtitle,
      @NonNull TextView receiptVehicleTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.receiptDetailsAircon = receiptDetailsAircon;
    this.receiptDetailsBags = receiptDetailsBags;
    this.receiptDetailsDoors = receiptDetailsDoors;
    this.receiptDetailsSize = receiptDetailsSize;
    this.receiptDetailsTransmission = receiptDetailsTransmission;
    this.receiptLogo = receiptLogo;
    this.receiptVehicleImage = receiptVehicleImage;
    this.receiptVehicleSubtitle = receiptVehicleSubtitle;
    this.receiptVehicleTitle = receiptVehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarSummaryExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be read against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarSummaryExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit that
    // parent, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.ct_car_summary_extras, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarSummaryExtrasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every lookup sets id before calling findViewById, so on a break the id of the failed lookup
    // is still in id when control leaves the block.
    missingId: {
      id = R.id.guideline2;
      // findViewById searches rootView and its descendants, so each child may sit at any depth
      // under the root.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; another type throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.receiptDetailsAircon;
      TextView receiptDetailsAircon = rootView.findViewById(id);
      if (receiptDetailsAircon == null) {
        break missingId;
      }

      id = R.id.receiptDetailsBags;
      TextView receiptDetailsBags = rootView.findViewById(id);
      if (receiptDetailsBags == null) {
        break missingId;
      }

      id = R.id.receiptDetailsDoors;
      TextView receiptDetailsDoors = rootView.findViewById(id);
      if (receiptDetailsDoors == null) {
        break missingId;
      }

      id = R.id.receiptDetailsSize;
      TextView receiptDetailsSize = rootView.findViewById(id);
      if (receiptDetailsSize == null) {
        break missingId;
      }

      id = R.id.receiptDetailsTransmission;
      TextView receiptDetailsTransmission = rootView.findViewById(id);
      if (receiptDetailsTransmission == null) {
        break missingId;
      }

      id = R.id.receiptLogo;
      ImageView receiptLogo = rootView.findViewById(id);
      if (receiptLogo == null) {
        break missingId;
      }

      id = R.id.receiptVehicleImage;
      ImageView receiptVehicleImage = rootView.findViewById(id);
      if (receiptVehicleImage == null) {
        break missingId;
      }

      id = R.id.receiptVehicleSubtitle;
      TextView receiptVehicleSubtitle = rootView.findViewById(id);
      if (receiptVehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.receiptVehicleTitle;
      TextView receiptVehicleTitle = rootView.findViewById(id);
      if (receiptVehicleTitle == null) {
        break missingId;
      }

      // Reached only after all ten child lookups found a view, so no field of the holder is null.
      return new CtCarSummaryExtrasBinding((ConstraintLayout) rootView, guideline2, linearLayout,
          receiptDetailsAircon, receiptDetailsBags, receiptDetailsDoors, receiptDetailsSize,
          receiptDetailsTransmission, receiptLogo, receiptVehicleImage, receiptVehicleSubtitle,
          receiptVehicleTitle);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message tells
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
