/*
 * Wraps a domain User as an MslResponse, exposing it through a read-only property.
 */
package com.caltarix.data.entity.userData

import com.caltarix.checkin.model.MslResponse
import com.caltarix.domain.entities.user.User

class UserResponse(user: User) : MslResponse() {
  val user: User = user
}
