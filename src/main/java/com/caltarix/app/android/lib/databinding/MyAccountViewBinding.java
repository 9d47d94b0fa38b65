/*
 * Gives typed access to the seven named child views of the my_account_view layout under a
 * ConstraintLayout root. They include custom account widgets, a status bar view and a ScrollView.
 * The inflate overloads build the tree and hand its root to bind, which looks up each child by ID
 * in declaration order and returns an instance only when all seven exist. A missing child ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.myaccount.AboutTheAppView;
import com.caltarix.app.android.myaccount.MyPreferencesView;
import com.caltarix.app.android.myaccount.QuestionsView;
import com.caltarix.ui.widgets.NormalizedStatusBarView;

public final class MyAccountViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the fields below, this view is not found by ID but is the root
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and type share the name AboutTheAppView, so after the local of that name is declared in
   * bind, a bare AboutTheAppView there refers to the variable, not the type.
   */
  @NonNull
  public final AboutTheAppView AboutTheAppView;

  @NonNull
  public final TextView VersionName;

  @NonNull
  public final ConstraintLayout myAccountContainer;

  @NonNull
  public final MyPreferencesView myPreferencesWidget;

  @NonNull
  public final NormalizedStatusBarView normalizedStatusBar;

  @NonNull
  public final QuestionsView questionsView;

  @NonNull
  public final ScrollView svMyAccount;

  private MyAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AboutTheAppView AboutTheAppView, @NonNull TextView VersionName,
      @NonNull ConstraintLayout myAccountContainer, @NonNull MyPreferencesView myPreferencesWidget,
      @NonNull NormalizedStatusBarView normalizedStatusBar, @NonNull QuestionsView questionsView,
      @NonNull ScrollView svMyAccount) {
    this.rootView = rootView;
    this.AboutTheAppView = AboutTheAppView;
    this.VersionName = VersionName;
    this.myAccountContainer = myAccountContainer;
    this.myPreferencesWidget = myPreferencesWidget;
    this.normalizedStatusBar = normalizedStatusBar;
    this.questionsView = questionsView;
    this.svMyAccount = svMyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach, leaving the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.my_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks with id naming the first missing view.
    missingId: {
      id = R.id.AboutTheAppView;
      AboutTheAppView AboutTheAppView = ViewBindings.findChildViewById(rootView, id);
      if (AboutTheAppView == null) {
        break missingId;
      }

      id = R.id.VersionName;
      TextView VersionName = ViewBindings.findChildViewById(rootView, id);
      if (VersionName == null) {
        break missingId;
      }

      id = R.id.myAccountContainer;
      ConstraintLayout myAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (myAccountContainer == null) {
        break missingId;
      }

      id = R.id.myPreferencesWidget;
      MyPreferencesView myPreferencesWidget = ViewBindings.findChildViewById(rootView, id);
      if (myPreferencesWidget == null) {
        break missingId;
      }

      // Example: if the first four children exist but normalizedStatusBar does not, id stays
      // R.id.normalizedStatusBar, and questionsView and svMyAccount are skipped.
      id = R.id.normalizedStatusBar;
      NormalizedStatusBarView normalizedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (normalizedStatusBar == null) {
        break missingId;
      }

      id = R.id.questionsView;
      QuestionsView questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }

      id = R.id.svMyAccount;
      ScrollView svMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (svMyAccount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MyAccountViewBinding((ConstraintLayout) rootView, AboutTheAppView, VersionName,
          myAccountContainer, myPreferencesWidget, normalizedStatusBar, questionsView, svMyAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
