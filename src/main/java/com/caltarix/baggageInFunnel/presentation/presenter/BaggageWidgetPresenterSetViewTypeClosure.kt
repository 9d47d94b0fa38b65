/*
 * Turns a BaggageWidgetType into the view states the presenter builds for it, appends them to the
 * presenter's states collection and then calls refreshData with that collection. Most types add
 * their states right away. The two prime-discount types add theirs inside a callback passed to
 * isPrimeViewComponent, which supplies the prime flag and the prime user name. Whether those
 * states are present when refreshData runs depends on when isPrimeViewComponent invokes that
 * callback.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType.*
import kotlinx.coroutines.CoroutineScope

internal class BaggageWidgetPresenterSetViewTypeClosure(
    private val baggageWidgetType: BaggageWidgetType,
    private val presenter: BaggageWidgetPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            // Each branch appends rather than replaces, so anything already in states stays
            // alongside the new entries.
            when (baggageWidgetType) {
                NO_BAGS_INCLUDED_FULL_PRICE -> {
                    states.addAll(noBagsIncludedFullPrice())
                }

                NO_BAGS_INCLUDED_DISCOUNT_PRICE_NON_PRIME -> {
                    states.addAll(noBagsIncludedDiscountPriceNonPrime())
                }

                NO_BAGS_INCLUDED_DISCOUNT_PRICE_PRIME -> {
                    // The third callback argument is ignored. Only the prime flag and the user
                    // name go into the state builder.
                    isPrimeViewComponent { isPrime, primeUserName, _ ->
                        states.addAll(
                            noBagsIncludedDiscountPricePrime(
                                primeUserName,
                                isPrime
                            )
                        )
                    }
                }

                SOME_BAGS_ADDED_FULL_PRICE -> {
                    states.addAll(someBagsAddedFullPrice())
                }

                SOME_BAGS_ADDED_DISCOUNT_PRICE_NON_PRIME -> {
                    states.addAll(someBagsAddedDiscountPriceNonPrime())
                }

                SOME_BAGS_ADDED_DISCOUNT_PRICE_PRIME -> {
                    isPrimeViewComponent { isPrime, primeUserName, _ ->
                        states.addAll(
                            someBagsAddedDiscountPricePrime(
                                primeUserName,
                                isPrime
                            )
                        )
                    }
                }

                SOME_BAGS_ADDED_CANNOT_ADD_NEW_BAGS -> {
                    states.addAll(someBagsAddedCannotAddNewBags())
                }

                ALL_BAGS_ADDED_CANNOT_ADD_NEW__BAGS -> {
                    states.addAll(allBagsAddedCannotAddNewBags())
                }

                CANNOT_ADD_BAGS -> {
                    states.addAll(cannotAddBags())
                }

                BAGS_SELECTED_FULL_PRICE -> {
                    states.addAll(bagsSelectedFullPrice())
                }

                BAGS_SELECTED_DISCOUNT_PRIME -> {
                    // The discounted price passed here is a fixed literal, not read from any
                    // model. The non-prime branch below passes the same literal.
                    states.addAll(bagsSelectedDiscountPrime("€10.66"))
                }

                BAGS_SELECTED_DISCOUNT_NON_PRIME -> {
                    states.addAll(bagsSelectedDiscountNonPrime("€10.66"))
                }

                else -> {}
            }

            // refreshData receives the same states collection the branches appended to. Types not
            // listed in the when still reach this call with states unchanged.
            refreshData(states)
        }
    }
}
