/*
 * Gets an image from the camera or the gallery, copies it through ImageUtils.compressToFile,
 * optionally crops it to a fixed aspect ratio, and hands the final Uri to ResultCallback.
 * pickImage starts the flow after checking storage permission. The host must forward
 * onRequestPermissionsResult and onActivityResult, since the permission answer and each launched
 * activity report back there. baseFileName, source, captureUri and croppedUri carry state between
 * these calls, so a second pickImage before the first finishes overwrites them. When a fragment is
 * given, activities start from it and results arrive at the fragment.
 */
package i.f.a.i.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.extensions.TextUtilsKt;
import com.ixrira.app.R;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.UUID;

public class PhotoPicker {
    public static final int CAMERA_REQUEST = 1001;
    public static final int PICK_REQUEST = 1002;
    public static final int PERMISSION_REQUEST = 1003;
    /**
     * Appended to the base file name for the crop output. With base avatar it gives
     * avatar_cropped_ followed by a random UUID.
     */
    public static final String CROPPED_SUFFIX_FORMAT = "_cropped_%s";

    public FragmentActivity activity;
    public Fragment fragment;
    public ResultCallback resultCallback;
    public String baseFileName;
    public Source source = Source.PICK_PHOTO;
    public boolean useCrop;
    public Uri captureUri;
    public Uri croppedUri;
    public PermissionRequester permissionRequester;
    /**
     * Read only when useCrop is set, and it must then be non-null, since launchCrop reads both
     * sides from it.
     */
    public AspectRatio aspectRatio;

    public enum Source {
        TAKE_PHOTO,
        PICK_PHOTO
    }

    public interface PermissionRequester {
        void requestPermissions(int requestCode, String[] permissions);
        boolean hasPermissions(String[] permissions);
    }

    public interface ResultCallback {
        void onResult(Uri spec);
    }

    public static class AspectRatio {
        public final int aspectX;
        public final int aspectY;

        public AspectRatio(final int aspectX, final int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
        }

        public static int getAspectX(AspectRatio aspectRatio) {
            return aspectRatio.aspectX;
        }

        public static int getAspectY(AspectRatio aspectRatio) {
            return aspectRatio.aspectY;
        }

        public static AspectRatio square() {
            return new AspectRatio(1, 1);
        }

        public static AspectRatio of(final int aspectX, final int aspectY) {
            return new AspectRatio(aspectX, aspectY);
        }
    }
    public PhotoPicker(FragmentActivity activity,
                       PermissionRequester requester,
                       ResultCallback callback,
                       boolean useCrop,
                       AspectRatio aspectRatio) {
        this(activity, null, requester, callback, useCrop, aspectRatio);
    }

    public PhotoPicker(FragmentActivity activity,
                       Fragment fragment,
                       PermissionRequester requester,
                       ResultCallback callback,
                       boolean useCrop,
                       AspectRatio aspectRatio) {
        this.activity = activity;
        this.fragment = fragment;
        this.resultCallback = callback;
        this.permissionRequester = requester;
        this.useCrop = useCrop;
        this.aspectRatio = aspectRatio;
    }

    /**
     * Runs once permission is available, using the source and base file name saved by pickImage.
     */
    private void dispatchSource() {
        switch (source) {
            case TAKE_PHOTO:
                launchCamera(baseFileName);
                break;
            case PICK_PHOTO:
                launchGallery();
                break;
            default:
                // No action
        }
    }

    private void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);

        // The chooser title is read from app resources, and the result comes back as PICK_REQUEST.
        Intent chooser = Intent.createChooser(intent, TextUtilsKt.getAppString(R.string.gallery_image_chooser_title));
        if (fragment != null) {
            fragment.startActivityForResult(chooser, PICK_REQUEST);
        }
        else {
            activity.startActivityForResult(chooser, PICK_REQUEST);
        }
    }

    private void launchCrop() {
        String suffix = String.format(CROPPED_SUFFIX_FORMAT, UUID.randomUUID().toString());
        // The random suffix gives each crop its own output file, so repeated crops of the same
        // base name do not overwrite one another.
        File croppedFile = ImageUtils.getPictureFile(baseFileName + suffix);
        croppedUri = FileProvider.getUriForFile(activity, ImageUtils.getAuthority(), croppedFile);
        // Crops captureUri, which by now points at the compressed copy, into croppedUri.
        Crop crop = Crop.of(captureUri, croppedUri).withAspect(AspectRatio.getAspectX(aspectRatio), AspectRatio.getAspectY(aspectRatio));
        if (fragment != null) {
            // Crop.REQUEST_CROP is the request code in both branches, so onActivityResult
            // recognizes the crop result either way.
            fragment.startActivityForResult(crop.getIntent(activity), Crop.REQUEST_CROP);
        }
        else {
            crop.start(activity);
        }

    }

    private void launchCamera(final String baseFileName) {
        final File tempFile = ImageUtils.getPictureFile(baseFileName);
        // The camera writes the photo to this FileProvider Uri, so the camera result needs nothing
        // from the data intent.
        captureUri = FileProvider.getUriForFile(activity, ImageUtils.getAuthority(), tempFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

        if (fragment != null) {
            fragment.startActivityForResult(intent, CAMERA_REQUEST);
        }
        else {
            activity.startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Cancelled or failed results leave all state as is and call nothing back.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case CAMERA_REQUEST:
            case PICK_REQUEST:
                // The gallery returns its choice in the data intent, while a camera shot already
                // sits at captureUri from launchCamera.
                if (requestCode == PICK_REQUEST) {
                    captureUri = data.getData();
                }

                Uri pickedUri = ImageUtils.compressToFile(captureUri, baseFileName);
                // captureUri moves to the compressed copy so that a following crop works on it
                // rather than on the original.
                captureUri = pickedUri;
                if (useCrop) {
                    launchCrop();
                }
                else if (resultCallback != null) {
                    resultCallback.onResult(pickedUri);
                }
                break;
            case Crop.REQUEST_CROP:
                if (resultCallback != null) {
                    // croppedUri was set in launchCrop before the crop started.
                    resultCallback.onResult(croppedUri);
                }
                break;
            default:
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchSource();
                }
                break;
            default:
        }
    }

    public void pickImage(String baseFileName, Source source) {
        this.baseFileName = baseFileName;
        this.source = source;

        final String[] permissions = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // Only write-external-storage is checked, for either source.
        if (permissionRequester.hasPermissions(permissions)) {
            dispatchSource();
        }
        else {
            // The outcome returns in onRequestPermissionsResult, which continues the flow on a
            // grant, while a denial ends it with no callback.
            permissionRequester.requestPermissions(PERMISSION_REQUEST, permissions);
        }
    }
}
