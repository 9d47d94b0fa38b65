/*
 * Maps a domain ResumeData into the network ResumeDataRequest, passing its three fields in the
 * order the constructor takes them.
 */
package com.caltarix.dataodigeo.shoppingbasket.mapper

import com.caltarix.dataodigeo.shoppingbasket.entity.ResumeDataRequest
import com.caltarix.domain.entities.shoppingbasket.ResumeData

class ResumeToRequest {

    fun map(domainResume: ResumeData): ResumeDataRequest = ResumeDataRequest(
        domainResume.resumeData,
        domainResume.interactionStep,
        domainResume.userPaymentInteractionId
    )
}
