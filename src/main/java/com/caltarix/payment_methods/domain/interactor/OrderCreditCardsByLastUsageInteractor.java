/*
 * Reorders credit cards so that used cards come first, newest use first, followed by never-used
 * cards in their original order. A new list is returned and the input list is left as it was.
 */
package com.caltarix.payment_methods.domain.interactor;

import com.caltarix.domain.core.session.entity.CreditCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderCreditCardsByLastUsageInteractor {

    public List<CreditCard> run(final List<CreditCard> creditCardList) {
        List<CreditCard> baseList = new ArrayList<>();
        List<CreditCard> usedCreditCardList = new ArrayList<>();
        List<CreditCard> finalList = new ArrayList<>();
        for (CreditCard creditCard : creditCardList) {
            // A last usage date of 0 marks a never-used card. Any other value, including a
            // negative one, counts as used.
            if (creditCard.getLastUsageDate() == 0) {
                baseList.add(creditCard);
            } else {
                usedCreditCardList.add(creditCard);
            }
        }
        // Collections.sort is stable, so cards with equal dates keep their input order. For
        // example, dates [0, 5, 9, 0] become [9, 5, 0, 0], and the two zeros keep their input
        // order.
        Collections.sort(usedCreditCardList, creditCardComparator());
        finalList.addAll(usedCreditCardList);
        finalList.addAll(baseList);
        return finalList;
    }

    // Most recently used cards first
    private Comparator<CreditCard> creditCardComparator() {
        return new Comparator<CreditCard>() {
            @Override
            public int compare(CreditCard creditCard, CreditCard creditCard2) {
                // Swapping the arguments gives descending order. Long.compare also avoids the
                // overflow that subtracting two longs could cause.
                return Long.compare(creditCard2.getLastUsageDate(), creditCard.getLastUsageDate());
            }
        };
    }
}
