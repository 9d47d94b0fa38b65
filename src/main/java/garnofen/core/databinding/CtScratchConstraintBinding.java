/*
 * Gives typed, final references to the children of a ConstraintLayout that holds an age input,
 * three chips, a title and a barrier. The inflate methods build R.layout.ct_scratch_constraint and
 * pass it to bind, which looks up each child by id once and either returns a fully filled binding
 * or throws naming the first missing id. Callers read the public fields instead of repeating
 * findViewById, and getRoot gives the top view to place on screen. CtSearchModuleBinding also
 * builds this binding from its view with id ageInputs.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtScratchConstraintBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it without a cast, since bind
   * has already done that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ageInputText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView driverAgeTitle;

  @NonNull
  public final Chip middleAgeChip;

  @NonNull
  public final TextInputLayout searchDriverAgeField;

  @NonNull
  public final Chip seniorAgeChip;

  @NonNull
  public final Chip youthChip;

  private CtScratchConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ageInputText, @NonNull Barrier barrier,
      @NonNull TextView driverAgeTitle, @NonNull Chip middleAgeChip,
      @NonNull TextInputLayout searchDriverAgeField, @NonNull Chip seniorAgeChip,
      @NonNull Chip youthChip) {
    this.rootView = rootView;
    this.ageInputText = ageInputText;
    this.barrier = barrier;
    this.driverAgeTitle = driverAgeTitle;
    this.middleAgeChip = middleAgeChip;
    this.searchDriverAgeField = searchDriverAgeField;
    this.seniorAgeChip = seniorAgeChip;
    this.youthChip = youthChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtScratchConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtScratchConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attaching is always false here;
    // attaching is done below with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ct_scratch_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtScratchConstraintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, so if both barrier and youthChip were missing, the message
    // would name the barrier id, in the form package:id/barrier.
    missingId: {
      id = R.id.ageInputText;
      TextInputEditText ageInputText = rootView.findViewById(id);
      if (ageInputText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.driverAgeTitle;
      TextView driverAgeTitle = rootView.findViewById(id);
      if (driverAgeTitle == null) {
        break missingId;
      }

      id = R.id.middleAgeChip;
      Chip middleAgeChip = rootView.findViewById(id);
      if (middleAgeChip == null) {
        break missingId;
      }

      id = R.id.search_driver_age_field;
      TextInputLayout searchDriverAgeField = rootView.findViewById(id);
      if (searchDriverAgeField == null) {
        break missingId;
      }

      id = R.id.seniorAgeChip;
      Chip seniorAgeChip = rootView.findViewById(id);
      if (seniorAgeChip == null) {
        break missingId;
      }

      id = R.id.youthChip;
      Chip youthChip = rootView.findViewById(id);
      if (youthChip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CtScratchConstraintBinding((ConstraintLayout) rootView, ageInputText, barrier,
          driverAgeTitle, middleAgeChip, searchDriverAgeField, seniorAgeChip, youthChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
