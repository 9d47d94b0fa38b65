/*
 * Builds copies of a priced collection method by creating a new object at each level and copying
 * the fields into it. The outer overload calls the CollectionMethod overload, which calls the
 * CreditCardType overload, so the copy gets new nested objects instead of sharing the originals.
 * Leaf values such as key, price, type, name and code go through the setters and are not cloned
 * here.
 */
package com.caltarix.app.android.lib.models.transform;

import com.caltarix.bookingflow.entity.dc.response.CollectionMethod;
import com.caltarix.bookingflow.entity.dc.response.CollectionMethodWithPrice;
import com.caltarix.bookingflow.entity.dc.response.CreditCardType;

public final class CollectionMethodTransform {

    /**
     * Private constructor: the class only offers static methods.
     */
    private CollectionMethodTransform() {
    }

    /**
     * The argument and its collection method must be non-null, since both are dereferenced without
     * checks.
     */
    public static CollectionMethodWithPrice clone(CollectionMethodWithPrice collectionMethodWithPrice) {
        CollectionMethodWithPrice clonedCollectionMethodWithPrice = new CollectionMethodWithPrice();
        clonedCollectionMethodWithPrice
                .setCollectionMethodKey(collectionMethodWithPrice.getCollectionMethodKey());
        clonedCollectionMethodWithPrice.setCollectionMethod(clone(collectionMethodWithPrice.getCollectionMethod()));
        clonedCollectionMethodWithPrice.setCheapest(collectionMethodWithPrice.isCheapest());
        // The price object is passed to the setter as it is and not cloned here.
        clonedCollectionMethodWithPrice.setPrice(collectionMethodWithPrice.getPrice());
        return clonedCollectionMethodWithPrice;
    }

    public static CollectionMethod clone(CollectionMethod collectionMethod) {
        CollectionMethod clonedCollectionMethod = new CollectionMethod();
        clonedCollectionMethod.setType(collectionMethod.getType());
        clonedCollectionMethod.setCreditCardType(clone(collectionMethod.getCreditCardType()));
        return clonedCollectionMethod;
    }

    /**
     * A null card type gives null, so a method with no card type still copies.
     */
    public static CreditCardType clone(CreditCardType creditCardType) {
        if (creditCardType == null) {
            return null;
        }
        CreditCardType clonedCreditCardType = new CreditCardType();
        clonedCreditCardType.setName(creditCardType.getName());
        clonedCreditCardType.setCode(creditCardType.getCode());
        return clonedCreditCardType;
    }
}
