/*
 * Wraps one inflated layout that holds a TimePicker and two Buttons, and exposes them as final
 * fields. inflate creates the views and passes the root to bind. bind finds buttonNegative,
 * buttonPositive and timePicker by ID under that root, in that order. It stops at the first
 * missing view and throws an exception naming its ID; otherwise it returns the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

/**
 * A view binding for layout file R.layout.ct_timepickerdialog
 */
@SuppressWarnings("all")
public final class CtTimepickerdialogBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so only roots of that class can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TimePicker timePicker;

  private CtTimepickerdialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTimepickerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTimepickerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true, addView places the
    // root in parent as its last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ct_timepickerdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTimepickerdialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if buttonPositive and timePicker were both
      // missing, only buttonPositive would be named.
      id = R.id.buttonNegative;
      Button buttonNegative = rootView.findViewById(id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = rootView.findViewById(id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      return new CtTimepickerdialogBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          timePicker);
    }
    // Each lookup reassigns id before it is checked, so getResourceName resolves the ID that
    // failed, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
