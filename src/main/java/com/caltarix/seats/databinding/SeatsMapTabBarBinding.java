/*
 * Binds the seat map screen layout. Its CoordinatorLayout root holds an app bar with tabs, a view
 * pager, a legend, loading and no-seats sections, a custom bottom bar and the included loading
 * screen. Callers use inflate or pass an inflated root to bind. bind casts the root, binds the
 * included loading screen through SeatsLoadingScreenBinding (which in turn binds its own itinerary
 * layout), and then finds the remaining views by id. A missing view anywhere in this chain stops
 * it with an exception naming that view, so the binding either has every field set or is not
 * created.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltarix.seats.R;
import com.caltarix.seats.view.SeatsBottomBar;

public final class SeatsMapTabBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root itself, because bind assigns the same cast root to this field and to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout clSeatMapView;

  /**
   * A nested binding rather than a view: its fields reach into the included loading screen and,
   * through it, into the itinerary layout.
   */
  @NonNull
  public final SeatsLoadingScreenBinding clSeatsLoadingScreenBlue;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ImageView ivNoSeatAvailable;

  @NonNull
  public final LinearLayout loadingFlight;

  @NonNull
  public final TextView loadingSectionInfo;

  @NonNull
  public final LinearLayout noSeatAvailable;

  @NonNull
  public final TextView noSeatAvailableInfoBody;

  @NonNull
  public final TextView noSeatAvailableInfoTitle;

  @NonNull
  public final LinearLayout seatMapLegend;

  @NonNull
  public final AppBarLayout seatsAppBarLayout;

  /**
   * A custom view class matched by id. The lookup returns its result through an unchecked generic
   * cast, so a different view class under this id fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final SeatsBottomBar seatsBottomBar;

  @NonNull
  public final TextView seatsLegend;

  @NonNull
  public final TabLayout seatsTabs;

  @NonNull
  public final ViewPager seatsViewPager;

  private SeatsMapTabBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clSeatMapView,
      @NonNull SeatsLoadingScreenBinding clSeatsLoadingScreenBlue,
      @NonNull AppCompatImageView infoIcon, @NonNull ImageView ivNoSeatAvailable,
      @NonNull LinearLayout loadingFlight, @NonNull TextView loadingSectionInfo,
      @NonNull LinearLayout noSeatAvailable, @NonNull TextView noSeatAvailableInfoBody,
      @NonNull TextView noSeatAvailableInfoTitle, @NonNull LinearLayout seatMapLegend,
      @NonNull AppBarLayout seatsAppBarLayout, @NonNull SeatsBottomBar seatsBottomBar,
      @NonNull TextView seatsLegend, @NonNull TabLayout seatsTabs,
      @NonNull ViewPager seatsViewPager) {
    this.rootView = rootView;
    this.clSeatMapView = clSeatMapView;
    this.clSeatsLoadingScreenBlue = clSeatsLoadingScreenBlue;
    this.infoIcon = infoIcon;
    this.ivNoSeatAvailable = ivNoSeatAvailable;
    this.loadingFlight = loadingFlight;
    this.loadingSectionInfo = loadingSectionInfo;
    this.noSeatAvailable = noSeatAvailable;
    this.noSeatAvailableInfoBody = noSeatAvailableInfoBody;
    this.noSeatAvailableInfoTitle = noSeatAvailableInfoTitle;
    this.seatMapLegend = seatMapLegend;
    this.seatsAppBarLayout = seatsAppBarLayout;
    this.seatsBottomBar = seatsBottomBar;
    this.seatsLegend = seatsLegend;
    this.seatsTabs = seatsTabs;
    this.seatsViewPager = seatsViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsMapTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsMapTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seats_map_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsMapTabBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast because the id lookups search only the root's children. A root that is not a
      // CoordinatorLayout throws ClassCastException before any lookup.
      CoordinatorLayout clSeatMapView = (CoordinatorLayout) rootView;

      id = R.id.cl_seats_loading_screen_blue;
      View clSeatsLoadingScreenBlue = ViewBindings.findChildViewById(rootView, id);
      if (clSeatsLoadingScreenBlue == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below and throws its own missing-view exception. A
      // view missing inside the loading screen or its itinerary is therefore reported ahead of any
      // view missing later in this method. The nested bind also requires the included view to be a
      // ConstraintLayout.
      SeatsLoadingScreenBinding binding_clSeatsLoadingScreenBlue =
          SeatsLoadingScreenBinding.bind(clSeatsLoadingScreenBlue);

      // Lookups run in a fixed order, and id is updated before each one so that a break leaves it
      // naming the view that failed.
      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ivNoSeatAvailable;
      ImageView ivNoSeatAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSeatAvailable == null) {
        break missingId;
      }

      id = R.id.loadingFlight;
      LinearLayout loadingFlight = ViewBindings.findChildViewById(rootView, id);
      if (loadingFlight == null) {
        break missingId;
      }

      id = R.id.loadingSectionInfo;
      TextView loadingSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingSectionInfo == null) {
        break missingId;
      }

      id = R.id.noSeatAvailable;
      LinearLayout noSeatAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noSeatAvailable == null) {
        break missingId;
      }

      id = R.id.noSeatAvailableInfoBody;
      TextView noSeatAvailableInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (noSeatAvailableInfoBody == null) {
        break missingId;
      }

      id = R.id.noSeatAvailableInfoTitle;
      TextView noSeatAvailableInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (noSeatAvailableInfoTitle == null) {
        break missingId;
      }

      id = R.id.seat_map_legend;
      LinearLayout seatMapLegend = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLegend == null) {
        break missingId;
      }

      id = R.id.seats_app_bar_layout;
      AppBarLayout seatsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.seatsBottomBar;
      SeatsBottomBar seatsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (seatsBottomBar == null) {
        break missingId;
      }

      id = R.id.seats_legend;
      TextView seatsLegend = ViewBindings.findChildViewById(rootView, id);
      if (seatsLegend == null) {
        break missingId;
      }

      id = R.id.seats_tabs;
      TabLayout seatsTabs = ViewBindings.findChildViewById(rootView, id);
      if (seatsTabs == null) {
        break missingId;
      }

      id = R.id.seats_viewPager;
      ViewPager seatsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (seatsViewPager == null) {
        break missingId;
      }

      // rootView and clSeatMapView end up as the same object here.
      return new SeatsMapTabBarBinding((CoordinatorLayout) rootView, clSeatMapView,
          binding_clSeatsLoadingScreenBlue, infoIcon, ivNoSeatAvailable, loadingFlight,
          loadingSectionInfo, noSeatAvailable, noSeatAvailableInfoBody, noSeatAvailableInfoTitle,
          seatMapLegend, seatsAppBarLayout, seatsBottomBar, seatsLegend, seatsTabs, seatsViewPager);
    }
    // Reached only after a break. If, for example, seats_tabs is absent, every earlier lookup
    // succeeded and the message names that id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
