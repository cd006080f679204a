package app.onboarding.pairing;

/**
 * Six pairing states; ordinals follow declaration order, so reordering changes them.
 */
public enum PairingStep {
	ON_CHARGER,
	SEARCHING,
	THUMBS_ON_INSTRUCTION,
	THUMBS_ON_CONFIRMING,
	CONNECTED,
	DISCONNECTED;

	private PairingStep() {}
}
