/*
 * Reads prices out of a shopping cart's pricing breakdown for a given booking step. Every query
 * first picks one PricingBreakdownStep through getPricingBreakdownStep, falling back to a DEFAULT
 * step when the requested one is absent, and then scans that step's items by type. The totals add
 * payment method charges to the step's total price. The membership checks look only at the DEFAULT
 * step to see whether perks are charged or shown as slashed. A null breakdown or step list yields
 * 0, an empty list or false.
 */
package com.caltarix.bookingflow.interactor;

import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep;

import java.util.ArrayList;
import java.util.List;

import static com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.MEMBERSHIP_PERKS;
import static com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PAYMENT_METHOD_PRICE;
import static com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PAYMENT_METHOD_PRICE_FULLPRICE;
import static com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.SLASHED_MEMBERSHIP_PERKS;
import static com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.TOTAL_PRICE;

public class TotalPriceCalculatorInteractor {

  /**
   * Starts from the chosen step's total price, or 0 if the step or its total is missing, then adds
   * the amount of every PAYMENT_METHOD_PRICE and PAYMENT_METHOD_PRICE_FULLPRICE item. For example,
   * a total of 100 with a 2.5 payment fee gives 102.5. Items with a null amount are skipped.
   */
  public double getTotalPrice(PricingBreakdown pricingBreakdown, Step step) {
    PricingBreakdownStep pricingBreakdownStep = getPricingBreakdownStep(pricingBreakdown, step);
    double totalPrice = 0;
    if (pricingBreakdownStep != null && pricingBreakdownStep.getTotalPrice() != null) {
      totalPrice = pricingBreakdownStep.getTotalPrice().doubleValue();
    }
    List<PricingBreakdownItem> pricingBreakdownItems = getPricingBreakdownItems(pricingBreakdown, step);
    for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
      if (PAYMENT_METHOD_PRICE_FULLPRICE == pricingBreakdownItem.getPriceItemType() || PAYMENT_METHOD_PRICE == pricingBreakdownItem.getPriceItemType()) {
        if (pricingBreakdownItem.getPriceItemAmount() != null) {
          totalPrice += pricingBreakdownItem.getPriceItemAmount().doubleValue();
        }
      }
    }

    return totalPrice;
  }

  /**
   * Subtracts the amount of the first MEMBERSHIP_PERKS item in the chosen step, or 0 if there is
   * none, from getTotalPrice.
   */
  public double getTotalPriceWithoutMembershipPerks(PricingBreakdown pricingBreakdown, Step step) {
    return getTotalPrice(pricingBreakdown, step) - getPriceBreakdownItem(pricingBreakdown, step, PricingBreakdownItemType.MEMBERSHIP_PERKS);
  }

  /**
   * Returns a new list of the chosen step's items with every TOTAL_PRICE entry left out; the list
   * is empty when no step is found.
   */
  public List<PricingBreakdownItem> getPricingBreakdownItems(PricingBreakdown pricingBreakdown, Step step) {
    List<PricingBreakdownItem> pricingBreakdownItems = new ArrayList<>();
    if (pricingBreakdown != null && pricingBreakdown.getPricingBreakdownSteps() != null) {
      PricingBreakdownStep pricingBreakdownStep = getPricingBreakdownStep(pricingBreakdown, step);
      if (pricingBreakdownStep != null) {
        List<PricingBreakdownItem> pricingBreakdownItemsStep = pricingBreakdownStep.getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItemsStep) {
          if (TOTAL_PRICE != pricingBreakdownItem.getPriceItemType()) {
            pricingBreakdownItems.add(pricingBreakdownItem);
          }
        }
      }
    }
    return pricingBreakdownItems;
  }

  /**
   * Returns the amount of the first item of the given type in the chosen step, or 0.0 when the
   * breakdown, the step or a matching item is missing.
   */
  public double getPriceBreakdownItem(PricingBreakdown pricingBreakdown, Step step, PricingBreakdownItemType pricingBreakdownItemType) {
    if (pricingBreakdown != null && pricingBreakdown.getPricingBreakdownSteps() != null) {
      PricingBreakdownStep pricingBreakdownStep = getPricingBreakdownStep(pricingBreakdown, step);
      if (pricingBreakdownStep != null) {
        List<PricingBreakdownItem> pricingBreakdownItemsStep = pricingBreakdownStep.getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItemsStep) {
          if (pricingBreakdownItem.getPriceItemType() == pricingBreakdownItemType) {
            return pricingBreakdownItem.getPriceItemAmount().doubleValue();
          }
        }
      }
    }
    return 0.0;
  }

  /**
   * A step equal to the requested one is always taken, and a later match replaces an earlier one.
   * A DEFAULT step is taken only while nothing has been chosen yet. For example, with steps
   * [DEFAULT a, X b], asking for X gives b and asking for any other step gives a. With null, as
   * the membership checks pass, the first DEFAULT step is taken, but any entry whose own step is
   * null also matches.
   */
  private PricingBreakdownStep getPricingBreakdownStep(PricingBreakdown pricingBreakdown, Step step) {
    PricingBreakdownStep auxPricingStep = null;
    if (pricingBreakdown != null && pricingBreakdown.getPricingBreakdownSteps() != null) {
      for (PricingBreakdownStep pricingBreakdownStep : pricingBreakdown.getPricingBreakdownSteps()) {
        if ((pricingBreakdownStep.getStep() == Step.DEFAULT && auxPricingStep == null) || pricingBreakdownStep.getStep() == step) {
          auxPricingStep = pricingBreakdownStep;
        }
      }
    }
    return auxPricingStep;
  }

  public boolean shouldApplyMembershipPerks(PricingBreakdown pricingBreakdown) {
    return hasMembershipApplied(pricingBreakdown);
  }

  /**
   * The first perks-related item in the DEFAULT step decides the result: MEMBERSHIP_PERKS gives
   * true, SLASHED_MEMBERSHIP_PERKS gives false, and no such item gives false.
   */
  private boolean hasMembershipApplied(PricingBreakdown pricingBreakdown) {
    if (pricingBreakdown != null && pricingBreakdown.getPricingBreakdownSteps() != null) {
      PricingBreakdownStep pricingBreakdownStep = getPricingBreakdownStep(pricingBreakdown, null);
      if (pricingBreakdownStep != null) {
        List<PricingBreakdownItem> pricingBreakdownItemsStep = pricingBreakdownStep.getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItemsStep) {
          if (pricingBreakdownItem.getPriceItemType() == MEMBERSHIP_PERKS) {
            return true;
          } else if (pricingBreakdownItem.getPriceItemType() == SLASHED_MEMBERSHIP_PERKS) {
            return false;
          }
        }
      }
    }
    return false;
  }

  /**
   * True when the DEFAULT step has an item of either perks type, whether charged or slashed.
   */
  public boolean hasMembershipPerksLabels(PricingBreakdown pricingBreakdown) {
    if (pricingBreakdown != null && pricingBreakdown.getPricingBreakdownSteps() != null) {
      PricingBreakdownStep pricingBreakdownStep = getPricingBreakdownStep(pricingBreakdown, null);
      if (pricingBreakdownStep != null) {
        List<PricingBreakdownItem> pricingBreakdownItemsStep = pricingBreakdownStep.getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItemsStep) {
          if (pricingBreakdownItem.getPriceItemType() == MEMBERSHIP_PERKS || pricingBreakdownItem.getPriceItemType() == SLASHED_MEMBERSHIP_PERKS) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
