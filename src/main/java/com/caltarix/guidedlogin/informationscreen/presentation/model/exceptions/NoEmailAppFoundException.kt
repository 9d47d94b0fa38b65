package com.caltarix.guidedlogin.informationscreen.presentation.model.exceptions

/**
 * No app on the device can show the user's email.
 */
class NoEmailAppFoundException : Exception()
