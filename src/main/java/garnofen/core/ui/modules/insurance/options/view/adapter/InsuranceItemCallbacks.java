/*
 * Holds click callbacks that an insurance-item adapter can invoke: two link handlers taking a
 * String, a more-info handler taking an Integer, and three no-argument handlers. Each field starts
 * null and stays null until its setter runs, so a caller must check before invoking one.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InsuranceItemCallbacks {

  private Function1<? super String, Unit> primaryLinkClick;

  public final Function1<String, Unit> getPrimaryLinkClick() {
    // The cast is sound because a function that accepts any supertype of String also accepts a
    // String; it only narrows the declared type that callers see.
    return (Function1<String, Unit>) primaryLinkClick;
  }

  public final void setPrimaryLinkClick(Function1<? super String, Unit> primaryLinkClick) {
    this.primaryLinkClick = primaryLinkClick;
  }

  private Function1<? super String, Unit> secondaryLinkClick;

  public final Function1<String, Unit> getSecondaryLinkClick() {
    return (Function1<String, Unit>) secondaryLinkClick;
  }

  public final void setSecondaryLinkClick(Function1<? super String, Unit> secondaryLinkClick) {
    this.secondaryLinkClick = secondaryLinkClick;
  }

  private Function1<? super Integer, Unit> onMoreInfoClick;

  public final Function1<Integer, Unit> getOnMoreInfoClick() {
    return (Function1<Integer, Unit>) onMoreInfoClick;
  }

  public final void setOnMoreInfoClick(
      Function1<? super Integer, Unit> onMoreInfoClick) {
    this.onMoreInfoClick = onMoreInfoClick;
  }

  /**
   * The three Function0 callbacks take no argument and return Unit, so invoking one only triggers
   * its side effect.
   */
  private Function0<Unit> onLimitedContinueClick;

  public final Function0<Unit> getOnLimitedContinueClick() {
    return onLimitedContinueClick;
  }

  public final void setOnLimitedContinueClick(Function0<Unit> onLimitedContinueClick) {
    this.onLimitedContinueClick = onLimitedContinueClick;
  }

  private Function0<Unit> onPremiumClick;

  public final Function0<Unit> getOnPremiumClick() {
    return onPremiumClick;
  }

  public final void setOnPremiumClick(Function0<Unit> onPremiumClick) {
    this.onPremiumClick = onPremiumClick;
  }

  private Function0<Unit> onZeroExcessClick;

  public final Function0<Unit> getOnZeroExcessClick() {
    return onZeroExcessClick;
  }

  public final void setOnZeroExcessClick(Function0<Unit> onZeroExcessClick) {
    this.onZeroExcessClick = onZeroExcessClick;
  }
}
