package garnofen.core.data.external

import android.os.Parcel

/**
 * Writes a presence flag (1 or 0), followed by the value only when it is non-null.
 */
internal inline fun <T : Any> Parcel.writeNullOrValue(value: T?, write: Parcel.(T) -> Unit) {
    // The flag is written even for non-null values, so every nullable field costs one extra int
    // and readers must always consume it first.
    if (value != null) {
        writeInt(1)
        write(value)
    } else {
        writeInt(0)
    }
}

/**
 * Reads a value written by [writeNullOrValue], returning null when the presence flag is 0.
 */
internal inline fun <T : Any> Parcel.readNullOrValue(read: Parcel.() -> T): T? =
    if (readInt() != 0) read() else null
