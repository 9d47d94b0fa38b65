/*
 * Enumerates the two image variants, Regular and Prime, with no extra data.
 */
package com.caltarix.onboarding.presentation.presenters.model;

public enum ImageType {
	Regular, Prime
}
