/*
 * Marks a list item as the footer card type and declares no fields of its own.
 */
package com.caltarix.app.android.mytripslist.adapter

class FooterUiModel : MytripsListCardUiModel(TypeOfCard.Footer)
