/*
 * Builds a User entity from a JSON string and turns a User back into a Gson JsonObject. Reading
 * parses the text once and reads the scalar fields. It then hands each nested array or object to
 * its own mapper for preferences, devices, login, travellers, stored searches, credit cards and
 * memberships, and attaches booking ids afterwards through a setter. Writing mirrors the scalar
 * and nested fields, omitting nulls and UNKNOWN enum values, but it emits no credit cards and no
 * booking ids.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.core.session.entity.UserStatus;
import com.caltarix.domain.entities.user.User;

import java.util.ArrayList;

/**
 * Maps the User entity, together with its preferences, devices, login, travellers, stored searches, credit cards,
 * memberships and booking ids, from and to JSON.
 *
 * @id: internal user_id
 * @email: Users email
 * @webSite: User's website
 * @acceptsNewsletter: Whether the user accepted the newsletter
 * @acceptsPartnersInfo: Whether the user accepted information sharing with partners
 * @creationDate: Date of creation of the record
 * @lastModified: Date of last change to the record
 * @locale: UserLocale. Example: pt_BR
 * @marketingPortal: Marketing portal of the user
 * @source: Source of the user
 * @status: Status of the user
 */
public class UserNetMapper {

  public static User jsonUserMapper(String jsonObjectResult) {

    // Gson parses the whole string into a tree here; malformed text makes fromJson throw
    // JsonSyntaxException before any field is read.
    JsonObject jsonObject = new Gson().fromJson(jsonObjectResult, JsonObject.class);

    // This id is reused as the owner id for the preference, device, login, traveller and search
    // mappers; credit cards and memberships are mapped without it.
    long userId = MapperUtil.optLong(jsonObject, "id");
    // Source and status fall back to UNKNOWN when their field is absent, but a present value that
    // is not an exact constant name makes valueOf throw IllegalArgumentException. Credit cards are
    // read from the "creditCardsCensored" key. Memberships are mapped only when hasMembership is
    // true; otherwise an empty raw ArrayList is passed.
    User userRenew = new User(0, userId, MapperUtil.optString(jsonObject, "email"), MapperUtil.optString(jsonObject,
        "webSite"), MapperUtil.optBoolean(jsonObject, "acceptsNewsletter"), MapperUtil.optBoolean(jsonObject,
        "acceptsPartnersInfo"), MapperUtil.optLong(jsonObject, "creationDate"), MapperUtil.optLong(jsonObject,
        "lastModified"), MapperUtil.optString(jsonObject, "locale"), MapperUtil.optString(jsonObject,
        "marketingPortal"), (MapperUtil.optString(jsonObject, "source") == null) ? User.Source.UNKNOWN
        : User.Source.valueOf(MapperUtil.optString(jsonObject, "source")), (MapperUtil.optString(jsonObject, "status")
        == null) ? UserStatus.UNKNOWN : UserStatus.valueOf(MapperUtil.optString(jsonObject, "status")),
        UserAirLinePreferencesNetMapper.jsonArrayUserAirLinePreferencesMapper(MapperUtil.optJsonArray(jsonObject,
            "airlinePreferencesList"), userId), UserAirportPreferencesNetMapper
        .mapperJSONArrayToAirportPreferencesList(MapperUtil.optJsonArray(jsonObject,
            "airportPreferencesList"), userId), UserDestinationPreferencesNetMapper
        .mapperJSONArrayToDestinationPreferencesList(MapperUtil.optJsonArray(jsonObject,
            "destinationPreferencesList"), userId), UserDeviceNetMapper
        .mapperJSONArrayToUserDeviceList(MapperUtil.optJsonArray(jsonObject, "devices"), userId), UserLoginNetMapper
        .mapperJSONObjectToUserLogin(MapperUtil.optJsonObject(jsonObject, "login"), userId),
        UserTravellerNetMapper.mapperJsonArrayToUserTravellerList(MapperUtil.optJsonArray(jsonObject, "traveller"),
            userId), StoredSearchesNetMapper.mapperJsonArrayToStoredSearchesList(MapperUtil.optJsonArray(jsonObject,
        "searchList"), userId), UserCreditCardNetMapper.mapperJSONArrayToCreditCardUserList(MapperUtil.optJsonArray(
        jsonObject, "creditCardsCensored")),
        hasMembership(jsonObject) ? MembershipNetMapper.mapperJSONArrayToMembershipList(
            MapperUtil.optJsonArray(jsonObject, "memberships")) : new ArrayList());

    // Booking ids are collected separately because the constructor takes none. The setter receives
    // an empty list, not null, when "bookings" is absent.
    ArrayList<Long> bookingsIds = new ArrayList<>();

    JsonArray bookingsJson = MapperUtil.optJsonArray(jsonObject, "bookings");
    if (bookingsJson != null) {
      for (int i = 0; i < bookingsJson.size(); i++) {
        // Each element must be a JSON number or numeric string; getAsLong throws for objects,
        // arrays or non-numeric text.
        bookingsIds.add(bookingsJson.get(i).getAsLong());
      }
    }
    userRenew.setBookingsId(bookingsIds);
    return userRenew;
  }

  private static boolean hasMembership(JsonObject jsonObject) {
    // Gson's get returns Java null only for an absent key. A key holding JSON null yields
    // JsonNull, so such a value passes this check and reaches the membership mapper.
    return jsonObject.has("memberships") && jsonObject.get("memberships") != null;
  }

  public static JsonObject mapperUserToJsonObject(User user) {

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", user.getUserId());
    if (user.getEmail() != null) {
      jsonObject.addProperty("email", user.getEmail());
    }
    if (user.getWebSite() != null) {
      jsonObject.addProperty("webSite", user.getWebSite());
    }
    jsonObject.addProperty("acceptsNewsletter", user.getAcceptsNewsletter());
    jsonObject.addProperty("acceptsPartnersInfo", user.getAcceptsPartnersInfo());
    jsonObject.addProperty("creationDate", user.getCreationDate());
    jsonObject.addProperty("lastModified", user.getLastModified());
    if (user.getLocale() != null) {
      jsonObject.addProperty("locale", user.getLocale());
    }
    if (user.getMarketingPortal() != null) {
      jsonObject.addProperty("marketingPortal", user.getMarketingPortal());
    }
    // UNKNOWN is left out so that reading the object back yields UNKNOWN again through the
    // reader's null fallback.
    if (user.getSource() != null && user.getSource() != User.Source.UNKNOWN) {
      jsonObject.addProperty("source", user.getSource().toString());
    }
    if (user.getStatus() != null && user.getStatus() != UserStatus.UNKNOWN) {
      jsonObject.addProperty("status", user.getStatus().toString());
    }
    if (user.getUserAirlinePreferencesList() != null) {
      jsonObject.add("airlinePreferencesList", UserAirLinePreferencesNetMapper
          .getUserAirlinePreferencesListToJson(user.getUserAirlinePreferencesList()));
    }
    if (user.getUserAirportPreferencesList() != null) {
      jsonObject.add("airportPreferencesList", UserAirportPreferencesNetMapper
          .getUserAirportPreferencesListToJson(user.getUserAirportPreferencesList()));
    }
    if (user.getUserDestinationPreferencesList() != null) {
      jsonObject.add("destinationPreferencesList", UserDestinationPreferencesNetMapper
          .getUserDestinationPreferencesListToJson(user.getUserDestinationPreferencesList()));
    }
    if (user.getUserDevicesList() != null) {
      jsonObject.add("devices", UserDeviceNetMapper.getUserDevicesListToJson(user.getUserDevicesList()));
    }
    if (user.getUserLogin() != null) {
      jsonObject.add("login", UserLoginNetMapper.mapperUserLoginToJsonObject(user.getUserLogin()));
    }
    if (user.getUserTravellerList() != null) {
      jsonObject.add("traveller", UserTravellerNetMapper.getUserTravellerListToJson(user.getUserTravellerList()));
    }
    if (user.getUserSearchesList() != null) {
      jsonObject.add("searchList", StoredSearchesNetMapper.mapperStoredSearchesListToJson(user.getUserSearchesList()));
    }
    // Memberships are written only when the list has at least one entry. Both an empty list and
    // null leave the key out, and the reader then passes an empty list.
    if (user.getMemberships() != null && user.getMemberships().size() > 0) {
      jsonObject.add("memberships", MembershipNetMapper.mapperMembershipListToJsonArray(user.getMemberships()));
    }
    return jsonObject;
  }
}
