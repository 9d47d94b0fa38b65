/*
 * Stores memberships in a membership table keyed by website code, one row per website. Writes
 * build ContentValues from a Membership, and reads run a raw SELECT whose cursor is handed to a
 * MembershipDBMapper and closed after mapping. createTableIfNotExists runs the same statement that
 * getCreateTableSentence returns, so the table can be ensured before the first insert or query.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.MembershipDBMapper;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.db.dao.MembershipDBDAOInterface;
import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

public class MembershipDBDAO extends CaltarixSQLiteOpenHelper implements MembershipDBDAOInterface {

	private MembershipDBMapper membershipDBMapper;

	/**
	 * The mapper receives the crash controller here; this class uses the mapper only to turn
	 * cursors into memberships.
	 */
	public MembershipDBDAO(Context context, CrashlyticsController crashlyticsController) {
		super(context);
		membershipDBMapper = new MembershipDBMapper(crashlyticsController);
	}

  /**
   * Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so adding a membership for a website
   * already stored replaces that row instead of failing. insert returns -1 on error, which maps to
   * false.
   */
  @Override public boolean addMembership(Membership membership) {
    long result = getCaltarixDatabase().insertWithOnConflict(MEMBERSHIP_TABLE, null,
        getContentValues(membership), 5);
    return result != -1L;
  }

  @Override public Membership getMembershipForMarket(String website) {
    // The website is bound as a parameter rather than spliced into the SQL, and String.valueOf
    // turns a null website into the text null.
    String exactlySelect = "SELECT * FROM " + MEMBERSHIP_TABLE + " WHERE " + WEBSITE_CODE + " = ?";
    Cursor cursor = getCaltarixDatabase().rawQuery(exactlySelect, new String[] {
        String.valueOf(website)
    });
    Membership membership = membershipDBMapper.getMembership(cursor);
    cursor.close();
    return membership;
  }

  @Override public boolean clearMembership() {
    int result = getCaltarixDatabase().delete(MEMBERSHIP_TABLE, null, null);
    return result != -1;
  }

  @Override public List<Membership> getAllMembershipsOfUser() {
    String exactlySelect = "SELECT * FROM " + MEMBERSHIP_TABLE;
    Cursor cursor = getCaltarixDatabase().rawQuery(exactlySelect, null);
    List<Membership> membershipList = membershipDBMapper.getMembershipList(cursor);
    cursor.close();
    return membershipList;
  }

  @Override public boolean deleteMembership(Membership membership) {
    int result = getCaltarixDatabase().delete(MEMBERSHIP_TABLE, WEBSITE_CODE + "=?", new String[] {
        membership.getWebsite()
    });
    return result != -1;
  }

	@Override public void createTableIfNotExists() {
		getCaltarixDatabase().execSQL(MembershipDBDAO.getCreateTableSentence());
	}

	private ContentValues getContentValues(Membership membership) {
		ContentValues values = new ContentValues();
		values.put(MEMBERSHIP_ID, membership.getMemberId());
		values.put(FIRST_NAME, membership.getFirstName());
		values.put(LAST_NAMES, membership.getLastNames());
		values.put(WEBSITE_CODE, membership.getWebsite());
		values.put(EXPIRATION_DATE, membership.getExpirationDate());
    // The boolean is stored as 1 or 0. The column default of 1 applies only to rows inserted
    // without this value, and this method always supplies it.
    values.put(AUTORENEWAL_ACTIVE, membership.getAutoRenewalActive() ? 1 : 0);
		return values;
	}

  private static final String MEMBERSHIP_TABLE = "membership";
  private static final String WEBSITE_CODE = "website";
  private static final String FIRST_NAME = "first_name";
  private static final String LAST_NAMES = "last_names";
  private static final String MEMBERSHIP_ID = "member_id";
  private static final String EXPIRATION_DATE = "expiration_date";
  private static final String AUTORENEWAL_ACTIVE = "autorenewal_active";

  public static String getCreateTableSentence() {
    return "CREATE TABLE IF NOT EXISTS "
        + MEMBERSHIP_TABLE
        + " ( "
        + WEBSITE_CODE
        + " TEXT "
        + " PRIMARY KEY,"
        + FIRST_NAME
        + " TEXT, "
        + LAST_NAMES
        + " TEXT, "
        + MEMBERSHIP_ID
        + " INTEGER, "
        + EXPIRATION_DATE
        + " INTEGER, "
        + AUTORENEWAL_ACTIVE
        + " INTEGER DEFAULT 1);";
  }
}
