/*
 * Holds localization keys for the second version of the insurance widget and screen, grouped into
 * two nested holders. Each holder exposes its keys as compile-time constants and also through
 * final getters reached via its INSTANCE, so callers can use either static access or the shared
 * object. Private constructors leave INSTANCE as the only object of each holder.
 */
package com.caltarix.presentation.bookingflow.insurance.cms;

public final class InsurancesV2Keys {

  /**
   * Keys for the widget's option titles, select labels and included or not-included item lists.
   */
  public static final class InsuranceWidget {

    /**
     * Created during class initialization; it holds no state of its own and serves only the
     * getters.
     */
    public static final InsuranceWidget INSTANCE = new InsuranceWidget();
    public static final String INSURANCE_WIDGET_V2_PER_PASSENGER = "protectyourtripstep_per_passenger";
    public static final String INSURANCE_WIDGET_V2_AC_TITLE = "insurancestableviewcontroller_travelinsurance_ac";
    public static final String INSURANCE_WIDGET_V2_C_TITLE = "insurancestableviewcontroller_travelinsurance_c";
    public static final String INSURANCE_WIDGET_V2_UNCOVERED_TITLE = "insurancestableviewcontroller_travelinsurance_none";
    public static final String INSURANCE_WIDGET_V2_SELECT = "insurancestableviewcontroller_travelinsurance_select";
    public static final String INSURANCE_WIDGET_V2_SELECTED = "insurancestableviewcontroller_travelinsurance_selected";
    public static final String INSURANCE_WIDGET_V2_NONE_NOT_INCLUDED = "insurancestableviewcontroller_travelinsurance_none_not_included";
    public static final String INSURANCE_WIDGET_V2_C_INCLUDED = "insurancestableviewcontroller_travelinsurance_c_included";
    public static final String INSURANCE_WIDGET_V2_C_NOT_INCLUDED = "insurancestableviewcontroller_travelinsurance_c_not_included";
    public static final String INSURANCE_WIDGET_V2_AC_INCLUDED = "insurancestableviewcontroller_travelinsurance_ac_included";
    /**
     * Aliases the AC title key, so the car title and the AC title resolve to the same localized
     * text.
     */
    public static final String INSURANCE_WIDGET_V2_CAR_TITLE = INSURANCE_WIDGET_V2_AC_TITLE;

    /**
     * Private, so no instance exists beyond INSTANCE.
     */
    private InsuranceWidget() {
    }

    /**
     * Like the other getters, this returns the static constant and reads no instance state, so
     * calling it through INSTANCE yields the same string as reading the field.
     */
    public final String getINSURANCE_WIDGET_V2_PER_PASSENGER() {
      return INSURANCE_WIDGET_V2_PER_PASSENGER;
    }

    public final String getINSURANCE_WIDGET_V2_AC_TITLE() {
      return INSURANCE_WIDGET_V2_AC_TITLE;
    }

    public final String getINSURANCE_WIDGET_V2_C_TITLE() {
      return INSURANCE_WIDGET_V2_C_TITLE;
    }

    public final String getINSURANCE_WIDGET_V2_UNCOVERED_TITLE() {
      return INSURANCE_WIDGET_V2_UNCOVERED_TITLE;
    }

    public final String getINSURANCE_WIDGET_V2_SELECT() {
      return INSURANCE_WIDGET_V2_SELECT;
    }

    public final String getINSURANCE_WIDGET_V2_SELECTED() {
      return INSURANCE_WIDGET_V2_SELECTED;
    }

    public final String getINSURANCE_WIDGET_V2_NONE_NOT_INCLUDED() {
      return INSURANCE_WIDGET_V2_NONE_NOT_INCLUDED;
    }

    public final String getINSURANCE_WIDGET_V2_C_INCLUDED() {
      return INSURANCE_WIDGET_V2_C_INCLUDED;
    }

    public final String getINSURANCE_WIDGET_V2_C_NOT_INCLUDED() {
      return INSURANCE_WIDGET_V2_C_NOT_INCLUDED;
    }

    public final String getINSURANCE_WIDGET_V2_AC_INCLUDED() {
      return INSURANCE_WIDGET_V2_AC_INCLUDED;
    }

    /**
     * Returns the AC title key through the alias.
     */
    public final String getINSURANCE_WIDGET_V2_CAR_TITLE() {
      return INSURANCE_WIDGET_V2_CAR_TITLE;
    }
  }

  /**
   * Keys for the insurance screen's title, subtitle, covered-conditions text and no-selection
   * message.
   */
  public static final class InsuranceScreen {
    public static final InsuranceScreen INSTANCE = new InsuranceScreen();
    public static final String INSURANCES_V2_TITLE = "insurancestableviewcontroller_travelinsurance_title";
    public static final String INSURANCES_V2_SUBTITLE = "insurancestableviewcontroller_travelinsurance_description";
    public static final String INSURANCES_V2_CONDITIONS = "protectyourtripstep_covered_conditions";
    public static final String INSURANCES_V2_NOT_SELECTED = "insurancestableviewcontroller_travelinsurance_no_selection";

    private InsuranceScreen() {
    }

    public final String getINSURANCES_V2_TITLE() {
      return INSURANCES_V2_TITLE;
    }

    public final String getINSURANCES_V2_SUBTITLE() {
      return INSURANCES_V2_SUBTITLE;
    }

    public final String getINSURANCES_V2_CONDITIONS() {
      return INSURANCES_V2_CONDITIONS;
    }

    public final String getINSURANCES_V2_NOT_SELECTED() {
      return INSURANCES_V2_NOT_SELECTED;
    }
  }


}
