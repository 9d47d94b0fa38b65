/*
 * Builds baggage widget tracking labels by string concatenation: an event prefix, then "key:value"
 * fields joined by "_". Only onWidgetOnLoad can be called from outside this class; the other
 * builders are private. A boolean prints as true or false and a null string argument prints as
 * "null".
 */
package com.caltarix.baggageInFunnel.presentation.tracker;

public final class BagsWidgetTrackerKt {
  public static final String BAGS_WIDGET_ACTION = "pax_baggage";

  public static final String BAGS_WIDGET_CATEGORY = "";

  private static final String WIDGET_SCE = "widget_sce";

  private static final String WIDGET_AC = "widget_ac";

  private static final String MODAL_PAX = "modal_pax";

  private static final String MODAL_AC = "modal_ac";

  private static final String PRIME = "prime";

  private static final String MAX_DSC = "maxdsc";

  private static final String PAX = "pax";

  private static final String SELECTED_BAGS = "sel";

  private static final String PAG = "pag";

  private static final String BAGS_ON_LOAD = "bags_onload";

  private static final String BAGS_ON_CLICK = "bags_click";

  private static final String BAGS_ON_CONTINUE = "bags_continue";

  private static final String BAGS_ON_CLOSE = "bags_close";

  /**
   * The selectedBags argument fills the maxdsc slot, and the parameter order differs from the
   * other builders. Example: ("x", "2", "price", 3, true) gives
   * "bags_onload:widget_sce:x_pax:3_prime:true_maxdsc:2_pag:price".
   */
  static final String onWidgetOnLoad(String sce, String selectedBags, String sortType,
      int pax, boolean isPrime) {
    return "bags_onload:widget_sce:" + sce + "_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + selectedBags + "_pag:" + sortType;
  }

  private static final String onWidgetOnClick(String sce, int pax, boolean isPrime,
      String selectedBags, String sortType) {
    return "bags_click:widget_ac:" + sce + "_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + selectedBags + "_pag:" + sortType;
  }

  private static final String onSelectorOnLoad(String sce, int pax, boolean isPrime,
      String selectedBags, String sortType) {
    // Here sce follows "bags_onload:" directly, with no key in front of it.
    return "bags_onload:" + sce + "_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + selectedBags + "_pag:" + sortType;
  }

  private static final String onModalOnCLick(String sce, int pax, boolean isPrime,
      String selectedBags, String sortType) {
    return "bags_click:modal_ac:" + sce + "_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + selectedBags + "_pag:" + sortType;
  }

  private static final String onModalCancel(int pax, boolean isPrime, String selectedBags,
      String sortType) {
    // The only builder with no sce value; the label starts with the passenger count.
    return "bags_close:modal_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + selectedBags + "_pag:" + sortType;
  }

  private static final String onSelectionConfirmClick(int pax, boolean isPrime,
      String maxSelectedBags, String selectedBags, String sortType) {
    // Unlike the other builders, this one adds both maxdsc (maxSelectedBags) and sel
    // (selectedBags), in that order.
    return "bags_continue:modal_pax:" + pax + "_prime:" + isPrime + "_maxdsc:" + maxSelectedBags + "_sel:" + selectedBags + "_pag:" + sortType;
  }
}
