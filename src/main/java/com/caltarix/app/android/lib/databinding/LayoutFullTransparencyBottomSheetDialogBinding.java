/*
 * Binds layout_full_transparency_bottom_sheet_dialog to a holder of a CoordinatorLayout root, an
 * OK button, a main icon and three suggestion icons and texts. inflate passes the inflated root to
 * bind. bind looks up eight children in a fixed order and throws NullPointerException naming the
 * first missing one, so no partly filled holder is returned. flFullTransparencyContainer is the
 * root itself, the same object getRoot() returns.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutFullTransparencyBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonOk;

  /**
   * Same view as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout flFullTransparencyContainer;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final ImageView suggestionIconFirst;

  @NonNull
  public final ImageView suggestionIconSecond;

  @NonNull
  public final ImageView suggestionIconThird;

  @NonNull
  public final TextView suggestionTextFirst;

  @NonNull
  public final TextView suggestionTextSecond;

  @NonNull
  public final TextView suggestionTextThird;

  private LayoutFullTransparencyBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonOk, @NonNull CoordinatorLayout flFullTransparencyContainer,
      @NonNull ImageView mainIcon, @NonNull ImageView suggestionIconFirst,
      @NonNull ImageView suggestionIconSecond, @NonNull ImageView suggestionIconThird,
      @NonNull TextView suggestionTextFirst, @NonNull TextView suggestionTextSecond,
      @NonNull TextView suggestionTextThird) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.flFullTransparencyContainer = flFullTransparencyContainer;
    this.mainIcon = mainIcon;
    this.suggestionIconFirst = suggestionIconFirst;
    this.suggestionIconSecond = suggestionIconSecond;
    this.suggestionIconThird = suggestionIconThird;
    this.suggestionTextFirst = suggestionTextFirst;
    this.suggestionTextSecond = suggestionTextSecond;
    this.suggestionTextThird = suggestionTextThird;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullTransparencyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullTransparencyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and the addView below attaches the view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_full_transparency_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullTransparencyBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // button_ok is checked before the root cast. If it is missing, the error is a
      // NullPointerException whatever the root type.
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only once
      // button_ok has been found.
      CoordinatorLayout flFullTransparencyContainer = (CoordinatorLayout) rootView;

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      // All three icons are looked up before any text. For example, with suggestion_icon_third and
      // suggestion_text_first both missing, the message names suggestion_icon_third.
      id = R.id.suggestion_icon_first;
      ImageView suggestionIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIconFirst == null) {
        break missingId;
      }

      id = R.id.suggestion_icon_second;
      ImageView suggestionIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIconSecond == null) {
        break missingId;
      }

      id = R.id.suggestion_icon_third;
      ImageView suggestionIconThird = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIconThird == null) {
        break missingId;
      }

      id = R.id.suggestion_text_first;
      TextView suggestionTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextFirst == null) {
        break missingId;
      }

      id = R.id.suggestion_text_second;
      TextView suggestionTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextSecond == null) {
        break missingId;
      }

      id = R.id.suggestion_text_third;
      TextView suggestionTextThird = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextThird == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; this cannot fail once the
      // earlier cast has passed.
      return new LayoutFullTransparencyBottomSheetDialogBinding((CoordinatorLayout) rootView,
          buttonOk, flFullTransparencyContainer, mainIcon, suggestionIconFirst,
          suggestionIconSecond, suggestionIconThird, suggestionTextFirst, suggestionTextSecond,
          suggestionTextThird);
    }
    // Reached only through a break, with id holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
