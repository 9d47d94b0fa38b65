/*
 * Holds typed references to the prime QA screen's buttons, mode switch, membership list and status
 * text, so callers don't repeat view lookups. Both inflate overloads end in bind, and bind can
 * also be called on a root that already exists. bind checks that every required child is present
 * before the constructor runs, so each public field is non-null once an instance exists. A missing
 * child stops construction with an exception that names its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltarix.app.android.lib.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches, so an
 * instance never changes after it is created.
 */
public final class ActivityPrimeQaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button callPrimeDealsButton;

  @NonNull
  public final SwitchMaterial enablePrimeModeSwitch;

  @NonNull
  public final Button membershipQaForceExpiredMembershipDialog;

  @NonNull
  public final LinearLayout membershipQaMembershipList;

  @NonNull
  public final TextView membershipQaMembershipTitle;

  @NonNull
  public final Button membershipQaOpenOnBoarding;

  @NonNull
  public final Button openPrimeDaysTeaserButton;

  @NonNull
  public final Button openPrimePostBookingFreeTrialWelcome;

  @NonNull
  public final Button retentionFlightsButton;

  @NonNull
  public final TextView userIsMemberView;

  /**
   * Private so that instances come only from bind, after all ten children have been found.
   */
  private ActivityPrimeQaBinding(@NonNull ScrollView rootView,
      @NonNull Button callPrimeDealsButton, @NonNull SwitchMaterial enablePrimeModeSwitch,
      @NonNull Button membershipQaForceExpiredMembershipDialog,
      @NonNull LinearLayout membershipQaMembershipList,
      @NonNull TextView membershipQaMembershipTitle, @NonNull Button membershipQaOpenOnBoarding,
      @NonNull Button openPrimeDaysTeaserButton,
      @NonNull Button openPrimePostBookingFreeTrialWelcome, @NonNull Button retentionFlightsButton,
      @NonNull TextView userIsMemberView) {
    this.rootView = rootView;
    this.callPrimeDealsButton = callPrimeDealsButton;
    this.enablePrimeModeSwitch = enablePrimeModeSwitch;
    this.membershipQaForceExpiredMembershipDialog = membershipQaForceExpiredMembershipDialog;
    this.membershipQaMembershipList = membershipQaMembershipList;
    this.membershipQaMembershipTitle = membershipQaMembershipTitle;
    this.membershipQaOpenOnBoarding = membershipQaOpenOnBoarding;
    this.openPrimeDaysTeaserButton = openPrimeDaysTeaserButton;
    this.openPrimePostBookingFreeTrialWelcome = openPrimePostBookingFreeTrialWelcome;
    this.retentionFlightsButton = retentionFlightsButton;
    this.userIsMemberView = userIsMemberView;
  }

  /**
   * Returns the same object bind received, typed as a ScrollView rather than a plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and stays
   * unattached.
   */
  @NonNull
  public static ActivityPrimeQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPrimeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that container, and the explicit addView below does any attaching, so bind gets
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_prime_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeQaBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // A failed lookup leaves the labeled block with id still holding the id that failed. The
    // lookups run in a fixed order, so if two views are missing, the earlier one in this sequence
    // is reported.
    missingId: {
      id = R.id.callPrimeDealsButton;
      Button callPrimeDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (callPrimeDealsButton == null) {
        break missingId;
      }

      id = R.id.enablePrimeModeSwitch;
      SwitchMaterial enablePrimeModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enablePrimeModeSwitch == null) {
        break missingId;
      }

      id = R.id.membershipQaForceExpiredMembershipDialog;
      Button membershipQaForceExpiredMembershipDialog = ViewBindings.findChildViewById(rootView, id);
      if (membershipQaForceExpiredMembershipDialog == null) {
        break missingId;
      }

      id = R.id.membershipQaMembershipList;
      LinearLayout membershipQaMembershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipQaMembershipList == null) {
        break missingId;
      }

      id = R.id.membershipQaMembershipTitle;
      TextView membershipQaMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipQaMembershipTitle == null) {
        break missingId;
      }

      id = R.id.membershipQaOpenOnBoarding;
      Button membershipQaOpenOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (membershipQaOpenOnBoarding == null) {
        break missingId;
      }

      id = R.id.openPrimeDaysTeaserButton;
      Button openPrimeDaysTeaserButton = ViewBindings.findChildViewById(rootView, id);
      if (openPrimeDaysTeaserButton == null) {
        break missingId;
      }

      id = R.id.openPrimePostBookingFreeTrialWelcome;
      Button openPrimePostBookingFreeTrialWelcome = ViewBindings.findChildViewById(rootView, id);
      if (openPrimePostBookingFreeTrialWelcome == null) {
        break missingId;
      }

      id = R.id.retentionFlightsButton;
      Button retentionFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (retentionFlightsButton == null) {
        break missingId;
      }

      id = R.id.userIsMemberView;
      TextView userIsMemberView = ViewBindings.findChildViewById(rootView, id);
      if (userIsMemberView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast after the children are checked,
      // so a missing child is reported before a root of the wrong type.
      return new ActivityPrimeQaBinding((ScrollView) rootView, callPrimeDealsButton,
          enablePrimeModeSwitch, membershipQaForceExpiredMembershipDialog, membershipQaMembershipList,
          membershipQaMembershipTitle, membershipQaOpenOnBoarding, openPrimeDaysTeaserButton,
          openPrimePostBookingFreeTrialWelcome, retentionFlightsButton, userIsMemberView);
    }
    // Converts the numeric id to its resource name, so the message names the missing view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
