package garnofen.core.ui.modules.cash

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import kotlinx.android.parcel.Parcelize

/**
 *   data class to be used for performing checks on received argument data
 *
 */
@Parcelize
data class CashBannerVO(
    val title: String,
    val message: String,
    val discount: Double,
    val currencyCode: String?
) : Parcelable {

    /**
     * Literal placeholder text "${x}"; the backslash stops Kotlin string templating so the message
     * must contain these exact characters.
     */
    @VisibleForTesting
    val paramFormat = "\${x}"

    fun isTitleValid() = title.isNotBlank()

    fun isMessageValid() = message.isNotBlank()

    @VisibleForTesting
    fun hasMessageParams() = message.contains(paramFormat)

    /**
     * The banner stays visible if either text is non-blank.
     */
    fun hasAnyTextValid() = isTitleValid() || isMessageValid()
}
