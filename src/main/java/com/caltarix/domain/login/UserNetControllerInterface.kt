/*
 * Declares the user-account network operations used by the login domain. Each returns an Either,
 * with an MslError on the left for failure and the result on the right. resetPasswordUser's locale
 * defaults to null.
 */
package com.caltarix.domain.login

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.login.UserToken
import com.caltarix.domain.entities.user.User

interface UserNetControllerInterface {
    fun getUser(): Either<MslError, User>
    fun login(email: String, idToken: String, authMethod: String, locale: String): Either<MslError, UserToken>
    fun registerUser(user: User): Either<MslError, User>
    fun updateUser(user: User): Either<MslError, User>
    fun deleteUser(): Either<MslError, Boolean>
    fun resetPasswordUser(email: String, locale: String? = null): Either<MslError, Boolean>
    fun requestForgottenPassword(email: String): Either<MslError, Boolean>
}
