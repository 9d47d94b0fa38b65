/*
 * Reads and stores the current onboarding step.
 */
package com.caltarix.onboarding.domain.repository;

import com.caltarix.domain.core.Result;
import com.caltarix.onboarding.data.entity.OnboardingStepEntity;
import com.caltarix.onboarding.domain.entity.OnboardingStep;

public interface OnboardingStepRepository {
    /**
     * Reads back a domain OnboardingStep wrapped in Result, while set takes the data-layer entity.
     */
    Result<OnboardingStep> obtain();

    void set(OnboardingStepEntity onboardingStep);
}
