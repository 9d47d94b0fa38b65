/*
 * Single-method interface that receives a list of Membership objects for updating membership
 * information.
 */
package com.caltarix.domain.data.prime;

import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

public interface ExposedPrimeMembershipUpdateHandler {

    void updateMembershipInfo(List<Membership> membership);

}
