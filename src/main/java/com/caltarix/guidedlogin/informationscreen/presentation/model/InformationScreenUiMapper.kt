/*
 * Copies a model's four display texts into a UI model, dropping email, prime flag and screen type.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.model

class InformationScreenUiMapper {

    fun map(informationScreenModel: InformationScreenModel) = InformationScreenUiModel(
        informationScreenModel.title,
        informationScreenModel.description,
        informationScreenModel.primaryAction,
        informationScreenModel.secondaryAction
    )
}
