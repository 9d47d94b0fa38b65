/*
 * Holds typed references to the root LinearLayout and five child views of the
 * actions_bottomsheet_dialog layout, so callers reach them without their own lookups. Either
 * inflate builds the view tree and hands its root to bind, or a caller passes an already inflated
 * root straight to bind. bind builds an instance only when every child is found and otherwise
 * throws, so no field of a returned instance is null.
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

import com.google.android.material.button.MaterialButton;

public final class ActionsBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final MaterialButton secondaryCtaBtn;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ActionsBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ctaBtn, @NonNull ImageView iconIv,
      @NonNull MaterialButton secondaryCtaBtn, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.iconIv = iconIv;
    this.secondaryCtaBtn = secondaryCtaBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater build layout params for the root
    // from the parent without adding it. A true attachToParent therefore needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.actions_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsBottomsheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order checked. The return sits inside the block, so the lines after it
    // run only after a break.
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = rootView.findViewById(id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.secondaryCtaBtn;
      MaterialButton secondaryCtaBtn = rootView.findViewById(id);
      if (secondaryCtaBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActionsBottomsheetDialogBinding((LinearLayout) rootView, ctaBtn, iconIv,
          secondaryCtaBtn, subTitleTv, titleTv);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
