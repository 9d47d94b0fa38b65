/*
 * Converts a profile (names, birth date, phone numbers, nationality, address and identification
 * documents) between Gson JSON and UserProfile. The writer adds each text field only when
 * CheckerTool.isEmptyField rejects it as empty. It delegates the address to UserAddressNetMapper
 * and each document to UserIdentificationNetMapper through a private helper. The reader does the
 * reverse, turning the title name into the Title enum with UNKNOWN for a missing value. It passes
 * the profile's own JSON "id" as the owner for the address and documents, while userId goes to the
 * profile itself.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.tools.CheckerTool;

import java.util.List;

import org.json.JSONException;

/**
 * UserProfile information relate to all the personal information required to book travel products, including
 * the address and the identification documents.
 */
public class UserProfileNetMapper {

  public static JsonObject mapperUserProfileToJsonObject(UserProfile profile) throws JSONException {

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", profile.getUserProfileId());
    jsonObject.addProperty("isDefault", profile.isDefaultTraveller());

    // UNKNOWN is omitted to match the reader, which maps a missing title back to UNKNOWN.
    if ((profile.getTitle() != null) && (profile.getTitle() != UserProfile.Title.UNKNOWN)) {
      jsonObject.addProperty("title", profile.getTitle().toString());
    }

    if (!CheckerTool.isEmptyField(profile.getName())) {
      jsonObject.addProperty("name", profile.getName());
    }

    if (!CheckerTool.isEmptyField(profile.getMiddleName())) {
      jsonObject.addProperty("middleName", profile.getMiddleName());
    }

    if (!CheckerTool.isEmptyField(profile.getFirstLastName())) {
      jsonObject.addProperty("firstLastName", profile.getFirstLastName());
    }

    if (!CheckerTool.isEmptyField(profile.getSecondLastName())) {
      jsonObject.addProperty("secondLastName", profile.getSecondLastName());
    }

    if (!CheckerTool.isEmptyField(profile.getGender())) {
      jsonObject.addProperty("gender", profile.getGender());
    }

    // The birth date is always written, unlike the checked strings around it.
    jsonObject.addProperty("birthDate", profile.getBirthDate());

    if (!CheckerTool.isEmptyField(profile.getPrefixPhoneNumber())) {
      jsonObject.addProperty("prefixPhoneNumber", profile.getPrefixPhoneNumber());
    }

    if (!CheckerTool.isEmptyField(profile.getPhoneNumber())) {
      jsonObject.addProperty("phoneNumber", profile.getPhoneNumber());
    }

    if (!CheckerTool.isEmptyField(profile.getPrefixAlternatePhoneNumber())) {
      jsonObject.addProperty("prefixAlternatePhoneNumber", profile.getPrefixAlternatePhoneNumber());
    }

    if (!CheckerTool.isEmptyField(profile.getAlternatePhoneNumber())) {
      jsonObject.addProperty("alternatePhoneNumber", profile.getAlternatePhoneNumber());
    }

    if (!CheckerTool.isEmptyField(profile.getMobilePhoneNumber())) {
      jsonObject.addProperty("mobilePhoneNumber", profile.getMobilePhoneNumber());
    }

    if (!CheckerTool.isEmptyField(profile.getNationalityCountryCode())) {
      jsonObject.addProperty("nationalityCountryCode", profile.getNationalityCountryCode());
    }

    if (!CheckerTool.isEmptyField(profile.getCpf())) {
      jsonObject.addProperty("cpf", profile.getCpf());
    }

    if (profile.getUserAddress() != null) {
      jsonObject.add("address", UserAddressNetMapper.mapperUserAddressToJsonObject(profile.getUserAddress()));
    }

    // A null list leaves the key out; an empty list writes an empty array.
    if (profile.getUserIdentificationList() != null) {
      jsonObject.add("identificationList", getUserIdentificationListToJsonArray(profile.getUserIdentificationList()));
    }

    return jsonObject;
  }

  private static JsonArray getUserIdentificationListToJsonArray(List<UserIdentification> userIdentificationList)
      throws JSONException {

    JsonArray jsonArray = new JsonArray();

    // A null list gives an empty array.
    if (userIdentificationList != null) {
      for (int index = 0; index < userIdentificationList.size(); index++) {
        // Null documents are skipped, so the array can be shorter than the list.
        if (userIdentificationList.get(index) != null) {

          JsonObject identificationJson =
              UserIdentificationNetMapper.mapperUserIdentificationJsonObject(userIdentificationList.get(index));

          jsonArray.add(identificationJson);
        }
      }
    }
    return jsonArray;
  }

  public static UserProfile mapperJsonObjectToUserProfile(JsonObject jobj, long userId) {
    // Inside the constructor call, a "title" that is not an exact Title constant name makes
    // valueOf throw IllegalArgumentException. The address and identification mappers receive the
    // profile's "id", read again from jobj, as their owner id rather than userId. A null jobj
    // returns null.
    if(jobj != null) {
      // The birth date is read into a local because it is both compared and passed on:
      // 631152000000 is passed as is, while -1 is replaced by null in the constructor call.
      long birthDate = MapperUtil.optLong(jobj, "birthDate");
      // A birth date of -1 means it is missing
      return new UserProfile(0, MapperUtil.optLong(jobj, "id"),
          MapperUtil.optString(jobj, "gender"),
          (MapperUtil.optString(jobj, "title") == null) ? UserProfile.Title.UNKNOWN : UserProfile.Title.valueOf(MapperUtil.optString(jobj, "title")),
          MapperUtil.optString(jobj, "name"), MapperUtil.optString(jobj, "middleName"),
          MapperUtil.optString(jobj, "firstLastName"), MapperUtil.optString(jobj, "secondLastName"),
          (birthDate != -1) ? birthDate : null, MapperUtil.optString(jobj, "prefixPhoneNumber"),
          MapperUtil.optString(jobj, "phoneNumber"), MapperUtil.optString(jobj, "prefixAlternatePhoneNumber"),
          MapperUtil.optString(jobj, "alternatePhoneNumber"), MapperUtil.optString(jobj, "mobilePhoneNumber"),
          MapperUtil.optString(jobj, "nationalityCountryCode"), MapperUtil.optString(jobj, "cpf"),
          MapperUtil.optBoolean(jobj, "isDefault"), "", UserAddressNetMapper.mapperJSONObjectToUserAddress(MapperUtil.optJsonObject(jobj,
          "address"), MapperUtil.optLong(jobj, "id")),
          UserIdentificationNetMapper.mapperJSONArrayToUserIdentificationList(MapperUtil.optJsonArray(jobj, "identificationList"), MapperUtil.optLong(jobj, "id")), userId);
    }else{
      return null;
    }
  }
}
