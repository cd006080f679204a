/*
 * Declares the backend API interfaces the app reaches through one provider, plus the
 * authentication token those calls depend on. In ApiClient every API is created once and the same
 * object is returned on each call, while the token getter and setter share one value. Setting the
 * token changes what later requests send, not the API objects already handed out.
 */
package app.network.api;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiProvider {
    /**
     * Get the account api
     *
     * @return account api
     */
    @NotNull
    AccountApi getAccountApi();

    /**
     * Get the group api
     *
     * @return group api
     */
    @NotNull
    GroupsApi getGroupApi();

    /**
     * Get the account accreditations api
     *
     * @return accreditations api
     */
    @NotNull
    UserMeditationsApi getAccreditationsApi();

    /**
     * Get the category api
     *
     * @return category api
     */
    @NotNull
    CategoriesApi getCategoryApi();

    /**
     * Get the content api
     *
     * @return content api
     */
    @NotNull
    ContentApi getContent();

    /**
     * Get the reference data api
     *
     * @return reference data api
     */
    @NotNull
    ReferenceDataApi getReferenceDataApi();

    /**
     * Get the reflection api
     *
     * @return reflection api
     */
    @NotNull
    ReflectionApi getReflectionApi();

    /**
     * Get the meditation api
     *
     * @return meditation api
     */
    @NotNull
    MeditationsApi getMeditationApi();

    /**
     * Get the authentication api
     *
     * @return authentication api
     */
    @NotNull
    AuthApi getAuthenticationApi();

    /**
     * Get the subscription api
     *
     * @return subscription api
     */
    @NotNull
    SubscriptionApi getSubscriptionApi();

    /**
     * Get the auth token
     *
     * @return auth token
     */
    @Nullable
    String getAuthToken();

    /**
     * Set the auth token
     *
     * @param token to set
     */
    void setAuthToken(@Nullable String token);

    /**
     * Get the library API
     *
     * @return library API
     */
    @NotNull
    LibraryApi getLibraryApi();

    /**
     * Get the Instructor API
     *
     * @return instructor API
     */
    @NotNull
    InstructorsApi getInstructorApi();

    /**
     * Get the notifications API
     *
     * @return notifications API
     */
    @NotNull
    NotificationApi getNotificationsApi();

    /**
     * Get the meditation upload API
     *
     * @return meditation upload API
     */
    @NotNull
    OfflineQueueApi getMeditationUploadApi();

    /**
     * Get the dynamic page API
     *
     * @return dynamic page API
     */
    @NotNull
    DynamicPagesApi getDynamicPageApi();

    /**
     * Returns the interface for meditation event calls. Like the others it is non-null, and in
     * ApiClient it is the same proxy every time.
     */
    @NotNull
    MeditationEventsApi getMeditationEventsApi();
}
