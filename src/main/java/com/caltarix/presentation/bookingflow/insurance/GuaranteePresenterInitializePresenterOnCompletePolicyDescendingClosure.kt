/*
 * Orders insurances by policy, highest first, because compareValues receives the second policy
 * before the first.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.domain.entities.ancillaries.insurances.Insurance

class GuaranteePresenterInitializePresenterOnCompletePolicyDescendingClosure : Comparator<Insurance> {
  override fun compare(first: Insurance, second: Insurance): Int =
    compareValues(second.policy, first.policy)
}
