/*
 * Fills one array, indexed by OnboardingStep ordinal, with case numbers 1 through 10 in the listed
 * step order, from FIND_ACCOUNT as 1 to MAIN as 10, once at class initialization.
 */
package app.onboarding;

import app.onboarding.step.OnboardingStep;

// Lookup table from OnboardingStep ordinals to switch case labels.
public final class OnboardingSwitchMap {
    /**
     * Length equals the number of OnboardingStep constants, so any step's ordinal is in range; a
     * step not listed below reads 0, which matches none of the ten case numbers.
     */
    public static final int[] $SwitchMap$app$core$onboarding$OnboardingStep = new int[OnboardingStep.values().length];

    static {
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.FIND_ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.CREATE_ACCOUNT.ordinal()] = 2;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.GOALS.ordinal()] = 3;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.EXPERIENCES.ordinal()] = 4;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.PAIRING.ordinal()] = 5;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.NO_DEVICE.ordinal()] = 6;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.FIRST_MEDITATION.ordinal()] = 7;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.NEXT_STEPS.ordinal()] = 8;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.REMINDERS.ordinal()] = 9;
        $SwitchMap$app$core$onboarding$OnboardingStep[OnboardingStep.MAIN.ordinal()] = 10;
    }
}
