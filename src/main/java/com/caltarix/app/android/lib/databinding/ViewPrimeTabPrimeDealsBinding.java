/*
 * Binds a layout whose root is a ScrollView to typed references for its twenty named child views,
 * so callers reach each view through a field instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every id in a fixed
 * order, stops at the first absent one, and only then calls the private constructor. The resulting
 * object holds the same view instances for its whole lifetime, since every field is final.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

public final class ViewPrimeTabPrimeDealsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its static type is ScrollView because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and non-null once an instance exists, because bind throws
   * before calling the constructor if any lookup comes back null.
   */
  @NonNull
  public final FlatMessageWidget emptyFlatMessageWidget;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group primeDealPassengersGroup;

  @NonNull
  public final ImageView primeDealsCalendar;

  @NonNull
  public final TextView primeDealsCityOrigin;

  @NonNull
  public final ImageView primeDealsCityOriginArrow;

  @NonNull
  public final TextView primeDealsDescription;

  /**
   * A Guideline is an invisible anchor for constraints, so it is useful for reading or changing
   * its offset, not for display.
   */
  @NonNull
  public final Guideline primeDealsFiltersGuideline;

  @NonNull
  public final View primeDealsFiltersSeparator;

  @NonNull
  public final ConstraintLayout primeDealsHeaderLayout;

  @NonNull
  public final ImageView primeDealsHeaderTag;

  @NonNull
  public final TextView primeDealsHeaderTitle;

  @NonNull
  public final ImageView primeDealsHeaderTriangle;

  @NonNull
  public final ImageView primeDealsLogo;

  @NonNull
  public final TextView primeDealsNonPrimeHeaderTitle;

  @NonNull
  public final Group primeDealsOriginGroup;

  @NonNull
  public final TextView primeDealsPassengers;

  @NonNull
  public final ImageView primeDealsPassengersArrow;

  @NonNull
  public final ConstraintLayout primeDealsRoundedLayout;

  @NonNull
  public final TextView primeDealsTitle;

  @NonNull
  public final LinearLayout weekendsContainer;

  /**
   * Reachable only through bind, which has already null-checked every argument; the parameter
   * order must match the order in which bind passes its locals.
   */
  private ViewPrimeTabPrimeDealsBinding(@NonNull ScrollView rootView,
      @NonNull FlatMessageWidget emptyFlatMessageWidget, @NonNull Group primeDealPassengersGroup,
      @NonNull ImageView primeDealsCalendar, @NonNull TextView primeDealsCityOrigin,
      @NonNull ImageView primeDealsCityOriginArrow, @NonNull TextView primeDealsDescription,
      @NonNull Guideline primeDealsFiltersGuideline, @NonNull View primeDealsFiltersSeparator,
      @NonNull ConstraintLayout primeDealsHeaderLayout, @NonNull ImageView primeDealsHeaderTag,
      @NonNull TextView primeDealsHeaderTitle, @NonNull ImageView primeDealsHeaderTriangle,
      @NonNull ImageView primeDealsLogo, @NonNull TextView primeDealsNonPrimeHeaderTitle,
      @NonNull Group primeDealsOriginGroup, @NonNull TextView primeDealsPassengers,
      @NonNull ImageView primeDealsPassengersArrow,
      @NonNull ConstraintLayout primeDealsRoundedLayout, @NonNull TextView primeDealsTitle,
      @NonNull LinearLayout weekendsContainer) {
    this.rootView = rootView;
    this.emptyFlatMessageWidget = emptyFlatMessageWidget;
    this.primeDealPassengersGroup = primeDealPassengersGroup;
    this.primeDealsCalendar = primeDealsCalendar;
    this.primeDealsCityOrigin = primeDealsCityOrigin;
    this.primeDealsCityOriginArrow = primeDealsCityOriginArrow;
    this.primeDealsDescription = primeDealsDescription;
    this.primeDealsFiltersGuideline = primeDealsFiltersGuideline;
    this.primeDealsFiltersSeparator = primeDealsFiltersSeparator;
    this.primeDealsHeaderLayout = primeDealsHeaderLayout;
    this.primeDealsHeaderTag = primeDealsHeaderTag;
    this.primeDealsHeaderTitle = primeDealsHeaderTitle;
    this.primeDealsHeaderTriangle = primeDealsHeaderTriangle;
    this.primeDealsLogo = primeDealsLogo;
    this.primeDealsNonPrimeHeaderTitle = primeDealsNonPrimeHeaderTitle;
    this.primeDealsOriginGroup = primeDealsOriginGroup;
    this.primeDealsPassengers = primeDealsPassengers;
    this.primeDealsPassengersArrow = primeDealsPassengersArrow;
    this.primeDealsRoundedLayout = primeDealsRoundedLayout;
    this.primeDealsTitle = primeDealsTitle;
    this.weekendsContainer = weekendsContainer;
  }

  /**
   * Returns the root passed to bind, which for the inflate overloads is the freshly inflated
   * ScrollView, not the parent supplied by the caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no parent-derived layout params and is
   * not added anywhere.
   */
  @NonNull
  public static ViewPrimeTabPrimeDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
   * manually when requested; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ViewPrimeTabPrimeDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prime_tab_prime_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so the lookups search only this new subtree.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView and returns a binding, or throws a
   * NullPointerException naming the first id that could not be found. For example, if the layout
   * lacked primeDealsLogo, the first twelve lookups succeed, the break leaves id set to
   * R.id.primeDealsLogo, and the message ends with that resource's name.
   */
  @NonNull
  public static ViewPrimeTabPrimeDealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: each null check breaks out with id still holding
    // the id just tried, which is why id is assigned before every lookup.
    missingId: {
      id = R.id.emptyFlatMessageWidget;
      // findChildViewById searches the descendants of rootView; the result's type comes from the
      // declared local, so a view with this id but another class fails here with a
      // ClassCastException rather than a null.
      FlatMessageWidget emptyFlatMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlatMessageWidget == null) {
        break missingId;
      }

      id = R.id.primeDealPassengersGroup;
      Group primeDealPassengersGroup = ViewBindings.findChildViewById(rootView, id);
      if (primeDealPassengersGroup == null) {
        break missingId;
      }

      id = R.id.primeDealsCalendar;
      ImageView primeDealsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsCalendar == null) {
        break missingId;
      }

      id = R.id.primeDealsCityOrigin;
      TextView primeDealsCityOrigin = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsCityOrigin == null) {
        break missingId;
      }

      id = R.id.primeDealsCityOriginArrow;
      ImageView primeDealsCityOriginArrow = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsCityOriginArrow == null) {
        break missingId;
      }

      id = R.id.primeDealsDescription;
      TextView primeDealsDescription = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsDescription == null) {
        break missingId;
      }

      id = R.id.primeDealsFiltersGuideline;
      Guideline primeDealsFiltersGuideline = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsFiltersGuideline == null) {
        break missingId;
      }

      id = R.id.primeDealsFiltersSeparator;
      View primeDealsFiltersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsFiltersSeparator == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderLayout;
      ConstraintLayout primeDealsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderTag;
      ImageView primeDealsHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderTag == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderTitle;
      TextView primeDealsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.primeDealsHeaderTriangle;
      ImageView primeDealsHeaderTriangle = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsHeaderTriangle == null) {
        break missingId;
      }

      id = R.id.primeDealsLogo;
      ImageView primeDealsLogo = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsLogo == null) {
        break missingId;
      }

      id = R.id.primeDealsNonPrimeHeaderTitle;
      TextView primeDealsNonPrimeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsNonPrimeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.primeDealsOriginGroup;
      Group primeDealsOriginGroup = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsOriginGroup == null) {
        break missingId;
      }

      id = R.id.primeDealsPassengers;
      TextView primeDealsPassengers = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsPassengers == null) {
        break missingId;
      }

      id = R.id.primeDealsPassengersArrow;
      ImageView primeDealsPassengersArrow = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsPassengersArrow == null) {
        break missingId;
      }

      id = R.id.primeDealsRoundedLayout;
      ConstraintLayout primeDealsRoundedLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsRoundedLayout == null) {
        break missingId;
      }

      id = R.id.primeDealsTitle;
      TextView primeDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeDealsTitle == null) {
        break missingId;
      }

      id = R.id.weekendsContainer;
      LinearLayout weekendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekendsContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; a tree with a different root type throws
      // ClassCastException even after all lookups have passed.
      return new ViewPrimeTabPrimeDealsBinding((ScrollView) rootView, emptyFlatMessageWidget,
          primeDealPassengersGroup, primeDealsCalendar, primeDealsCityOrigin,
          primeDealsCityOriginArrow, primeDealsDescription, primeDealsFiltersGuideline,
          primeDealsFiltersSeparator, primeDealsHeaderLayout, primeDealsHeaderTag,
          primeDealsHeaderTitle, primeDealsHeaderTriangle, primeDealsLogo,
          primeDealsNonPrimeHeaderTitle, primeDealsOriginGroup, primeDealsPassengers,
          primeDealsPassengersArrow, primeDealsRoundedLayout, primeDealsTitle, weekendsContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message, and itself throws if the id has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
