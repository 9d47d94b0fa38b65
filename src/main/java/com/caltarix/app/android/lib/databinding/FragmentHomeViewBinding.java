/*
 * Gives typed access to the home screen layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, inbox and question widgets, a prime deals banner with its bubble, text and
 * header images, an icon container, a RecyclerView and a user moment card. inflate creates the
 * tree and passes it to bind. bind resolves each view by id in a fixed order and builds the
 * instance only when every lookup succeeds. The root can be reached both through getRoot and
 * through the public rootView field, and both hold the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.app.android.home.cards.usermoment.UserMomentCardView;
import com.caltarix.app.android.lib.R;
import com.caltarix.inbox.presentation.views.InboxWidgetView;
import com.caltarix.managemybooking.view.QuestionWidgetView;

public final class FragmentHomeViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InboxWidgetView homeInboxWidget;

  @NonNull
  public final LinearLayout homePrimeDealsBanner;

  @NonNull
  public final QuestionWidgetView homeQuestionWidget;

  @NonNull
  public final LinearLayout layoutContainerIcons;

  @NonNull
  public final ConstraintLayout primeDealsBannerBubble;

  @NonNull
  public final TextView primeDealsBannerText;

  @NonNull
  public final ImageView primeDealsHeaderTag;

  @NonNull
  public final ImageView primeDealsHeaderTriangle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView_. bind sets it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UserMomentCardView userMoment;

  private FragmentHomeViewBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InboxWidgetView homeInboxWidget, @NonNull LinearLayout homePrimeDealsBanner,
      @NonNull QuestionWidgetView homeQuestionWidget,
      @NonNull LinearLayout layoutContainerIcons,
      @NonNull ConstraintLayout primeDealsBannerBubble, @NonNull TextView primeDealsBannerText,
      @NonNull ImageView primeDealsHeaderTag, @NonNull ImageView primeDealsHeaderTriangle,
      @NonNull RecyclerView recycler, @NonNull CoordinatorLayout rootView,
      @NonNull UserMomentCardView userMoment) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.homeInboxWidget = homeInboxWidget;
    this.homePrimeDealsBanner = homePrimeDealsBanner;
    this.homeQuestionWidget = homeQuestionWidget;
    this.layoutContainerIcons = layoutContainerIcons;
    this.primeDealsBannerBubble = primeDealsBannerBubble;
    this.primeDealsBannerText = primeDealsBannerText;
    this.primeDealsHeaderTag = primeDealsHeaderTag;
    this.primeDealsHeaderTriangle = primeDealsHeaderTriangle;
    this.recycler = recycler;
    this.rootView = rootView;
    this.userMoment = userMoment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it, while attach stays false. The view
    // joins the parent only in the next step, when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic and returns whatever type the variable asks for. A view found
      // under this id but of another class therefore fails with ClassCastException at this
      // assignment instead of producing the missing-view error. The same holds for each lookup
      // below, including the custom widget types.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.homeInboxWidget;
      InboxWidgetView homeInboxWidget = ViewBindings.findChildViewById(rootView, id);
      if (homeInboxWidget == null) {
        break missingId;
      }

      id = R.id.homePrimeDealsBanner;
      LinearLayout homePrimeDealsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePrimeDealsBanner == null) {
        break missingId;
      }

      id = R.id.homeQuestionWidget;
      QuestionWidgetView homeQuestionWidget = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionWidget == null) {
        break missingId;
      }

      id = R.id.layout_container_icons;
      LinearLayout layoutContainerIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerIcons == null) {
        break missingId;
      }

      id = R.id.primeDealsBannerBubble;
      ConstraintLayout primeDealsBannerBubble = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsBannerBubble == null) {
        break missingId;
      }

      id = R.id.primeDealsBannerText;
      TextView primeDealsBannerText = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsBannerText == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderTag;
      ImageView primeDealsHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderTag == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderTriangle;
      ImageView primeDealsHeaderTriangle = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderTriangle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is not among its own children, so it is cast rather than looked up. The cast sits
      // between recycler and userMoment, matching the alphabetical order of the fields. It cannot
      // break out of the block, so a missing userMoment is still reported by its own id.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.userMoment;
      UserMomentCardView userMoment = ViewBindings.findChildViewById(rootView, id);
      if (userMoment == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, and root is passed for the public field, so both
      // fields reference the one view handed to bind.
      return new FragmentHomeViewBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, homeInboxWidget, homePrimeDealsBanner, homeQuestionWidget,
          layoutContainerIcons, primeDealsBannerBubble, primeDealsBannerText, primeDealsHeaderTag,
          primeDealsHeaderTriangle, recycler, root, userMoment);
    }
    // For example, if every view up to primeDealsHeaderTriangle is found but recycler is absent,
    // id still holds R.id.recycler here and the later lookups never ran. getResourceName turns
    // that id into the qualified resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
