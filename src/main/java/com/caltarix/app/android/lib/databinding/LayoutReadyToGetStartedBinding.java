/*
 * Holds the views of the ready-to-get-started layout: two buttons, two ImageViews and three
 * CustomTextViews under a RelativeLayout root. Either inflate overload produces a view tree and
 * passes it to bind, which resolves the seven children by id in a fixed order and builds the
 * object only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutReadyToGetStartedBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, the view a caller adds to the screen, not any of the
   * child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView imageViewAhorro;

  @NonNull
  public final ImageView imageViewCloud;

  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textViewReadyToGetStarted;

  private LayoutReadyToGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCreateAccount, @NonNull Button buttonLogin,
      @NonNull ImageView imageViewAhorro, @NonNull ImageView imageViewCloud,
      @NonNull CustomTextView textView1, @NonNull CustomTextView textView2,
      @NonNull CustomTextView textViewReadyToGetStarted) {
    this.rootView = rootView;
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonLogin = buttonLogin;
    this.imageViewAhorro = imageViewAhorro;
    this.imageViewCloud = imageViewCloud;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewReadyToGetStarted = textViewReadyToGetStarted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadyToGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller takes getRoot() and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadyToGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; false here plus the explicit addView below lets the
    // parent shape the root's layout parameters while attaching only on request.
    View root = inflater.inflate(R.layout.layout_ready_to_get_started, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadyToGetStartedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup pairs a field with an R.id constant, some underscore-named and some
      // camel-case; renaming an id in the layout means changing the matching constant here, or
      // this class no longer compiles.
      id = R.id.button_create_account;
      Button buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.image_view_ahorro;
      ImageView imageViewAhorro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAhorro == null) {
        break missingId;
      }

      id = R.id.image_view_cloud;
      ImageView imageViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloud == null) {
        break missingId;
      }

      id = R.id.textView1;
      CustomTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_ready_to_get_started;
      CustomTextView textViewReadyToGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadyToGetStarted == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if bind
      // was given a view that is not a RelativeLayout.
      return new LayoutReadyToGetStartedBinding((RelativeLayout) rootView, buttonCreateAccount,
          buttonLogin, imageViewAhorro, imageViewCloud, textView1, textView2,
          textViewReadyToGetStarted);
    }
    // The id left over from the failing step becomes its resource name: a missing button_login,
    // for example, yields a message ending in id/button_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
