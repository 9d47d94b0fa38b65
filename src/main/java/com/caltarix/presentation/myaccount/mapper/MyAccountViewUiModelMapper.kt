package com.caltarix.presentation.myaccount.mapper

import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.MyAccountViewUiModel

class MyAccountViewUiModelMapper(
        private val getLocalizablesInteractor: GetLocalizablesInteractor,
        private val dateHelper: DateHelperInterface,
        private val resourcesController: ResourcesController,
) {
    fun map(
            isLoggedIn: Boolean,
            primeMemberShipStatus: PrimeMembershipStatus,
            brandName: String
    ): MyAccountViewUiModel {
        // The title depends only on the membership status, so a logged-in non-prime user gets the
        // same title as a logged-out one.
        val sectionTitle = if (primeMemberShipStatus.isPrimeOrPrimeMode) {
            PRIME_SSO_TITLE
        } else {
            SSO_PERSONAL_AREA_HEADER
        }
        val currentYear = dateHelper.getCurrentYear()
        return MyAccountViewUiModel(
            title = getLocalizablesInteractor.getString(sectionTitle),
            version = "${getCopyright(brandName)} $currentYear",
            header = getHeader(isLoggedIn, primeMemberShipStatus)
        )
    }

    /**
     * Prime and PrimeMode always give LoggedIn whatever isLoggedIn says. Only NonPrime reads the
     * flag. The when has no else, so it compiles only while every status is covered, and a new
     * status needs a branch here.
     */
    private fun getHeader(isLoggedIn: Boolean, primeMemberShipStatus: PrimeMembershipStatus) =
        when (primeMemberShipStatus) {
            is PrimeMembershipStatus.Prime -> MyAccountViewUiModel.MyAccountHeader.LoggedIn
            is PrimeMembershipStatus.PrimeMode -> MyAccountViewUiModel.MyAccountHeader.LoggedIn
            // PendingConfirmation and NonPrime are matched by equality, not with is, so each must
            // be a single instance.
            PrimeMembershipStatus.PendingConfirmation -> MyAccountViewUiModel.MyAccountHeader.PendingConfirmation
            PrimeMembershipStatus.NonPrime -> if (isLoggedIn) {
                MyAccountViewUiModel.MyAccountHeader.LoggedIn
            } else {
                MyAccountViewUiModel.MyAccountHeader.LoggedOut
            }
        }

    private fun getCopyright(brandName: String): String {
        val copyright = resourcesController.findStringBy(STRING_COPYRIGHT)
        val versionName = resourcesController.getApplicationVersionName()
        // The resource must take two arguments, version name first and brand second. A missing
        // placeholder argument makes String.format throw, and extra arguments are ignored.
        return String.format(
            copyright,
            versionName,
            brandName
        )
    }

    companion object {
        private const val PRIME_SSO_TITLE = "prime_sso_title"
        private const val SSO_PERSONAL_AREA_HEADER = "sso_personalarea_header"
        private const val STRING_COPYRIGHT = "string_copyright"
    }
}
