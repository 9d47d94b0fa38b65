package garnofen.core.ui.modules.filters

import java.io.Serializable

/**
 * One filter group, e.g. "Supplier", with its options; title is the group's text resource.
 */
class Filter(
    val name: String,
    val title: Int,
    var isCarSizeExpanded: Boolean
) : Serializable {

    val options: MutableList<Option> = mutableListOf()

    val checkedCount: Int
        get() = options.count { it.isChecked }

    fun addOption(option: Option) {
        options.add(option)
    }

    fun getOptionByName(name: String?): Option? = options.firstOrNull { it.name == name }
}
