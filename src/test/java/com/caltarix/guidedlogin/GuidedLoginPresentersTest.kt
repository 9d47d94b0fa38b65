package com.caltarix.guidedlogin

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.validators.MailValidator
import com.caltarix.domain.validators.PasswordValidator
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationStatus
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.enteremail.domain.interactor.CheckEmailStatusInteractor
import com.caltarix.guidedlogin.enteremail.domain.interactor.EmailValidatorInteractor
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiMapper
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.EnterEmailPresenter
import com.caltarix.guidedlogin.enterpassword.domain.interactor.PasswordValidatorInteractor
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor
import com.caltarix.guidedlogin.enterpassword.presentation.model.EnterPasswordUiMapper
import com.caltarix.guidedlogin.enterpassword.presentation.presenters.EnterPasswordPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GuidedLoginPresentersTest {

    private val seen = mutableListOf<String>()
    private var emailStatus: Either<MslError, EmailStatusModel> = Either.Right(EmailStatusModel.NotRegistered)
    private var recovery: Either<MslError, Unit> = Either.Right(Unit)
    private var login: Either<MslError, User> = Either.Left(MslError.from(ErrorCode.AUTH_000))

    private inline fun <reified T> recording(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name != "renderUI" && method.name != "showProgress" && method.name != "hideProgress") {
                seen.add("$prefix.${method.name}${args.orEmpty().toList()}")
            }
            null
        } as T

    private val localizables = Proxy.newProxyInstance(
        GetLocalizablesInterface::class.java.classLoader, arrayOf(GetLocalizablesInterface::class.java)
    ) { _, _, args -> args[0] } as GetLocalizablesInterface

    private val statusSource = SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> {
        Result<Either<MslError, EmailStatusModel>>().setValid(true).apply { payload = emailStatus }
    }
    private val recoveryInteractor = object : RequestForgotPasswordInteractor {
        override suspend fun recover(email: String) = recovery.also { seen.add("recover $email") }
    }
    private val loginInteractor = object : LoginInteractor {
        override suspend fun login(socialSignInInfo: SocialSignInInfo) = login.also { seen.add("login $socialSignInInfo") }
    }
    private val navigator = object : LoginNavigator {
        override fun next(email: String, emailStatusModel: EmailStatusModel) {
            seen.add("next $email $emailStatusModel")
        }

        override fun next(email: String, loginNavigationStatus: LoginNavigationStatus) {
            seen.add("next $email $loginNavigationStatus")
        }

        override fun closeOK() {
            seen.add("closed")
        }
    }

    private fun CoroutineScope.enterEmail() = EnterEmailPresenter(
        recording("view"), recording("tracker"), EnterEmailUiMapper(localizables) { true }, this,
        EmailValidatorInteractor(MailValidator(), Dispatchers.Unconfined),
        CheckEmailStatusInteractor(Dispatchers.Unconfined, SimpleRepository(listOf(statusSource))),
        recording("google"), recording("facebook"), loginInteractor, navigator,
        LoginNavigationMapper(localizables), recoveryInteractor, ErrorMessageMapper(localizables)
    )

    private fun CoroutineScope.enterPassword() = EnterPasswordPresenter(
        recording("view"), recording("tracker"), this, EnterPasswordUiMapper(localizables),
        PasswordValidatorInteractor(PasswordValidator(), Dispatchers.Unconfined), loginInteractor, navigator,
        recoveryInteractor, recording("google"), recording("facebook"), ErrorMessageMapper(localizables)
    )

    @Test
    fun anActiveEmailWithPasswordGoesOnToThePasswordScreen() {
        emailStatus = Either.Right(EmailStatusModel.Active(isPrime = false, hasPassword = true))
        runBlocking { enterEmail().onContinueButtonClicked("ana@mail.example") }

        assertEquals(
            listOf(
                "tracker.trackSignInClick[EMAIL, sign-in-register]",
                "next ana@mail.example Active(isPrime=false, hasPassword=true, source=null)"
            ),
            seen
        )
    }

    @Test
    fun blockedAndPasswordlessAccountsGetARecoveryMailBeforeMovingOn() {
        emailStatus = Either.Right(EmailStatusModel.Blocked(isPrime = true))
        runBlocking { enterEmail().onContinueButtonClicked("ana@mail.example") }
        assertEquals(listOf("recover ana@mail.example", "next ana@mail.example Blocked(isPrime=true)"), seen.drop(1))

        seen.clear()
        emailStatus = Either.Right(EmailStatusModel.PasswordNotSet(isPrime = false))
        recovery = Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))
        runBlocking { enterEmail().onContinueButtonClicked("ana@mail.example") }
        assertEquals(listOf("recover ana@mail.example", "view.showError[sso_error_wrong]"), seen.drop(1))
    }

    @Test
    fun aWrongPasswordShowsTheIncorrectCredentialsMessageAndAnyOtherErrorTheGenericOne() {
        CoroutineScope(Dispatchers.Unconfined).enterPassword().apply {
            init("ana@mail.example", EmailStatusModel.Active(isPrime = true, hasPassword = true))
            onLoginButtonClicked("secret1")
            login = Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))
            onLoginButtonClicked("secret1")
        }

        assertEquals(
            listOf(
                "view.showError[sso_signin_error_password_email_incorrect]",
                "view.showError[sso_error_wrong]"
            ),
            seen.filter { it.startsWith("view.") }
        )
        assertEquals(
            "login SocialSignInInfo(userData={email=ana@mail.example, token=secret1}, userProfile=null, source=password)",
            seen.first { it.startsWith("login") }
        )
    }

    @Test
    fun aRightPasswordClosesTheLoginAndForgettingItOpensTheRecoveryNotice() {
        runBlocking {
            enterPassword().apply {
                init("ana@mail.example", EmailStatusModel.Active(isPrime = true, hasPassword = true))
                onForgotPasswordButtonClicked()
                login = Either.Right(User("ana@mail.example", "secret1", null, false))
                onLoginButtonClicked("secret1")
            }
        }

        assertEquals(
            listOf("next ana@mail.example ForgotPassword(isPrime=true)", "closed"),
            seen.filter { it.startsWith("next") || it == "closed" }
        )
    }
}
