// Stand-in for the in-house library com.shared.platform.common (not served by Maven Central):
// the tracker type of ConfirmDialogFragment's field. No member of it is called.
package com.shared.platform.common.tracking;

public class Tracker {
}
