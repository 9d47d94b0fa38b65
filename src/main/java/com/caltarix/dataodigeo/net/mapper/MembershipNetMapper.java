/*
 * Converts prime memberships between Gson JSON and Membership objects in both directions. The same
 * keys are used each way, so a list written by mapperMembershipListToJsonArray can be read back by
 * mapperJSONArrayToMembershipList. Field reads go through the MapperUtil opt helpers.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.prime.Membership;

import java.util.ArrayList;
import java.util.List;

public class MembershipNetMapper {

  public static List<Membership> mapperJSONArrayToMembershipList(JsonArray jsonArray) {
    List<Membership> membershipList = new ArrayList<>();

    // A null array gives an empty list. Each element must be a JSON object for getAsJsonObject.
    for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {
      membershipList.add(mapperMembershipFromJson(jsonArray.get(i).getAsJsonObject()));
    }

    return membershipList;
  }

  private static Membership mapperMembershipFromJson(JsonObject membershipObject) {
    long memberId = MapperUtil.optLong(membershipObject, "memberId");
    // JSON "name" maps to firstName and "lastNames" to the last name, matching the keys in
    // mapperJsonFromMembership.
    String firstName = MapperUtil.optString(membershipObject, "name");
    String lastName = MapperUtil.optString(membershipObject, "lastNames");
    String website = MapperUtil.optString(membershipObject, "website");

    Long expirationDate = null;
    // A JSON null expiration date leaves expirationDate null instead of passing it to optLong.
    if (!(membershipObject.get("expirationDate") instanceof JsonNull)) {
      expirationDate = MapperUtil.optLong(membershipObject, "expirationDate");
    }

    Boolean autoRenewalActive = MapperUtil.optBoolean(membershipObject, "autoRenewalActive");

    return new Membership(memberId, firstName, lastName, website, expirationDate, autoRenewalActive);
  }

  public static JsonArray mapperMembershipListToJsonArray(List<Membership> membershipList) {
    JsonArray jsonMembershipsArray = new JsonArray();

    // Needs a non-null list with non-null elements; unlike the reading direction, null is not
    // tolerated here.
    for (Membership membership : membershipList) {
      JsonObject jsonMembership = mapperJsonFromMembership(membership);
      jsonMembershipsArray.add(jsonMembership);
    }

    return jsonMembershipsArray;
  }

  private static JsonObject mapperJsonFromMembership(Membership membership) {
    JsonObject jsonMembership = new JsonObject();
    jsonMembership.addProperty("website", membership.getWebsite());
    jsonMembership.addProperty("memberId", membership.getMemberId());
    jsonMembership.addProperty("name", membership.getFirstName());
    jsonMembership.addProperty("lastNames", membership.getLastNames());
    // If the expiration date is null, Gson stores JSON null, which mapperMembershipFromJson reads
    // back as a null expirationDate.
    jsonMembership.addProperty("expirationDate", membership.getExpirationDate());
    jsonMembership.addProperty("autoRenewalActive", membership.getAutoRenewalActive());

    return jsonMembership;
  }
}
