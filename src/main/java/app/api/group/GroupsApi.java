/*
 * Covers the group lifecycle and the group activity feed over Retrofit. Calls that return data use
 * Single; fire-and-forget actions such as sharing, leaving and deleting use Completable, which
 * only signals success or failure. The feed is read page by page with a limit and a cursor, and
 * both the feed and the group can be refreshed incrementally from a last-updated date. Photo
 * updates go up as multipart bodies.
 */
package app.api.group;

import com.ixrira.app.infrastructure.coreapi.group.CreateGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.DeleteActivityEventsRequest;
import com.ixrira.app.infrastructure.coreapi.group.GroupFeedResponse;
import com.ixrira.app.infrastructure.coreapi.group.GroupResponse;
import com.ixrira.app.infrastructure.coreapi.group.GroupsResponse;
import com.ixrira.app.infrastructure.coreapi.group.JoinGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.LeaveGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.RefreshGroupFeedResponse;
import com.ixrira.app.infrastructure.coreapi.group.ShareMeditationRequest;
import com.ixrira.app.infrastructure.coreapi.group.ShareMeditationResultsRequest;
import com.ixrira.app.infrastructure.coreapi.group.UpdateGroupRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroupsApi {
    @GET("v2/groups/get")
    @NotNull Single<GroupsResponse> getGroups();

    /**
     * Retrofit omits a query parameter whose value is null, so passing no itemAtPageStart sends
     * only group_id and limit.
     */
    @GET("v2/groups/activity/get")
    @NotNull Single<GroupFeedResponse> getGroupFeed(@Query("group_id") @NotNull final String groupId,
                                                 @Query("limit") final int limit,
                                                 @Query("item_at_page_start") @Nullable final String itemAtPageStart);

    /**
     * Passes the caller's last_updated_date as-is, so only the caller's stored timestamp bounds
     * what this refresh covers.
     */
    @GET("v2/groups/activity/refresh")
    @NotNull Single<RefreshGroupFeedResponse> refreshGroupFeed(@Query("group_id") @NotNull final String groupId,
                                                            @Query("last_updated_date") @NotNull final String lastUpdatedDate);

    @GET("v2/groups/refresh")
    @NotNull Single<GroupResponse> refreshGroup(@Query("group_id") @NotNull final String groupId,
                                             @Query("last_updated_date") @NotNull final String lastUpdatedDate);

    /**
     * Completable carries no response body, only completion or an error.
     */
    @POST("v2/groups/activity/share-meditation")
    @NotNull Completable shareMeditation(@Body @NotNull final ShareMeditationRequest body);

    @POST("v2/groups/activity/share-results")
    @NotNull Completable shareMeditationResults(@Body @NotNull final ShareMeditationResultsRequest body);

    @POST("v2/groups/create")
    @NotNull Single<GroupResponse> createGroup(@Body @NotNull final CreateGroupRequest body);

    /**
     * The multipart body must already contain the image part; this method adds no parts of its
     * own.
     */
    @POST("v2/groups/update-photo")
    @NotNull Single<GroupResponse> updateGroupPhoto(@Body @NotNull final MultipartBody body);

    @POST("v2/groups/update")
    @NotNull Single<GroupResponse> updateGroup(@Body @NotNull final UpdateGroupRequest body);

    @POST("v2/groups/leave")
    @NotNull Completable leaveGroup(@Body @NotNull final LeaveGroupRequest body);

    /**
     * Deleting reuses LeaveGroupRequest, so leave and delete send the same body shape and differ
     * only by path.
     */
    @POST("v2/groups/delete")
    @NotNull Completable deleteGroup(@Body @NotNull final LeaveGroupRequest body);

    @POST("v2/groups/join")
    @NotNull Single<GroupResponse> joinGroup(@Body @NotNull final JoinGroupRequest body);

    @HTTP(method = "DELETE", path = "v2/groups/activity/delete", hasBody = true)
    @NotNull Completable deleteActivityEvents(@Body @NotNull final DeleteActivityEventsRequest body);
}
