// Stand-in for the in-house library com.shared.platform.common (not served by Maven Central):
// the screen marker that ConfirmDialogFragment implements. It declares nothing the app calls.
package com.shared.platform.common.analytics.screen;

public interface AnalyticsScreen {
}
