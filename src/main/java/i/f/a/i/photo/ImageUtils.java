/*
 * Reads an image given by content Uri, scales it so its shorter side is 500 px and rotates it
 * upright from its EXIF orientation. It then writes the result as a JPEG into the app's external
 * Pictures directory and returns a FileProvider Uri for it. compressToFile drives the flow:
 * readBytes and getExifRotation each open their own stream on the same Uri, and the decoded bitmap
 * is transformed with one Matrix before saveBitmap writes it. All stream access goes through the
 * application's ContentResolver. IOExceptions are printed and turned into a null or 0 result.
 */
package i.f.a.i.photo;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.ixrira.app.application.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@com.newrelic.agent.android.instrumentation.Instrumented
public class ImageUtils {

    /**
     * Target size in pixels for the shorter side of the output; images smaller than this are
     * scaled up as well.
     */
    public static final float MAX_DIMENSION = 500f;

    /**
     * Full quality is passed to Bitmap.compress, so any size reduction comes from the downscale
     * alone.
     */
    public static final int JPEG_QUALITY = 100;

    /**
     * Returns the whole content behind the Uri, or null for a null Uri or when opening or reading
     * throws IOException. The stream is closed in finally whether reading succeeded or not.
     */
    public static byte[] readBytes(Uri uri) {
        if (uri == null) return null;
        ContentResolver contentResolver = App.Companion.getInstance().getContentResolver();
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            return readStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Maps the EXIF orientation tag to degrees of rotation, recognizing only the plain 90, 180 and
     * 270 values. Normal, flipped and transposed orientations, a missing tag, a null Uri and read
     * failures all give 0.
     */
    public static int getExifRotation(Uri uri) {
        if (uri == null) return 0;
        ContentResolver contentResolver = App.Companion.getInstance().getContentResolver();
        InputStream inputStream = null;
        int orientation = 1;
        try {
            inputStream = contentResolver.openInputStream(uri);
            ExifInterface exif = new ExifInterface(inputStream);
            Log.e("exifOrientation", String.valueOf(exif.getAttribute("Orientation")));
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("ORIENTATION", "orientation :" + orientation);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180: {
                return 180;
            }
            case ExifInterface.ORIENTATION_ROTATE_90: {
                return 90;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                return 270;
            }
            default:
                return 0;
        }
    }

    /**
     * FileProvider.getUriForFile in saveBitmap needs this to name a provider configured for the
     * app, or it throws.
     */
    public static String getAuthority() {
        return "com.ixrira.app.fileprovider";
    }

    /**
     * The file is named after the given name plus .jpg, so saving twice with the same name targets
     * the same file.
     */
    public static File getPictureFile(String fileName) {
        return new File(App.Companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpg");
    }

    /**
     * Copies the stream into memory in 1 KB chunks until read returns -1. It leaves closing the
     * stream to the caller, as readBytes does.
     */
    public static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int length = in.read(buffer);
            if (length == -1) {
                break;
            }
            stream.write(buffer, 0, length);
        }
        return stream.toByteArray();
    }

    /**
     * Returns the Uri of the saved JPEG, or null when the source can't be read, can't be decoded
     * as an image, or saving fails.
     */
    public static Uri compressToFile(Uri imgUri, String fileName) {
        byte[] raw = readBytes(imgUri);
        int exifRotation = getExifRotation(imgUri);

        if (raw == null) return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap sourceBitmap = com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation.decodeByteArray(raw, 0, raw.length, options);
        if (sourceBitmap == null) return null;

        // decodeByteArray fills outWidth and outHeight with the decoded size; no sampling is set,
        // so they equal the bitmap's own size.
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;

        // Scale so that the shorter side becomes MAX_DIMENSION, then apply the EXIF rotation
        float mFactor = Math.min(sourceWidth / MAX_DIMENSION, sourceHeight / MAX_DIMENSION);
        // For a 4000×3000 photo, mFactor = min(8, 6) = 6, so scaling by 1/6 gives about 667×500. A
        // 90° EXIF rotation then makes the output 500×667.
        Matrix mScreenRotate = new Matrix();
        mScreenRotate.postScale(1 / mFactor, 1 / mFactor);
        mScreenRotate.postRotate(exifRotation);

        // The filter flag requests bilinear filtering while scaling and rotating.
        Bitmap resizedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, mScreenRotate, true);
        Uri uri = saveBitmap(fileName, resizedBitmap);
        // Both bitmaps are recycled only after saveBitmap returns, since compress reads their
        // pixels while writing.
        sourceBitmap.recycle();
        resizedBitmap.recycle();

        return uri;
    }

    /**
     * Writes the bitmap as a JPEG through the ContentResolver to the FileProvider Uri of
     * getPictureFile. It returns that Uri, or null if opening the stream throws IOException.
     */
    public static Uri saveBitmap(String pictureName, Bitmap bitmap) {
        final Uri path = FileProvider.getUriForFile(App.Companion.getInstance(), ImageUtils.getAuthority(), ImageUtils.getPictureFile(pictureName));
        ContentResolver contentResolver = App.Companion.getInstance().getContentResolver();
        OutputStream outputStream = null;
        try {
            outputStream = contentResolver.openOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
