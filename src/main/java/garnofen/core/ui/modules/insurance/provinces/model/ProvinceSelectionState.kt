/*
 * Holds a chosen province code; equality compares the code by value.
 */
package garnofen.core.ui.modules.insurance.provinces.model

data class ProvinceSelectionState(
    val provinceCode: String,
)
