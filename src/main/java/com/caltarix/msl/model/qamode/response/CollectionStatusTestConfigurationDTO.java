package com.caltarix.msl.model.qamode.response;

//QA Mode Configuration options for Collection responses
public enum CollectionStatusTestConfigurationDTO {
    /**
     * Collection outcome forced under QA mode.
     */
    COLLECTED, COLLECTION_DECLINED, COLLECTION_ERROR, ON_HOLD
}
