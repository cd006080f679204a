/*
 * Builds one OkHttp client and one Retrofit instance for a given base URL, then creates a proxy
 * for each backend interface and hands them out through the ApiProvider getters. Every request
 * passes first through an interceptor that adds the JWT authorization and version headers, then
 * through a logging interceptor whose level depends on whether the app is debuggable. The token is
 * the one mutable piece of state. setAuthToken or writeAuthToken change it, and the interceptor
 * reads it again on each request, so a new token applies to the next call without rebuilding
 * anything.
 */
package app.network.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.squareup.moshi.Moshi;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.api.account.AccountApi;
import app.api.account.meditation.UserMeditationsApi;
import app.api.auth.AuthApi;
import app.api.categories.CategoriesApi;
import app.api.dynamicpages.DynamicPagesApi;
import app.api.events.MeditationEventsApi;
import app.api.group.GroupsApi;
import app.api.instructor.InstructorsApi;
import app.api.library.LibraryApi;
import app.api.meditation.MeditationsApi;
import app.api.notifications.NotificationApi;
import app.api.offline.OfflineQueueApi;
import app.api.referencedata.ReferenceDataApi;
import app.api.reflection.ReflectionApi;
import app.api.subscription.SubscriptionApi;

/**
 * API client for the backend services
 */
public final class ApiClient implements ApiProvider {
    /**
     * Built once in the constructor and shared by every API proxy, so all of them go through the
     * same client and interceptors.
     */
    public final Retrofit retrofit;
    /**
     * Null until set, and read on every request by authInterceptor. Null or empty means requests
     * go out without an Authorization header.
     */
    public String authToken;
    public final OkHttpClient okHttpClient;
    public final HttpLoggingInterceptor loggingInterceptor;
    /**
     * Anonymous inner class that reads ApiClient.this, so it keeps a reference to this client and
     * always sees its current token.
     */
    public final Interceptor authInterceptor;

    @NotNull
    public final AuthApi authenticationApi;

    @NotNull
    public final AccountApi accountApi;

    @NotNull
    public final MeditationsApi meditationApi;

    @NotNull
    public final MeditationEventsApi meditationEventsApi;

    @NotNull
    public final ContentApi contentApi;

    @NotNull
    public final CategoriesApi categoryApi;

    @NotNull
    public final InstructorsApi instructorApi;

    @NotNull
    public final LibraryApi libraryApi;

    @NotNull
    public final SubscriptionApi subscriptionApi;

    @NotNull
    public final ReflectionApi reflectionApi;

    @NotNull
    public final OfflineQueueApi meditationUploadApi;

    @NotNull
    public final ReferenceDataApi referenceDataApi;

    @NotNull
    public final UserMeditationsApi accreditationsApi;

    @NotNull
    public final DynamicPagesApi dynamicPageApi;

    @NotNull
    public final GroupsApi groupApi;

    @NotNull
    public final NotificationApi notificationsApi;

    public ApiClient(@NotNull String baseUrl, @NotNull Moshi moshi, @NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.loggingInterceptor = new HttpLoggingInterceptor();
        // Tests the FLAG_DEBUGGABLE bit of the app's flags. A debuggable build logs full request
        // and response bodies, and any other build logs nothing. For example, flags with that bit
        // set give a non-zero AND and so Level.BODY.
        loggingInterceptor.level((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        this.authInterceptor = new Interceptor() {

            @Override
            @NotNull
            public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
                Intrinsics.checkParameterIsNotNull(chain, "chain");
                // Copies the original URL unchanged, and it is set back on the builder below.
                HttpUrl url = chain.request().url().newBuilder().build();
                Request.Builder requestBuilder = chain.request().newBuilder();
                // The token is read at send time rather than captured when the client is built,
                // which is what lets setAuthToken take effect on the next request.
                CharSequence token = ApiClient.readAuthToken(ApiClient.this);
                // Only attach the JWT when a token is set
                if (token != null && token.length() != 0) {
                    // With a token of abc the header becomes Authorization: JWT abc. addHeader
                    // appends, so a request that already carries an Authorization header would
                    // send both.
                    requestBuilder.addHeader("Authorization", new StringBuilder().append("JWT ").append(ApiClient.readAuthToken(ApiClient.this)).toString());
                }
                // A fixed version string sent on every request, whether or not a token is present.
                requestBuilder.addHeader("X-Core-Android-Version", "2.7.1");
                Request.Builder request = requestBuilder.url(url);
                // request is a non-null Request.Builder, so the instanceof test is always true and
                // the request is always built through OkHttp3Instrumentation.build before the
                // chain continues.
                return chain.proceed(!(request instanceof Request.Builder) ? request.build() : OkHttp3Instrumentation.build(request));
            }
        };

        // Interceptors run in the order added, so the logging interceptor sees the request after
        // the auth headers are attached and, at BODY level, logs them too.
        this.okHttpClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(this.authInterceptor)
                .addInterceptor(this.loggingInterceptor)
                .build();

        // Retrofit rejects a base URL that does not end in a slash by throwing from build, so a
        // bad baseUrl fails here at construction. Moshi converts bodies, and the RxJava2 adapter
        // lets the interfaces return reactive types such as Single.
        this.retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Each create call returns a proxy for one interface, and the null check throws if none
        // comes back. The same three steps repeat for every API below, each result stored in a
        // final field that its getter returns unchanged.
        Object authenticationApi = this.retrofit.create(AuthApi.class);
        Intrinsics.checkExpressionValueIsNotNull(authenticationApi, "retrofit.create(ICoreAut\u2026nticationApi::class.java)");
        this.authenticationApi = (AuthApi) authenticationApi;

        Object accountApi = this.retrofit.create(AccountApi.class);
        Intrinsics.checkExpressionValueIsNotNull(accountApi, "retrofit.create(ICoreAccountApi::class.java)");
        this.accountApi = (AccountApi) accountApi;

        Object meditationApi = this.retrofit.create(MeditationsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationApi, "retrofit.create(ICoreMeditationApi::class.java)");
        this.meditationApi = (MeditationsApi) meditationApi;

        Object meditationEventsApi = this.retrofit.create(MeditationEventsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationEventsApi, "retrofit.create(ICoreMed\u2026ionEventsApi::class.java)");
        this.meditationEventsApi = (MeditationEventsApi) meditationEventsApi;

        // ContentApi is created against the same client, so downloads by full URL also get the
        // auth and version headers.
        Object contentApi = this.retrofit.create(ContentApi.class);
        Intrinsics.checkExpressionValueIsNotNull(contentApi, "retrofit.create(IContentApi::class.java)");
        this.contentApi = (ContentApi) contentApi;

        Object categoryApi = this.retrofit.create(CategoriesApi.class);
        Intrinsics.checkExpressionValueIsNotNull(categoryApi, "retrofit.create(ICoreCategoryApi::class.java)");
        this.categoryApi = (CategoriesApi) categoryApi;

        Object instructorApi = this.retrofit.create(InstructorsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(instructorApi, "retrofit.create(ICoreInstructorApi::class.java)");
        this.instructorApi = (InstructorsApi) instructorApi;

        Object libraryApi = this.retrofit.create(LibraryApi.class);
        Intrinsics.checkExpressionValueIsNotNull(libraryApi, "retrofit.create(ICoreRef\u2026shLibraryAPi::class.java)");
        this.libraryApi = (LibraryApi) libraryApi;

        Object subscriptionApi = this.retrofit.create(SubscriptionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(subscriptionApi, "retrofit.create(ICoreVal\u2026scriptionAPi::class.java)");
        this.subscriptionApi = (SubscriptionApi) subscriptionApi;

        Object reflectionApi = this.retrofit.create(ReflectionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(reflectionApi, "retrofit.create(ICoreReflectionAPi::class.java)");
        this.reflectionApi = (ReflectionApi) reflectionApi;

        Object meditationUploadApi = this.retrofit.create(OfflineQueueApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationUploadApi, "retrofit.create(ICoreMed\u2026ionUploadApi::class.java)");
        this.meditationUploadApi = (OfflineQueueApi) meditationUploadApi;

        Object referenceDataApi = this.retrofit.create(ReferenceDataApi.class);
        Intrinsics.checkExpressionValueIsNotNull(referenceDataApi, "retrofit.create(ICoreReferenceDataApi::class.java)");
        this.referenceDataApi = (ReferenceDataApi) referenceDataApi;

        Object accreditationsApi = this.retrofit.create(UserMeditationsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(accreditationsApi, "retrofit.create(ICoreAcc\u2026ditationsApi::class.java)");
        this.accreditationsApi = (UserMeditationsApi) accreditationsApi;

        Object dynamicPageApi = this.retrofit.create(DynamicPagesApi.class);
        Intrinsics.checkExpressionValueIsNotNull(dynamicPageApi, "retrofit.create(ICoreDynamicPageApi::class.java)");
        this.dynamicPageApi = (DynamicPagesApi) dynamicPageApi;

        Object groupApi = this.retrofit.create(GroupsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(groupApi, "retrofit.create(ICoreGroupApi::class.java)");
        this.groupApi = (GroupsApi) groupApi;

        Object notificationsApi = this.retrofit.create(NotificationApi.class);
        Intrinsics.checkExpressionValueIsNotNull(notificationsApi, "retrofit.create(ICoreNotificationsApi::class.java)");
        this.notificationsApi = (NotificationApi) notificationsApi;
    }

    @NotNull
    @Override
    public AccountApi getAccountApi() {
        return accountApi;
    }

    @NotNull
    @Override
    public UserMeditationsApi getAccreditationsApi() {
        return accreditationsApi;
    }

    @NotNull
    @Override
    public AuthApi getAuthenticationApi() {
        return authenticationApi;
    }

    @Nullable
    @Override
    public String getAuthToken() {
        return authToken;
    }

    @NotNull
    @Override
    public CategoriesApi getCategoryApi() {
        return categoryApi;
    }

    @NotNull
    @Override
    public ContentApi getContent() {
        return contentApi;
    }

    @NotNull
    @Override
    public DynamicPagesApi getDynamicPageApi() {
        return dynamicPageApi;
    }

    @NotNull
    @Override
    public GroupsApi getGroupApi() {
        return groupApi;
    }

    @NotNull
    @Override
    public InstructorsApi getInstructorApi() {
        return instructorApi;
    }

    @NotNull
    @Override
    public LibraryApi getLibraryApi() {
        return libraryApi;
    }

    @NotNull
    @Override
    public MeditationsApi getMeditationApi() {
        return meditationApi;
    }

    @NotNull
    @Override
    public MeditationEventsApi getMeditationEventsApi() {
        return meditationEventsApi;
    }

    @NotNull
    @Override
    public OfflineQueueApi getMeditationUploadApi() {
        return meditationUploadApi;
    }

    @NotNull
    @Override
    public NotificationApi getNotificationsApi() {
        return notificationsApi;
    }

    @NotNull
    @Override
    public ReferenceDataApi getReferenceDataApi() {
        return referenceDataApi;
    }

    @NotNull
    @Override
    public ReflectionApi getReflectionApi() {
        return reflectionApi;
    }

    @NotNull
    @Override
    public SubscriptionApi getSubscriptionApi() {
        return subscriptionApi;
    }

    @Override
    public void setAuthToken(@Nullable String token) {
        // No validation is done. Null or an empty string both stop the Authorization header from
        // the next request on, and any other value is sent after the JWT prefix.
        this.authToken = token;
    }

    /**
     * The backend's base URL, a setting: the system property app.api.base_url, else the stand-in
     * server (stubs/backend) on this machine.
     */
    @NotNull
    public static String baseUrlSetting() {
        // When the property is set its value is used as given, and it must end in a slash if
        // passed to the constructor, as Retrofit requires.
        return System.getProperty("app.api.base_url", "http://127.0.0.1:8080/");
    }

    public static final String readAuthToken(ApiClient client) {
        // Static accessor the interceptor uses to read the token field of the enclosing client.
        return client.authToken;
    }

    public static final void writeAuthToken(ApiClient client, String token) {
        // Same effect as setAuthToken: the next request picks up the new value.
        client.authToken = token;
    }
}
