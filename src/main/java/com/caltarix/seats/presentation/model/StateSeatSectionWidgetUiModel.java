/*
 * Four display states a seat section widget can be shown in.
 */
package com.caltarix.seats.presentation.model;

public enum StateSeatSectionWidgetUiModel {

    NOT_AVAILABLE,
    NOT_SELECTED,
    SELECTED,
    PURCHASED

}
