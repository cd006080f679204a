/*
 * Wraps the groups API in RxJava calls and keeps a Room cache of groups in step with the server.
 * Calls that return a group (create, join, update, photo, refresh) pass the response through
 * cacheGroup, which colors each member with assignColor and inserts the entity. syncGroups hands
 * the whole server list to the DAO at once, and leave and delete remove the local row only after
 * the server completes. Feed calls turn DTOs into GroupFeedEvent objects, each joined with its
 * locally stored meditation. Every API call here is subscribed on the io scheduler, while the
 * observe methods read only from Room.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.group.feed.GroupFeedEvent;
import app.network.api.ApiProvider;
import app.api.group.GroupsApi;
import app.meditation.dao.GroupDao;
import app.meditation.entity.GroupEntity;
import app.meditation.entity.Meditation;
import i.f.a.i.photo.ImageUtils;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.group.CreateGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.DeleteActivityEventsRequest;
import com.ixrira.app.infrastructure.coreapi.group.GroupDto;
import com.ixrira.app.infrastructure.coreapi.group.GroupFeedDto;
import com.ixrira.app.infrastructure.coreapi.group.GroupFeedResponse;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.infrastructure.coreapi.group.GroupResponse;
import com.ixrira.app.infrastructure.coreapi.group.GroupsResponse;
import com.ixrira.app.infrastructure.coreapi.group.JoinGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.LeaveGroupRequest;
import com.ixrira.app.infrastructure.coreapi.group.RefreshGroupFeedResponse;
import com.ixrira.app.infrastructure.coreapi.group.ShareMeditationRequest;
import com.ixrira.app.infrastructure.coreapi.group.ShareMeditationResultsRequest;
import com.ixrira.app.infrastructure.coreapi.group.SharedMeditationResults;
import com.ixrira.app.infrastructure.coreapi.group.UpdateGroupRequest;
import com.ixrira.app.infrastructure.db.RoomDB;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class GroupRepository {
  public final ApiProvider coreApi;
  public final RoomDB roomDb;
  /**
   * Avatar colors loaded once from the group_member_colors resource; assignColor indexes into this
   * array modulo its length.
   */
  public final int[] memberColors;
  /**
   * Prints dates in UTC with milliseconds and a literal Z, e.g. the epoch becomes
   * 1970-01-01T00:00:00.000Z; used for the since parameter of both refresh calls.
   */
  public final SimpleDateFormat dateFormat;

  public GroupRepository(
      @NonNull Context context,
      @NonNull ApiProvider coreApi,
      @NonNull RoomDB roomDB
  ) {
    this.coreApi = coreApi;
    this.roomDb = roomDB;
    this.memberColors = context.getResources().getIntArray(R.array.group_member_colors);
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    // Setting GMT makes the printed time match the literal Z suffix; otherwise SimpleDateFormat
    // would print device-local time under that suffix.
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    this.dateFormat = format;
  }

  /**
   * Copies the DTO fields into a feed event and attaches the meditation read synchronously from
   * Room when the DTO names one; a null meditation id skips the lookup and leaves it null. The
   * member is recolored in place by assignColor before being stored in the event.
   */
  private final GroupFeedEvent toFeedItem(GroupFeedDto dto) throws IOException {
    String meditationId = dto.getMeditationId();
    Meditation meditation = meditationId != null ? roomDb.getMeditationDao().getMeditationById(meditationId) : null;
    String id = dto.getId();
    Date eventTime = dto.getTimestamp();
    String kind = dto.getKind();
    GroupMember member = assignColor(dto.getMember());
    String summary = dto.getSummaryText();
    String body = dto.getBodyText();
    SharedMeditationResults meditationResults = dto.getMeditationResults();
    String reflection = dto.getReflection();
    return new GroupFeedEvent(id, eventTime, kind, member, summary, body, meditationResults, meditation, reflection);
  }

  /**
   * Wraps the DTO in an entity and runs assignColor on each member it returns, so groups stored
   * through this helper carry avatar colors.
   */
  private final GroupEntity toGroupWithColors(GroupDto dto) {
    GroupEntity group = new GroupEntity(dto);
    Iterator<GroupMember> iterator = group.getMembersValue().iterator();

    while (iterator.hasNext()) {
      assignColor(iterator.next());
    }

    return group;
  }

  // Picks a stable color from the last digit of the member id's hash
  private final GroupMember assignColor(GroupMember member) {
    // last returns the final char, which is widened to its char code, so the digit itself is not
    // the index: hash 12345 ends in '5', code 53, and with 8 colors 53 % 8 picks slot 5. A minus
    // sign only ever leads the string, so only codes 48 to 57 occur and at most ten slots are
    // reachable.
    int index = StringsKt.last(String.valueOf(member.getId().hashCode()));
    member.setAvatarColor(memberColors[(char) index % memberColors.length]);
    return member;
  }

  /**
   * Stores the response's group after coloring its members; a response with no group leaves the
   * cache untouched.
   */
  private final void cacheGroup(GroupResponse response) {
    GroupDto dto = response.getGroup();
    if (dto != null) {
      GroupEntity group = toGroupWithColors(dto);
      roomDb.getGroupDao().insert(group);
    }
  }

  /**
   * Shared by updateTopic, renameGroup and updateMembers, which each fill one request field and
   * leave the rest null; the returned group is cached and the value dropped, so callers see only
   * completion or error.
   */
  private final Completable updateGroup(UpdateGroupRequest request) {
    return coreApi.getGroupApi().updateGroup(request).subscribeOn(Schedulers.io())
        .doOnSuccess(new Consumer<GroupResponse>() {
          public final void accept(GroupResponse it) {
            cacheGroup(it);
          }
        }).ignoreElement();
  }

  @NonNull
  public final Completable uploadPhoto(@NonNull final String groupId, @Nullable final Uri imageUri) {
    // The subscribeOn at the end of this chain moves this file read, as well as the upload, onto
    // the io scheduler.
    return Single.fromCallable(new Callable<byte[]>() {
          @NonNull
          public final byte[] call() {
            byte[] bytes = ImageUtils.readBytes(imageUri);
            // A null read becomes an empty array so the step below can branch on length alone.
            return bytes == null ? new byte[0] : bytes;
          }
        })
        .flatMap(new Function<byte[], Single<GroupResponse>>() {
          @NonNull
          public final Single<GroupResponse> apply(@NonNull byte[] bytes) {
            // Without image bytes an empty part with no file name is sent
            String fileName = bytes.length != 0 ? "profile.png" : "";
            // Any non-empty image is labeled image/png and named profile.png whatever its source
            // format.
            RequestBody photoBody = bytes.length != 0
                ? RequestBody.create(bytes, MediaType.parse("image/png"))
                : RequestBody.create("", (MediaType) null);
            MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("group_id", groupId)
                .addFormDataPart("photo_file", fileName, photoBody).build();
            return coreApi.getGroupApi().updateGroupPhoto(body)
                .doOnSuccess(new Consumer<GroupResponse>() {
                  public final void accept(GroupResponse it) {
                    cacheGroup(it);
                  }
                });
          }
        }).subscribeOn(Schedulers.io()).ignoreElement();
  }

  @NonNull
  public final Completable updateTopic(@NonNull String groupId, @NonNull String topic) {
    // The topic is the second constructor argument; name and members stay null.
    return updateGroup(new UpdateGroupRequest(groupId, topic, (String) null, (List) null));
  }

  @NonNull
  public final Single<String> createGroup(@NonNull String groupName, @Nullable String topic) {
    // cacheGroup runs in doOnSuccess before map, so a successful response is stored before its id
    // is extracted.
    return coreApi.getGroupApi().createGroup(new CreateGroupRequest(groupName, topic))
        .subscribeOn(Schedulers.io())
        .doOnSuccess(new Consumer<GroupResponse>() {
          public final void accept(GroupResponse it) {
            cacheGroup(it);
          }
        }).map(new Function<GroupResponse, String>() {
          @NonNull
          public final String apply(@NonNull GroupResponse it) {
            GroupDto group = it.getGroup();
            // Throwing inside map turns a group-less response into an error on the Single instead
            // of a crash; cacheGroup has already skipped such a response.
            if (group == null) {
              throw new NullPointerException();
            }
            return group.getId();
          }
        });
  }

  @NonNull
  public final Completable deleteActivityEvents(@NonNull List<String> eventIds) {
    // Only the server is asked to delete these events; nothing in the local cache is changed.
    return coreApi.getGroupApi().deleteActivityEvents(new DeleteActivityEventsRequest(eventIds))
        .subscribeOn(Schedulers.io()).doOnComplete(new Action() {
          public final void run() {
          }
        });
  }

  @NonNull
  public final Completable leaveGroup(@NonNull final String groupId) {
    // This calls the leaveGroup endpoint. The local row is removed only after the server
    // completes, so on error the cached group stays.
    return coreApi.getGroupApi().leaveGroup(new LeaveGroupRequest(groupId))
        .subscribeOn(Schedulers.io())
        .doOnComplete(new Action() {
          public final void run() {
            roomDb.getGroupDao().deleteById(groupId);
          }
        });
  }

  @NonNull
  public final Single<Pair<String, List<GroupFeedEvent>>> getGroupFeed(@NonNull String groupId, @Nullable String cursor) {
    // The page size 40 equals GroupConstants.feedPageSize. The result pairs the server's next
    // cursor with the converted events, kept in the server's order.
    return coreApi.getGroupApi().getGroupFeed(groupId, 40, cursor).subscribeOn(Schedulers.io())
        .map(new Function<GroupFeedResponse, Pair<String, List<GroupFeedEvent>>>() {
          @NonNull
          public final Pair<String, List<GroupFeedEvent>> apply(@NonNull GroupFeedResponse it) throws IOException {
            Iterable<GroupFeedDto> items = it.getItems();
            // collectionSizeOrDefault presizes the list to the item count, or to 10 when the items
            // are not a Collection.
            List<GroupFeedEvent> events = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (GroupFeedDto dto : items) {
              events.add(toFeedItem(dto));
            }

            return new Pair<>(it.getNextItem(), events);
          }
        });
  }

  @NonNull
  public final LiveData<GroupEntity> observeGroup(@NonNull String groupId) {
    return roomDb.getGroupDao().observeById(groupId);
  }

  @NonNull
  public final LiveData<GroupEntity> observeGroupByPublicId(@NonNull String publicId) {
    // Looks a group up by the public id used for joining, not by the internal id that createGroup
    // and joinGroup return.
    return roomDb.getGroupDao().observeByPublicId(publicId);
  }

  @NonNull
  public final LiveData<List<GroupEntity>> observeGroups() {
    return roomDb.getGroupDao().observeAll();
  }

  @NonNull
  public final Single<String> joinGroup(@NonNull String publicId) {
    // Joins by public id and returns the group's internal id after caching it; a response without
    // a group errors just as in createGroup.
    return coreApi.getGroupApi().joinGroup(new JoinGroupRequest(publicId))
        .subscribeOn(Schedulers.io())
        .doOnSuccess(new Consumer<GroupResponse>() {
          public final void accept(GroupResponse it) {
            cacheGroup(it);
          }
        }).map(new Function<GroupResponse, String>() {
          @NonNull
          public final String apply(@NonNull GroupResponse it) {
            GroupDto group = it.getGroup();
            if (group == null) {
              throw new NullPointerException();
            }
            return group.getId();
          }
        });
  }

  @NonNull
  public final Completable deleteGroup(@NonNull final String groupId) {
    // Unlike leaveGroup, this calls the deleteGroup endpoint. The local delete still waits for the
    // server to succeed.
    return coreApi.getGroupApi().deleteGroup(new LeaveGroupRequest(groupId))
        .subscribeOn(Schedulers.io())
        .doOnComplete(new Action() {
          public final void run() {
            roomDb.getGroupDao().deleteById(groupId);
          }
        });
  }

  @NonNull
  public final Single<Pair<List<GroupFeedEvent>, Set<String>>> refreshGroupFeed(@NonNull String groupId, @NonNull Date lastUpdated) {
    GroupsApi groupsApi = coreApi.getGroupApi();
    // lastUpdated becomes the UTC string from dateFormat, so the server receives the same instant
    // whatever the device zone.
    String since = dateFormat.format(lastUpdated);
    return groupsApi.refreshGroupFeed(groupId, since).subscribeOn(Schedulers.io()).map(new Function<RefreshGroupFeedResponse, Pair<List<GroupFeedEvent>, Set<String>>>() {
      @NonNull
      public final Pair<List<GroupFeedEvent>, Set<String>> apply(@NonNull RefreshGroupFeedResponse it) throws IOException {
        Iterable<GroupFeedDto> items = it.getItems();
        List<GroupFeedEvent> events = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (GroupFeedDto dto : items) {
          events.add(toFeedItem(dto));
        }

        // The deleted ids come back beside the changed events; toSet collapses any duplicate ids.
        Set<String> deleted = CollectionsKt.toSet(it.getDeleted());
        return new Pair<>(events, deleted);
      }
    });
  }

  @NonNull
  public final Completable refreshGroup(
      @NonNull final String groupId,
      @NonNull Date lastUpdated
  ) {
    GroupsApi groupsApi = coreApi.getGroupApi();
    // Uses the same since format as refreshGroupFeed; the returned group is written through
    // cacheGroup.
    String since = dateFormat.format(lastUpdated);
    return groupsApi.refreshGroup(groupId, since).subscribeOn(Schedulers.io())
        .doOnSuccess(new Consumer<GroupResponse>() {
          public final void accept(GroupResponse it) {
            cacheGroup(it);
          }
        }).ignoreElement();
  }

  @NonNull
  public final Completable syncGroups() {
    // Fetches the full group list, colors every member and passes the whole list to replaceAll in
    // a single call; an empty server list is passed as an empty list.
    return coreApi.getGroupApi().getGroups().subscribeOn(Schedulers.io()).doOnSuccess(new Consumer<GroupsResponse>() {
      public final void accept(GroupsResponse it) {
        GroupDao groupDao = roomDb.getGroupDao();
        Iterable<GroupDto> groups = it.getGroups();
        List<GroupEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

        for (GroupDto dto : groups) {
          entities.add(toGroupWithColors(dto));
        }

        groupDao.replaceAll(entities);
      }
    }).ignoreElement();
  }

  @NonNull
  public final Completable updateMembers(@NonNull String groupId, @NonNull String memberId) {
    // Sends a one-element member list as the fourth field; topic and name stay null.
    return updateGroup(new UpdateGroupRequest(groupId, (String) null, (String) null,
        CollectionsKt.listOf(memberId)));
  }

  @NonNull
  public final Completable shareMeditation(@NonNull String groupId, @NonNull String meditationId) {
    // Neither share call touches the cache; each completes once the server accepts the request.
    return coreApi.getGroupApi().shareMeditation(new ShareMeditationRequest(groupId,
        meditationId)).subscribeOn(Schedulers.io());
  }

  @NonNull
  public final Completable shareMeditationResults(@NonNull String groupId, @NonNull String meditationEventId, boolean meditationResults) {
    return coreApi.getGroupApi().shareMeditationResults(new
    ShareMeditationResultsRequest(groupId, meditationEventId, Boolean.valueOf(meditationResults))).subscribeOn(Schedulers.io());
  }

  @NonNull
  public final Completable renameGroup(@NonNull String groupId, @NonNull String name) {
    // The name is the third constructor argument; topic and members stay null.
    return updateGroup(new UpdateGroupRequest(groupId, (String) null, name, (List) null));
  }
}
