package com.ixvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvadex.R;

/**
 * View binding for bottomsheet_cvv_dialog.
 */
public final class BottomsheetCvvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvvInformationLinear;

  @NonNull
  public final ImageView dialogCardImage;

  @NonNull
  public final TextView dialogCvvTitle;

  @NonNull
  public final TextView dialogCvvInfo;

  @NonNull
  public final Button dialogCloseButton;

  private BottomsheetCvvDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvvInformationLinear,
      @NonNull ImageView dialogCardImage,
      @NonNull TextView dialogCvvTitle,
      @NonNull TextView dialogCvvInfo,
      @NonNull Button dialogCloseButton) {
    this.rootView = rootView;
    this.cvvInformationLinear = cvvInformationLinear;
    this.dialogCardImage = dialogCardImage;
    this.dialogCvvTitle = dialogCvvTitle;
    this.dialogCvvInfo = dialogCvvInfo;
    this.dialogCloseButton = dialogCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCvvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCvvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_cvv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCvvDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCardImage;
      ImageView dialogCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardImage == null) {
        break missingId;
      }

      id = R.id.dialogCvvTitle;
      TextView dialogCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvvTitle == null) {
        break missingId;
      }

      id = R.id.dialogCvvInfo;
      TextView dialogCvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvvInfo == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      return new BottomsheetCvvDialogBinding((LinearLayout) rootView, (LinearLayout) rootView, dialogCardImage, dialogCvvTitle, dialogCvvInfo, dialogCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
