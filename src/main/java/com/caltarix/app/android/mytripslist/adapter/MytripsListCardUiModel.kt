/*
 * Base model for list cards; typeOfCard selects the adapter's view type.
 */
package com.caltarix.app.android.mytripslist.adapter

open class MytripsListCardUiModel(var typeOfCard: TypeOfCard)
