package com.caltarix.travelpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.travelpass.R;

/**
 * View binding for layout_consent_view.
 */
public final class LayoutConsentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consentBottomSheet;

  @NonNull
  public final ViewSwitcher bottomSheetSwitcher;

  @NonNull
  public final IncludeConsentLayoutBinding consentContainer;

  @NonNull
  public final IncludeQrDisplayBinding qrDisplay;

  private LayoutConsentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consentBottomSheet,
      @NonNull ViewSwitcher bottomSheetSwitcher,
      @NonNull IncludeConsentLayoutBinding consentContainer,
      @NonNull IncludeQrDisplayBinding qrDisplay) {
    this.rootView = rootView;
    this.consentBottomSheet = consentBottomSheet;
    this.bottomSheetSwitcher = bottomSheetSwitcher;
    this.consentContainer = consentContainer;
    this.qrDisplay = qrDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consentBottomSheet;
      LinearLayout consentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (consentBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetSwitcher;
      ViewSwitcher bottomSheetSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSwitcher == null) {
        break missingId;
      }

      id = R.id.consentContainer;
      View consentContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentContainer == null) {
        break missingId;
      }
      IncludeConsentLayoutBinding binding_consentContainer = IncludeConsentLayoutBinding.bind(consentContainer);

      id = R.id.qrDisplay;
      View qrDisplay = ViewBindings.findChildViewById(rootView, id);
      if (qrDisplay == null) {
        break missingId;
      }
      IncludeQrDisplayBinding binding_qrDisplay = IncludeQrDisplayBinding.bind(qrDisplay);

      return new LayoutConsentViewBinding((ConstraintLayout) rootView, consentBottomSheet, bottomSheetSwitcher, binding_consentContainer, binding_qrDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
