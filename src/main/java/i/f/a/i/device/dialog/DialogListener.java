/*
 * Callback pair for a confirm dialog. Only onConfirm must be implemented, and cancel does nothing
 * by default.
 */
package i.f.a.i.device.dialog;

public interface DialogListener {
    void onConfirm();

    default void onCancel() {
    }

    public static final class DialogListenerDefaults {
        public static void onConfirm(DialogListener $this) {
        }

        public static void onCancel(DialogListener $this) {
        }
    }
}
