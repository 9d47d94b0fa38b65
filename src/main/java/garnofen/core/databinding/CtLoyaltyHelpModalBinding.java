/*
 * Binds ct_loyalty_help_modal, whose views are inflated straight into a caller's parent rather
 * than under a separate root. inflate adds the layout's views to parent and then binds against
 * parent, so getRoot() returns that parent. The cancel button and help text are then found by ID
 * beneath it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtLoyaltyHelpModalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView helpTextTv;

  private CtLoyaltyHelpModalBinding(@NonNull View rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView helpTextTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.helpTextTv = helpTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are inflated into it; a null parent fails at once
    // with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ct_loyalty_help_modal, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.helpTextTv;
      TextView helpTextTv = rootView.findViewById(id);
      if (helpTextTv == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, because here it is whatever container the
      // views were added to.
      return new CtLoyaltyHelpModalBinding(rootView, cancelBtn, helpTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
