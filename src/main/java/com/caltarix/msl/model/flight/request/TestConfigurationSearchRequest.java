/*
 * Settings carried by a SearchRequest: providers to activate in the search, a repricing amount and
 * the step it applies at, connection settings and a fare tendency date. It defines no equals or
 * hashCode, so instances compare by identity, and SearchRequest's equality ignores it in any case.
 */
package com.caltarix.msl.model.flight.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

public class TestConfigurationSearchRequest implements Serializable {

	private List<String> activeProvidersInSearch;
	/**
	 * BigDecimal keeps the amount exact; no sign or scale is enforced here.
	 */
	private BigDecimal repricingAmount;
	private SelectionStep repricingStep;
	private List<ApisConnectionSettingsRequest> apisConnectionSettingsRequests;
	/**
	 * Calendar is mutable and the setter stores the reference it is given, so later changes to
	 * that object also change this request's date.
	 */
	private Calendar fareTendencyDate;

	public List<String> getActiveProvidersInSearch() {
		return activeProvidersInSearch;
	}

	public void setActiveProvidersInSearch(List<String> activeProvidersInSearch) {
		this.activeProvidersInSearch = activeProvidersInSearch;
	}

	public BigDecimal getRepricingAmount() {
		return repricingAmount;
	}

	public void setRepricingAmount(BigDecimal repricingAmount) {
		this.repricingAmount = repricingAmount;
	}

	public SelectionStep getRepricingStep() {
		return repricingStep;
	}

	public void setRepricingStep(SelectionStep repricingStep) {
		this.repricingStep = repricingStep;
	}

	public List<ApisConnectionSettingsRequest> getApisConnectionSettingsRequests() {
		return apisConnectionSettingsRequests;
	}

	public void setApisConnectionSettingsRequests(List<ApisConnectionSettingsRequest> apisConnectionSettingsRequests) {
		this.apisConnectionSettingsRequests = apisConnectionSettingsRequests;
	}

	public Calendar getFareTendencyDate() {
		return fareTendencyDate;
	}

	public void setFareTendencyDate(Calendar fareTendencyDate) {
		this.fareTendencyDate = fareTendencyDate;
	}
}
