/*
 * Wraps the user account endpoints (delete, fetch, update, register, login, and password reset or
 * change) as synchronous calls that return Either with MslError. Each method builds its own header
 * map through HeaderHelperInterface and gets a new API and SyncEitherRequestHandler from the
 * provider lambda. It then executes the call and lets processSuccess classify the response, while
 * thrown exceptions go to processFailure. Right values become a Boolean, a User parsed from the
 * JSON response body, or a UserToken.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.exception.LoginErrorException
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper
import com.caltarix.dataodigeo.net.mapper.UserNetMapper
import com.caltarix.dataodigeo.net.mapper.UserTokenMapper
import com.caltarix.dataodigeo.user.net.ForgottenPasswordRequest
import com.caltarix.data.net.model.PasswordInfoRequest
import com.caltarix.dataodigeo.user.net.RegisterUserRequest
import com.caltarix.dataodigeo.user.net.UserApi
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.login.UserToken
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.UserNetControllerInterface
import okhttp3.ResponseBody

class UserNetController(
    private val headerHelper: HeaderHelperInterface,
    private val sessionController: SessionController,
    private val serviceProvider: () -> ServiceProvider,
    private val crashlyticsController: CrashlyticsController,
    private val loginAuthHeaderMapper: LoginAuthHeaderMapper,
) : UserNetControllerInterface {
    /**
     * Success is reported as true only when the handler's Right value is null, and a non-null body
     * gives false.
     */
    override fun deleteUser(): Either<MslError, Boolean> {
        val deleteUserRequest = getApi().deleteUser(
            LinkedHashMap<String, String>().apply {
                headerHelper.putAcceptV4(this)
                headerHelper.putAuthHeader(this)
            },
            userId
        )
        return try {
            when (val response = getHandler().processSuccess(deleteUserRequest.execute())) {
                is Either.Left -> response
                is Either.Right -> Either.Right(response.value == null)
            }
        } catch (ex: Exception) {
            // Prints the stack trace before the exception is turned into a Left.
            ex.printStackTrace()
            getHandler().processFailure(ex)
        }
    }

    /**
     * Fetches the user with the literal id "0" in the request plus the auth header. The Right body
     * is read as a string and parsed by UserNetMapper.
     */
    override fun getUser(): Either<MslError, User> {
        val user = getApi().getUser(
            LinkedHashMap<String, String>().apply {
                headerHelper.putAcceptV4(this)
                headerHelper.putAuthHeader(this)
            },
            "0"
        )
        return try {
            when (val response = getHandler().processSuccess(user.execute())) {
                is Either.Left -> response
                is Either.Right -> Either.Right(UserNetMapper.jsonUserMapper((response.value as ResponseBody).string()))
            }
        } catch (e: Exception) {
            getHandler().processFailure(e)
        }
    }

    /**
     * Sends only the Accept header, with no auth header. As in deleteUser, the result is true only
     * if the Right value is null.
     */
    override fun requestForgottenPassword(email: String): Either<MslError, Boolean> {
        val forgottenPassword = getApi().requestForgottenPassword(
            LinkedHashMap<String, String>().apply {
                headerHelper.putAcceptV4(this)
            },
            ForgottenPasswordRequest(email)
        )
        return try {
            when (val response = getHandler().processSuccess(forgottenPassword.execute())) {
                is Either.Left -> response
                is Either.Right -> Either.Right(response.value == null)
            }
        } catch (e: Exception) {
            getHandler().processFailure(e)
        }
    }

    /**
     * With a reset token, the ODGAuthorization header carries a JSON object of type setPassword
     * that holds the token. Without one, the session auth header is used instead, so the same
     * endpoint serves both reset and change. Any Right maps to true, whatever the body is.
     */
    override fun resetPasswordUser(newPassword: String, resetToken: String?): Either<MslError, Boolean> {
        val headers = LinkedHashMap<String, String>().apply {
            headerHelper.putAcceptV6(this)
            if (resetToken != null) {
                put("ODGAuthorization", "{\"type\":\"setPassword\",\"token\":\"$resetToken\"}")
            } else {
                headerHelper.putAuthHeader(this)
            }
        }
        val changePassword = getApi().changeUserPassword(
            headers,
            PasswordInfoRequest(newPassword)
        )
        return try {
            when (val password = getHandler().processSuccess(changePassword.execute())) {
                is Either.Left -> password
                is Either.Right -> Either.Right(true)
            }
        } catch (e: Exception) {
            getHandler().processFailure(e)
        }
    }

    override fun updateUser(user: User): Either<MslError, User> {
        // The path id is taken from the passed User rather than the session, and the body is the
        // whole user mapped to JSON.
        val updateUser = getApi().updateUser(
            user.userId.toString(),
            LinkedHashMap<String, String>().apply {
                headerHelper.putAcceptV4(this)
                headerHelper.putAuthHeader(this)
            },
            UserNetMapper.mapperUserToJsonObject(user)
        )

        return try {
            when (val response = getHandler().processSuccess(updateUser.execute())) {
                is Either.Left -> response
                is Either.Right -> Either.Right(UserNetMapper.jsonUserMapper((response.value as ResponseBody).string()))
            }
        } catch (e: Exception) {
            getHandler().processFailure(e)
        }
    }

    /**
     * Builds V5 headers with an auth header derived from the source, email and token, plus the
     * none-match, origin and antibot headers. On a Left, a non-fatal LoginErrorException is
     * tracked. On a Right, the value is mapped to a UserToken.
     */
    override fun login(
        email: String,
        token: String,
        source: String,
        origin: String
    ): Either<MslError, UserToken> = getApi().loginUser(
        LinkedHashMap<String, String>().apply {
            headerHelper.putAcceptV5(this)
            headerHelper.putAuthHeader(
                this,
                loginAuthHeaderMapper.map(source, email, token)
            )
            headerHelper.putHeaderNoneMatchParam(this)
            headerHelper.putLoginOriginHeader(this, origin)
            headerHelper.putAntibotHeader(this)
        }
    ).let { loginUserRequest ->
        try {
            when (val response = getHandler().processSuccess(loginUserRequest.execute())) {
                is Either.Left -> {
                    val error = response.value as MslError
                    crashlyticsController.trackNonFatal(LoginErrorException())
                    // Only the message survives: ErrorCode.from picks the code from it, and a new
                    // MslError is built from that code alone.
                    MslError.from(ErrorCode.from(error.message)).toLeft()
                }
                is Either.Right -> UserTokenMapper.jsonTokenMapper(response.value as UserTokenDAO).toRight()
            }
        } catch (e: Exception) {
            getHandler().processFailure(e)
        }
    }

    /**
     * Newsletter and partner subscriptions default to false when the user's flags are null, and no
     * social token is sent. Left errors are rebuilt from their message as in login, but without
     * crash tracking.
     */
    override fun registerUser(user: User): Either<MslError, User> {
        val registerInfo = RegisterUserRequest(
            email = user.email,
            password = PasswordInfoRequest(user.userLogin.password),
            marketingPortal = user.marketingPortal,
            isSubscribeNewsletter = user.acceptsNewsletter ?: false,
            isSubscribePartners = user.acceptsPartnersInfo ?: false,
            socialToken = null
        )
        val registerUserRequest = getApi().registerUser(
            LinkedHashMap<String, String>().apply {
                headerHelper.putAcceptV4(this)
            },
            registerInfo
        )
        return try {
            when (val response = getHandler().processSuccess(registerUserRequest.execute())) {
                is Either.Left -> MslError.from(ErrorCode.from((response.value as MslError).message)).toLeft()
                is Either.Right -> UserNetMapper.jsonUserMapper((response.value as ResponseBody).string()).toRight()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            getHandler().processFailure(ex)
        }
    }

    /**
     * Both helpers call the provider lambda on every use, so each request picks up whatever
     * ServiceProvider the lambda returns at that moment.
     */
    private fun getApi(): UserApi =
        serviceProvider.invoke().provideService<UserApi>(UserApi::class.java)

    private fun getHandler(): SyncEitherRequestHandler =
        SyncEitherRequestHandler(serviceProvider.invoke().provideMslErrorConverter())

    /**
     * Computed again from sessionController on each read.
     */
    private val userId get() = sessionController.userInfo.userId.toString()
}
