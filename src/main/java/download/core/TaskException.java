/*
 * Checked exception that carries only a message, with no cause.
 */
package download.core;

public class TaskException extends Exception {
    public static final long VERSION_UID = 2725421917845262499L;

    public TaskException(String msg) {
        super(msg);
    }
}
