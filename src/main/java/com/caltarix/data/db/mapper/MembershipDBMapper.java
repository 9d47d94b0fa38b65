package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.entities.prime.Membership;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads memberships from rows of the membership table. A row that can't be read is reported and
 * skipped.
 */
public class MembershipDBMapper {

  private final CrashlyticsController crashlyticsController;

  public MembershipDBMapper(CrashlyticsController crashlyticsController) {
    this.crashlyticsController = crashlyticsController;
  }

  /**
   * The first row's membership, or null when there is none.
   */
  public Membership getMembership(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapMembership(cursor);
  }

  public List<Membership> getMembershipList(Cursor cursor) {
    List<Membership> memberships = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return memberships;
    }
    do {
      Membership membership = mapMembership(cursor);
      if (membership != null) {
        memberships.add(membership);
      }
    } while (cursor.moveToNext());
    return memberships;
  }

  private Membership mapMembership(Cursor cursor) {
    try {
      int expirationDateIndex = cursor.getColumnIndexOrThrow("expiration_date");
      Long expirationDate =
          cursor.isNull(expirationDateIndex) ? null : cursor.getLong(expirationDateIndex);
      int autoRenewalIndex = cursor.getColumnIndex("autorenewal_active");
      boolean autoRenewalActive = autoRenewalIndex < 0 || cursor.isNull(autoRenewalIndex)
          || cursor.getInt(autoRenewalIndex) == 1;
      return new Membership(cursor.getLong(cursor.getColumnIndexOrThrow("member_id")),
          nonNull(cursor.getString(cursor.getColumnIndexOrThrow("first_name"))),
          nonNull(cursor.getString(cursor.getColumnIndexOrThrow("last_names"))),
          nonNull(cursor.getString(cursor.getColumnIndexOrThrow("website"))), expirationDate,
          autoRenewalActive);
    } catch (IllegalArgumentException e) {
      crashlyticsController.trackNonFatal(e);
      return null;
    }
  }

  private static String nonNull(String value) {
    return value == null ? "" : value;
  }
}
