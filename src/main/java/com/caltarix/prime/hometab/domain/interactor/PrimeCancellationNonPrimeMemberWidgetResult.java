/*
 * Argument-free cancellation result exposed as one shared INSTANCE; the private constructor
 * forbids other instances, and the parent receives null.
 */
package com.caltarix.prime.hometab.domain.interactor;

public final class PrimeCancellationNonPrimeMemberWidgetResult extends PrimeCancellationResult {
	public static final PrimeCancellationNonPrimeMemberWidgetResult INSTANCE = new PrimeCancellationNonPrimeMemberWidgetResult();

	private PrimeCancellationNonPrimeMemberWidgetResult() {
		super(null);
	}
}
