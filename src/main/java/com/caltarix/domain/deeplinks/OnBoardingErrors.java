/*
 * Groups the category page, action and label strings used for the onboarding back-end error in a
 * non-instantiable holder.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class OnBoardingErrors {
	// The private constructor makes this the only instance.
	public static final OnBoardingErrors INSTANCE = new OnBoardingErrors();
	public static final String CATEGORY_PAGE_NAME = "/A_app/home/";
	public static final String ACTION_BACK_END_ERROR = "back_end_errors";
	public static final String LABEL_NO_PRIME_WEBSITE_ONBOARDING_ERROR = "no_prime_website_onboarding_error";

	private OnBoardingErrors() {
	}
}
