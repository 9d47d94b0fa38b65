/*
 * Holds a CardView root and five typed child views of one layout, so callers can use them without
 * repeated lookups. inflate builds the view tree and hands it to bind, and bind alone serves a
 * tree inflated elsewhere. bind resolves each child before constructing, so a returned binding
 * holds no null view, and a missing child throws instead.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetFrequentFlyerCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardViewFFC;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewFFCAirline;

  @NonNull
  public final TextView textViewFFCairline;

  @NonNull
  public final TextView textViewFFCcode;

  /**
   * Private, so only bind constructs one, after its null checks.
   */
  private WidgetFrequentFlyerCodeBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardViewFFC, @NonNull ImageView imageViewEdit,
      @NonNull ImageView imageViewFFCAirline, @NonNull TextView textViewFFCairline,
      @NonNull TextView textViewFFCcode) {
    this.rootView = rootView;
    this.cardViewFFC = cardViewFFC;
    this.imageViewEdit = imageViewEdit;
    this.imageViewFFCAirline = imageViewFFCAirline;
    this.textViewFFCairline = textViewFFCairline;
    this.textViewFFCcode = textViewFFCcode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFrequentFlyerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFrequentFlyerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here and is not attached to. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_frequent_flyer_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFrequentFlyerCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first missing child. If the first two are found but imageViewFFCAirline
    // is not, id keeps that third id and the message ends in id/imageViewFFCAirline.
    missingId: {
      id = R.id.cardViewFFC;
      RelativeLayout cardViewFFC = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFFC == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewFFCAirline;
      ImageView imageViewFFCAirline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFFCAirline == null) {
        break missingId;
      }

      id = R.id.textViewFFCairline;
      TextView textViewFFCairline = ViewBindings.findChildViewById(rootView, id);
      if (textViewFFCairline == null) {
        break missingId;
      }

      id = R.id.textViewFFCcode;
      TextView textViewFFCcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewFFCcode == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even after all five children
      // were found.
      return new WidgetFrequentFlyerCodeBinding((CardView) rootView, cardViewFFC, imageViewEdit,
          imageViewFFCAirline, textViewFFCairline, textViewFFCcode);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
