package app.network.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import o.b0;
import o.d0;
import o.v;
import o.w;
import o.z;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s.u;
import s.z.a.h_2;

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
    public final u retrofit;
    public String authToken;
    public final z okHttpClient;
    public final o.k0.a loggingInterceptor;
    public final w authInterceptor;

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

    public ApiClient(@NotNull String baseUrl, @NotNull i.n.a.w moshi, @NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.loggingInterceptor = new o.k0.a(null, 1, null);
        loggingInterceptor.e((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? o.k0.a.a_2.BODY
                : o.k0.a.a_2.NONE);
        this.authInterceptor = new w() {

            @Override
            @NotNull
            public d0 a(@NotNull w.a chain) throws IOException {
                Intrinsics.checkParameterIsNotNull(chain, "chain");
                v url = chain.n().q().H().h();
                b0.a requestBuilder = chain.n().n();
                CharSequence token = ApiClient.readAuthToken(ApiClient.this);
                // Only attach the JWT when a token is set
                if (token != null && token.length() != 0) {
                    requestBuilder.a("Authorization", new StringBuilder().append("JWT ").append(ApiClient.readAuthToken(ApiClient.this)).toString());
                }
                requestBuilder.a("X-Core-Android-Version", "2.7.1");
                b0.a request = requestBuilder.D(url);
                return chain.e(!(request instanceof b0.a) ? request.b() : i.i.a.a.y.z.c.d(request));
            }
        };

        this.okHttpClient = new z()
                .i0()
                .c(this.authInterceptor)
                .c(this.loggingInterceptor)
                .c(new i.l.a.c(context))
                .f();

        this.retrofit = new u.b()
                .j(okHttpClient)
                .c(baseUrl)
                .b(s.a0.a.a.h(moshi))
                .a(h_2.d())
                .f();

        Object authenticationApi = this.retrofit.g(AuthApi.class);
        Intrinsics.checkExpressionValueIsNotNull(authenticationApi, "retrofit.create(ICoreAut\u2026nticationApi::class.java)");
        this.authenticationApi = (AuthApi) authenticationApi;

        Object accountApi = this.retrofit.g(AccountApi.class);
        Intrinsics.checkExpressionValueIsNotNull(accountApi, "retrofit.create(ICoreAccountApi::class.java)");
        this.accountApi = (AccountApi) accountApi;

        Object meditationApi = this.retrofit.g(MeditationsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationApi, "retrofit.create(ICoreMeditationApi::class.java)");
        this.meditationApi = (MeditationsApi) meditationApi;

        Object meditationEventsApi = this.retrofit.g(MeditationEventsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationEventsApi, "retrofit.create(ICoreMed\u2026ionEventsApi::class.java)");
        this.meditationEventsApi = (MeditationEventsApi) meditationEventsApi;

        Object contentApi = this.retrofit.g(ContentApi.class);
        Intrinsics.checkExpressionValueIsNotNull(contentApi, "retrofit.create(IContentApi::class.java)");
        this.contentApi = (ContentApi) contentApi;

        Object categoryApi = this.retrofit.g(CategoriesApi.class);
        Intrinsics.checkExpressionValueIsNotNull(categoryApi, "retrofit.create(ICoreCategoryApi::class.java)");
        this.categoryApi = (CategoriesApi) categoryApi;

        Object instructorApi = this.retrofit.g(InstructorsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(instructorApi, "retrofit.create(ICoreInstructorApi::class.java)");
        this.instructorApi = (InstructorsApi) instructorApi;

        Object libraryApi = this.retrofit.g(LibraryApi.class);
        Intrinsics.checkExpressionValueIsNotNull(libraryApi, "retrofit.create(ICoreRef\u2026shLibraryAPi::class.java)");
        this.libraryApi = (LibraryApi) libraryApi;

        Object subscriptionApi = this.retrofit.g(SubscriptionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(subscriptionApi, "retrofit.create(ICoreVal\u2026scriptionAPi::class.java)");
        this.subscriptionApi = (SubscriptionApi) subscriptionApi;

        Object reflectionApi = this.retrofit.g(ReflectionApi.class);
        Intrinsics.checkExpressionValueIsNotNull(reflectionApi, "retrofit.create(ICoreReflectionAPi::class.java)");
        this.reflectionApi = (ReflectionApi) reflectionApi;

        Object meditationUploadApi = this.retrofit.g(OfflineQueueApi.class);
        Intrinsics.checkExpressionValueIsNotNull(meditationUploadApi, "retrofit.create(ICoreMed\u2026ionUploadApi::class.java)");
        this.meditationUploadApi = (OfflineQueueApi) meditationUploadApi;

        Object referenceDataApi = this.retrofit.g(ReferenceDataApi.class);
        Intrinsics.checkExpressionValueIsNotNull(referenceDataApi, "retrofit.create(ICoreReferenceDataApi::class.java)");
        this.referenceDataApi = (ReferenceDataApi) referenceDataApi;

        Object accreditationsApi = this.retrofit.g(UserMeditationsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(accreditationsApi, "retrofit.create(ICoreAcc\u2026ditationsApi::class.java)");
        this.accreditationsApi = (UserMeditationsApi) accreditationsApi;

        Object dynamicPageApi = this.retrofit.g(DynamicPagesApi.class);
        Intrinsics.checkExpressionValueIsNotNull(dynamicPageApi, "retrofit.create(ICoreDynamicPageApi::class.java)");
        this.dynamicPageApi = (DynamicPagesApi) dynamicPageApi;

        Object groupApi = this.retrofit.g(GroupsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(groupApi, "retrofit.create(ICoreGroupApi::class.java)");
        this.groupApi = (GroupsApi) groupApi;

        Object notificationsApi = this.retrofit.g(NotificationApi.class);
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
        this.authToken = token;
    }

    public static final String readAuthToken(ApiClient client) {
        return client.authToken;
    }

    public static final void writeAuthToken(ApiClient client, String token) {
        client.authToken = token;
    }
}
