package app.onboarding.step;

/**
 * Eleven onboarding steps; ordinal values follow this declaration order.
 */
public enum OnboardingStep {
	SPLASH,
	FIND_ACCOUNT,
	CREATE_ACCOUNT,
	GOALS,
	EXPERIENCES,
	PAIRING,
	NO_DEVICE,
	FIRST_MEDITATION,
	NEXT_STEPS,
	REMINDERS,
	MAIN;
}
