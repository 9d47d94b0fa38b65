/*
 * Header card type for the trips list, carrying the title text that HeaderHolder shows.
 */
package com.caltarix.app.android.mytripslist.adapter

class HeaderUiModel(val title: String) : MytripsListCardUiModel(TypeOfCard.Header)
