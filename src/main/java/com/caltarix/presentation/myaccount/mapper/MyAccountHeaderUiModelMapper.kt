/*
 * Turns a user profile into the account header model, choosing the layout from its prime status.
 * NonPrime gives name and image only. Prime adds a localized member badge. PrimeMode adds that
 * badge and also a login title and call-to-action. Each branch builds on the one before it, so all
 * headers share the name, name flag and image fields.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus.NonPrime
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus.Prime
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus.PrimeMode
import com.caltarix.presentation.myaccount.model.MyAccountHeaderUiModel
import com.caltarix.presentation.myaccount.model.MyAccountHeaderUiModel.LoginUiModel
import com.caltarix.presentation.myaccount.model.MyAccountHeaderUiModel.PrimeUiModel

class MyAccountHeaderUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    fun map(userProfile: UserProfile): MyAccountHeaderUiModel {
        // The when has no else branch, so a new PrimeStatus value must be mapped here before the
        // code compiles.
        return when (userProfile.primeStatus) {
            NonPrime -> mapLoggedIn(userProfile)
            Prime -> mapPrime(userProfile)
            PrimeMode -> {
                mapPrimeMode(userProfile)
            }
        }
    }

    /**
     * The second argument is true whenever userName is non-null, so a profile with a null name
     * gives (null, false, image, …). With the default arguments, NonPrime gets no prime or login
     * parts.
     */
    private fun mapLoggedIn(
        userProfile: UserProfile,
        primeUiModel: PrimeUiModel? = null,
        loginUiModel: LoginUiModel? = null
    ) = MyAccountHeaderUiModel(
        userProfile.userName,
        userProfile.userName != null,
        userProfile.userProfileImage,
        primeUiModel,
        loginUiModel
    )

    /**
     * The badge text is the same for Prime and PrimeMode. Only the login part differs.
     */
    private fun mapPrime(userProfile: UserProfile, loginUiModel: LoginUiModel? = null) = mapLoggedIn(
        userProfile,
        primeUiModel = PrimeUiModel(getLocalizablesInteractor.getString("prime_personalarea_prime_member")),
        loginUiModel = loginUiModel
    )

    /**
     * PrimeMode is a Prime header plus a login prompt.
     */
    private fun mapPrimeMode(userProfile: UserProfile): MyAccountHeaderUiModel {
        val loginUiModel = LoginUiModel(
            loginTitle = getLocalizablesInteractor.getString("prime_personalarea_prime_mode_login_title"),
            loginCta = getLocalizablesInteractor.getString("prime_personalarea_prime_mode_login_cta")
        )
        return mapPrime(
            userProfile = userProfile,
            loginUiModel = loginUiModel
        )
    }
}
