package com.caltarix.presentation.settings

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.RemoveAccountInteractor
import com.caltarix.presentation.Fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * App settings: an account is only offered for deletion when it holds no membership, and a
 * deletion attempt signs the user out and goes home whatever the server answers.
 */
class SettingsPresenterTest {

    private val view = Fake(SettingsPresenter.View::class.java)
    private val session = Fake(SessionController::class.java)
    private val homePage = Fake(Page::class.java)
    private val primeTabPage = Fake(Page::class.java)

    /** Runs the background work at once and hands its result to the dispatch. */
    @Suppress("UNCHECKED_CAST")
    private val executor = Fake(Executor::class.java) { name, args ->
        if (name == "enqueueAndDispatch") {
            (args[1] as (Any?) -> Unit)((args[0] as () -> Any?)())
            Unit
        } else null
    }

    @Test
    fun deletionIsOfferedOnlyWithoutAMembershipAndNotWhenTheCheckFails() {
        presenter(membership = Either.Right(true)).onDeleteAccountClick()
        presenter(membership = Either.Right(false)).onDeleteAccountClick()
        presenter(membership = Either.Left(Fake(DomainError::class.java).instance)).onDeleteAccountClick()

        assertEquals(1, view.called("showMembershipInformationDialog").size)
        assertEquals(1, view.called("showDeleteConfirmationDialog").size)
    }

    @Test
    fun aDeletionAttemptSignsOutAndGoesHomeOnSuccessAuthErrorAndFailure() {
        presenter(deleted = Either.Right(true)).onDeleteAccountAccepted()
        presenter(deleted = Either.Left(MslError.from(ErrorCode.AUTH_000))).onDeleteAccountAccepted()
        presenter(deleted = Either.Left(MslError.from(ErrorCode.UNKNOWN))).onDeleteAccountAccepted()

        assertEquals(3, session.called("removeAllData").size)
        assertEquals(3, homePage.called("navigate").size)
        assertEquals(0, primeTabPage.called("navigate").size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun presenter(
        membership: Either<DomainError, Boolean> = Either.Right(false),
        deleted: Either<MslError, Boolean> = Either.Right(true)
    ): SettingsPresenter {
        val userNetController = Fake(UserNetControllerInterface::class.java) { name, _ -> if (name == "deleteUser") deleted else null }
        val crashlytics = Fake(CrashlyticsController::class.java).instance
        return SettingsPresenter(
            view.instance,
            SettingsUiMapper(
                GetLocalizablesInteractor(
                    Fake(LocalizablesRepository::class.java).instance,
                    Fake(PluralFormRepository::class.java).instance,
                    crashlytics,
                    false
                )
            ),
            session.instance,
            RemoveAccountInteractor(executor.instance, userNetController.instance, session.instance),
            { membership },
            Fake(TrackerController::class.java).instance,
            primeTabPage.instance as Page<String>,
            homePage.instance as Page<Void>,
            executor.instance,
            CheckUserCredentialsInteractor(session.instance)
        )
    }
}
