package com.caltarix.presentation.bookingflow.results.model;

// Common type for the sections shown in a segment summary.
public interface SummarySectionUiModel {
}
