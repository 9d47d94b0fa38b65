/*
 * Table and column names for the user row, covering email, locale, status, portal, website, dates,
 * consent flags and source. Operations add, update, delete and upsert users and fetch either the
 * current user or one by id.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.user.User;

public interface UserDBDAOInterface {
  String TABLE_NAME = "user";
  String USER_ID = "user_id";
  String EMAIL = "email";
  String LOCALE = "locale";
  String STATUS = "status";
  String MARKETING_PORTAL = "marketing_portal";
  String WEBSITE = "website";
  String CREATION_DATE = "creation_date";
  String LAST_MODIFIED = "last_modified";
  String ACCEPTS_PARTNERS_INFO = "accepts_partners_info";
  String ACCEPTS_NEWSLETTER = "accepts_newsletter";
  String SOURCE = "source";
  String TABLE_DROP = "DROP TABLE IF EXISTS user";

  long addUser(User user);

  boolean updateUser(String userId, User user);

  boolean deleteUsers();

  User getCurrentUser();

  User getUser(String userId);

  boolean updateOrCreateUser(User user);
}
