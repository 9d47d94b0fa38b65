package garnofen.core.ui.modules.cash

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so the whole banner can be passed as one fragment argument.
 */
@Parcelize
data class CashBannerData(
    val isUsesGarnofenCash: Boolean,
    val title: String,
    val message: String,
    val discount: Double,
    val currencyCode: String?
) : Parcelable
