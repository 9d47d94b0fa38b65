/*
 * Binds the refund-alternatives consent layout, rooted in a ScrollView, to typed references for
 * its parts: three buttons, option and refund texts, a section card, container and titles, a
 * separator and a FlatMessageWidget. inflate hands the inflated root to bind. bind resolves the
 * fourteen child ids in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

/**
 * Constructed only through bind, so each public field is a view found under the root at bind time.
 */
public final class LayoutRefundAlternativesConsentBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final Button alternativeButton;
  @NonNull
  public final TextView optionsQuestion;
  @NonNull
  public final TextView optionsSubtitle;
  @NonNull
  public final TextView optionsTitle;
  @NonNull
  public final Button refundButton;
  @NonNull
  public final TextView refundSubtitle;
  @NonNull
  public final TextView refundTitle;
  @NonNull
  public final Button resolvedButton;
  @NonNull
  public final LinearLayout sectionsCard;
  @NonNull
  public final LinearLayout sectionsContainer;
  @NonNull
  public final TextView sectionsTitle;
  @NonNull
  public final TextView sectionsubtitle;
  @NonNull
  public final View separator;
  /**
   * A custom widget looked up like the standard views. bind fails with ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final FlatMessageWidget warningMessage;

  /**
   * Assigns arguments as given without checks, since bind supplies only non-null views.
   */
  private LayoutRefundAlternativesConsentBinding(@NonNull ScrollView rootView, @NonNull Button alternativeButton, @NonNull TextView optionsQuestion, @NonNull TextView optionsSubtitle, @NonNull TextView optionsTitle, @NonNull Button refundButton, @NonNull TextView refundSubtitle, @NonNull TextView refundTitle, @NonNull Button resolvedButton, @NonNull LinearLayout sectionsCard, @NonNull LinearLayout sectionsContainer, @NonNull TextView sectionsTitle, @NonNull TextView sectionsubtitle, @NonNull View separator, @NonNull FlatMessageWidget warningMessage) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.optionsQuestion = optionsQuestion;
    this.optionsSubtitle = optionsSubtitle;
    this.optionsTitle = optionsTitle;
    this.refundButton = refundButton;
    this.refundSubtitle = refundSubtitle;
    this.refundTitle = refundTitle;
    this.resolvedButton = resolvedButton;
    this.sectionsCard = sectionsCard;
    this.sectionsContainer = sectionsContainer;
    this.sectionsTitle = sectionsTitle;
    this.sectionsubtitle = sectionsubtitle;
    this.separator = separator;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root keeps no parent-derived layout params.
   */
  @NonNull
  public static LayoutRefundAlternativesConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static LayoutRefundAlternativesConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_refund_alternatives_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Checks ids top to bottom and stops at the first absent one. For example, with sectionsCard
   * missing, the first eight lookups succeed and id is R.id.sectionsCard at the break.
   * sectionsContainer and the ids after it are never searched.
   */
  @NonNull
  public static LayoutRefundAlternativesConsentBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives the break and identifies the failing
    // lookup.
    int id;
    // Each lookup leaves the block on a missing view so the failing id can be reported.
    missingId: {
      id = R.id.alternativeButton;
      Button alternativeButton = ViewBindings.<Button>findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.optionsQuestion;
      TextView optionsQuestion = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (optionsQuestion == null) {
        break missingId;
      }

      id = R.id.optionsSubtitle;
      TextView optionsSubtitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (optionsSubtitle == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.refundButton;
      Button refundButton = ViewBindings.<Button>findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.refundSubtitle;
      TextView refundSubtitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (refundSubtitle == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.resolvedButton;
      Button resolvedButton = ViewBindings.<Button>findChildViewById(rootView, id);
      if (resolvedButton == null) {
        break missingId;
      }

      id = R.id.sectionsCard;
      LinearLayout sectionsCard = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (sectionsCard == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.sectionsTitle;
      TextView sectionsTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (sectionsTitle == null) {
        break missingId;
      }

      id = R.id.sectionsubtitle;
      TextView sectionsubtitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (sectionsubtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // No type argument is given, so any view class under this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      FlatMessageWidget warningMessage = ViewBindings.<FlatMessageWidget>findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found.
      return new LayoutRefundAlternativesConsentBinding((ScrollView)rootView, alternativeButton, optionsQuestion, optionsSubtitle, optionsTitle, refundButton, refundSubtitle, refundTitle, resolvedButton, sectionsCard, sectionsContainer, sectionsTitle, sectionsubtitle, separator, warningMessage);
    }
    // Converts the id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never yields a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
