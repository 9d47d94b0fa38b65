/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its named child views,
 * two of which are nested bindings built over sub-trees of the layout. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order, hands the two sub-trees to their own
 * binding classes, and constructs this object only once every step has succeeded. Because the
 * nested bindings are created inside bind, an exception from either one's bind propagates out
 * before the remaining ids here are checked.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.prime.benefits.PrimeBenefitsCarouselView;
import com.caltarix.app.android.prime.hometab.widgets.PrimeTabPrimeModeLoginView;
import com.caltarix.ui.widgets.CirclePageIndicator;

public final class ViewPrimeTabPrimeMemberBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to that class; the ScrollView held
   * in scrollView is a child, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final Button addCreditCard;

  /**
   * A Barrier positions itself from the views it references and draws nothing; it is held so
   * callers can read or adjust it, not display it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PrimeBenefitsCarouselView benefitsCarousel;

  @NonNull
  public final CirclePageIndicator benefitsCarouselIndicator;

  @NonNull
  public final TextView benefitsPagerTitle;

  /**
   * Not a view but a nested binding built over the sub-tree found under R.id.creditCard; its own
   * fields give access to the views inside that sub-tree.
   */
  @NonNull
  public final PrimeMemberViewPaymentMethodRowBinding creditCard;

  @NonNull
  public final Group creditCardGroup;

  @NonNull
  public final Button editCreditCard;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Same pattern as creditCard: a nested binding over the sub-tree found under R.id.header.
   */
  @NonNull
  public final ViewPrimeHeaderBinding header;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final Group manageAccountGroup;

  @NonNull
  public final PrimeTabPrimeModeLoginView primeModeLogin;

  @NonNull
  public final FrameLayout promoCardLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchButton;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ViewPrimeTabPrimeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTitle, @NonNull Button addCreditCard, @NonNull Barrier barrier,
      @NonNull PrimeBenefitsCarouselView benefitsCarousel,
      @NonNull CirclePageIndicator benefitsCarouselIndicator, @NonNull TextView benefitsPagerTitle,
      @NonNull PrimeMemberViewPaymentMethodRowBinding creditCard,
      @NonNull Group creditCardGroup, @NonNull Button editCreditCard,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ViewPrimeHeaderBinding header, @NonNull ImageButton infoButton,
      @NonNull Group manageAccountGroup, @NonNull PrimeTabPrimeModeLoginView primeModeLogin,
      @NonNull FrameLayout promoCardLayout, @NonNull ScrollView scrollView,
      @NonNull Button searchButton) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.addCreditCard = addCreditCard;
    this.barrier = barrier;
    this.benefitsCarousel = benefitsCarousel;
    this.benefitsCarouselIndicator = benefitsCarouselIndicator;
    this.benefitsPagerTitle = benefitsPagerTitle;
    this.creditCard = creditCard;
    this.creditCardGroup = creditCardGroup;
    this.editCreditCard = editCreditCard;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.infoButton = infoButton;
    this.manageAccountGroup = manageAccountGroup;
    this.primeModeLogin = primeModeLogin;
    this.promoCardLayout = promoCardLayout;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
  }

  /**
   * Returns the ConstraintLayout root, not scrollView, so this is the view to add when placing the
   * whole tree into a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent.
   */
  @NonNull
  public static ViewPrimeTabPrimeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, and true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ViewPrimeTabPrimeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prime_tab_prime_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the order below and throws a NullPointerException naming the first absent
   * one. For instance, if header is found, any exception from ViewPrimeHeaderBinding.bind
   * propagates from here, and infoButton and later ids are then never looked up.
   */
  @NonNull
  public static ViewPrimeTabPrimeMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.addCreditCard;
      Button addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.benefitsCarousel;
      PrimeBenefitsCarouselView benefitsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCarousel == null) {
        break missingId;
      }

      id = R.id.benefitsCarouselIndicator;
      CirclePageIndicator benefitsCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.benefitsPagerTitle;
      TextView benefitsPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsPagerTitle == null) {
        break missingId;
      }

      id = R.id.creditCard;
      // Looked up as a plain View because it is the root of a sub-tree handed to another binding
      // class; a null here is reported with the creditCard id.
      View creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so if a later lookup fails this nested binding
      // is simply discarded when the call throws.
      PrimeMemberViewPaymentMethodRowBinding binding_creditCard = PrimeMemberViewPaymentMethodRowBinding.bind(creditCard);

      id = R.id.creditCardGroup;
      Group creditCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditCardGroup == null) {
        break missingId;
      }

      id = R.id.editCreditCard;
      Button editCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCard == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewPrimeHeaderBinding binding_header = ViewPrimeHeaderBinding.bind(header);

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.manageAccountGroup;
      Group manageAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountGroup == null) {
        break missingId;
      }

      id = R.id.primeModeLogin;
      PrimeTabPrimeModeLoginView primeModeLogin = ViewBindings.findChildViewById(rootView, id);
      if (primeModeLogin == null) {
        break missingId;
      }

      id = R.id.promoCardLayout;
      FrameLayout promoCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCardLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the two nested bindings are passed in
      // place of the raw views found for creditCard and header.
      return new ViewPrimeTabPrimeMemberBinding((ConstraintLayout) rootView, accountTitle,
          addCreditCard, barrier, benefitsCarousel, benefitsCarouselIndicator, benefitsPagerTitle,
          binding_creditCard, creditCardGroup, editCreditCard, guidelineEnd, guidelineStart,
          binding_header, infoButton, manageAccountGroup, primeModeLogin, promoCardLayout,
          scrollView, searchButton);
    }
    // id still holds the value set just before the failing lookup, so a missing searchButton
    // yields a message ending in id/searchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
