/*
 * Joins name and surnames with one space into a mutable fullName when the object is constructed.
 */
package com.caltarix.domain.entities.mytrips

open class Person(name: String, surnames: String) {
    var fullName = "$name $surnames"
}
