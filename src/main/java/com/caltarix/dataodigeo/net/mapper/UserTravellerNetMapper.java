/*
 * Converts user travellers between domain objects and Gson JSON for the network layer. The
 * single-traveller methods do the field work and hand frequent flyer lists and the nested profile
 * to their own mappers. The list methods loop over elements and call the single-traveller methods.
 * Writing omits empty or UNKNOWN optional fields, and reading maps a missing field back to null or
 * UNKNOWN.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.tools.CheckerTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserTravellerNetMapper {

	/**
	 * Always writes id and buyer. Email and meal type are written only when CheckerTool reports
	 * them non-empty, and the nested list and profile only when they are non-null.
	 */
	public static JsonObject mapperUserTravellerToJsonObject(UserTraveller userTraveller) {
		final JsonObject jsonObject = new JsonObject();
		try {
			jsonObject.addProperty("id", userTraveller.getUserTravellerId());
			jsonObject.addProperty("buyer", userTraveller.getBuyer());
			if (!CheckerTool.isEmptyField(userTraveller.getEmail())) {
				jsonObject.addProperty("email", userTraveller.getEmail());
			}
			// UNKNOWN is left out rather than written; the read side turns a missing
			// typeOfTraveller back into UNKNOWN.
			if (userTraveller.getTypeOfTraveller() != null && userTraveller.getTypeOfTraveller() != UserTraveller.TypeOfTraveller.UNKNOWN) {
				jsonObject.addProperty("typeOfTraveller", userTraveller.getTypeOfTraveller().toString());
			}
			if (!CheckerTool.isEmptyField(userTraveller.getMealType())) {
				jsonObject.addProperty("mealType", userTraveller.getMealType());
			}
			if (userTraveller.getUserFrequentFlyers() != null) {
				jsonObject.add("frequentFlyerList", UserFrequentFlyerNetMapper.getFrequentFlyerListToJson(userTraveller.getUserFrequentFlyers()));
			}
			if (userTraveller.getUserProfile() != null) {
				jsonObject.add("profile", UserProfileNetMapper.mapperUserProfileToJsonObject(userTraveller.getUserProfile()));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * The traveller id from the JSON is also passed to both nested mappers as their owning id, and
	 * userId links the result to its account. buyer is read without an opt helper, so the object
	 * must contain it. A present typeOfTraveller must match an enum constant name exactly for
	 * valueOf to succeed.
	 */
	public static UserTraveller mapperJsonObjectToUserTraveller(JsonObject jsonObject, long userId) {
		UserTraveller userTraveller = new UserTraveller(0,
				MapperUtil.optLong(jsonObject, "id"),
				jsonObject.get("buyer").getAsBoolean(),
				MapperUtil.optString(jsonObject,"email"),
				MapperUtil.optString(jsonObject, "typeOfTraveller") == null ? UserTraveller.TypeOfTraveller.UNKNOWN :
						UserTraveller.TypeOfTraveller.valueOf(MapperUtil.optString(jsonObject,"typeOfTraveller")),
				MapperUtil.optString(jsonObject, "mealType"),
				UserFrequentFlyerNetMapper.mapperJSONArrayToFrequentFlyerList(jsonObject.getAsJsonArray("frequentFlyerList"), MapperUtil.optLong(jsonObject, "id")),
				UserProfileNetMapper.mapperJsonObjectToUserProfile(MapperUtil.optJsonObject(jsonObject, "profile"), MapperUtil.optLong(jsonObject, "id")),
				userId);

		return userTraveller;
	}

	/**
	 * A null array yields null, not an empty list, and entries for which optJsonObject gives null
	 * are skipped.
	 */
	public static List<UserTraveller> mapperJsonArrayToUserTravellerList(JsonArray jsonArray, long userId) {
		List<UserTraveller> userTravellers = null;
		if (jsonArray != null) {
			userTravellers = new ArrayList<>();
			for (int i = 0; i < jsonArray.size(); i++) {
				JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, i);
				if (jsonObject != null) {
					userTravellers.add(mapperJsonObjectToUserTraveller(jsonObject, userId));
				}
			}
		}
		return userTravellers;
	}

	/**
	 * A null list yields an empty array, and null elements are skipped.
	 */
	public static JsonArray getUserTravellerListToJson(List<UserTraveller> userTravellerList) {
		final JsonArray array = new JsonArray();
		if (userTravellerList != null) {
			for (int i = 0; i < userTravellerList.size(); i++) {
				if (userTravellerList.get(i) != null) {
					array.add(mapperUserTravellerToJsonObject(userTravellerList.get(i)));
				}
			}
		}
		return array;
	}

}
