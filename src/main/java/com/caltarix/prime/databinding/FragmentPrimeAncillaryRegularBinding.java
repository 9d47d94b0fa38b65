/*
 * Builds and holds direct references to the views of the fragment_prime_ancillary_regular layout,
 * so callers reach them without repeated lookups. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. bind finds each required child by id, stops at the first
 * one that is absent and throws, and otherwise passes every reference to the private constructor.
 * The resulting object only stores those references and keeps no other state. Its root is a
 * ScrollView, and one public field points to that same root rather than to a child.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;
import com.caltarix.prime.ancillary.view.ExpandableCardView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * getRoot supplies the view a fragment shows as its content.
 */
public final class FragmentPrimeAncillaryRegularBinding implements ViewBinding {

  /**
   * The ScrollView at the top of the inflated tree, returned by getRoot; it is the same object as
   * primeAncillaryRegularScroll.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once in the constructor and never reassigned; like every public field here it is non-null,
   * because bind only constructs the binding after each lookup succeeded.
   */
  @NonNull
  public final TextView freeTrialCardBenefit1;

  @NonNull
  public final TextView freeTrialCardBenefit2;

  @NonNull
  public final ImageView freeTrialCardCheck1;

  @NonNull
  public final ImageView freeTrialCardCheck2;

  @NonNull
  public final TextView freeTrialCardDescription;

  @NonNull
  public final Button freeTrialCardMoreInfo;

  @NonNull
  public final TextView freeTrialCardPreTitle;

  @NonNull
  public final TextView freeTrialCardPrice;

  @NonNull
  public final TextView freeTrialCardTitle;

  @NonNull
  public final TextView freeTrialCardWarning;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group freeTrialCardWarningGroup;

  @NonNull
  public final ImageView freeTrialCardWarningIcon;

  @NonNull
  public final TextView fullFareCardPrice;

  @NonNull
  public final TextView fullFareCardText;

  @NonNull
  public final TextView fullFareCardTitle;

  @NonNull
  public final Group fullFareCardWarningGroup;

  @NonNull
  public final ImageView fullFareCardWarningIcon;

  @NonNull
  public final TextView fullFareWarning;

  /**
   * The view found under this id is assigned to this type inside bind, so a view of another class
   * under the same id fails there with a ClassCastException.
   */
  @NonNull
  public final ExpandableCardView primeAncillaryFreeTrialCard;

  @NonNull
  public final ConstraintLayout primeAncillaryFreeTrialCardContainer;

  @NonNull
  public final ExpandableCardView primeAncillaryFullFareCard;

  @NonNull
  public final ConstraintLayout primeAncillaryFullFareCardContainer;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView primeAncillaryRegularScroll;

  @NonNull
  public final TextView primeAncillaryTerms;

  @NonNull
  public final TextView primeAncillaryTitle;

  /**
   * Every argument must be non-null, which bind guarantees by checking each lookup before calling
   * this.
   */
  private FragmentPrimeAncillaryRegularBinding(@NonNull ScrollView rootView,
      @NonNull TextView freeTrialCardBenefit1, @NonNull TextView freeTrialCardBenefit2,
      @NonNull ImageView freeTrialCardCheck1, @NonNull ImageView freeTrialCardCheck2,
      @NonNull TextView freeTrialCardDescription, @NonNull Button freeTrialCardMoreInfo,
      @NonNull TextView freeTrialCardPreTitle, @NonNull TextView freeTrialCardPrice,
      @NonNull TextView freeTrialCardTitle, @NonNull TextView freeTrialCardWarning,
      @NonNull Group freeTrialCardWarningGroup, @NonNull ImageView freeTrialCardWarningIcon,
      @NonNull TextView fullFareCardPrice, @NonNull TextView fullFareCardText,
      @NonNull TextView fullFareCardTitle, @NonNull Group fullFareCardWarningGroup,
      @NonNull ImageView fullFareCardWarningIcon, @NonNull TextView fullFareWarning,
      @NonNull ExpandableCardView primeAncillaryFreeTrialCard,
      @NonNull ConstraintLayout primeAncillaryFreeTrialCardContainer,
      @NonNull ExpandableCardView primeAncillaryFullFareCard,
      @NonNull ConstraintLayout primeAncillaryFullFareCardContainer,
      @NonNull ScrollView primeAncillaryRegularScroll, @NonNull TextView primeAncillaryTerms,
      @NonNull TextView primeAncillaryTitle) {
    this.rootView = rootView;
    this.freeTrialCardBenefit1 = freeTrialCardBenefit1;
    this.freeTrialCardBenefit2 = freeTrialCardBenefit2;
    this.freeTrialCardCheck1 = freeTrialCardCheck1;
    this.freeTrialCardCheck2 = freeTrialCardCheck2;
    this.freeTrialCardDescription = freeTrialCardDescription;
    this.freeTrialCardMoreInfo = freeTrialCardMoreInfo;
    this.freeTrialCardPreTitle = freeTrialCardPreTitle;
    this.freeTrialCardPrice = freeTrialCardPrice;
    this.freeTrialCardTitle = freeTrialCardTitle;
    this.freeTrialCardWarning = freeTrialCardWarning;
    this.freeTrialCardWarningGroup = freeTrialCardWarningGroup;
    this.freeTrialCardWarningIcon = freeTrialCardWarningIcon;
    this.fullFareCardPrice = fullFareCardPrice;
    this.fullFareCardText = fullFareCardText;
    this.fullFareCardTitle = fullFareCardTitle;
    this.fullFareCardWarningGroup = fullFareCardWarningGroup;
    this.fullFareCardWarningIcon = fullFareCardWarningIcon;
    this.fullFareWarning = fullFareWarning;
    this.primeAncillaryFreeTrialCard = primeAncillaryFreeTrialCard;
    this.primeAncillaryFreeTrialCardContainer = primeAncillaryFreeTrialCardContainer;
    this.primeAncillaryFullFareCard = primeAncillaryFullFareCard;
    this.primeAncillaryFullFareCardContainer = primeAncillaryFullFareCardContainer;
    this.primeAncillaryRegularScroll = primeAncillaryRegularScroll;
    this.primeAncillaryTerms = primeAncillaryTerms;
    this.primeAncillaryTitle = primeAncillaryTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPrimeAncillaryRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only to build the root's layout parameters; attachToParent true needs a
   * non-null parent, since the root is then added to it directly.
   */
  @NonNull
  public static FragmentPrimeAncillaryRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // bind casts that root and searches below it.
    View root = inflater.inflate(R.layout.fragment_prime_ancillary_regular, parent, false);
    // Attaching after inflation keeps the returned view the layout root while still adding it to
    // parent when the caller asks.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with an exception instead of returning a partial
    // binding.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a ScrollView holding every required
   * id, or this throws.
   */
  @NonNull
  public static FragmentPrimeAncillaryRegularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so leaving this block by break leaves id
    // holding the first missing id; the success path returns inside the block, so the code after
    // it runs only on a break.
    missingId: {
      id = R.id.freeTrialCardBenefit1;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches.
      TextView freeTrialCardBenefit1 = ViewBindings.findChildViewById(rootView, id);
      // A null result skips every later lookup and goes straight to the exception, so only the
      // first absent id is reported even when several are missing.
      if (freeTrialCardBenefit1 == null) {
        break missingId;
      }

      id = R.id.freeTrialCardBenefit2;
      TextView freeTrialCardBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardBenefit2 == null) {
        break missingId;
      }

      id = R.id.freeTrialCardCheck1;
      ImageView freeTrialCardCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardCheck1 == null) {
        break missingId;
      }

      id = R.id.freeTrialCardCheck2;
      ImageView freeTrialCardCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardCheck2 == null) {
        break missingId;
      }

      id = R.id.freeTrialCardDescription;
      TextView freeTrialCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardDescription == null) {
        break missingId;
      }

      id = R.id.freeTrialCardMoreInfo;
      Button freeTrialCardMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardMoreInfo == null) {
        break missingId;
      }

      id = R.id.freeTrialCardPreTitle;
      TextView freeTrialCardPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardPreTitle == null) {
        break missingId;
      }

      id = R.id.freeTrialCardPrice;
      TextView freeTrialCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardPrice == null) {
        break missingId;
      }

      id = R.id.freeTrialCardTitle;
      TextView freeTrialCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardTitle == null) {
        break missingId;
      }

      id = R.id.freeTrialCardWarning;
      TextView freeTrialCardWarning = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardWarning == null) {
        break missingId;
      }

      id = R.id.freeTrialCardWarningGroup;
      Group freeTrialCardWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardWarningGroup == null) {
        break missingId;
      }

      id = R.id.freeTrialCardWarningIcon;
      ImageView freeTrialCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.fullFareCardPrice;
      TextView fullFareCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullFareCardPrice == null) {
        break missingId;
      }

      id = R.id.fullFareCardText;
      TextView fullFareCardText = ViewBindings.findChildViewById(rootView, id);
      if (fullFareCardText == null) {
        break missingId;
      }

      id = R.id.fullFareCardTitle;
      TextView fullFareCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullFareCardTitle == null) {
        break missingId;
      }

      id = R.id.fullFareCardWarningGroup;
      Group fullFareCardWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullFareCardWarningGroup == null) {
        break missingId;
      }

      id = R.id.fullFareCardWarningIcon;
      ImageView fullFareCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullFareCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.fullFareWarning;
      TextView fullFareWarning = ViewBindings.findChildViewById(rootView, id);
      if (fullFareWarning == null) {
        break missingId;
      }

      id = R.id.primeAncillaryFreeTrialCard;
      ExpandableCardView primeAncillaryFreeTrialCard = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFreeTrialCard == null) {
        break missingId;
      }

      id = R.id.primeAncillaryFreeTrialCardContainer;
      ConstraintLayout primeAncillaryFreeTrialCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFreeTrialCardContainer == null) {
        break missingId;
      }

      id = R.id.primeAncillaryFullFareCard;
      ExpandableCardView primeAncillaryFullFareCard = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFullFareCard == null) {
        break missingId;
      }

      id = R.id.primeAncillaryFullFareCardContainer;
      ConstraintLayout primeAncillaryFullFareCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFullFareCardContainer == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so no id is recorded and no null
      // check is needed; a root that is not a ScrollView fails this cast with a
      // ClassCastException.
      ScrollView primeAncillaryRegularScroll = (ScrollView) rootView;

      id = R.id.primeAncillaryTerms;
      TextView primeAncillaryTerms = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryTerms == null) {
        break missingId;
      }

      id = R.id.primeAncillaryTitle;
      TextView primeAncillaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed twice, as
      // rootView and as the scroll field.
      return new FragmentPrimeAncillaryRegularBinding((ScrollView) rootView, freeTrialCardBenefit1,
          freeTrialCardBenefit2, freeTrialCardCheck1, freeTrialCardCheck2, freeTrialCardDescription,
          freeTrialCardMoreInfo, freeTrialCardPreTitle, freeTrialCardPrice, freeTrialCardTitle,
          freeTrialCardWarning, freeTrialCardWarningGroup, freeTrialCardWarningIcon,
          fullFareCardPrice, fullFareCardText, fullFareCardTitle, fullFareCardWarningGroup,
          fullFareCardWarningIcon, fullFareWarning, primeAncillaryFreeTrialCard,
          primeAncillaryFreeTrialCardContainer, primeAncillaryFullFareCard,
          primeAncillaryFullFareCardContainer, primeAncillaryRegularScroll, primeAncillaryTerms,
          primeAncillaryTitle);
    }
    // Example: if freeTrialCardCheck1 is absent, the block was left with id equal to
    // R.id.freeTrialCardCheck1, and getResourceName turns it into a readable name of the form
    // package:id/freeTrialCardCheck1.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by name instead of letting a null reach a field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
