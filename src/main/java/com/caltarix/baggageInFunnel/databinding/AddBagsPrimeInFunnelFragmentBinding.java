/*
 * Gives typed access to the views of a screen layout rooted in a CoordinatorLayout, including a
 * nested binding for an included header. inflate creates the layout and hands its root to bind.
 * bind looks up nine views by id in a fixed order, passes the included header view to
 * AddBagsInFunnelFragmentHeaderBinding.bind, and either builds the holder or throws with the
 * resource name of the first missing id. The result and its nested header binding share one view
 * tree: the header binding's fields point into the same hierarchy as this object's own fields.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.caltarix.baggageInFunnel.R;

public final class AddBagsPrimeInFunnelFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView baggageList;

  /**
   * A binding rather than a view: its getRoot is the view found under
   * R.id.includeHeaderInformation, and its own fields reach that header's children.
   */
  @NonNull
  public final AddBagsInFunnelFragmentHeaderBinding includeHeaderInformation;

  @NonNull
  public final LinearLayout linearLayoutBottomAction;

  @NonNull
  public final MaterialButton materialButtonBottomAction;

  @NonNull
  public final NestedScrollView nestedScrollViewMainItem;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewEmptySpace;

  private AddBagsPrimeInFunnelFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView baggageList,
      @NonNull AddBagsInFunnelFragmentHeaderBinding includeHeaderInformation,
      @NonNull LinearLayout linearLayoutBottomAction,
      @NonNull MaterialButton materialButtonBottomAction,
      @NonNull NestedScrollView nestedScrollViewMainItem, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull View viewEmptySpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baggageList = baggageList;
    this.includeHeaderInformation = includeHeaderInformation;
    this.linearLayoutBottomAction = linearLayoutBottomAction;
    this.materialButtonBottomAction = materialButtonBottomAction;
    this.nestedScrollViewMainItem = nestedScrollViewMainItem;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewEmptySpace = viewEmptySpace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBagsPrimeInFunnelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBagsPrimeInFunnelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only supplies layout params; attachToParent true adds
    // the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.add_bags_prime_in_funnel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBagsPrimeInFunnelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baggage_list;
      RecyclerView baggageList = ViewBindings.findChildViewById(rootView, id);
      if (baggageList == null) {
        break missingId;
      }

      id = R.id.includeHeaderInformation;
      View includeHeaderInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderInformation == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the header's children. If one is missing, it throws
      // from there, naming that child's id, and the outer lookups after this point never run. The
      // header root must also be a ConstraintLayout, or the cast in the nested bind fails.
      AddBagsInFunnelFragmentHeaderBinding binding_includeHeaderInformation = AddBagsInFunnelFragmentHeaderBinding.bind(includeHeaderInformation);

      id = R.id.linearLayoutBottomAction;
      LinearLayout linearLayoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottomAction == null) {
        break missingId;
      }

      id = R.id.materialButtonBottomAction;
      MaterialButton materialButtonBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonBottomAction == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewMainItem;
      NestedScrollView nestedScrollViewMainItem = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewMainItem == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewEmptySpace;
      View viewEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySpace == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CoordinatorLayout passes every id
      // lookup and fails at this cast with ClassCastException.
      return new AddBagsPrimeInFunnelFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          baggageList, binding_includeHeaderInformation, linearLayoutBottomAction,
          materialButtonBottomAction, nestedScrollViewMainItem, textViewTitle, toolbar,
          viewEmptySpace);
    }
    // Only a break reaches this point, with id left at the failed lookup. Example: if toolbar is
    // missing, the seven earlier lookups and the nested header bind have succeeded, id is
    // R.id.toolbar, and the message names it; viewEmptySpace is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
