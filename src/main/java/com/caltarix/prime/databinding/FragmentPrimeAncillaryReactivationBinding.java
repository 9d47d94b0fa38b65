/*
 * Holds typed references to the views of the fragment_prime_ancillary_reactivation layout, so
 * callers reach each view through a field instead of looking it up. A caller gets an instance from
 * inflate, which creates the layout from a LayoutInflater, or from bind, which takes a root that
 * already exists; both inflate variants end in bind. bind looks up each required child by its R.id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. An
 * instance therefore exists only when every looked-up view was present. All fields are final and
 * are set once in the private constructor.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;
import com.caltarix.prime.ancillary.view.ExpandableCardView;

/**
 * Implements ViewBinding so code that knows only the interface can still call getRoot; all other
 * access goes through the public final fields.
 */
public final class FragmentPrimeAncillaryReactivationBinding implements ViewBinding {
    /**
     * The view returned by getRoot. bind stores this same object in
     * primeAncillaryReactivationScroll as well, so the two fields always refer to one ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * A ConstraintLayout Barrier. It is the first view bind looks up, so if the layout lacks it
     * the exception names this id before any other.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Like every looked-up field, this is never null on a constructed instance, because bind
     * throws instead of building a binding with a missing view.
     */
    @NonNull
    public final ConstraintLayout primeAncillaryFullFareCardContainer;

    @NonNull
    public final ConstraintLayout primeAncillaryFullFarePriceFreezeCardContainer;

    /**
     * Not looked up by id: bind casts the root itself to ScrollView and assigns it here, so this
     * field and getRoot() return the same view.
     */
    @NonNull
    public final ScrollView primeAncillaryReactivationScroll;

    @NonNull
    public final ConstraintLayout primeReactivationCardContainer;

    /**
     * The field types must match the classes the layout declares for these ids. bind assigns each
     * lookup result straight to the declared type, so a view of another class under the same id
     * fails with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final ImageView reactivationFullFareBenefit1Icon;

    @NonNull
    public final TextView reactivationFullFareBenefit1Text;

    @NonNull
    public final ImageView reactivationFullFareBenefit2Icon;

    @NonNull
    public final TextView reactivationFullFareBenefit2Text;

    @NonNull
    public final ImageView reactivationFullFareBenefit3Icon;

    @NonNull
    public final TextView reactivationFullFareBenefit3Text;

    @NonNull
    public final ExpandableCardView reactivationFullFareCard;

    /**
     * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
     * callers can show or hide a set of views through this one field instead of through each
     * view's field.
     */
    @NonNull
    public final Group reactivationFullFareCardExpandedGroup;

    @NonNull
    public final Group reactivationFullFareCardPriceFreezeExpandedGroup;

    @NonNull
    public final TextView reactivationFullFarePrice;

    @NonNull
    public final ExpandableCardView reactivationFullFarePriceFreezeCard;

    @NonNull
    public final ImageView reactivationFullFarePriceFreezeCardWarningIcon;

    @NonNull
    public final TextView reactivationFullFarePriceFreezeCardWarningText;

    @NonNull
    public final TextView reactivationFullFarePriceFreezeDescription;

    @NonNull
    public final TextView reactivationFullFarePriceFreezePrice;

    @NonNull
    public final TextView reactivationFullFarePriceFreezeTitle;

    @NonNull
    public final TextView reactivationFullFareTitle;

    @NonNull
    public final ExpandableCardView reactivationPrimePriceCard;

    @NonNull
    public final TextView reactivationPrimePriceCardBenefit1;

    @NonNull
    public final TextView reactivationPrimePriceCardBenefit2;

    @NonNull
    public final TextView reactivationPrimePriceCardBenefit3;

    @NonNull
    public final ImageView reactivationPrimePriceCardBenefitCheck1;

    @NonNull
    public final ImageView reactivationPrimePriceCardBenefitCheck2;

    @NonNull
    public final ImageView reactivationPrimePriceCardBenefitCheck3;

    @NonNull
    public final Group reactivationPrimePriceCardExpandedGroup;

    @NonNull
    public final TextView reactivationPrimePriceCardPrice;

    @NonNull
    public final TextView reactivationPrimePriceCardRecommended;

    @NonNull
    public final TextView reactivationPrimePriceCardTitle;

    @NonNull
    public final TextView reactivationSubtitle;

    @NonNull
    public final TextView reactivationTerms;

    @NonNull
    public final TextView reactivationTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them and checks nothing itself.
     */
    private FragmentPrimeAncillaryReactivationBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout primeAncillaryFullFareCardContainer,
            @NonNull ConstraintLayout primeAncillaryFullFarePriceFreezeCardContainer,
            @NonNull ScrollView primeAncillaryReactivationScroll,
            @NonNull ConstraintLayout primeReactivationCardContainer,
            @NonNull ImageView reactivationFullFareBenefit1Icon,
            @NonNull TextView reactivationFullFareBenefit1Text,
            @NonNull ImageView reactivationFullFareBenefit2Icon,
            @NonNull TextView reactivationFullFareBenefit2Text,
            @NonNull ImageView reactivationFullFareBenefit3Icon,
            @NonNull TextView reactivationFullFareBenefit3Text,
            @NonNull ExpandableCardView reactivationFullFareCard,
            @NonNull Group reactivationFullFareCardExpandedGroup,
            @NonNull Group reactivationFullFareCardPriceFreezeExpandedGroup,
            @NonNull TextView reactivationFullFarePrice,
            @NonNull ExpandableCardView reactivationFullFarePriceFreezeCard,
            @NonNull ImageView reactivationFullFarePriceFreezeCardWarningIcon,
            @NonNull TextView reactivationFullFarePriceFreezeCardWarningText,
            @NonNull TextView reactivationFullFarePriceFreezeDescription,
            @NonNull TextView reactivationFullFarePriceFreezePrice,
            @NonNull TextView reactivationFullFarePriceFreezeTitle,
            @NonNull TextView reactivationFullFareTitle,
            @NonNull ExpandableCardView reactivationPrimePriceCard,
            @NonNull TextView reactivationPrimePriceCardBenefit1,
            @NonNull TextView reactivationPrimePriceCardBenefit2,
            @NonNull TextView reactivationPrimePriceCardBenefit3,
            @NonNull ImageView reactivationPrimePriceCardBenefitCheck1,
            @NonNull ImageView reactivationPrimePriceCardBenefitCheck2,
            @NonNull ImageView reactivationPrimePriceCardBenefitCheck3,
            @NonNull Group reactivationPrimePriceCardExpandedGroup,
            @NonNull TextView reactivationPrimePriceCardPrice,
            @NonNull TextView reactivationPrimePriceCardRecommended,
            @NonNull TextView reactivationPrimePriceCardTitle,
            @NonNull TextView reactivationSubtitle, @NonNull TextView reactivationTerms,
            @NonNull TextView reactivationTitle) {
        // Each assignment copies one argument into its matching final field. None of them reads
        // another field, so their order has no effect.
        this.rootView = rootView;
        this.barrier = barrier;
        this.primeAncillaryFullFareCardContainer = primeAncillaryFullFareCardContainer;
        this.primeAncillaryFullFarePriceFreezeCardContainer =
                primeAncillaryFullFarePriceFreezeCardContainer;
        this.primeAncillaryReactivationScroll = primeAncillaryReactivationScroll;
        this.primeReactivationCardContainer = primeReactivationCardContainer;
        this.reactivationFullFareBenefit1Icon = reactivationFullFareBenefit1Icon;
        this.reactivationFullFareBenefit1Text = reactivationFullFareBenefit1Text;
        this.reactivationFullFareBenefit2Icon = reactivationFullFareBenefit2Icon;
        this.reactivationFullFareBenefit2Text = reactivationFullFareBenefit2Text;
        this.reactivationFullFareBenefit3Icon = reactivationFullFareBenefit3Icon;
        this.reactivationFullFareBenefit3Text = reactivationFullFareBenefit3Text;
        this.reactivationFullFareCard = reactivationFullFareCard;
        this.reactivationFullFareCardExpandedGroup = reactivationFullFareCardExpandedGroup;
        this.reactivationFullFareCardPriceFreezeExpandedGroup =
                reactivationFullFareCardPriceFreezeExpandedGroup;
        this.reactivationFullFarePrice = reactivationFullFarePrice;
        this.reactivationFullFarePriceFreezeCard = reactivationFullFarePriceFreezeCard;
        this.reactivationFullFarePriceFreezeCardWarningIcon =
                reactivationFullFarePriceFreezeCardWarningIcon;
        this.reactivationFullFarePriceFreezeCardWarningText =
                reactivationFullFarePriceFreezeCardWarningText;
        this.reactivationFullFarePriceFreezeDescription = reactivationFullFarePriceFreezeDescription;
        this.reactivationFullFarePriceFreezePrice = reactivationFullFarePriceFreezePrice;
        this.reactivationFullFarePriceFreezeTitle = reactivationFullFarePriceFreezeTitle;
        this.reactivationFullFareTitle = reactivationFullFareTitle;
        this.reactivationPrimePriceCard = reactivationPrimePriceCard;
        this.reactivationPrimePriceCardBenefit1 = reactivationPrimePriceCardBenefit1;
        this.reactivationPrimePriceCardBenefit2 = reactivationPrimePriceCardBenefit2;
        this.reactivationPrimePriceCardBenefit3 = reactivationPrimePriceCardBenefit3;
        this.reactivationPrimePriceCardBenefitCheck1 = reactivationPrimePriceCardBenefitCheck1;
        this.reactivationPrimePriceCardBenefitCheck2 = reactivationPrimePriceCardBenefitCheck2;
        this.reactivationPrimePriceCardBenefitCheck3 = reactivationPrimePriceCardBenefitCheck3;
        this.reactivationPrimePriceCardExpandedGroup = reactivationPrimePriceCardExpandedGroup;
        this.reactivationPrimePriceCardPrice = reactivationPrimePriceCardPrice;
        this.reactivationPrimePriceCardRecommended = reactivationPrimePriceCardRecommended;
        this.reactivationPrimePriceCardTitle = reactivationPrimePriceCardTitle;
        this.reactivationSubtitle = reactivationSubtitle;
        this.reactivationTerms = reactivationTerms;
        this.reactivationTitle = reactivationTitle;
    }

    /**
     * Returns the ScrollView that was passed to bind. After the one-argument inflate it has no
     * parent, so the caller must place it in a hierarchy itself.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is left
     * unattached.
     */
    @NonNull
    public static FragmentPrimeAncillaryReactivationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate variants funnel into bind, so the lookups and the missing-view check are the
     * same whichever creation path is used.
     */
    @NonNull
    public static FragmentPrimeAncillaryReactivationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // and not the parent; a non-null parent still supplies the root's layout params. If the
        // layout were attached here instead, inflate would return the parent, and bind would then
        // try to cast the parent to ScrollView.
        View root = inflater.inflate(R.layout.fragment_prime_ancillary_reactivation, parent,
                false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. If a view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Inflates nothing and works on whatever root it is given. Every lookup starts again from
     * rootView, so the order of the steps below only decides which missing id is reported first;
     * it does not nest any search inside an earlier result.
     */
    @NonNull
    public static FragmentPrimeAncillaryReactivationBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in id the first view that could not be found.
        int id;
        // The block ends with a return, so control reaches the code after it only through a break.
        // The lines after the block therefore run only when a lookup has failed.
        missingId:
        {
            // id is reassigned before each lookup, so it always holds the id currently being
            // searched for. For example, if reactivationFullFarePrice is absent, id equals
            // R.id.reactivationFullFarePrice when the break happens, and the message names that
            // resource.
            id = R.id.barrier;
            // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup.
            // Otherwise it searches each child of rootView and not rootView itself, which is why
            // the root is taken by a cast further down rather than by a lookup.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.primeAncillaryFullFareCardContainer;
            ConstraintLayout primeAncillaryFullFareCardContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (primeAncillaryFullFareCardContainer == null) {
                break missingId;
            }

            id = R.id.primeAncillaryFullFarePriceFreezeCardContainer;
            ConstraintLayout primeAncillaryFullFarePriceFreezeCardContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (primeAncillaryFullFarePriceFreezeCardContainer == null) {
                break missingId;
            }

            // The root is the scroll view, so there is no lookup and no null check here, and id
            // keeps its previous value. The cast throws ClassCastException for a root of another
            // class, but only after the three lookups above have succeeded.
            ScrollView primeAncillaryReactivationScroll = (ScrollView) rootView;

            // Lookups resume here. Any break from this point reports an id, never the root's,
            // because the root itself is not searched by id.
            id = R.id.primeReactivationCardContainer;
            ConstraintLayout primeReactivationCardContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (primeReactivationCardContainer == null) {
                break missingId;
            }

            // The full-fare benefit rows are checked icon first, then text, for rows 1 to 3. Of
            // these six views, the first one missing in that order decides the message.
            id = R.id.reactivationFullFareBenefit1Icon;
            ImageView reactivationFullFareBenefit1Icon = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit1Icon == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareBenefit1Text;
            TextView reactivationFullFareBenefit1Text = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit1Text == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareBenefit2Icon;
            ImageView reactivationFullFareBenefit2Icon = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit2Icon == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareBenefit2Text;
            TextView reactivationFullFareBenefit2Text = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit2Text == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareBenefit3Icon;
            ImageView reactivationFullFareBenefit3Icon = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit3Icon == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareBenefit3Text;
            TextView reactivationFullFareBenefit3Text = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareBenefit3Text == null) {
                break missingId;
            }

            // The result is assigned to ExpandableCardView, so the view under this id must be
            // declared with that class in the layout, as described for the field type check.
            id = R.id.reactivationFullFareCard;
            ExpandableCardView reactivationFullFareCard = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareCard == null) {
                break missingId;
            }

            // A ConstraintLayout Group is a View subclass, so it is found like any other child. A
            // missing Group fails bind even though a Group draws nothing itself.
            id = R.id.reactivationFullFareCardExpandedGroup;
            Group reactivationFullFareCardExpandedGroup = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareCardExpandedGroup == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareCardPriceFreezeExpandedGroup;
            Group reactivationFullFareCardPriceFreezeExpandedGroup =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareCardPriceFreezeExpandedGroup == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePrice;
            TextView reactivationFullFarePrice = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePrice == null) {
                break missingId;
            }

            // The price-freeze lookups run after the full-fare card and its groups. If several
            // price-freeze views are missing, only the first, the card, is named in the message.
            id = R.id.reactivationFullFarePriceFreezeCard;
            ExpandableCardView reactivationFullFarePriceFreezeCard =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezeCard == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePriceFreezeCardWarningIcon;
            ImageView reactivationFullFarePriceFreezeCardWarningIcon =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezeCardWarningIcon == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePriceFreezeCardWarningText;
            TextView reactivationFullFarePriceFreezeCardWarningText =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezeCardWarningText == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePriceFreezeDescription;
            TextView reactivationFullFarePriceFreezeDescription =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezeDescription == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePriceFreezePrice;
            TextView reactivationFullFarePriceFreezePrice =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezePrice == null) {
                break missingId;
            }

            id = R.id.reactivationFullFarePriceFreezeTitle;
            TextView reactivationFullFarePriceFreezeTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFarePriceFreezeTitle == null) {
                break missingId;
            }

            id = R.id.reactivationFullFareTitle;
            TextView reactivationFullFareTitle = ViewBindings.findChildViewById(rootView, id);
            if (reactivationFullFareTitle == null) {
                break missingId;
            }

            // From here the lookups cover the price card's widgets. The card is checked before its
            // benefit rows only because of the fixed order; the rows are still searched from
            // rootView, not from inside the card.
            id = R.id.reactivationPrimePriceCard;
            ExpandableCardView reactivationPrimePriceCard = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCard == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardBenefit1;
            TextView reactivationPrimePriceCardBenefit1 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefit1 == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardBenefit2;
            TextView reactivationPrimePriceCardBenefit2 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefit2 == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardBenefit3;
            TextView reactivationPrimePriceCardBenefit3 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefit3 == null) {
                break missingId;
            }

            // The check icons are looked up only after all three benefit texts, so a missing text
            // is reported before a missing icon, whatever their positions in the layout.
            id = R.id.reactivationPrimePriceCardBenefitCheck1;
            ImageView reactivationPrimePriceCardBenefitCheck1 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefitCheck1 == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardBenefitCheck2;
            ImageView reactivationPrimePriceCardBenefitCheck2 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefitCheck2 == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardBenefitCheck3;
            ImageView reactivationPrimePriceCardBenefitCheck3 = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardBenefitCheck3 == null) {
                break missingId;
            }

            // This is the third Group bind requires. Like the other two, it must exist in the
            // layout for bind to succeed.
            id = R.id.reactivationPrimePriceCardExpandedGroup;
            Group reactivationPrimePriceCardExpandedGroup = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardExpandedGroup == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardPrice;
            TextView reactivationPrimePriceCardPrice = ViewBindings.findChildViewById(rootView, id);
            if (reactivationPrimePriceCardPrice == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardRecommended;
            TextView reactivationPrimePriceCardRecommended = ViewBindings.findChildViewById(rootView,
                    id);
            if (reactivationPrimePriceCardRecommended == null) {
                break missingId;
            }

            id = R.id.reactivationPrimePriceCardTitle;
            TextView reactivationPrimePriceCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (reactivationPrimePriceCardTitle == null) {
                break missingId;
            }

            // The page-level texts come last. A layout that has every card view but lacks one of
            // these still fails bind, and the message names that text's id.
            id = R.id.reactivationSubtitle;
            TextView reactivationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (reactivationSubtitle == null) {
                break missingId;
            }

            id = R.id.reactivationTerms;
            TextView reactivationTerms = ViewBindings.findChildViewById(rootView, id);
            if (reactivationTerms == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required view was found.
            id = R.id.reactivationTitle;
            TextView reactivationTitle = ViewBindings.findChildViewById(rootView, id);
            if (reactivationTitle == null) {
                break missingId;
            }

            // rootView reaches the constructor twice: once cast as the root and once through
            // primeAncillaryReactivationScroll, which holds the same object.
            return new FragmentPrimeAncillaryReactivationBinding((ScrollView) rootView, barrier,
                    primeAncillaryFullFareCardContainer, primeAncillaryFullFarePriceFreezeCardContainer,
                    primeAncillaryReactivationScroll, primeReactivationCardContainer,
                    reactivationFullFareBenefit1Icon, reactivationFullFareBenefit1Text,
                    reactivationFullFareBenefit2Icon, reactivationFullFareBenefit2Text,
                    reactivationFullFareBenefit3Icon, reactivationFullFareBenefit3Text,
                    reactivationFullFareCard, reactivationFullFareCardExpandedGroup,
                    reactivationFullFareCardPriceFreezeExpandedGroup, reactivationFullFarePrice,
                    reactivationFullFarePriceFreezeCard, reactivationFullFarePriceFreezeCardWarningIcon,
                    reactivationFullFarePriceFreezeCardWarningText,
                    reactivationFullFarePriceFreezeDescription, reactivationFullFarePriceFreezePrice,
                    reactivationFullFarePriceFreezeTitle, reactivationFullFareTitle,
                    reactivationPrimePriceCard, reactivationPrimePriceCardBenefit1,
                    reactivationPrimePriceCardBenefit2, reactivationPrimePriceCardBenefit3,
                    reactivationPrimePriceCardBenefitCheck1, reactivationPrimePriceCardBenefitCheck2,
                    reactivationPrimePriceCardBenefitCheck3, reactivationPrimePriceCardExpandedGroup,
                    reactivationPrimePriceCardPrice, reactivationPrimePriceCardRecommended,
                    reactivationPrimePriceCardTitle, reactivationSubtitle, reactivationTerms,
                    reactivationTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name in package:type/entry form, so the message is readable without mapping the number
        // back by hand.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither inflate nor bind declares it. A mismatch between
        // the layout and these fields shows up at the first bind call on such a layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
