/*
 * Adds no methods, so implementers provide only the two PrimeBenefitsEvent callbacks.
 */
package com.caltarix.prime.benefits.presentation.tracking;

public interface BenefitsFunnelTracker extends PrimeBenefitsEvent {
}
