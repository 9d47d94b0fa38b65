/*
 * Table and column names for membership rows, with operations to add, delete and clear
 * memberships, look one up for a market, list the user's memberships and create the table when it
 * is absent.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

public interface MembershipDBDAOInterface {
  String TABLE_NAME = "membership";
  String MEMBER_ID = "member_id";
  String FIRST_NAME = "first_name";
  String LAST_NAMES = "last_names";
  String AUTORENEWAL_ACTIVE = "autorenewal_active";
  String WEBSITE = "website";
  String EXPIRATION_DATE = "expiration_date";
  String TABLE_DROP = "DROP TABLE IF EXISTS membership";
  /**
   * Column type fragment: an integer column that takes 1 when an insert omits it.
   */
  String AUTORENEWAL_ACTIVE_SEQUENCE = "INTEGER DEFAULT 1";

  boolean addMembership(Membership membership);

  boolean deleteMembership(Membership membership);

  boolean clearMembership();

  Membership getMembershipForMarket(String membershipForMarket);

  List<Membership> getAllMembershipsOfUser();

  void createTableIfNotExists();
}
