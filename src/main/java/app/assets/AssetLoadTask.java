package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import q.g.a.z.i_2;
import q.g.a.z.j_2;

public final class AssetLoadTask extends i_2 {
    public final Context context;
    public final String fileName;

    public AssetLoadTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void b() {
        InputStream inputStream = null;
        q.g.a.z.c parsed;
        try {
            inputStream = context.getAssets().open(fileName);
            // The stream is closed in the finally block whether open or parsing fails.
            parsed = new q.g.a.z.c(inputStream);
        } catch (IOException e) {
            // Any IOException from opening or parsing becomes unchecked, so callers need no
            // IOException handling.
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }

        }
        // Runs only after the stream is closed, and only when parsing succeeded.
        j_2.j(parsed);
    }
}
