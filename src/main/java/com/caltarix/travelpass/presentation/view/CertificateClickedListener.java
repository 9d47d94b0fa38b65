/*
 * Names a function type that takes a certificate UI model and returns Unit, so a Kotlin lambda can
 * serve as this listener.
 */
package com.caltarix.travelpass.presentation.view;

import com.caltarix.travelpass.presentation.model.CertificateUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CertificateClickedListener extends Function1<CertificateUiModel, Unit> {
    @Override // kotlin.jvm.functions.Function1
    Unit invoke(CertificateUiModel cls);
}
