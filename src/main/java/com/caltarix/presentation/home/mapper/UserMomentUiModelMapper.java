/*
 * Contract that turns a trip product into UI models for a home-screen card: the whole card, its
 * middle view, or its bottom view. Every method returns void, so results reach the caller only
 * through the Kotlin callback it passes in.
 */
package com.caltarix.presentation.home.mapper;

import com.caltarix.domain.entities.mytrips.TripProduct;
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel;
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel;
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel;
import com.caltarix.presentation.home.model.UserMomentUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface UserMomentUiModelMapper {
    void map(TripProduct tripProduct, Function1<? super UserMomentUiModel, Unit> callback);
    void mapMiddleView(TripProduct tripProduct, Function1<? super UserMomentMiddleViewUiModel, Unit> callback);
    /**
     * The bottom-view callback gets four values: the same trip product, the bottom-view model and
     * two separate tracking models.
     */
    void mapBottomView(TripProduct tripProduct, Function4<? super TripProduct, ? super UserMomentBottomViewUiModel,
            ? super UserMomentTrackingUiModel, ? super UserMomentTrackingUiModel, Unit> callback);
}
