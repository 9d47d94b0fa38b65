package com.caltarix.prime.purchase.presentation

data class PrimePurchaseUiModel(val title: String)
