/*
 * Serializable pair of user id and membership flag, read by Gson from the "userId" and "member"
 * keys.
 */
package com.caltarix.data.entity.membership

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserAccountStatus(
  @SerializedName("userId") var userId: Long = -1L,
  @SerializedName("member") var isMember: Boolean = false
) : Serializable
