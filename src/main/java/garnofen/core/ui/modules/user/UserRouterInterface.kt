/*
 * Navigation actions for the user details screen, implemented by the router.
 */
package garnofen.core.ui.modules.user

interface UserRouterInterface {
    fun openCountrySelection(isShowCountrySelectionOnly: Boolean = false)
    fun openPayment()
    fun openProvinceSelection()
    fun userBack()
    fun userOpenLoyaltyTermsAndConditions(url: String)
}
