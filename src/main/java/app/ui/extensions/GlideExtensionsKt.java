/*
 * Starts a Glide image load whose request carries an Authorization header made of "JWT " followed
 * by the current token from the application's ApiProvider.
 */
package app.ui.extensions;

import android.graphics.drawable.Drawable;

import app.network.api.ApiProvider;
import app.util.CommonUtils;

import com.ixrira.app.application.App;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import org.jetbrains.annotations.NotNull;

public final class GlideExtensionsKt {

@NotNull
public static final RequestBuilder<Drawable> loadImageWithAuth(@NotNull RequestManager $this$loadWithToken, @NotNull String url) {

	ApiProvider apiProvider = App.Companion.getApplication().getApiProvider();
	// The header string is built here, so the token read at this moment is the one sent, even if
	// it changes later.
	LazyHeaders headers = new LazyHeaders.Builder()
			.addHeader("Authorization", CommonUtils.startBuilder("JWT ").append(
					apiProvider.getAuthToken()).toString())
			.build();

	// Passing a GlideUrl with headers makes Glide send them with the request.
	RequestBuilder<Drawable> request = $this$loadWithToken.load(new GlideUrl(url, headers));
	return request;
}
}
