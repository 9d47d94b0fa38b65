/*
 * CMS key holder for the benefits title; the literal is inlined into callers, so they must be
 * recompiled after a change.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class BenefitsWidget {

	public static final BenefitsWidget INSTANCE = new BenefitsWidget();

	public static final String PRIME_TAB_PRIME_BENEFITS_TITLE = "prime_tab_prime_benefits_title";

	private BenefitsWidget() {
	}
}
