/*
 * Declares local Membership storage: table creation, add, list all, lookup by market, single
 * delete and clear, with boolean results for the mutating calls.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

public interface MembershipHandlerInterface {

    void createTableIfNotExists();

    boolean addMembership(Membership membership);

    List<Membership> getAllMembershipsOfUser();

	Membership getMembershipFromMarket(String market);

    boolean deleteMembership(Membership membership);

    boolean clearMembership();
}
