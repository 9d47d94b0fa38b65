/*
 * Logs the visit user in or out for a booking ID, returning Unit or an MslError.
 */
package com.caltarix.data.net.controllers;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.Unit;

public interface VisitUserNetController extends BaseNetControllerInterface {

  Either<MslError, Unit> loginVisitUser(long bookingId);

  Either<MslError, Unit> logoutVisitUser(long bookingId);
}
