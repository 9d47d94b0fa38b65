/*
 * Binds the account section layout R.layout.widget_settings_account to thirteen typed view fields
 * beside its LinearLayout root. Both inflate overloads build the view tree and end in bind;
 * callers that already own a matching tree can call bind directly. bind looks up each required
 * view in a fixed order and stops at the first one that is absent. That view is reported by its
 * resource name in a NullPointerException, so a binding object exists only when every view was
 * found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.prime.hometab.view.PrimeCancellationWidgetView;

/**
 * Instances are immutable: every field is final and is set once in the private constructor, which
 * only bind calls.
 */
public final class WidgetSettingsAccountBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetSettingsAccountChangePassword;

  @NonNull
  public final TextView widgetSettingsAccountEmailContent;

  /**
   * A ConstraintLayout Group is itself a view found by id like the text views. Its visibility
   * setting is applied to the widgets it references, and those are listed in the layout, not here.
   */
  @NonNull
  public final Group widgetSettingsAccountEmailGroup;

  @NonNull
  public final TextView widgetSettingsAccountEmailHeader;

  @NonNull
  public final TextView widgetSettingsAccountLogout;

  /**
   * Typed as the custom view class, so if the layout puts a different view type under this id, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final PrimeCancellationWidgetView widgetSettingsAccountPrimeCancellation;

  @NonNull
  public final Group widgetSettingsAccountPrimeGroup;

  @NonNull
  public final TextView widgetSettingsAccountPrimeLogin;

  @NonNull
  public final TextView widgetSettingsAccountPrimeMember;

  @NonNull
  public final TextView widgetSettingsAccountPrimeMemberInfo;

  @NonNull
  public final TextView widgetSettingsAccountPrimeMemberPassenger;

  @NonNull
  public final Group widgetSettingsAccountPrimeMemberPassengerGroup;

  @NonNull
  public final TextView widgetSettingsAccountTitle;

  private WidgetSettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetSettingsAccountChangePassword,
      @NonNull TextView widgetSettingsAccountEmailContent, @NonNull Group widgetSettingsAccountEmailGroup,
      @NonNull TextView widgetSettingsAccountEmailHeader, @NonNull TextView widgetSettingsAccountLogout,
      @NonNull PrimeCancellationWidgetView widgetSettingsAccountPrimeCancellation,
      @NonNull Group widgetSettingsAccountPrimeGroup, @NonNull TextView widgetSettingsAccountPrimeLogin,
      @NonNull TextView widgetSettingsAccountPrimeMember,
      @NonNull TextView widgetSettingsAccountPrimeMemberInfo,
      @NonNull TextView widgetSettingsAccountPrimeMemberPassenger,
      @NonNull Group widgetSettingsAccountPrimeMemberPassengerGroup,
      @NonNull TextView widgetSettingsAccountTitle) {
    this.rootView = rootView;
    this.widgetSettingsAccountChangePassword = widgetSettingsAccountChangePassword;
    this.widgetSettingsAccountEmailContent = widgetSettingsAccountEmailContent;
    this.widgetSettingsAccountEmailGroup = widgetSettingsAccountEmailGroup;
    this.widgetSettingsAccountEmailHeader = widgetSettingsAccountEmailHeader;
    this.widgetSettingsAccountLogout = widgetSettingsAccountLogout;
    this.widgetSettingsAccountPrimeCancellation = widgetSettingsAccountPrimeCancellation;
    this.widgetSettingsAccountPrimeGroup = widgetSettingsAccountPrimeGroup;
    this.widgetSettingsAccountPrimeLogin = widgetSettingsAccountPrimeLogin;
    this.widgetSettingsAccountPrimeMember = widgetSettingsAccountPrimeMember;
    this.widgetSettingsAccountPrimeMemberInfo = widgetSettingsAccountPrimeMemberInfo;
    this.widgetSettingsAccountPrimeMemberPassenger = widgetSettingsAccountPrimeMemberPassenger;
    this.widgetSettingsAccountPrimeMemberPassengerGroup = widgetSettingsAccountPrimeMemberPassengerGroup;
    this.widgetSettingsAccountTitle = widgetSettingsAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params are not
   * resolved against any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static WidgetSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. parent is used only to
    // build layout params for the root, and the inflate call then returns the inflated root rather
    // than parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_settings_account, parent, false);
    // attachToParent true needs a non-null parent; with parent null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out with id still
    // holding the id that was just searched. For example, if the logout view is absent, the first
    // four lookups succeed, id is set to the logout id, the lookup returns null, and control goes
    // straight to the message built after the block.
    missingId: {
      id = R.id.widgetSettingsAccountChangePassword;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view carries the id.
      TextView widgetSettingsAccountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountEmailContent;
      TextView widgetSettingsAccountEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountEmailContent == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountEmailGroup;
      Group widgetSettingsAccountEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountEmailGroup == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountEmailHeader;
      TextView widgetSettingsAccountEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountEmailHeader == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountLogout;
      TextView widgetSettingsAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountLogout == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeCancellation;
      PrimeCancellationWidgetView widgetSettingsAccountPrimeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeCancellation == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeGroup;
      Group widgetSettingsAccountPrimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeGroup == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeLogin;
      TextView widgetSettingsAccountPrimeLogin = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeLogin == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeMember;
      TextView widgetSettingsAccountPrimeMember = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeMember == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeMemberInfo;
      TextView widgetSettingsAccountPrimeMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeMemberInfo == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeMemberPassenger;
      TextView widgetSettingsAccountPrimeMemberPassenger = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeMemberPassenger == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountPrimeMemberPassengerGroup;
      Group widgetSettingsAccountPrimeMemberPassengerGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountPrimeMemberPassengerGroup == null) {
        break missingId;
      }

      id = R.id.widgetSettingsAccountTitle;
      TextView widgetSettingsAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsAccountTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new WidgetSettingsAccountBinding((LinearLayout) rootView,
          widgetSettingsAccountChangePassword, widgetSettingsAccountEmailContent,
          widgetSettingsAccountEmailGroup, widgetSettingsAccountEmailHeader,
          widgetSettingsAccountLogout, widgetSettingsAccountPrimeCancellation,
          widgetSettingsAccountPrimeGroup, widgetSettingsAccountPrimeLogin,
          widgetSettingsAccountPrimeMember, widgetSettingsAccountPrimeMemberInfo,
          widgetSettingsAccountPrimeMemberPassenger, widgetSettingsAccountPrimeMemberPassengerGroup,
          widgetSettingsAccountTitle);
    }
    // Reached only through a break, so id is the first required view that was missing;
    // getResourceName turns that int into the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
