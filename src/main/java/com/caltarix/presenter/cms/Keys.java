/*
 * String constants used as keys for localized text; each key's value is its constant name in lower
 * case. The four top-level keys label the date and place pickers on a search screen, and the
 * nested Common class groups keys for shared words such as yes, no, cancel, trip directions and
 * passenger types.
 */
package com.caltarix.presenter.cms;

public class Keys {
	public static final String SEARCHVIEWCONTROLLER_LABELDATEGO_TEXT = "searchviewcontroller_labeldatego_text";
	public static final String SEARCHVIEWCONTROLLER_LABELDATERETURN_TEXT = "searchviewcontroller_labeldatereturn_text";
	public static final String SEARCHVIEWCONTROLLER_PICKFROMLABEL_TEXT = "searchviewcontroller_pickfromlabel_text";
	public static final String SEARCHVIEWCONTROLLER_PICKTOLABEL_TEXT = "searchviewcontroller_picktolabel_text";

    public static final class Common {
        public static final String COMMON_YES = "common_yes";
        public static final String COMMON_NO = "common_no";
        public static final String COMMON_CANCEL = "common_cancel";
        public static final String COMMON_INBOUND = "common_inbound";
        public static final String COMMON_OUTBOUND = "common_outbound";
        public static final String COMMON_LEG = "common_leg";
        public static final String COMMON_ADULT = "common_adult";
        public static final String COMMON_CHILD = "common_child";
        public static final String COMMON_INFANT = "common_infant";
    }
}
