/*
 * Turns baggage conditions into ordered lists of BaggageWidgetViewState items that a View renders
 * as the bags card. prepareWidgetFromBaggageCondition asks BaggageWidgetUseCase which
 * BaggageWidgetType fits a BagsWidgetUiModel and passes it to setViewType, which launches a
 * closure holding this presenter on the injected coroutine scope. Each internal builder below
 * returns a fresh list for one card variant, and refreshData hands such a list to
 * View.setDataView. Texts are looked up by key through GetLocalizablesInterface.
 * isPrimeViewComponent suspends on the membership status and reports through a callback, while
 * onLoadBagWidget launches a tracking closure on the same scope.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase
import com.caltarix.baggageInFunnel.domain.interactor.BaggageWidgetUseCase
import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewButtonStatus.ADDED_BAGS
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewButtonStatus.NO_ADDED_BAGS
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewIconPosition.BOTTOM
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewStatus.NORMAL
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewStatus.SUCCESSFUL
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewStatus.WARNING
import com.caltarix.baggageInFunnel.presentation.tracker.BagsWidgetTracker
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressWarnings("MaximumLineLength")
class BaggageWidgetPresenter(private val view: View,
                             private val localizables: GetLocalizablesInterface,
                             private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
                             private val exposedGetPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
                             private val coroutineScope: CoroutineScope,
                             internal val bagsWidgetTracker: BagsWidgetTracker,
                             private val baggageWidgetUseCase: BaggageWidgetUseCase,
                             private val baggagePayloadUseCase: BaggagePayloadUseCase) {

    /**
     * Declared as a MutableList, so holders with internal access can add or clear entries in place
     * rather than swapping the list.
     */
    internal val states: MutableList<BaggageWidgetViewState> = mutableListOf()

    /**
     * Implemented by the widget's UI: setDataView receives a whole card as one ordered list, and
     * showPreselectionUi may receive null.
     */
    interface View {
        fun setDataView(viewStates: List<BaggageWidgetViewState>)
        fun showPreselectionUi(bagsWidgetUiModel: BagsWidgetUiModel?)
    }

    /**
     * Returns at once, since the work runs in a coroutine on coroutineScope, so callers cannot
     * rely on the view having changed when this returns, and cancelling the scope stops that work.
     */
    fun setViewType(baggageWidgetType: BaggageWidgetType) {
        coroutineScope.launch(block = BaggageWidgetPresenterSetViewTypeClosure(baggageWidgetType, this))
    }

    /**
     * Delegates wholly to BaggagePayloadUseCase, invoked as a function, and returns its string
     * unchanged.
     */
    fun preparePayLoad(bagsWidgetUiModel: BagsWidgetUiModel): String = baggagePayloadUseCase(bagsWidgetUiModel)

    /**
     * Two steps in order: the use case picks the widget type synchronously from the model, then
     * setViewType schedules the view work asynchronously.
     */
    fun prepareWidgetFromBaggageCondition(bagsWidgetUiModel: BagsWidgetUiModel) {
        val widget = baggageWidgetUseCase(bagsWidgetUiModel)
        setViewType(widget)
    }

    /**
     * Forwards the model, null included, straight to the view without touching any presenter
     * state.
     */
    fun startPreselection(model: BagsWidgetUiModel?) = view.showPreselectionUi(model)

    /**
     * Like setViewType, returns before the tracking closure runs on coroutineScope.
     */
    fun onLoadBagWidget(trackingModel: BagWidgetTrackingModel) {
        coroutineScope.launch(block = BaggageWidgetPresenterOnLoadBagWidgetTrackingClosure(trackingModel, this))
    }

    // Passes (prime market active, membership name, prime or prime mode) to the callback
    suspend fun isPrimeViewComponent(onAwait: (Boolean, String, Boolean) -> Unit) {
        // Suspends here until the awaited status arrives, so the callback is never invoked
        // earlier.
        val primeMembershipStatus = exposedGetPrimeMembershipStatusInteractor.await()
        val hasPrimeBanner = primeMembershipStatus.isPrimeOrPrimeMode
        // Only the PrimeMode subtype carries a fullName; any other status, or a null fullName,
        // yields an empty name.
        val displayableMembershipName = (primeMembershipStatus as? PrimeMembershipStatus.PrimeMode)?.fullName ?: ""
        // The first value comes from the features provider rather than from the membership status,
        // so it can be true for a user who is not a member.
        onAwait.invoke(primeFeaturesProviderInterface.isPrimeMarketActive(), displayableMembershipName, hasPrimeBanner)
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun bulletPrimeText(repeatDiscountString: String?): BaggageWidgetViewState.BulletListTextItem = if (!repeatDiscountString.isNullOrEmpty()) {
        BaggageWidgetViewState.BulletListTextItem(
            String.format(localizables.getString("bags_card_prime_repeat_benefit_cheaper"), repeatDiscountString),
            repeatDiscountString
        )
    } else {
        BaggageWidgetViewState.BulletListTextItem("As a Prime member you save extra on check-in bags!")
    }

    /**
     * Every builder returns a new list, so a caller may change its result without affecting other
     * cards; the order of add calls is the order the view receives.
     */
    internal fun cannotAddBags() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.Icon(NORMAL))
        add(BaggageWidgetViewState.SimpleMessage(localizables.getString("travellersviewcontroller_baggageconditions_tripbaggagenotincludednotpurchasable")))
    }

    /**
     * Differs from someBagsAddedCannotAddNewBags only in the subtitle key and its SUCCESSFUL
     * status instead of WARNING.
     */
    internal fun allBagsAddedCannotAddNewBags() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_included_other"), SUCCESSFUL))
        add(BaggageWidgetViewState.Icon(NORMAL))
        add(BaggageWidgetViewState.SimpleMessage(localizables.getString("baggagesmanager_card_subtitle_extrabags_unavailable")))
        add(BaggageWidgetViewState.ButtonAction(ADDED_BAGS, localizables.getString("user_moment_trip_see_details_cta")))
    }

    internal fun someBagsAddedCannotAddNewBags() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_someincluded_positive"), WARNING))
        add(BaggageWidgetViewState.Icon(NORMAL))
        add(BaggageWidgetViewState.SimpleMessage(localizables.getString("baggagesmanager_card_subtitle_extrabags_unavailable")))
        add(BaggageWidgetViewState.ButtonAction(ADDED_BAGS, localizables.getString("user_moment_trip_see_details_cta")))
    }

    /**
     * Here the icon comes third, the button fourth and the bullets last, whereas
     * noBagsIncludedFullPrice puts the bullets before icon and button; the view gets whichever
     * order is built.
     */
    internal fun someBagsAddedFullPrice() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_someincluded_positive"), WARNING))
        add(BaggageWidgetViewState.Icon(WARNING))
        // The button label is a literal string, not a localized key as in the ADDED_BAGS buttons.
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
        add(BaggageWidgetViewState.BulletListText(BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))))
    }

    internal fun noBagsIncludedFullPrice() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_notincluded"), WARNING))
        add(BaggageWidgetViewState.BulletListText(BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))))
        add(BaggageWidgetViewState.Icon(WARNING))
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
    }

    /**
     * Non-Prime discount variants put a Prime acquisition bullet ahead of the persuasion bullet
     * and end with the discount badge.
     */
    internal fun noBagsIncludedDiscountPriceNonPrime() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_notincluded"), WARNING))
        add(
            BaggageWidgetViewState.BulletListText(
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("bags_card_prime_acquisition_benefit_cheaper")),
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))
            )
        )
        add(BaggageWidgetViewState.Icon(WARNING))
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
        add(getBadgeDummy())
    }

    internal fun someBagsAddedDiscountPriceNonPrime() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_someincluded_positive"), WARNING))
        add(
            BaggageWidgetViewState.BulletListText(
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("bags_card_prime_acquisition_benefit_cheaper")),
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))
            )
        )
        add(BaggageWidgetViewState.Icon(WARNING))
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
        add(getBadgeDummy())
    }

    /**
     * Prime variants replace the acquisition bullet with bulletPrimeText, pin the icon to BOTTOM
     * and, only when isPrimeUser is true, append a default PrimeHeader last; an empty
     * repeatDiscountString reaches the fallback text in bulletPrimeText.
     */
    internal fun noBagsIncludedDiscountPricePrime(repeatDiscountString: String, isPrimeUser: Boolean) = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_notincluded"), WARNING))
        add(
            BaggageWidgetViewState.BulletListText(
                bulletPrimeText(repeatDiscountString),
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))
            )
        )
        add(BaggageWidgetViewState.Icon(WARNING, BOTTOM))
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
        add(getBadgeDummy())
        if (isPrimeUser) {
            add(BaggageWidgetViewState.PrimeHeader())
        }
    }

    /**
     * Same items in the same order as noBagsIncludedDiscountPricePrime, apart from the
     * someincluded subtitle key.
     */
    internal fun someBagsAddedDiscountPricePrime(repeatDiscountString: String, isPrimeUser: Boolean) = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_someincluded_positive"), WARNING))
        add(
            BaggageWidgetViewState.BulletListText(
                bulletPrimeText(repeatDiscountString),
                BaggageWidgetViewState.BulletListTextItem(localizables.getString("travellersviewcontroller_baggageconditions_persuasion"))
            )
        )
        add(BaggageWidgetViewState.Icon(WARNING, BOTTOM))
        add(BaggageWidgetViewState.ButtonAction(NO_ADDED_BAGS, "ADD BAGS"))
        add(getBadgeDummy())
        if (isPrimeUser) {
            add(BaggageWidgetViewState.PrimeHeader())
        }
    }

    /**
     * Bags already chosen at full price: success status on subtitle and icon, and a review button
     * marked ADDED_BAGS.
     */
    internal fun bagsSelectedFullPrice() = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_added"), SUCCESSFUL))
        add(BaggageWidgetViewState.Icon(SUCCESSFUL))
        add(BaggageWidgetViewState.ButtonAction(ADDED_BAGS, localizables.getString("baggagesmanager_card_button_review")))
    }

    /**
     * The icon comes before the subtitle here, the reverse of the other two bags-selected
     * builders; the discount fills the saved-amount template and is also kept as the message's
     * second argument.
     */
    internal fun bagsSelectedDiscountNonPrime(repeatDiscountString: String) = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.Icon(SUCCESSFUL))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_added"), SUCCESSFUL))
        add(
            BaggageWidgetViewState.SimpleMessage(
                String.format(
                    localizables.getString("bags_card_prime_acquisition_discount_saved"),
                    repeatDiscountString
                ),
                repeatDiscountString
            )
        )
        add(BaggageWidgetViewState.ButtonAction(ADDED_BAGS, localizables.getString("baggagesmanager_card_button_review")))
    }

    /**
     * The discount appears only in the trailing PrimeHeader, built from a title, the formatted
     * saved text and the raw discount, instead of the argument-free PrimeHeader() used by the
     * Prime discount builders.
     */
    internal fun bagsSelectedDiscountPrime(repeatDiscountString: String) = mutableListOf<BaggageWidgetViewState>().apply {
        add(BaggageWidgetViewState.Title(localizables.getString("baggagesmanager_card_title_available")))
        add(BaggageWidgetViewState.SubTitle(localizables.getString("baggagesmanager_card_message_added"), SUCCESSFUL))
        add(BaggageWidgetViewState.Icon(SUCCESSFUL, BOTTOM))
        add(BaggageWidgetViewState.ButtonAction(ADDED_BAGS, localizables.getString("baggagesmanager_card_button_review")))
        add(
            BaggageWidgetViewState.PrimeHeader(
                localizables.getString("bags_card_prime_repeat_discount_title"),
                String.format(
                    localizables.getString("bags_card_prime_repeat_discount_saved"),
                    repeatDiscountString
                ),
                repeatDiscountString
            )
        )
    }

    private fun isPrimePriceView(isPrimePrice: Boolean, isPrimeOrPrimeMode: Boolean) = isPrimePrice && isPrimeOrPrimeMode

    /**
     * Callers pass one of the builder results above; the view receives that same list object.
     */
    internal fun refreshData(viewState: List<BaggageWidgetViewState>) {
        view.setDataView(viewState)
    }

    fun getBagsTitle() = localizables.getString("travellersviewcontroller_baggage_checkin_bags_title")

    /**
     * The badge pairs a localized prefix with the fixed text "-40%", the same on every card that
     * includes it.
     */
    private fun getBadgeDummy() = BaggageWidgetViewState.BadgeDiscount(
        localizables.getString("bags_discount_upto"),
        "-40%"
    )
}
