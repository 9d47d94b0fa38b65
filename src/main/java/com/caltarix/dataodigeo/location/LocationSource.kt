/*
 * Resolves the user's nearest city for a caller that waits for the answer. It returns a cached
 * city at once; otherwise it starts location updates and blocks the calling thread until the
 * controller reports an update or an error. Both callbacks call continueWithFlow, which sends on
 * the channel through the executor so that the blocked receive resumes. The listeners are then
 * removed and the cached city is read again. clear cancels the executor's current work.
 */
package com.caltarix.dataodigeo.location

import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.repositories.ClearableWithParam
import com.caltarix.domain.repositories.SimpleSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

class LocationSource(
    private val locationController: LocationControllerInterface,
    private val executor: Executor
) : SimpleSource<LocationRequestType?, Either<MslError, City>>, ClearableWithParam<Unit> {

    /**
     * A rendezvous channel, so each send waits until request's receive takes it. It works as a
     * one-shot signal per request.
     */
    private val lock: Channel<Unit> = Channel()

    override fun request(type: LocationRequestType?): Either<MslError, City> {
        locationController.nearestCity?.let {
            return it.toRight()
        }
        // Set only by the error callback, and read only after the lock has been released.
        var mslError: MslError? = null
        // Only the first update or error of this request releases the lock.
        val released = AtomicBoolean(false)

        locationController.setLocationControllerError {
            mslError = it
            if (released.compareAndSet(false, true)) continueWithFlow()
        }
        locationController.subscribe {
            if (released.compareAndSet(false, true)) continueWithFlow()
        }

        if (type != null) {
            locationController.startLocationUpdatesWithRequestType(type)
        } else {
            locationController.startLocationUpdates()
        }
        // Waits until a location update or an error releases the lock
        runBlocking {
            lock.receive()
        }

        locationController.unSubscribe()
        locationController.setLocationControllerError {}

        locationController.nearestCity?.let {
            return it.toRight()
        }

        // If no city was found, the captured controller error is returned. If there was no error
        // either, GENERAL_ERROR is returned.
        return mslError?.toLeft() ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
    }

    override fun clear(key: Unit) {
        executor.cancelCurrent()
    }

    internal fun continueWithFlow() {
        executor.enqueueAndDispatchInParallel({
            lock.send(Unit)
        }, {})
    }
}
