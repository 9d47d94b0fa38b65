/*
 * Holds string constants that name the actions in the insurance options screen; callers read them
 * statically.
 */
package garnofen.core.ui.modules.insurance.options.model;

public final class ActionTypes {

    public static final ActionTypes INSTANCE = new ActionTypes();

    private ActionTypes() {
    }

    public static final String CONTINUE = "CONTINUE";

    public static final String ADD = "ADD";

    public static final String IPID_LINK = "IPID_LINK";

    /**
     * The value is "TERMS_CONDITIONS", not the constant's name, so any string compared against it
     * must match that value.
     */
    public static final String TERMS_AND_CONDITIONS = "TERMS_CONDITIONS";

    public static final String INSURANCE_EXPLAINED = "INSURANCE_EXPLAINED";

    public static final String UNDERWRITER_TEXT = "UNDERWRITER_TEXT";

    public static final String COVID_MESSAGING = "COVID_MESSAGING";
}
