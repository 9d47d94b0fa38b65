/*
 * Binds a calendar screen layout whose root is a CoordinatorLayout to typed fields: an
 * AppBarLayout, a Toolbar, a CalendarHeaderView, and an included body layout wrapped by
 * LayoutCalendarBodyBinding. Both inflate overloads end in bind. bind looks up the children in
 * field order, turns the included body view into a nested binding as soon as it is found, and
 * returns the binding only when all four lookups succeed. A missing id ends bind with
 * NullPointerException naming the first id absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.CalendarHeaderView;

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CalendarHeaderView calendarHeader;

  /**
   * Holds the nested binding for the included body, not the body view itself; its children are
   * reached through that binding.
   */
  @NonNull
  public final LayoutCalendarBodyBinding layoutCalendarBody;

  @NonNull
  public final Toolbar toolbar;

  private LayoutCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CalendarHeaderView calendarHeader,
      @NonNull LayoutCalendarBodyBinding layoutCalendarBody, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarHeader = calendarHeader;
    this.layoutCalendarBody = layoutCalendarBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go app bar, header, body, then toolbar; with several ids missing, the earliest in
      // that order is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      CalendarHeaderView calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.layoutCalendarBody;
      // Found as a plain View because it is only handed on to LayoutCalendarBodyBinding.bind.
      View layoutCalendarBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarBody == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so it acts on the body view even when the
      // toolbar then turns out to be missing.
      LayoutCalendarBodyBinding binding_layoutCalendarBody = LayoutCalendarBodyBinding.bind(layoutCalendarBody);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last step, so a wrongly typed root fails with
      // ClassCastException only after all four lookups succeed.
      return new LayoutCalendarBinding((CoordinatorLayout) rootView, appBarLayout, calendarHeader,
          binding_layoutCalendarBody, toolbar);
    }
    // Resolves the id of the failed lookup into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
