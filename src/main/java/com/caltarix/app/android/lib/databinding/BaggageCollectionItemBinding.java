/*
 * Binds the baggage_collection_item layout by inflating its children straight into a
 * caller-supplied parent, which then becomes the binding's root. bind looks up thirteen children
 * in a fixed order: simple views are stored directly, while the three included sections are found
 * as plain views and wrapped with their own binding classes' bind methods. Any missing view, here
 * or inside an included section whose bind throws, stops the process with an exception before a
 * binding exists. Callers reach the nested sections through the binding fields and their getRoot.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.baggageInFunnel.view.BaggageMerchandisingTooltip;

public final class BaggageCollectionItemBinding implements ViewBinding {
  /**
   * Typed as View, not a concrete layout class, because the root is whatever parent the children
   * were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addBaggage;

  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BaggageAppliedItemBinding baggageAppliedItem;

  @NonNull
  public final BaggageIncludedItemBinding baggageIncludedView;

  @NonNull
  public final TextView baggageNotIncludedInfo;

  @NonNull
  public final LinearLayout baggageOptionContainer;

  @NonNull
  public final BaggageSelectedItemBinding baggageSelectedView;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView segmentDirection;

  @NonNull
  public final BaggageMerchandisingTooltip tooltip;

  private BaggageCollectionItemBinding(@NonNull View rootView, @NonNull Button addBaggage,
      @NonNull ImageView airlineIcon, @NonNull TextView arrival, @NonNull ImageView arrow,
      @NonNull BaggageAppliedItemBinding baggageAppliedItem,
      @NonNull BaggageIncludedItemBinding baggageIncludedView,
      @NonNull TextView baggageNotIncludedInfo, @NonNull LinearLayout baggageOptionContainer,
      @NonNull BaggageSelectedItemBinding baggageSelectedView, @NonNull TextView departure,
      @NonNull TextView segmentDirection, @NonNull BaggageMerchandisingTooltip tooltip) {
    this.rootView = rootView;
    this.addBaggage = addBaggage;
    this.airlineIcon = airlineIcon;
    this.arrival = arrival;
    this.arrow = arrow;
    this.baggageAppliedItem = baggageAppliedItem;
    this.baggageIncludedView = baggageIncludedView;
    this.baggageNotIncludedInfo = baggageNotIncludedInfo;
    this.baggageOptionContainer = baggageOptionContainer;
    this.baggageSelectedView = baggageSelectedView;
    this.departure = departure;
    this.segmentDirection = segmentDirection;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate form exists, with no attach flag, because the layout's children always go
   * directly into the parent and the parent is what gets bound.
   */
  @NonNull
  public static BaggageCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with the
    // message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, inflate adds the inflated content to
    // parent.
    inflater.inflate(R.layout.baggage_collection_item, parent);
    // Binding starts from parent, so lookups search all of parent's children, including any that
    // were there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static BaggageCollectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // As elsewhere, id is set before each check so a break reports the first view that was not
    // found.
    missingId: {
      id = R.id.addBaggage;
      Button addBaggage = ViewBindings.findChildViewById(rootView, id);
      if (addBaggage == null) {
        break missingId;
      }

      id = R.id.airlineIcon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // An included section is first found as a plain View so that its own binding can resolve its
      // children.
      id = R.id.baggageAppliedItem;
      View baggageAppliedItem = ViewBindings.findChildViewById(rootView, id);
      if (baggageAppliedItem == null) {
        break missingId;
      }
      // Wraps the included view; if BaggageAppliedItemBinding.bind throws for one of its own
      // children, that exception propagates out of here and the later lookups are skipped.
      BaggageAppliedItemBinding binding_baggageAppliedItem = BaggageAppliedItemBinding.bind(baggageAppliedItem);

      id = R.id.baggageIncludedView;
      View baggageIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (baggageIncludedView == null) {
        break missingId;
      }
      // Wraps the included section in its own binding; any exception from that bind propagates
      // unchanged.
      BaggageIncludedItemBinding binding_baggageIncludedView = BaggageIncludedItemBinding.bind(baggageIncludedView);

      id = R.id.baggageNotIncludedInfo;
      TextView baggageNotIncludedInfo = ViewBindings.findChildViewById(rootView, id);
      if (baggageNotIncludedInfo == null) {
        break missingId;
      }

      id = R.id.baggageOptionContainer;
      LinearLayout baggageOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (baggageOptionContainer == null) {
        break missingId;
      }

      id = R.id.baggageSelectedView;
      View baggageSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (baggageSelectedView == null) {
        break missingId;
      }
      // Same pattern: the found view is handed to BaggageSelectedItemBinding.bind, and the field
      // stores the resulting binding rather than the raw view.
      BaggageSelectedItemBinding binding_baggageSelectedView = BaggageSelectedItemBinding.bind(baggageSelectedView);

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.segmentDirection;
      TextView segmentDirection = ViewBindings.findChildViewById(rootView, id);
      if (segmentDirection == null) {
        break missingId;
      }

      // Last lookup; a missing tooltip after all other checks pass still aborts, with id at
      // R.id.tooltip.
      id = R.id.tooltip;
      BaggageMerchandisingTooltip tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any parent type works; the three nested bindings
      // stand where the raw included views were found.
      return new BaggageCollectionItemBinding(rootView, addBaggage, airlineIcon, arrival, arrow,
          binding_baggageAppliedItem, binding_baggageIncludedView, baggageNotIncludedInfo,
          baggageOptionContainer, binding_baggageSelectedView, departure, segmentDirection, tooltip);
    }
    // Reached only through a break; it reports ids of this layout, while a failure inside an
    // included section throws from that section's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
