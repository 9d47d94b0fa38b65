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
import androidx.viewbinding.ViewBindings;
import garnofen.core.R;

/**
 * View binding for ct_partner_single_car_view.
 */
public final class CtPartnerSingleCarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final LinearLayout widgetContainerResult;

  @NonNull
  public final TextView widgetAddedTitle;

  private CtPartnerSingleCarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetContainerCover,
      @NonNull ImageView widgetImage,
      @NonNull TextView widgetTitle,
      @NonNull TextView widgetSubTitle,
      @NonNull LinearLayout widgetContainerResult,
      @NonNull TextView widgetAddedTitle) {
    this.rootView = rootView;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetTitle = widgetTitle;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetContainerResult = widgetContainerResult;
    this.widgetAddedTitle = widgetAddedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_partner_single_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetContainerCover;
      LinearLayout widgetContainerCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainerCover == null) {
        break missingId;
      }

      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetContainerResult;
      LinearLayout widgetContainerResult = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainerResult == null) {
        break missingId;
      }

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      return new CtPartnerSingleCarViewBinding((LinearLayout) rootView, widgetContainerCover, widgetImage, widgetTitle, widgetSubTitle, widgetContainerResult, widgetAddedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
