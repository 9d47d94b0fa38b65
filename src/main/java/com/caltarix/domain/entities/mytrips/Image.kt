/*
 * Pairs an image's full URL with its thumbnail URL, both as plain strings.
 */
package com.caltarix.domain.entities.mytrips

data class Image(val url: String, val thumbnail: String)
