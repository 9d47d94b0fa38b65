package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserLogin;

/**
 * UserLogin holds the login information of the user.
 *
 * @id Internal code for the login record
 * @password Password used by the user to log in
 * @accessToken Access token of the session
 * @expirationTokenDate Expiration date for the access token
 * @hashCode HashCode of the user login
 * @activationCode Activation code of the account
 * @activationCodeDate Activation code generation date
 * @loginAttemptFailed Number of failed login attempts
 * @lastLoginDate Date of the last login
 * @refreshToken Token used to refresh the access token
 */
public class UserLoginNetMapper {

  /**
   * The id, failed-attempt count and last login date are always written. String fields are written
   * only when non-null. expirationTokenDate, activationCodeDate and refreshToken are read by the
   * mapper below but not written here.
   */
  public static JsonObject mapperUserLoginToJsonObject(UserLogin userLogin) {

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", userLogin.getUserLoginId());

    if (userLogin.getPassword() != null) {
      jsonObject.addProperty("password", userLogin.getPassword());
    }
    if (userLogin.getAccessToken() != null) {
      jsonObject.addProperty("accessToken", userLogin.getAccessToken());
    }
    if (userLogin.getHashCode() != null) {
      jsonObject.addProperty("hashCode", userLogin.getHashCode());
    }
    if (userLogin.getActivationCode() != null) {
      jsonObject.addProperty("activationCode", userLogin.getActivationCode());
    }
    jsonObject.addProperty("loginAttemptFailed", userLogin.getLoginAttemptFailed());
    jsonObject.addProperty("lastLoginDate", userLogin.getLastLoginDate());
    return jsonObject;
  }

  /**
   * Returns null for null input. userId ties the login to its owner.
   */
  public static UserLogin mapperJSONObjectToUserLogin(JsonObject jsonObject, long userId) {

    if (jsonObject != null) {

      long userLoginId = MapperUtil.optLong(jsonObject, "id");
      String password = MapperUtil.optString(jsonObject, "password");
      String accessToken = MapperUtil.optString(jsonObject, "accessToken");
      long expirationTokenDate = MapperUtil.optLong(jsonObject, "expirationTokenDate");
      String hashCode = MapperUtil.optString(jsonObject, "hashCode");
      String activationCode = MapperUtil.optString(jsonObject, "activationCode");
      long activationCodeDate = MapperUtil.optLong(jsonObject, "activationCodeDate");
      long loginAttemptFailed = MapperUtil.optLong(jsonObject, "loginAttemptFailed");
      long lastLoginDate = MapperUtil.optLong(jsonObject, "lastLoginDate");
      String refreshToken = MapperUtil.optString(jsonObject, "refreshToken");

      // The leading 0 goes first. The JSON "id" is the login record id.
      return new UserLogin(0, userLoginId, password, accessToken, expirationTokenDate, hashCode, activationCode,
          activationCodeDate, loginAttemptFailed, lastLoginDate, refreshToken, userId);
    } else {
      return null;
    }
  }
}
