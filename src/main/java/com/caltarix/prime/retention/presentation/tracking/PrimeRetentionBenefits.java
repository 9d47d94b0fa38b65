/*
 * Holds fixed string keys for analytics on the losing-benefits retention screen: a category, add
 * and remove labels, action and label pairs for the benefits message and for single benefits, and
 * a screen path.
 */
package com.caltarix.prime.retention.presentation.tracking;

public final class PrimeRetentionBenefits {

    public static final String CATEGORY_RETENTION_LOSING_BENEFITS =  "prime_retention_losing_benefits";
    public static final String LABEL_ADD = "add";
    public static final String LABEL_REMOVE = "remove";
    public static final String LABEL_PRIME_RETENTION_FUNNEL_LOSING_BENEFITS = "prime_retention_funnel_A_pag:ret-losing-benefits";
    public static final String ACTION_PRIME_RETENTION_BENEFITS_MSG = "prime_retention_benefits_msg";
    public static final String LABEL_PRIME_RETENTION_BENEFITS_MSG = "retention-funnel_onload:benefits-msg_pag:ret-losing-benefits";
    public static final String ACTION_PRIME_RETENTION_BENEFITS = "prime_retention_benefits";
    /**
     * The letters X and Y stay as literal segments of this label; nothing in this class replaces
     * them.
     */
    public static final String LABEL_PRIME_RETENTION_BENEFITS = "retention-funnel_X:benefit-Y_pag:ret-losing-benefits";

    public static final String SCREEN_RETENTION_LOSING_BENEFITS = "/A_app/prime/retention/warning-losing-benefits/";

    /**
     * This is the shared instance; the private constructor below stops other classes from creating
     * more.
     */
    public static final PrimeRetentionBenefits INSTANCE = new PrimeRetentionBenefits();

    private PrimeRetentionBenefits() { }
}
