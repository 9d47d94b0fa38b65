/*
 * Binds the messages debug layout, a LinearLayout root with a toolbar and eleven FlatMessageWidget
 * instances, to typed fields. inflate turns the layout resource into a tree and hands the root to
 * bind. bind checks twelve ids one after another and constructs the binding only when none is
 * missing. The private constructor just stores the views, so every binding handed out has all
 * public fields non-null. A missing view makes bind throw a NullPointerException naming the first
 * id that failed.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class ActivityMessagesDebugBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar activityMessagesDebugToolbar;

  @NonNull
  public final FlatMessageWidget informative;

  @NonNull
  public final FlatMessageWidget informativeDark;

  @NonNull
  public final FlatMessageWidget informativeMoreInfo;

  @NonNull
  public final FlatMessageWidget negative;

  @NonNull
  public final FlatMessageWidget negativeDark;

  @NonNull
  public final FlatMessageWidget positive;

  @NonNull
  public final FlatMessageWidget positiveDark;

  @NonNull
  public final FlatMessageWidget supportive;

  @NonNull
  public final FlatMessageWidget supportiveDark;

  @NonNull
  public final FlatMessageWidget warning;

  @NonNull
  public final FlatMessageWidget warningDark;

  private ActivityMessagesDebugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar activityMessagesDebugToolbar,
      @NonNull FlatMessageWidget informative, @NonNull FlatMessageWidget informativeDark,
      @NonNull FlatMessageWidget informativeMoreInfo, @NonNull FlatMessageWidget negative,
      @NonNull FlatMessageWidget negativeDark, @NonNull FlatMessageWidget positive,
      @NonNull FlatMessageWidget positiveDark, @NonNull FlatMessageWidget supportive,
      @NonNull FlatMessageWidget supportiveDark, @NonNull FlatMessageWidget warning,
      @NonNull FlatMessageWidget warningDark) {
    this.rootView = rootView;
    this.activityMessagesDebugToolbar = activityMessagesDebugToolbar;
    this.informative = informative;
    this.informativeDark = informativeDark;
    this.informativeMoreInfo = informativeMoreInfo;
    this.negative = negative;
    this.negativeDark = negativeDark;
    this.positive = positive;
    this.positiveDark = positiveDark;
    this.supportive = supportive;
    this.supportiveDark = supportiveDark;
    this.warning = warning;
    this.warningDark = warningDark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment. The root then keeps no layout params from the
    // layout's XML, since there is no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView when
    // requested, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_messages_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar is checked first, so if it is missing it is the one named, even when other
      // widgets are also absent.
      id = R.id.activityMessagesDebugToolbar;
      MaterialToolbar activityMessagesDebugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMessagesDebugToolbar == null) {
        break missingId;
      }

      id = R.id.informative;
      FlatMessageWidget informative = ViewBindings.findChildViewById(rootView, id);
      if (informative == null) {
        break missingId;
      }

      id = R.id.informativeDark;
      FlatMessageWidget informativeDark = ViewBindings.findChildViewById(rootView, id);
      if (informativeDark == null) {
        break missingId;
      }

      // The checks follow a fixed order. A layout that has informative and informativeDark but
      // lacks informativeMoreInfo stops here with id set to R.id.informativeMoreInfo, and none of
      // the later widgets are looked up.
      id = R.id.informativeMoreInfo;
      FlatMessageWidget informativeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (informativeMoreInfo == null) {
        break missingId;
      }

      id = R.id.negative;
      FlatMessageWidget negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.negativeDark;
      FlatMessageWidget negativeDark = ViewBindings.findChildViewById(rootView, id);
      if (negativeDark == null) {
        break missingId;
      }

      id = R.id.positive;
      FlatMessageWidget positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positiveDark;
      FlatMessageWidget positiveDark = ViewBindings.findChildViewById(rootView, id);
      if (positiveDark == null) {
        break missingId;
      }

      id = R.id.supportive;
      FlatMessageWidget supportive = ViewBindings.findChildViewById(rootView, id);
      if (supportive == null) {
        break missingId;
      }

      id = R.id.supportiveDark;
      FlatMessageWidget supportiveDark = ViewBindings.findChildViewById(rootView, id);
      if (supportiveDark == null) {
        break missingId;
      }

      id = R.id.warning;
      FlatMessageWidget warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningDark;
      FlatMessageWidget warningDark = ViewBindings.findChildViewById(rootView, id);
      if (warningDark == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityMessagesDebugBinding((LinearLayout) rootView, activityMessagesDebugToolbar,
          informative, informativeDark, informativeMoreInfo, negative, negativeDark, positive,
          positiveDark, supportive, supportiveDark, warning, warningDark);
    }
    // getResourceName turns the int id back into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
