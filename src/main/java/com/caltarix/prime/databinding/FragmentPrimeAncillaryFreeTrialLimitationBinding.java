/*
 * Holds typed references to the views of the free-trial limitation layout, so a fragment can reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree from the layout resource and hands its root to bind. Callers can also call bind directly on
 * a tree inflated elsewhere. bind looks up each child by id in a fixed order and casts the root to
 * ScrollView. It then passes all references to the private constructor, or throws as soon as it
 * meets the first absent id. Every field is final, so the binding reflects the tree as it was when
 * bind ran.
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
 * Implements ViewBinding by returning the ScrollView at the top of the layout from getRoot;
 * instances come only from bind, since the constructor is private.
 */
public final class FragmentPrimeAncillaryFreeTrialLimitationBinding implements ViewBinding {
  /**
   * The same object as primeAncillaryFreeTrialLimitationScroll, because bind passes the cast
   * rootView for both constructor parameters.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The full-fare benefit rows, numbered 1 to 4, each pair an ImageView with a TextView; bind
   * looks up each row's icon before its text.
   */
  @NonNull
  public final ImageView freeTrialLimitationFullFareBenefit1Icon;

  @NonNull
  public final TextView freeTrialLimitationFullFareBenefit1Text;

  @NonNull
  public final ImageView freeTrialLimitationFullFareBenefit2Icon;

  @NonNull
  public final TextView freeTrialLimitationFullFareBenefit2Text;

  @NonNull
  public final ImageView freeTrialLimitationFullFareBenefit3Icon;

  @NonNull
  public final TextView freeTrialLimitationFullFareBenefit3Text;

  @NonNull
  public final ImageView freeTrialLimitationFullFareBenefit4Icon;

  @NonNull
  public final TextView freeTrialLimitationFullFareBenefit4Text;

  /**
   * ExpandableCardView is an app class from the ancillary view package; the binding only stores
   * the reference and sets nothing on it.
   */
  @NonNull
  public final ExpandableCardView freeTrialLimitationFullFareCard;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; changing its visibility
   * changes theirs. It is a View subclass, so findChildViewById returns it like any widget.
   */
  @NonNull
  public final Group freeTrialLimitationFullFareCardExpandedGroup;

  @NonNull
  public final ImageView freeTrialLimitationFullFareCardWarningIcon;

  @NonNull
  public final TextView freeTrialLimitationFullFareCardWarningText;

  @NonNull
  public final TextView freeTrialLimitationFullFareDescription;

  @NonNull
  public final TextView freeTrialLimitationFullFarePrice;

  @NonNull
  public final TextView freeTrialLimitationFullFareTitle;

  /**
   * Found between the full-fare title and the prime price card; like every other group, it must
   * exist or bind fails.
   */
  @NonNull
  public final Group freeTrialLimitationPriceFreezeFullFareCardExpandedGroup;

  /**
   * The prime price card has two benefit rows, each a TextView paired with a check ImageView; here
   * the fields list both texts before both checks.
   */
  @NonNull
  public final ExpandableCardView freeTrialLimitationPrimePriceCard;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardBenefit1;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardBenefit2;

  @NonNull
  public final ImageView freeTrialLimitationPrimePriceCardBenefitCheck1;

  @NonNull
  public final ImageView freeTrialLimitationPrimePriceCardBenefitCheck2;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardDescription;

  /**
   * The only Button held by the binding; no listener is attached here, so callers wire its clicks.
   */
  @NonNull
  public final Button freeTrialLimitationPrimePriceCardMoreInfo;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardPrice;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardSubtitle;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardTitle;

  /**
   * A warning group exists for the prime price card only; the full-fare card has a warning icon
   * and text but no matching warning group field.
   */
  @NonNull
  public final Group freeTrialLimitationPrimePriceCardWarningGroup;

  @NonNull
  public final ImageView freeTrialLimitationPrimePriceCardWarningIcon;

  @NonNull
  public final TextView freeTrialLimitationPrimePriceCardWarningText;

  @NonNull
  public final TextView freeTrialLimitationSubtitle;

  @NonNull
  public final TextView freeTrialLimitationTerms;

  @NonNull
  public final TextView freeTrialLimitationTitle;

  /**
   * Both ConstraintLayout containers are found as descendants of the root, not as the root itself.
   */
  @NonNull
  public final ConstraintLayout primeAncillaryFreeTrialCardContainer;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView primeAncillaryFreeTrialLimitationScroll;

  @NonNull
  public final ConstraintLayout primeAncillaryFullFareCardContainer;

  /**
   * Only stores references and does no null checks; it relies on bind having already rejected any
   * missing view, which is why it stays private.
   */
  private FragmentPrimeAncillaryFreeTrialLimitationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView freeTrialLimitationFullFareBenefit1Icon,
      @NonNull TextView freeTrialLimitationFullFareBenefit1Text,
      @NonNull ImageView freeTrialLimitationFullFareBenefit2Icon,
      @NonNull TextView freeTrialLimitationFullFareBenefit2Text,
      @NonNull ImageView freeTrialLimitationFullFareBenefit3Icon,
      @NonNull TextView freeTrialLimitationFullFareBenefit3Text,
      @NonNull ImageView freeTrialLimitationFullFareBenefit4Icon,
      @NonNull TextView freeTrialLimitationFullFareBenefit4Text,
      @NonNull ExpandableCardView freeTrialLimitationFullFareCard,
      @NonNull Group freeTrialLimitationFullFareCardExpandedGroup,
      @NonNull ImageView freeTrialLimitationFullFareCardWarningIcon,
      @NonNull TextView freeTrialLimitationFullFareCardWarningText,
      @NonNull TextView freeTrialLimitationFullFareDescription,
      @NonNull TextView freeTrialLimitationFullFarePrice, @NonNull TextView freeTrialLimitationFullFareTitle,
      @NonNull Group freeTrialLimitationPriceFreezeFullFareCardExpandedGroup,
      @NonNull ExpandableCardView freeTrialLimitationPrimePriceCard,
      @NonNull TextView freeTrialLimitationPrimePriceCardBenefit1,
      @NonNull TextView freeTrialLimitationPrimePriceCardBenefit2,
      @NonNull ImageView freeTrialLimitationPrimePriceCardBenefitCheck1,
      @NonNull ImageView freeTrialLimitationPrimePriceCardBenefitCheck2,
      @NonNull TextView freeTrialLimitationPrimePriceCardDescription,
      @NonNull Button freeTrialLimitationPrimePriceCardMoreInfo,
      @NonNull TextView freeTrialLimitationPrimePriceCardPrice,
      @NonNull TextView freeTrialLimitationPrimePriceCardSubtitle,
      @NonNull TextView freeTrialLimitationPrimePriceCardTitle,
      @NonNull Group freeTrialLimitationPrimePriceCardWarningGroup,
      @NonNull ImageView freeTrialLimitationPrimePriceCardWarningIcon,
      @NonNull TextView freeTrialLimitationPrimePriceCardWarningText,
      @NonNull TextView freeTrialLimitationSubtitle, @NonNull TextView freeTrialLimitationTerms,
      @NonNull TextView freeTrialLimitationTitle, @NonNull ConstraintLayout primeAncillaryFreeTrialCardContainer,
      @NonNull ScrollView primeAncillaryFreeTrialLimitationScroll,
      @NonNull ConstraintLayout primeAncillaryFullFareCardContainer) {
    // Each assignment is independent, so their order carries no meaning; fields cannot change
    // after this point.
    this.rootView = rootView;
    this.freeTrialLimitationFullFareBenefit1Icon = freeTrialLimitationFullFareBenefit1Icon;
    this.freeTrialLimitationFullFareBenefit1Text = freeTrialLimitationFullFareBenefit1Text;
    this.freeTrialLimitationFullFareBenefit2Icon = freeTrialLimitationFullFareBenefit2Icon;
    this.freeTrialLimitationFullFareBenefit2Text = freeTrialLimitationFullFareBenefit2Text;
    this.freeTrialLimitationFullFareBenefit3Icon = freeTrialLimitationFullFareBenefit3Icon;
    this.freeTrialLimitationFullFareBenefit3Text = freeTrialLimitationFullFareBenefit3Text;
    this.freeTrialLimitationFullFareBenefit4Icon = freeTrialLimitationFullFareBenefit4Icon;
    this.freeTrialLimitationFullFareBenefit4Text = freeTrialLimitationFullFareBenefit4Text;
    this.freeTrialLimitationFullFareCard = freeTrialLimitationFullFareCard;
    this.freeTrialLimitationFullFareCardExpandedGroup = freeTrialLimitationFullFareCardExpandedGroup;
    this.freeTrialLimitationFullFareCardWarningIcon = freeTrialLimitationFullFareCardWarningIcon;
    this.freeTrialLimitationFullFareCardWarningText = freeTrialLimitationFullFareCardWarningText;
    this.freeTrialLimitationFullFareDescription = freeTrialLimitationFullFareDescription;
    this.freeTrialLimitationFullFarePrice = freeTrialLimitationFullFarePrice;
    this.freeTrialLimitationFullFareTitle = freeTrialLimitationFullFareTitle;
    this.freeTrialLimitationPriceFreezeFullFareCardExpandedGroup = freeTrialLimitationPriceFreezeFullFareCardExpandedGroup;
    this.freeTrialLimitationPrimePriceCard = freeTrialLimitationPrimePriceCard;
    this.freeTrialLimitationPrimePriceCardBenefit1 = freeTrialLimitationPrimePriceCardBenefit1;
    this.freeTrialLimitationPrimePriceCardBenefit2 = freeTrialLimitationPrimePriceCardBenefit2;
    this.freeTrialLimitationPrimePriceCardBenefitCheck1 = freeTrialLimitationPrimePriceCardBenefitCheck1;
    this.freeTrialLimitationPrimePriceCardBenefitCheck2 = freeTrialLimitationPrimePriceCardBenefitCheck2;
    this.freeTrialLimitationPrimePriceCardDescription = freeTrialLimitationPrimePriceCardDescription;
    this.freeTrialLimitationPrimePriceCardMoreInfo = freeTrialLimitationPrimePriceCardMoreInfo;
    this.freeTrialLimitationPrimePriceCardPrice = freeTrialLimitationPrimePriceCardPrice;
    this.freeTrialLimitationPrimePriceCardSubtitle = freeTrialLimitationPrimePriceCardSubtitle;
    this.freeTrialLimitationPrimePriceCardTitle = freeTrialLimitationPrimePriceCardTitle;
    this.freeTrialLimitationPrimePriceCardWarningGroup = freeTrialLimitationPrimePriceCardWarningGroup;
    this.freeTrialLimitationPrimePriceCardWarningIcon = freeTrialLimitationPrimePriceCardWarningIcon;
    this.freeTrialLimitationPrimePriceCardWarningText = freeTrialLimitationPrimePriceCardWarningText;
    this.freeTrialLimitationSubtitle = freeTrialLimitationSubtitle;
    this.freeTrialLimitationTerms = freeTrialLimitationTerms;
    this.freeTrialLimitationTitle = freeTrialLimitationTitle;
    this.primeAncillaryFreeTrialCardContainer = primeAncillaryFreeTrialCardContainer;
    this.primeAncillaryFreeTrialLimitationScroll = primeAncillaryFreeTrialLimitationScroll;
    this.primeAncillaryFullFareCardContainer = primeAncillaryFullFareCardContainer;
  }

  /**
   * Returns the stored ScrollView, the view a fragment would typically hand back from
   * onCreateView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * have nothing to generate layout params against at inflation time.
   */
  @NonNull
  public static FragmentPrimeAncillaryFreeTrialLimitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The general form: parent supplies layout params for the root, and attachToParent decides
   * whether the root is then added to it.
   */
  @NonNull
  public static FragmentPrimeAncillaryFreeTrialLimitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so inflater.inflate returns the layout's own root
    // rather than parent; a non-null parent is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_prime_ancillary_free_trial_limitation, parent, false);
    // The root is attached by hand after inflation, so the value given to bind is always the
    // layout root. When attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was just attached, because its lookups only
    // search below the root.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView whose descendants carry every listed id with a matching type.
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
   * rootView itself.
   */
  @NonNull
  public static FragmentPrimeAncillaryFreeTrialLimitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the failed id. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in alphabetical id order, and only the first missing id in that order is
      // reported. Example: if both FullFarePrice and Terms are absent, Benefit1Icon through
      // FullFareDescription are found, id becomes R.id.freeTrialLimitationFullFarePrice, and the
      // null result breaks out. Only that name reaches the exception.
      id = R.id.freeTrialLimitationFullFareBenefit1Icon;
      // findChildViewById is generic, so the declared local type sets the cast. A view with this
      // id but an unrelated type fails with ClassCastException, not with the missing-view error.
      ImageView freeTrialLimitationFullFareBenefit1Icon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit1Icon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit1Text;
      TextView freeTrialLimitationFullFareBenefit1Text = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit1Text == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit2Icon;
      ImageView freeTrialLimitationFullFareBenefit2Icon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit2Icon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit2Text;
      TextView freeTrialLimitationFullFareBenefit2Text = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit2Text == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit3Icon;
      ImageView freeTrialLimitationFullFareBenefit3Icon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit3Icon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit3Text;
      TextView freeTrialLimitationFullFareBenefit3Text = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit3Text == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit4Icon;
      ImageView freeTrialLimitationFullFareBenefit4Icon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit4Icon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareBenefit4Text;
      TextView freeTrialLimitationFullFareBenefit4Text = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareBenefit4Text == null) {
        break missingId;
      }

      // The full-fare card is checked only after its four benefit rows; its absence aborts bind
      // like any other lookup.
      id = R.id.freeTrialLimitationFullFareCard;
      ExpandableCardView freeTrialLimitationFullFareCard = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareCard == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareCardExpandedGroup;
      Group freeTrialLimitationFullFareCardExpandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareCardExpandedGroup == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareCardWarningIcon;
      ImageView freeTrialLimitationFullFareCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareCardWarningText;
      TextView freeTrialLimitationFullFareCardWarningText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareCardWarningText == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareDescription;
      TextView freeTrialLimitationFullFareDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareDescription == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFarePrice;
      TextView freeTrialLimitationFullFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFarePrice == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationFullFareTitle;
      TextView freeTrialLimitationFullFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationFullFareTitle == null) {
        break missingId;
      }

      // Checked before the prime price card and its children, so when several are missing this id
      // is reported first.
      id = R.id.freeTrialLimitationPriceFreezeFullFareCardExpandedGroup;
      Group freeTrialLimitationPriceFreezeFullFareCardExpandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPriceFreezeFullFareCardExpandedGroup == null) {
        break missingId;
      }

      // The second ExpandableCardView; its children are looked up separately below, not through
      // the card.
      id = R.id.freeTrialLimitationPrimePriceCard;
      ExpandableCardView freeTrialLimitationPrimePriceCard = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCard == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardBenefit1;
      TextView freeTrialLimitationPrimePriceCardBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardBenefit1 == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardBenefit2;
      TextView freeTrialLimitationPrimePriceCardBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardBenefit2 == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardBenefitCheck1;
      ImageView freeTrialLimitationPrimePriceCardBenefitCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardBenefitCheck1 == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardBenefitCheck2;
      ImageView freeTrialLimitationPrimePriceCardBenefitCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardBenefitCheck2 == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardDescription;
      TextView freeTrialLimitationPrimePriceCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardDescription == null) {
        break missingId;
      }

      // Checked like the text views; any Button subclass carrying this id is accepted as well.
      id = R.id.freeTrialLimitationPrimePriceCardMoreInfo;
      Button freeTrialLimitationPrimePriceCardMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardMoreInfo == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardPrice;
      TextView freeTrialLimitationPrimePriceCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardPrice == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardSubtitle;
      TextView freeTrialLimitationPrimePriceCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardSubtitle == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardTitle;
      TextView freeTrialLimitationPrimePriceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardTitle == null) {
        break missingId;
      }

      // The warning group is found before the icon and text it sits beside; each of the three must
      // exist in its own right.
      id = R.id.freeTrialLimitationPrimePriceCardWarningGroup;
      Group freeTrialLimitationPrimePriceCardWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardWarningGroup == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardWarningIcon;
      ImageView freeTrialLimitationPrimePriceCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationPrimePriceCardWarningText;
      TextView freeTrialLimitationPrimePriceCardWarningText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationPrimePriceCardWarningText == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationSubtitle;
      TextView freeTrialLimitationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationSubtitle == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationTerms;
      TextView freeTrialLimitationTerms = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationTerms == null) {
        break missingId;
      }

      id = R.id.freeTrialLimitationTitle;
      TextView freeTrialLimitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLimitationTitle == null) {
        break missingId;
      }

      // Failing here reports this container even if the full-fare container below is also missing.
      id = R.id.primeAncillaryFreeTrialCardContainer;
      ConstraintLayout primeAncillaryFreeTrialCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFreeTrialCardContainer == null) {
        break missingId;
      }

      // The root cast comes before the last container lookup, so a root that is not a ScrollView
      // throws ClassCastException here even when every earlier id was found. No id is recorded,
      // since the root is not searched as a child.
      ScrollView primeAncillaryFreeTrialLimitationScroll = (ScrollView) rootView;

      // The last lookup: if it fails, id holds this container's id, and the error path names it.
      id = R.id.primeAncillaryFullFareCardContainer;
      ConstraintLayout primeAncillaryFullFareCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeAncillaryFullFareCardContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which yields the same object as
      // primeAncillaryFreeTrialLimitationScroll. The arguments follow the constructor's parameter
      // order, which matches the order of the field declarations.
      return new FragmentPrimeAncillaryFreeTrialLimitationBinding((ScrollView) rootView,
          freeTrialLimitationFullFareBenefit1Icon, freeTrialLimitationFullFareBenefit1Text,
          freeTrialLimitationFullFareBenefit2Icon, freeTrialLimitationFullFareBenefit2Text,
          freeTrialLimitationFullFareBenefit3Icon, freeTrialLimitationFullFareBenefit3Text,
          freeTrialLimitationFullFareBenefit4Icon, freeTrialLimitationFullFareBenefit4Text,
          freeTrialLimitationFullFareCard, freeTrialLimitationFullFareCardExpandedGroup,
          freeTrialLimitationFullFareCardWarningIcon, freeTrialLimitationFullFareCardWarningText,
          freeTrialLimitationFullFareDescription, freeTrialLimitationFullFarePrice,
          freeTrialLimitationFullFareTitle, freeTrialLimitationPriceFreezeFullFareCardExpandedGroup,
          freeTrialLimitationPrimePriceCard, freeTrialLimitationPrimePriceCardBenefit1,
          freeTrialLimitationPrimePriceCardBenefit2, freeTrialLimitationPrimePriceCardBenefitCheck1,
          freeTrialLimitationPrimePriceCardBenefitCheck2, freeTrialLimitationPrimePriceCardDescription,
          freeTrialLimitationPrimePriceCardMoreInfo, freeTrialLimitationPrimePriceCardPrice,
          freeTrialLimitationPrimePriceCardSubtitle, freeTrialLimitationPrimePriceCardTitle,
          freeTrialLimitationPrimePriceCardWarningGroup,
          freeTrialLimitationPrimePriceCardWarningIcon,
          freeTrialLimitationPrimePriceCardWarningText, freeTrialLimitationSubtitle,
          freeTrialLimitationTerms, freeTrialLimitationTitle, primeAncillaryFreeTrialCardContainer,
          primeAncillaryFreeTrialLimitationScroll, primeAncillaryFullFareCardContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message names the view rather than a raw integer. If the
    // Resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with absent views. The message is the
    // fixed prefix followed by the resource name of the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
