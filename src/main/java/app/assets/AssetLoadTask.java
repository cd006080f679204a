/*
 * Registers time-zone rules read from a TZDB file in the Android app's assets with the threetenbp
 * provider registry. initializeProviders opens the named asset, parses it into a
 * TzdbZoneRulesProvider and closes the stream before it registers that provider.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetLoadTask extends ZoneRulesInitializer {
    public final Context context;
    public final String fileName;

    public AssetLoadTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider parsed;
        try {
            inputStream = context.getAssets().open(fileName);
            parsed = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset fails here, before anything is registered.
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }

        }
        // Runs only after the stream is closed.
        ZoneRulesProvider.registerProvider(parsed);
    }
}
