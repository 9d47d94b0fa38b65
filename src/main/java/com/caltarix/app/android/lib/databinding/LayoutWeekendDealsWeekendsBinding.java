/*
 * Binds a weekends section that is inflated directly into a caller-supplied parent. It holds a
 * deals container, a title, a show-more text and exactly four WeekendDealWeekendItem cards.
 * inflate attaches the layout to the parent and passes that parent to bind, so getRoot returns the
 * parent. bind requires all seven IDs, including all four cards, to be present beneath the view it
 * receives.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.home.cards.weekenddeals.weekend.WeekendDealWeekendItem;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutWeekendDealsWeekendsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dealsContainer;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final WeekendDealWeekendItem weekendCard1;

  @NonNull
  public final WeekendDealWeekendItem weekendCard2;

  @NonNull
  public final WeekendDealWeekendItem weekendCard3;

  @NonNull
  public final WeekendDealWeekendItem weekendCard4;

  private LayoutWeekendDealsWeekendsBinding(@NonNull View rootView,
      @NonNull LinearLayout dealsContainer, @NonNull TextView showMore, @NonNull TextView title,
      @NonNull WeekendDealWeekendItem weekendCard1, @NonNull WeekendDealWeekendItem weekendCard2,
      @NonNull WeekendDealWeekendItem weekendCard3, @NonNull WeekendDealWeekendItem weekendCard4) {
    this.rootView = rootView;
    this.dealsContainer = dealsContainer;
    this.showMore = showMore;
    this.title = title;
    this.weekendCard1 = weekendCard1;
    this.weekendCard2 = weekendCard2;
    this.weekendCard3 = weekendCard3;
    this.weekendCard4 = weekendCard4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekendDealsWeekendsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting a null parent up front matters because this layout's views are only reachable
    // through the parent that bind is given.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_weekend_deals_weekends, parent);
    // Because the whole parent is searched, any existing child of parent with one of these IDs can
    // be bound in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekendDealsWeekendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order. For example, with dealsContainer, showMore, title and
    // weekendCard1 present but weekendCard2 absent, the break leaves id equal to
    // R.id.weekendCard2.
    missingId: {
      id = R.id.dealsContainer;
      LinearLayout dealsContainer = rootView.findViewById(R.id.dealsContainer);
      if (dealsContainer == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = rootView.findViewById(R.id.showMore);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekendCard1;
      // The result is assigned to WeekendDealWeekendItem, so the view carrying this ID must be of
      // that type; a view of a different class makes the assignment throw ClassCastException
      // rather than take the missing-ID path.
      WeekendDealWeekendItem weekendCard1 = rootView.findViewById(R.id.weekendCard1);
      if (weekendCard1 == null) {
        break missingId;
      }

      id = R.id.weekendCard2;
      WeekendDealWeekendItem weekendCard2 = rootView.findViewById(R.id.weekendCard2);
      if (weekendCard2 == null) {
        break missingId;
      }

      id = R.id.weekendCard3;
      WeekendDealWeekendItem weekendCard3 = rootView.findViewById(R.id.weekendCard3);
      if (weekendCard3 == null) {
        break missingId;
      }

      id = R.id.weekendCard4;
      WeekendDealWeekendItem weekendCard4 = rootView.findViewById(R.id.weekendCard4);
      if (weekendCard4 == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views, which keeps the
      // @NonNull fields accurate.
      return new LayoutWeekendDealsWeekendsBinding(rootView, dealsContainer, showMore, title,
          weekendCard1, weekendCard2, weekendCard3, weekendCard4);
    }
    // The resource name turns the recorded int ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
