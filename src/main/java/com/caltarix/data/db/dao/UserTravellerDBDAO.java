/*
 * Stores and reads travellers in the local user_traveller table, mapping cursor rows to traveller
 * objects through a mapper and traveller fields to column values through getContentValues. Each
 * insert first refreshes the current user's last-modified time. When a traveller arrives without a
 * server id, the new row id is written back as its user_traveller_id and pushed into its profile
 * and address. Cursors are closed here after the mapper has read them.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.UserTravellerDBMapper;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserTravellerDBDAOInterface;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.ArrayList;
import java.util.List;

public class UserTravellerDBDAO extends CaltarixSQLiteOpenHelper implements UserTravellerDBDAOInterface {

	private UserDBDAOInterface mUserDBDAO;
	private UserTravellerDBMapper mUserTravellerDBMapper;

	public UserTravellerDBDAO(Context context, UserDBDAOInterface userDBDAO) {
		super(context);
		this.mUserDBDAO = userDBDAO;
		mUserTravellerDBMapper = new UserTravellerDBMapper();
	}

	@Override
	public UserTraveller getUserTraveller(long userTravellerId) {
		// The id is written straight into the SQL text and every column is selected, so the mapper
		// gets the full row layout that getCreateTableSentence defines.
		Cursor cursor = getCaltarixDatabase().rawQuery("SELECT * "
				+ "FROM user_traveller WHERE user_traveller_id = " + userTravellerId, null);
		UserTraveller userTravellerDB = mUserTravellerDBMapper.getUserTraveller(cursor);
		cursor.close();
		return userTravellerDB;
	}

	@Override
	public UserTraveller getUserTravellerByUserTravellerId (long travellerId, String field) {
		// The column name is passed by the caller and joined into the query as written, so it must
		// be one of the table's columns.
		Cursor cursor = getCaltarixDatabase().rawQuery("SELECT * "
				+ "FROM user_traveller WHERE " + field + " = " + travellerId, null);
		UserTraveller userTravellerDB = mUserTravellerDBMapper.getUserTraveller(cursor);
		cursor.close();
		return userTravellerDB;
	}

	@Override
	public long addUserTraveller(UserTraveller userTraveller) {
		// The current user's last-modified time is bumped before the insert, whether or not the
		// insert later succeeds.
		updateCurrentUser();
		long localId = getCaltarixDatabase().insert("user_traveller", null, getContentValues(userTraveller));

		// An id below 1 means no server id yet, so the row id returned by insert is used instead.
		// For example, a new traveller with id 0 inserted as row 7 is rewritten with 7 as both of
		// its first two constructor arguments, and its profile gets traveller id 7.
		if (userTraveller.getUserTravellerId() < 1) {
			UserTraveller localTraveller = new UserTraveller(localId,localId, userTraveller.getBuyer(),
					userTraveller.getEmail(), userTraveller.getTypeOfTraveller(),
					userTraveller.getMealType(), userTraveller.getUserId());

			userTraveller.getUserProfile().setUserTravellerId(localId);

			if (userTraveller.getUserProfile().getUserAddress() != null) {
				userTraveller.getUserProfile().getUserAddress().setUserProfileId(localId);
			}

			// The row is found by its local id column, so the update reaches the row just inserted
			// even though its user_traveller_id was still the old value.
			updateUserTravellerByLocalId(localTraveller);
		}

		return localId;
	}

	/**
	 * The user is saved again under its email; nothing happens when no user is current.
	 */
	private void updateCurrentUser() {
		User user = mUserDBDAO.getCurrentUser();

		if (user != null) {
			user.setLasModified(System.currentTimeMillis());
			mUserDBDAO.updateUser(user.getEmail(), user);
		}
	}

	@Override
	public long updateUserTraveller(UserTraveller userTraveller) {
		// Returns the number of rows whose user_traveller_id matches, so 0 means no such row
		// exists yet.
		return getCaltarixDatabase().update("user_traveller", getContentValues(userTraveller),
				"user_traveller_id=" + userTraveller.getUserTravellerId(), null);
	}

	@Override
	public long updateUserTravellerByLocalId(UserTraveller userTraveller) {
		return getCaltarixDatabase().update("user_traveller", getContentValues(userTraveller),
				"id=" + userTraveller.getId(), null);
	}

	@Override
	public boolean updateOrCreateUserTraveller(UserTraveller userTraveller) {
		// An insert is tried only when the update changed no rows. The result is true if either
		// step worked, since insert returns -1 on failure.
		return (this.updateUserTraveller(userTraveller) > 0 || addUserTraveller(userTraveller) != -1);
	}

	@Override
	public List<UserTraveller> getAllUserTravellers() {
		Cursor cursor = getCaltarixDatabase().rawQuery("SELECT * FROM user_traveller", null);
		ArrayList<UserTraveller> userTravellerList = mUserTravellerDBMapper.getUserTravellerList(cursor);
		cursor.close();
		return userTravellerList;
	}

	@Override
	public List<UserTraveller> getAllUserTravellerByType(UserTraveller.TypeOfTraveller typeOfTraveller) {
		Cursor cursor = getCaltarixDatabase().rawQuery("SELECT * FROM user_traveller WHERE type_of_traveller = ?",
				new String[]{typeOfTraveller.toString()});
		ArrayList<UserTraveller> userTravellerList = mUserTravellerDBMapper.getUserTravellerList(cursor);
		cursor.close();
		return userTravellerList;
	}

	@Override
	public List<UserTraveller> getUserTravellerForListing() {
		// Rows are ordered by the stored text of the traveller type, so the listing follows
		// alphabetical order of those strings.
		Cursor cursor = getCaltarixDatabase().query("user_traveller", null,
				null, null, null, null, "type_of_traveller ASC");
		ArrayList<UserTraveller> userTravellerList = mUserTravellerDBMapper.getUserTravellerList(cursor);
		cursor.close();
		return userTravellerList;
	}

	@Override
	public boolean deleteUserTraveller(long userTravellerId) {
		String whereClause = "user_traveller_id=" + userTravellerId;
		int delete = getCaltarixDatabase().delete("user_traveller", whereClause, null);
		// True only if at least one row with that server id was removed.
		return (delete > 0);
	}

	public static String getCreateTableSentence() {
		// The id column is the local key used by updateUserTravellerByLocalId; user_traveller_id
		// holds the server id, or a copy of id for travellers created locally.
		return "CREATE TABLE user_traveller (id INTEGER PRIMARY KEY AUTOINCREMENT, user_traveller_id NUMERIC, buyer NUMERIC, email TEXT, type_of_traveller TEXT, meal_type TEXT, user_id INTEGER );";
	}

	private ContentValues getContentValues(UserTraveller userTraveller) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("user_traveller_id", userTraveller.getUserTravellerId());
		// SQLite has no boolean type, so the buyer flag is stored as 1 or 0.
		contentValues.put("buyer", userTraveller.getBuyer() ? 1 : 0);
		contentValues.put("email", userTraveller.getEmail());
		// With no traveller type the column is left out: an insert then stores NULL and an update
		// keeps the value already in the row.
		if (userTraveller.getTypeOfTraveller() != null) {
			contentValues.put("type_of_traveller", userTraveller.getTypeOfTraveller().toString());
		}
		contentValues.put("meal_type", userTraveller.getMealType());
		contentValues.put("user_id", userTraveller.getUserId());
		return contentValues;
	}
}
