/*
 * Compile-time constants are inlined into callers, so changing them requires recompiling users.
 */
package app.onboarding.pairing;

public final class PairingConfig {
	public static final int pollLimit = 20;
	public static final int retryLimit = 3;
	public static final long timeoutMillis = 10000L;
}
