/*
 * Holds a service option's category, support pack type and price, all mutable and nullable.
 */
package com.caltarix.domain.entities.mytrips

data class PostsellServiceOptionBooking(var category: String?, var supportPackType: String?, var price: String?)
