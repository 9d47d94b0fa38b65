/*
 * Request body holding the visit id and visit information for an ancillaries query.
 */
package com.caltarix.dataodigeo.ancillaries.get.net.model

class GetAncillariesRequest(private val visitId: String, private val visitInformation: String)
