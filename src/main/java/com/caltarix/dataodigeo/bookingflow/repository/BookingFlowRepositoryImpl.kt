/*
 * Creates, updates and restores the booking-flow shopping cart: network controllers return a cart
 * response, which is id-checked, spread across many local repositories and then validated.
 * Creation paths call clear() first and go through manageShoppingCartResponse, which rebuilds the
 * per-cart repositories; update paths go through manageUpdateShoppingCartResponse, which refreshes
 * only seat selection, boarding preferences and price freeze. Both paths end in
 * validateShoppingCart, which on success fetches the seat map into seatMapRepository and stores
 * the cart in shoppingCartRepository. Seat selections are mapped against whatever seat map is
 * cached at that moment, with an empty list when none is. The remaining members read and write
 * membership data, seat selection and raw JSON payloads directly on their repositories.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.google.gson.GsonBuilder
import com.caltarix.ancillaries.baggage.repository.BaggageSelectionRepository
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.bookingflow.data.BaggageInformationRepository
import com.caltarix.bookingflow.data.BoardingPreferencesRepository
import com.caltarix.bookingflow.data.InsurancesRepository
import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.bookingflow.data.SupportPackRepository
import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository
import com.caltarix.data.pricefreeze.mapper.PriceFreezeMapper
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatProductResponse
import com.caltarix.dataodigeo.ancillaries.get.net.v5.SeatsProductNetworkController
import com.caltarix.dataodigeo.bookingflow.model.request.mapper.AncillaryServiceMapper
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.ShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BaggageInformationMapper
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.BoardingPreferencesMapper
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.SeatMapProductDescriptorMapper
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.SeatSelectionMapper
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.AddSupportPackNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.AncillariesSeatMapNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.RemoveSupportPackNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.ShoppingCartPriceFreezeNetController
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeToFDONetController
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.ResidentDiscountRepository
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.domain.repositories.legacy.repositories.Repository
import com.caltarix.domain.repositories.prime.ExposedPrimeReactivationRepository

/**
 * Serves both BookingFlowRepository and SeatMapRepository from the same seatMapRepository cache;
 * the class keeps no state of its own beyond the injected collaborators.
 */
@Suppress("LongParameterList")
class BookingFlowRepositoryImpl(
    private val shoppingCartNetController: ShoppingCartNetController,
    private val ancillariesSeatMapNetController: AncillariesSeatMapNetController,
    private val seatsProductNetworkController: SeatsProductNetworkController,
    private val shoppingCartMapper: ShoppingCartMapper,
    private val seatMapProductDescriptorMapper: SeatMapProductDescriptorMapper,
    private val seatSelectionMapper: SeatSelectionMapper,
    private val seatMapRepository: Repository<String, List<SeatMapDescriptor>>,
    private val seatsSelectionRepository: Repository<String, List<Seat>>,
    private val itineraryRepository: ItineraryRepository,
    private val membershipPerksRepository: Repository<String, MembershipPerks>,
    private val membershipReceiverRepository: Repository<String, MembershipReceiver>,
    private val travellersRepository: TravellersRepository,
    private val travellersInformationRepository: TravellersInformationRepository,
    private val insurancesRepository: InsurancesRepository,
    private val baggageInformationRepository: BaggageInformationRepository,
    private val baggageInformationMapper: BaggageInformationMapper,
    private val handLuggageRepository: HandLuggageRepository,
    private val ancillaryServiceMapper: AncillaryServiceMapper,
    private val boardingPreferencesMapper: BoardingPreferencesMapper,
    private val boardingPreferencesRepository: BoardingPreferencesRepository,
    private val baggageSelectionRepository: BaggageSelectionRepository,
    private val shoppingCartPriceFreezeItinerariesRepository: ShoppingCartPriceFreezeItinerariesRepository,
    private val priceFreezeMapper: PriceFreezeMapper,
    private val leftTicketsRepository: LeftTicketsRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val subscribeToFDONetController: SubscribeToFDONetController,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val supportPackSelectionRepository: SimpleRepository<Void?, String>,
    private val supportPackRepository: SupportPackRepository,
    private val addSupportPackNetController: AddSupportPackNetController,
    private val removeSupportPackNetController: RemoveSupportPackNetController,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val residentDiscountRepository: ResidentDiscountRepository,
    private val primeReactivationRepository: ExposedPrimeReactivationRepository,
    private val shoppingCartPriceFreezeNetController: ShoppingCartPriceFreezeNetController
) : BookingFlowRepository, SeatMapRepository {

    // Used by the creation paths; on a valid id it clears and repopulates the per-cart
    // repositories before validation runs, so those repositories hold the new cart's data even
    // when validation then fails.
    private fun manageShoppingCartResponse(
        either: Either<MslError, CreateShoppingCartResponse>
    ): Either<ShoppingCartError, ShoppingCart> {
        return when (either) {
            is Either.Left -> {
                // The MslError content is dropped here; every network failure becomes the default
                // ServiceCallError.
                processShoppingCartError().toLeft()
            }
            is Either.Right -> {
                // A null shoppingCart or a bookingId of 0 yields InvalidShoppingCart and leaves
                // every repository untouched.
                if (checkShoppingCartIdIsValid(either.value)) {
                    addShoppingCartInfoToRepository(either.value.shoppingCart)
                    validateShoppingCart(either.value)
                } else {
                    processShoppingCartError(ShoppingCartValidationResult.InvalidShoppingCart).toLeft()
                }
            }
        }
    }

    // Same branching as manageShoppingCartResponse, but a valid reply only refreshes seats,
    // boarding preferences and price freeze, so itinerary, traveller and baggage data stored at
    // creation survive updates.
    private fun manageUpdateShoppingCartResponse(
        either: Either<MslError, CreateShoppingCartResponse>
    ): Either<ShoppingCartError, ShoppingCart> {
        return when (either) {
            is Either.Left -> {
                processShoppingCartError().toLeft()
            }
            is Either.Right -> {
                if (checkShoppingCartIdIsValid(either.value)) {
                    manageRepositories(either.value)
                    validateShoppingCart(either.value)
                } else {
                    processShoppingCartError(ShoppingCartValidationResult.InvalidShoppingCart).toLeft()
                }
            }
        }
    }

    // A failed call returns an empty list and leaves the cache as it was; a successful one
    // replaces the cached seat map and returns the same list.
    private fun getSeatMapFromNet(bookingId: String): List<SeatMapDescriptor> =
        when (val result = seatsProductNetworkController(bookingId)) {
            is Either.Left -> {
                emptyList()
            }
            is Either.Right -> seatMapProductDescriptorMapper
                .map(result.value).let { seatMapRepository.update(it); it }
        }

    // Order matters: a cached payload wins, even an empty list, since only null falls through; the
    // network is tried only when nothing is cached and bookingId is non-null, otherwise an empty
    // list is returned.
    override fun getSeatMaps(bookingId: String?): List<SeatMapDescriptor> =
        seatMapRepository.obtain().payload ?: bookingId?.let(::getSeatMapFromNet) ?: emptyList()

    // Clearing first means a failed or invalid creation leaves the booking-flow repositories empty
    // rather than holding a previous cart.
    override fun create(createShoppingCartRequest: CreateShoppingCartRequestModel):
        Either<ShoppingCartError, ShoppingCart> {
        clear()
        return manageShoppingCartResponse(shoppingCartNetController(createShoppingCartRequest))
    }

    // Only the network controller differs from create; the response handling and validation are
    // shared.
    override fun createPriceFreeze(createShoppingCartRequest: CreateShoppingCartPriceFreezeRequestModel): Either<ShoppingCartError, ShoppingCart> {
        clear()
        return manageShoppingCartResponse(shoppingCartPriceFreezeNetController(createShoppingCartRequest))
    }

    // By the time this runs the repositories are already filled; only a Success result stores the
    // cart, while any other validator result becomes the error as is.
    private fun validateShoppingCart(response: CreateShoppingCartResponse):
        Either<ShoppingCartError, ShoppingCart> {
        val cart = shoppingCartMapper.map(response)
        val result = shoppingCartValidator.checkShoppingCart(cart)
        if (result == ShoppingCartValidationResult.Success) {
            return onSuccess(cart).toRight()
        }
        return processShoppingCartError(result).toLeft()
    }

    // The default covers network failures, where no validation result exists.
    private fun processShoppingCartError(
        result: ShoppingCartValidationResult = ShoppingCartValidationResult.ServiceCallError
    ): ShoppingCartError {
        return ShoppingCartError(result)
    }

    // getSeatMapFromNet is called for its caching side effect and its result is ignored; a failed
    // fetch does not stop the cart from being stored.
    private fun onSuccess(cart: ShoppingCart): ShoppingCart {
        getSeatMapFromNet(cart.bookingId.toString())
        shoppingCartRepository.update(cart)
        return cart
    }

    // The id must be strictly positive, so 0 and negative ids are rejected along with a missing
    // cart.
    private fun checkShoppingCartIdIsValid(response: CreateShoppingCartResponse) =
        response.shoppingCart.let { it != null && it.bookingId > 0L }

    // The six clears run before anything is read so that data from a previous cart does not
    // survive when the response or its itinerary item is null; seatMapRepository and
    // travellersRepository are not cleared here.
    private fun addShoppingCartInfoToRepository(response: ShoppingCartResponse?) {
        seatsSelectionRepository.clear()
        itineraryRepository.clear()
        travellersInformationRepository.clear()
        baggageInformationRepository.clear()
        boardingPreferencesRepository.clear()
        shoppingCartPriceFreezeItinerariesRepository.clear()
        // Without an itinerary item, the repositories cleared above stay empty.
        response?.itineraryShoppingItem?.run {
            // On the create paths seatMapRepository was just cleared by clear(), so selections are
            // mapped against an empty list; the seat map is fetched only later in onSuccess.
            seatsSelectionRepository.update(
                seatSelectionMapper.map(
                    seatPreferencesSelectionSet, seatMapRepository.obtain().payload ?: emptyList()
                )
            )
            itineraryRepository.update(this.itinerary)
            travellersInformationRepository.update(response.requiredTravellerInformation)
            // The baggage information is built from the traveller requirements together with the
            // response's average baggage fee flag.
            baggageInformationRepository.update(baggageInformationMapper.map(response.requiredTravellerInformation, response.averageBaggageFeeIncludedInPrice))
            boardingPreferencesRepository.update(boardingPreferencesMapper.map(boardingPreferencesSelection?.itinerary?.option))
        }
        // Price freeze is filled even when there is no itinerary item.
        response?.let(::updatePriceFreezeRepository)
    }

    // Nothing is written when the price-freeze items are null; after
    // addShoppingCartInfoToRepository that leaves the repository empty, but after
    // manageRepositories it keeps its previous content.
    private fun updatePriceFreezeRepository(response: ShoppingCartResponse) {
        response.otherProductsShoppingItems.itineraryPriceFreezeShoppingItems?.let {
            shoppingCartPriceFreezeItinerariesRepository
                .update(priceFreezeMapper.map(it)!!)
        }
    }

    // Returns an empty list instead of null when no selection is stored.
    override fun getSeatsSelected(): List<Seat> {
        return seatsSelectionRepository.obtain().payload ?: arrayListOf()
    }

    // Writes only the local copy; updateRemoteSeatsSelection reads this copy when it builds its
    // request.
    override fun updateLocalSeatsSelection(seatsSelected: List<Seat>) {
        seatsSelectionRepository.update(seatsSelected)
    }

    // The request is built from the locally stored seats, travellers and itinerary, so those must
    // already be set; the reply goes through the update handling, which remaps the stored seat
    // selection from the server's answer.
    override fun updateRemoteSeatsSelection(
        pricingBreakdownMode: PricingBreakdownMode,
        step: Step,
        bookingId: Long,
        searchId: String?
    ): Either<ShoppingCartError, ShoppingCart> {
        return manageUpdateShoppingCartResponse(
            ancillariesSeatMapNetController(
                ancillaryServiceMapper.map(
                    seatsSelectionRepository.obtain().payload,
                    pricingBreakdownMode,
                    step,
                    searchId,
                    travellersRepository.obtain(),
                    itineraryRepository.obtain()
                ), bookingId
            )
        )
    }

    // Adds a support pack remotely; the local support pack repositories are not changed here, only
    // the cart-derived ones through the update handling.
    override fun updateRemoteSupportPack(
        bookingId: String,
        supportPackRequest: SupportPackRequest
    ): Either<ShoppingCartError, ShoppingCart> {
        return manageUpdateShoppingCartResponse(addSupportPackNetController(bookingId, supportPackRequest))
    }

    // Removal mirrors updateRemoteSupportPack, using the remove controller with the same reply
    // handling.
    override fun deleteRemoteSupportPack(
        bookingId: String,
        supportPackRequest: SupportPackRequest
    ): Either<ShoppingCartError, ShoppingCart> {
        return manageUpdateShoppingCartResponse(removeSupportPackNetController(bookingId, supportPackRequest))
    }

    // Nothing is cleared first, so when the reply has no itinerary item the previous seat
    // selection and boarding preferences stay as they were.
    private fun manageRepositories(response: CreateShoppingCartResponse) {
        response.shoppingCart?.run {
            itineraryShoppingItem?.run {
                seatsSelectionRepository.update(
                    seatSelectionMapper.map(
                        seatPreferencesSelectionSet, seatMapRepository.obtain().payload ?: emptyList()
                    )
                )
                boardingPreferencesRepository.update(boardingPreferencesMapper.map(boardingPreferencesSelection?.itinerary?.option))
            }
            updatePriceFreezeRepository(this)
        }
    }

    override fun updateMembershipPerks(membershipPerks: MembershipPerks) {
        membershipPerksRepository.update(membershipPerks)
    }

    // The payload is null when no perks are stored.
    override fun getMembershipPerks() = membershipPerksRepository.obtain().payload

    override fun updateMembershipReceiver(membershipReceiver: MembershipReceiver) {
        membershipReceiverRepository.update(membershipReceiver)
    }

    override fun getMembershipReceiver() = membershipReceiverRepository.obtain().payload

    override fun clearMembershipReceiver() {
        membershipReceiverRepository.clear()
    }

    override fun clearMembershipPerks() {
        membershipPerksRepository.clear()
    }

    // Resets the per-booking repositories before a new cart is created; insurances and support
    // pack use clearSelection, while membership perks and receiver are not touched here and have
    // their own clear methods.
    override fun clear() {
        seatMapRepository.clear()
        seatsSelectionRepository.clear()
        itineraryRepository.clear()
        travellersRepository.clear()
        travellersInformationRepository.clear()
        insurancesRepository.clearSelection()
        baggageInformationRepository.clear()
        handLuggageRepository.clear()
        boardingPreferencesRepository.clear()
        baggageSelectionRepository.clear()
        leftTicketsRepository.clear()
        shoppingCartRepository.clear()
        supportPackSelectionRepository.clear()
        supportPackRepository.clearSelection()
        pricingBreakdownTypeRepository.clear()
        residentDiscountRepository.clear()
        primeReactivationRepository.clear()
    }

    // Restores a cart from a JSON string without a network call, an id check or validation; unlike
    // create it does not call clear(), so only the six repositories cleared in
    // addShoppingCartInfoToRepository are reset.
    override fun create(shoppingCartResponse: String) {
        shoppingCartResponse.run {
            // Gson throws on malformed JSON, and that exception is not caught here.
            val createShoppingCartResponse: CreateShoppingCartResponse =
                GsonBuilder().serializeNulls().create().fromJson(shoppingCartResponse, CreateShoppingCartResponse::class.java)
            val travellers: List<Traveller>? = createShoppingCartResponse.shoppingCart?.travellers
            addShoppingCartInfoToRepository(createShoppingCartResponse.shoppingCart)
            // A null or empty traveller list leaves travellersRepository as it was; the network
            // creation paths never write this repository.
            if (!travellers.isNullOrEmpty()) {
                travellersRepository.update(travellers)
            }
            // The mapped cart is stored even when its bookingId would fail
            // checkShoppingCartIdIsValid.
            shoppingCartRepository.update(shoppingCartMapper.map(createShoppingCartResponse))
        }
    }

    // Parses a raw seat-product JSON string and replaces the cached seat map, so later getSeatMaps
    // calls return it without a network call.
    override fun updateSeatMapV5(seatMapResponse: String?) {
        seatMapResponse.run {
            val seatProductResponse: SeatProductResponse =
                GsonBuilder().serializeNulls().create().fromJson(seatMapResponse, SeatProductResponse::class.java)
            val seatMapDescriptor: List<SeatMapDescriptor> = seatMapProductDescriptorMapper.map(seatProductResponse)
            seatMapRepository.update(seatMapDescriptor)
        }
    }

    // Removes only the selected seats; the cached seat map is kept.
    override fun clearSeatSelection() {
        seatsSelectionRepository.clear()
    }

    // Calls clearMemoryCache rather than the clear used elsewhere, on the seat map, itinerary and
    // boarding preferences only.
    override fun clearSeatMapDescriptor() {
        seatMapRepository.clearMemoryCache()
        itineraryRepository.clearMemoryCache()
        boardingPreferencesRepository.clearMemoryCache()
    }

    // Returns the controller's result unchanged, with the MslError kept rather than mapped to a
    // ShoppingCartError.
    override fun subscribeToFDO(email: String): Either<MslError, Unit> =
        subscribeToFDONetController(email)
}
