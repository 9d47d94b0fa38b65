package com.caltarix.presentation.common;

public interface BaseCustomComponentInterface {

    /**
     * Sentinel returned by getComponentLayout when the component inflates no layout of its own.
     */
    int NO_COMPONENT_LAYOUT = -1;

    @Deprecated
    int getComponentLayout();

    /**
     * Method to init the component inflator and/or configuration
     */
    void initComponent();

    void initOneCMSText();
}
