/*
 * Holds one set of QA test settings as a mutable, serializable bean: per-step provider ids with
 * matching error types, a repricing amount and step, fraud, collection and booking outcomes,
 * payment method choices and partition requests. Each property is a plain field whose getter and
 * setter store and return values unchanged, with no validation. Related settings, such as a
 * provider id and its error type, can therefore be set independently and may disagree. Only qaMode
 * starts non-null: every other object field starts null, and the primitive flags start false.
 */
package com.caltarix.msl.model.qamode.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Final, so it cannot be subclassed. It defines no equals or hashCode, so two instances compare by
 * identity even when every setting matches. Java serialization needs each field value to be
 * serializable at runtime, so lists passed to the list setters must be serializable
 * implementations, or writing the object throws NotSerializableException.
 */
public final class QaConfiguration implements Serializable {

    /**
     * Fixed stream version id. Deserialization checks it against the class and throws
     * InvalidClassException on a mismatch, so changing it makes instances serialized with the old
     * value unreadable.
     */
    private static final long serialVersionUID = -7260617115300422954L;

    private String id;
    private String description;
    /**
     * Starts as Boolean.FALSE, so a fresh instance reports false rather than null. setQaMode(null)
     * can still make it null, and a caller unboxing that result would then throw
     * NullPointerException.
     */
    private Boolean qaMode = Boolean.FALSE;
    /**
     * Left null until set, unlike qaMode, so unset can be told apart from false.
     */
    private Boolean edreamsMerchant;
    private String commerceId;
    private GatewayCollectionMethodType gatewayCollectionMethodType;
    private ProviderPaymentMethodType providerPaymentMethodType;
    private String corporateCreditCardProvider;
    /**
     * Held by reference: the getter returns the same list the setter received, so later changes to
     * that list by any holder show up here.
     */
    private List<String> activeProvidersInSearch;
    /**
     * Each provider id below sits beside an error type for the same step. Both are independent
     * fields, and nothing here requires them to be set together or checks that they agree.
     */
    private String selectionProviderId;
    private ErrorTypeTestConfigurationDTO selectionErrorType;
    private String personalInfoProviderId;
    private ErrorTypeTestConfigurationDTO personalInfoErrorType;
    private String bookingProviderId;
    private ErrorTypeTestConfigurationDTO bookingErrorType;
    private String reloadSearchSelectionErrorProviderId;
    private ErrorTypeTestConfigurationDTO reloadSearchSelectionErrorType;
    private String ancillaryProviderId;
    private ErrorTypeTestConfigurationDTO ancillaryErrorType;
    /**
     * The amount and the step beside it are separate fields, with no check that both are present
     * when one is.
     */
    private BigDecimal repricingAmount;
    private SelectionStepDTO repricingStep;
    /**
     * Primitive flag, so it defaults to false and can never be null, unlike the Boolean fields.
     */
    private boolean fakeProviderBooking;
    private FraudRiskLevelTestConfigurationDTO fraudRisk;
    private CollectionStatusTestConfigurationDTO collectionStatus;
    private BookingResponseStatusTestConfigurationDTO bookingResponseStatus;
    /**
     * These three flags are primitives too, so each reads false until its setter is called with
     * true.
     */
    private boolean collectionAndPaymentCombinationsLogEnabled;
    private boolean velocityRulesDisabled;
    private boolean manualReviewForced;
    private CollectionAndPaymentCombinationsTestFlowDTO collectionAndPaymentCombinationsTestFlow;
    private BookingStatus bookingStatus;
    /**
     * Deprecated: code that uses it through the accessors gets compiler warnings, but it is still
     * stored and serialized like any other field.
     */
    @Deprecated
    private FraudDecisionTypeTestConfigurationDTO fraudDecision;
    /**
     * Holds PartitionRequestDTO entries, which implement Serializable. The list object itself must
     * also be serializable for this class to serialize.
     */
    private List<PartitionRequestDTO> dimensionsPartition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getQaMode() {
        return qaMode;
    }

    public void setQaMode(Boolean qaMode) {
        this.qaMode = qaMode;
    }

    public List<String> getActiveProvidersInSearch() {
        return activeProvidersInSearch;
    }

    /**
     * Stores the caller's list as is, with no copy, so null and empty lists are both kept exactly
     * as given.
     */
    public void setActiveProvidersInSearch(List<String> activeProvidersInSearch) {
        this.activeProvidersInSearch = activeProvidersInSearch;
    }

    public String getSelectionProviderId() {
        return selectionProviderId;
    }

    public void setSelectionProviderId(String selectionProviderId) {
        this.selectionProviderId = selectionProviderId;
    }

    public ErrorTypeTestConfigurationDTO getSelectionErrorType() {
        return selectionErrorType;
    }

    public void setSelectionErrorType(ErrorTypeTestConfigurationDTO selectionErrorType) {
        this.selectionErrorType = selectionErrorType;
    }

    public String getPersonalInfoProviderId() {
        return personalInfoProviderId;
    }

    public void setPersonalInfoProviderId(String personalInfoProviderId) {
        this.personalInfoProviderId = personalInfoProviderId;
    }

    public ErrorTypeTestConfigurationDTO getPersonalInfoErrorType() {
        return personalInfoErrorType;
    }

    public void setPersonalInfoErrorType(ErrorTypeTestConfigurationDTO personalInfoErrorType) {
        this.personalInfoErrorType = personalInfoErrorType;
    }

    public String getBookingProviderId() {
        return bookingProviderId;
    }

    public void setBookingProviderId(String bookingProviderId) {
        this.bookingProviderId = bookingProviderId;
    }

    public ErrorTypeTestConfigurationDTO getBookingErrorType() {
        return bookingErrorType;
    }

    public void setBookingErrorType(ErrorTypeTestConfigurationDTO bookingErrorType) {
        this.bookingErrorType = bookingErrorType;
    }

    public String getReloadSearchSelectionErrorProviderId() {
        return reloadSearchSelectionErrorProviderId;
    }

    public void setReloadSearchSelectionErrorProviderId(String reloadSearchSelectionErrorProviderId) {
        this.reloadSearchSelectionErrorProviderId = reloadSearchSelectionErrorProviderId;
    }

    public ErrorTypeTestConfigurationDTO getReloadSearchSelectionErrorType() {
        return reloadSearchSelectionErrorType;
    }

    public void setReloadSearchSelectionErrorType(ErrorTypeTestConfigurationDTO reloadSearchSelectionErrorType) {
        this.reloadSearchSelectionErrorType = reloadSearchSelectionErrorType;
    }

    /**
     * Returned as stored. BigDecimal is immutable, so a caller holding it cannot change this
     * setting through it.
     */
    public BigDecimal getRepricingAmount() {
        return repricingAmount;
    }

    public void setRepricingAmount(BigDecimal repricingAmount) {
        this.repricingAmount = repricingAmount;
    }

    public SelectionStepDTO getRepricingStep() {
        return repricingStep;
    }

    public void setRepricingStep(SelectionStepDTO repricingStep) {
        this.repricingStep = repricingStep;
    }

    /**
     * Primitive booleans use an is-prefixed getter under bean naming rules, while the Boolean
     * properties use get.
     */
    public boolean isFakeProviderBooking() {
        return fakeProviderBooking;
    }

    public void setFakeProviderBooking(boolean fakeProviderBooking) {
        this.fakeProviderBooking = fakeProviderBooking;
    }

    public FraudRiskLevelTestConfigurationDTO getFraudRisk() {
        return fraudRisk;
    }

    public void setFraudRisk(FraudRiskLevelTestConfigurationDTO fraudRisk) {
        this.fraudRisk = fraudRisk;
    }

    public CollectionStatusTestConfigurationDTO getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(CollectionStatusTestConfigurationDTO collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public BookingResponseStatusTestConfigurationDTO getBookingResponseStatus() {
        return bookingResponseStatus;
    }

    public void setBookingResponseStatus(BookingResponseStatusTestConfigurationDTO bookingResponseStatus) {
        this.bookingResponseStatus = bookingResponseStatus;
    }

    /**
     * Deprecated accessors for the deprecated field, so callers compile with deprecation warnings
     * but still read and write the value normally.
     */
    @Deprecated
    public FraudDecisionTypeTestConfigurationDTO getFraudDecision() {
        return fraudDecision;
    }

    @Deprecated
    public void setFraudDecision(FraudDecisionTypeTestConfigurationDTO fraudDecision) {
        this.fraudDecision = fraudDecision;
    }

    public boolean isCollectionAndPaymentCombinationsLogEnabled() {
        return collectionAndPaymentCombinationsLogEnabled;
    }

    public void setCollectionAndPaymentCombinationsLogEnabled(boolean collectionAndPaymentCombinationsLogEnabled) {
        this.collectionAndPaymentCombinationsLogEnabled = collectionAndPaymentCombinationsLogEnabled;
    }

    public BookingStatus getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(BookingStatus bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public boolean isVelocityRulesDisabled() {
        return velocityRulesDisabled;
    }

    public void setVelocityRulesDisabled(boolean velocityRulesDisabled) {
        this.velocityRulesDisabled = velocityRulesDisabled;
    }

    public boolean isManualReviewForced() {
        return manualReviewForced;
    }

    public void setManualReviewForced(boolean manualReviewForced) {
        this.manualReviewForced = manualReviewForced;
    }

    public GatewayCollectionMethodType getGatewayCollectionMethodType() {
        return gatewayCollectionMethodType;
    }

    public void setGatewayCollectionMethodType(GatewayCollectionMethodType gatewayCollectionMethodType) {
        this.gatewayCollectionMethodType = gatewayCollectionMethodType;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    /**
     * Returns the Boolean as stored, which is null when it was never set. Unboxing it straight
     * into a boolean would then throw NullPointerException.
     */
    public Boolean getEdreamsMerchant() {
        return edreamsMerchant;
    }

    public void setEdreamsMerchant(Boolean edreamsMerchant) {
        this.edreamsMerchant = edreamsMerchant;
    }

    public ProviderPaymentMethodType getProviderPaymentMethodType() {
        return providerPaymentMethodType;
    }

    public void setProviderPaymentMethodType(ProviderPaymentMethodType providerPaymentMethodType) {
        this.providerPaymentMethodType = providerPaymentMethodType;
    }

    public String getCorporateCreditCardProvider() {
        return corporateCreditCardProvider;
    }

    public void setCorporateCreditCardProvider(String corporateCreditCardProvider) {
        this.corporateCreditCardProvider = corporateCreditCardProvider;
    }

    public CollectionAndPaymentCombinationsTestFlowDTO getCollectionAndPaymentCombinationsTestFlow() {
        return collectionAndPaymentCombinationsTestFlow;
    }

    public void setCollectionAndPaymentCombinationsTestFlow(CollectionAndPaymentCombinationsTestFlowDTO collectionAndPaymentCombinationsTestFlow) {
        this.collectionAndPaymentCombinationsTestFlow = collectionAndPaymentCombinationsTestFlow;
    }

    public String getAncillaryProviderId() {
        return ancillaryProviderId;
    }

    public void setAncillaryProviderId(String ancillaryProviderId) {
        this.ancillaryProviderId = ancillaryProviderId;
    }

    public ErrorTypeTestConfigurationDTO getAncillaryErrorType() {
        return ancillaryErrorType;
    }

    public void setAncillaryErrorType(ErrorTypeTestConfigurationDTO ancillaryErrorType) {
        this.ancillaryErrorType = ancillaryErrorType;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this configuration as
     * well.
     */
    public List<PartitionRequestDTO> getDimensionsPartition() {
        return dimensionsPartition;
    }

    /**
     * Replaces the reference without copying. Passing null clears the partition requests, and the
     * getter then returns null, not an empty list.
     */
    public void setDimensionsPartition(List<PartitionRequestDTO> dimensionsPartition) {
        this.dimensionsPartition = dimensionsPartition;
    }
}
