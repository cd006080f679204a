/*
 * Shared constants: a default index of zero and the avatar image name.
 */
package app.device.settings;

public final class ProfileConstants {
    public static final int DEFAULT_INDEX = 0;
    public static final String AVATAR_IMAGE_NAME = "avatar";
}
