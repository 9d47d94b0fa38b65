package com.caltarix.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltarix.checkin.R;

@SuppressWarnings("unused")
public final class ActivityBoardingPassBinding implements ViewBinding {

  /**
   * <p>The root view of this binding.</p>
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * <p>A view in the inflated layout.</p>
   */
  @NonNull
  public final ViewPager boardingPassPager;

  /**
   * <p>A view in the inflated layout.</p>
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityBoardingPassBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager boardingPassPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.boardingPassPager = boardingPassPager;
    this.tabLayout = tabLayout;
  }

  /**
   * <p>Retrieves the root {@link RelativeLayout} view
   * of this binding. The view hierarchy can be accessed from here, and it typically is
   * what should be inserted in the layout hierarchy or otherwise displayed.</p>
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * <p>Inflates an instance of {@link ActivityBoardingPassBinding} without a parent.</p>
   *
   * @param inflater The inflater used to cause the view hierarchy associated with the binding to be created.
   *
   * @return The resulting instance of the binding.
   */
  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * <p>Inflates an instance of {@link ActivityBoardingPassBinding}.</p>
   *
   * @param inflater The inflater used to cause the view hierarchy associated with the binding to be created.
   * @param parent Parent of the instance; must be non-null when {@code attachToParent} is true.
   * This parent is used to retrieve the {@link ViewGroup.LayoutParams} associated with the
   * parent and will ensure the instance fits well within the parent's hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *
   * @return The resulting instance of the binding.
   */
  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so layout params come from the parent; attaching happens
    // below. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>Binds a view hierarchy provided by the given {@code root} view
   * to an instance of {@link ActivityBoardingPassBinding}.
   *
   * @param root The root view of the expected view hierarchy over which to bind the returned
   * instance of {@link ActivityBoardingPassBinding}.
   *
   * @throws NullPointerException if {@code root} is {@code null} or a required view is missing.
   *
   * @return The resulting instance of the binding.
   */
  @NonNull
  public static ActivityBoardingPassBinding bind(@NonNull View root) {
    int id;
    // The labelled block ends early on the first missing view; id then holds that view's id for
    // the error message.
    missingId: {
      id = R.id.boarding_pass_pager;
      ViewPager boardingPassPager = ViewBindings.findChildViewById(root, id);
      if (boardingPassPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityBoardingPassBinding((RelativeLayout) root, boardingPassPager, tabLayout);
    }
    // Reached only when a required child is missing; the resource name makes the error point at
    // the offending id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
