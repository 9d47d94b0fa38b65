package com.caltarix.travelpass.presentation.view;

import kotlin.jvm.functions.Function1;

/**
 * Click callback typed as a Kotlin Function1 so it can be passed where a one-argument lambda is
 * expected.
 */
public interface CertificateClickedListener extends Function1 {
    @Override // kotlin.jvm.functions.Function1
    Object invoke(Object cls);
}
