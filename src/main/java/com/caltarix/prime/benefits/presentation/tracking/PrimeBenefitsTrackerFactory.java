/*
 * A single no-argument method returns a BenefitsFunnelTracker; which instance it returns is left
 * to implementers.
 */
package com.caltarix.prime.benefits.presentation.tracking;

public interface PrimeBenefitsTrackerFactory {

  BenefitsFunnelTracker createFromOrigin();
}
