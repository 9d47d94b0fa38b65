package com.caltarix.data.db.helper;

import com.caltarix.domain.data.db.dao.MembershipDBDAOInterface;
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface;
import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

/**
 * The user's memberships as the membership table holds them, one per market (website).
 */
public class MembershipHandler implements MembershipHandlerInterface {

  private final MembershipDBDAOInterface membershipDBDAO;

  public MembershipHandler(MembershipDBDAOInterface membershipDBDAO) {
    this.membershipDBDAO = membershipDBDAO;
  }

  @Override public void createTableIfNotExists() {
    membershipDBDAO.createTableIfNotExists();
  }

  @Override public boolean addMembership(Membership membership) {
    return membershipDBDAO.addMembership(membership);
  }

  @Override public List<Membership> getAllMembershipsOfUser() {
    return membershipDBDAO.getAllMembershipsOfUser();
  }

  @Override public Membership getMembershipFromMarket(String market) {
    return membershipDBDAO.getMembershipForMarket(market);
  }

  @Override public boolean deleteMembership(Membership membership) {
    return membershipDBDAO.deleteMembership(membership);
  }

  @Override public boolean clearMembership() {
    return membershipDBDAO.clearMembership();
  }
}
