/*
 * Binds the hand luggage selection page, whose LinearLayout root contains a bottom bar, a
 * coordinator, a header description and a list. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind an existing root. Every path ends in bind, which throws a
 * NullPointerException naming the first of bottomBar, coordinator, headerDescription or recycler
 * that cannot be found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.view.BottomBar;
import com.caltarix.app.android.lib.R;

public final class HandLuggageSelectionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Same object as the root: it is taken from the root view itself rather than looked up, so
   * getRoot() and this field always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout handsLuggageContainer;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final RecyclerView recycler;

  private HandLuggageSelectionPageBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout handsLuggageContainer, @NonNull TextView headerDescription,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.coordinator = coordinator;
    this.handsLuggageContainer = handsLuggageContainer;
    this.headerDescription = headerDescription;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuggageSelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandLuggageSelectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called by hand, so that bind runs on the new root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hand_luggage_selection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandLuggageSelectionPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // There is no id lookup and no null check here, so this step can never raise the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout handsLuggageContainer = (LinearLayout) rootView;

      id = R.id.headerDescription;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new HandLuggageSelectionPageBinding((LinearLayout) rootView, bottomBar, coordinator,
          handsLuggageContainer, headerDescription, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
