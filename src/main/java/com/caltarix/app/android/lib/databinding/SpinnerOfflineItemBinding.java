/*
 * Binds the spinner_offline_item layout to typed fields. Like the spinner_item binding, it exposes
 * a LinearLayout root, a text view and an image view. The inflate overloads create the root and
 * hand it to bind, which finds both children by id and throws if either is absent.
 */
package com.caltarix.app.android.lib.databinding;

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

import com.caltarix.app.android.lib.R;

public final class SpinnerOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView textImage;

  private SpinnerOfflineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.text1 = text1;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only for layout params. The explicit
    // addView then attaches the view, which fails if parent is null.
    View root = inflater.inflate(R.layout.spinner_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerOfflineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework id android.R.id.text1, while the image is looked up with the app's own
      // R.id.text_image. A layout that gives the text view any other id makes bind throw.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_image;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      return new SpinnerOfflineItemBinding((LinearLayout) rootView, text1, textImage);
    }
    // id still holds the id whose lookup returned null. For example, if only the image is missing,
    // id is R.id.text_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
