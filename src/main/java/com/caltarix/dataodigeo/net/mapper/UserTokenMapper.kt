/*
 * Turns a UserTokenDAO into a domain UserToken by copying only its token field.
 */
package com.caltarix.dataodigeo.net.mapper

import com.caltarix.dataodigeo.net.controllers.UserTokenDAO
import com.caltarix.domain.entities.login.UserToken

class UserTokenMapper {
    companion object {
        fun jsonTokenMapper(userTokenDAO: UserTokenDAO): UserToken {
            return UserToken(token = userTokenDAO.token)
        }
    }
}
