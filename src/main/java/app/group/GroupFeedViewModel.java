package app.group;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.ixrira.app.R;

import f.u.h0;
import f.u.i0;

import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.auth.GroupRepository;
import app.group.feed.GroupFeedEvent;
import app.group.feed.GroupFeedItem;
import app.meditation.entity.GroupEntity;
import app.meditation.entity.UserProfile;
import app.meditation.util.DateUtils;
import app.ui.extensions.TextUtilsKt;
import i.f.a.i.photo.ResultCallback;

import j.b.b0;
import j.b.u0.c;
import j.b.x0.a;
import j.b.x0.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import l.p2.c0;
import l.p2.f0;
import l.p2.w;
import l.q0;
import l.z2.u.j0;

import org.json.JSONException;

import q.c.a.e_2;

import t.a.b;

/**
 * Holds one group's event feed and photo state. Polling in startPolling picks between a full
 * reload (loadFeed(true)) and an incremental refreshFeed. Picked images arrive through onResult.
 */
public final class GroupFeedViewModel extends OnboardingViewModel implements ResultCallback {

    @e_2
    public final String groupId;
    public final GroupRepository groupService;
    public final SessionManager appSession;

    public final h0<ArrayList<GroupFeedEvent>> feed;
    public c pollingDisposable;

    public String nextCursor;
    public String currentUsername;

    /**
     * Both timestamps start at construction time and are passed to the repository as the point to
     * refresh from. Each moves forward only in a success callback.
     */
    public Date lastGroupRefresh = new Date();
    public Date lastFeedRefresh = new Date();

    /**
     * Starts true so the first polling run loads the feed from the first page instead of asking
     * only for changes.
     */
    public boolean needsFullReload = true;

    public final h0<Boolean> photoUploading = new h0<>();

    public final h0<Boolean> photoUploadStarted = new h0<>();

    public final boolean isFromCurrentUser(@e_2 GroupFeedEvent event) {
        return j0.g(currentUsername, event.getAuthor().getUserId());
    }

    @e_2
    public final LiveData<Boolean> getPhotoUploading() {
        return this.photoUploading;
    }

    @e_2
    public final h0<ArrayList<GroupFeedEvent>> getFeed() {
        return this.feed;
    }

    @e_2
    public final LiveData<GroupEntity> getGroup() {
        return groupService.observeGroup(groupId);
    }

    @e_2
    public final String getGroupId() {
        return this.groupId;
    }

    @e_2
    public final LiveData<Boolean> getPhotoUploadStarted() {
        return this.photoUploadStarted;
    }

    /**
     * With reset, drops the cursor and empties the list already held in feed, then fetches the
     * first page. Without reset, fetches the page after nextCursor, or does nothing when no cursor
     * is left.
     */
    public final void loadFeed(boolean reset) {
        if (reset) {
            nextCursor = null;

            ArrayList<GroupFeedEvent> eventFeed = feed.e();
            if (eventFeed != null)
                eventFeed.clear();
            feed.m(feed.e());
        }

        // Without a cursor there is no further page, unless the feed is being reloaded
        if ((nextCursor == null || nextCursor.length() == 0) && !reset) {
            return;
        }

        // The action passed to S sets loading back to false.
        getMutableLoading().m(true);

        c disposables = groupService
                .getGroupFeed(groupId, nextCursor)
                .S(new a() {
                    @Override
                    public final void run() {

                        getMutableLoading().m(false);
                    }
                })
                .d1(
                        new g_2<q0<String, ? extends List<GroupFeedEvent>>>() {
                            @Override
                            public final void e(q0<String, ? extends List<GroupFeedEvent>> pair) {
                                // The first part of the response is the next cursor. A null or
                                // empty value makes later non-reset calls return early.
                                nextCursor = pair.f();

                                ArrayList<GroupFeedEvent> newPage = feed.e();

                                // Pages are appended to the end; display order comes from the sort
                                // in buildFeedItems, not from list position.
                                newPage.addAll(pair.g());
                                feed.m(feed.e());
                            }
                        },
                        new g_2<Throwable>() {
                            @Override
                            public final void e(Throwable it) throws IOException, JSONException {

                                b.e("Exception while loading feed: " + it.getMessage());

                                handleError(it);
                            }
                        });

        j.b.e1.c.a(disposables, getDisposables());

    }

    /**
     * Makes the next polling run do a full reload and moves the feed refresh point to now.
     */
    public final void resetFeedState() {
        this.needsFullReload = true;
        this.lastFeedRefresh = new Date();
    }

    /**
     * Each polling run refreshes group info first. It then either reloads the feed or fetches
     * changes since lastFeedRefresh. Also starts filling currentUsername from the account.
     */
    public final void startPolling() {
        // The 3 here equals FeedConstants.POLL_INTERVAL_SECONDS; keep the two the same.
        pollingDisposable = b0.l3(0L, 3L, TimeUnit.SECONDS)
                        .i4(j.b.s0.d.a.c())
                .L5(new g_2<Long>() {
                    @Override
                    public final void e(Long it) {
                        GroupFeedViewModel.this.refreshGroupInfo();
                        if (needsFullReload) {
                            // Cleared before loading, so a failed reload is not retried. Later
                            // runs go to refreshFeed.
                            needsFullReload = false;
                            GroupFeedViewModel.this.loadFeed(true);
                        } else {
                            GroupFeedViewModel.this.refreshFeed();
                        }
                    }
                });
        appSession.getAccountLiveData().j(new i0<UserProfile>() {
            @Override
            public final void a(UserProfile it) {

                currentUsername = it.getUserId();
            }
        });

    }

    /**
     * Ends only the polling subscription. The account observer added in startPolling stays
     * registered. Does nothing before startPolling.
     */
    public final void stopPolling() {
        c disposable = this.pollingDisposable;
        if (disposable != null) {
            disposable.r();
        }

    }

    /**
     * The callback passed to Q sets both flags true. Completion or error sets photoUploading back
     * to false. This class never sets photoUploadStarted back to false.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void onResult(@e_2 Uri imageUri) {
        groupService.uploadPhoto(groupId, imageUri
        ).Q(
                new g_2<c>() {
                    @Override
                    public final void e(c it) {
                        photoUploading.m(true);

                        photoUploadStarted.m(true);
                    }
                })
                .K0(
                        new a() {
                            @Override
                            public final void run() {
                                photoUploading.m(false);
                            }
                        }, new g_2<Throwable>() {
                            @Override
                            public final void e(Throwable it) {
                                photoUploading.m(false);

                                getMutableErrorMessage().m(new ConsumableEvent<>(TextUtilsKt.getAppString(R.string.upload_photo_error_msg)));

                                b.e("Error uploading new user photo");
                            }
                        });

    }

    /**
     * Returns an empty list for an empty feed. Otherwise events come newest first, each section
     * opened by a date header item with no event. A new header starts when dayDifference from the
     * current header's time to the event is positive.
     */
    @e_2
    public final ArrayList<GroupFeedItem> buildFeedItems(@e_2 ArrayList<GroupFeedEvent> originalFeed) {

        ArrayList<GroupFeedItem> feedItems = new ArrayList<>();
        if (!(originalFeed.isEmpty())) {
            // FeedTimeComparator orders newest first, so headers follow from the latest day
            // backwards.
            List<GroupFeedEvent> feed = f0.h5(originalFeed, new FeedTimeComparator<>());

            GroupFeedEvent resetEvent = f0.o2(feed);

            // Date header item, carrying no event
            GroupFeedItem headerEvent = new GroupFeedItem(resetEvent.getEventTime(), null, 2, null);

            feedItems.add(headerEvent);
            for (GroupFeedEvent event : feed) {

                // Compared with the section header's time, not the previous event's, so a section
                // is measured from its first event.
                Date dateSectionTimestamp = headerEvent.getTimestampOrNull();
                Date dateEventTimestamp = event.getEventTime();

                if (DateUtils.dayDifference(dateSectionTimestamp, dateEventTimestamp) > 0) {

                    headerEvent = new GroupFeedItem(event.getEventTime(), null, 2, null);
                    feedItems.add(headerEvent);
                    feedItems.add(new GroupFeedItem(event.getEventTime(), event));
                } else {
                    feedItems.add(new GroupFeedItem(event.getEventTime(), event));
                }
            }
        }

        return feedItems;

    }

    /**
     * The first part of the response holds new events, added at the front. The second part holds
     * event ids that are filtered out through RemovedMemberFilter.
     */
    public final void refreshFeed() {
        c disposable =
                groupService.refreshGroupFeed(groupId, lastFeedRefresh)
                        .d1(
                                new g_2<q0<? extends List<GroupFeedEvent>, ? extends Set<String>>>() {
                                    @Override
                                    public final void e(q0<? extends List<GroupFeedEvent>, ? extends Set<String>> pair) {

                                        // Moved even when nothing changed, so the next poll asks
                                        // only for changes after this response.
                                        lastFeedRefresh = new Date();

                                        // Nothing new and nothing to drop: the list and its
                                        // observers are left alone.
                                        if (pair.f().isEmpty() && pair.g().isEmpty()) {
                                            return;
                                        }

                                        ArrayList<GroupFeedEvent> newPage = feed.e();

                                        newPage.addAll(0, pair.f());

                                        ArrayList<GroupFeedEvent> e = feed.e();

                                        c0.K0(e, new RemovedMemberFilter(pair));

                                        feed.m(feed.e());

                                    }
                                }, FeedErrorLogger.INSTANCE);


        j.b.e1.c.a(disposable, getDisposables());

    }

    /**
     * lastGroupRefresh moves only on success. After an error, which is only logged, the next poll
     * asks from the same point again.
     */
    public final void refreshGroupInfo() {
        c disposable =
                groupService.refreshGroup(groupId, lastGroupRefresh)
                        .K0(
                                new a() {
                                    @Override
                                    public final void run() {
                                        lastGroupRefresh = new Date();
                                    }
                                }, GroupErrorLogger.INSTANCE);


        j.b.e1.c.a(disposable, getDisposables());

    }

    /**
     * Once the repository deletes the event, every held item with the same event id is dropped.
     * The list held in feed is cleared and refilled in place rather than replaced.
     */
    @SuppressLint({"CheckResult"})
    public final void removeEvent(@e_2 GroupFeedEvent event) {
        groupService.deleteActivityEvents(w.k(event.getEventId()))
                .K0(
                        new a() {
                            @Override
                            public final void run() {
                                ArrayList<GroupFeedEvent> incompleteFeed = feed.e();

                                ArrayList<GroupFeedEvent> remainingEvents = new ArrayList<>();
                                Iterator<GroupFeedEvent> it = incompleteFeed.iterator();

                                GroupFeedEvent item;
                                while (it.hasNext()) {

                                    item = it.next();

                                    if (!j0.g(item.getEventId(), event.getEventId())) {

                                        remainingEvents.add(item);
                                    }
                                }

                                List<GroupFeedEvent> updatedFeed = remainingEvents;
                                ArrayList<GroupFeedEvent> actualFeed = feed.e();
                                if (actualFeed != null) {
                                    actualFeed.clear();
                                }


                                actualFeed = feed.e();

                                actualFeed.addAll(updatedFeed);
                                feed.m(feed.e());
                            }
                        }, new g_2<Throwable>() {
                            @Override
                            public final void e(Throwable it) throws IOException, JSONException {

                                b.e("Exception while removing member: " + it.getMessage());

                                handleError(it);
                            }
                        });


    }

    /**
     * Passes a null Uri to uploadPhoto. Success and errors are both ignored, and no flag or
     * message is set.
     */
    public final void clearPhoto() {
        groupService.uploadPhoto(groupId, (Uri) null)
                .K0(
                        EmptyCompletion.INSTANCE,
                        IgnoreErrorConsumer.INSTANCE
                );


    }

    /**
     * feed starts with an empty list because loadFeed and refreshFeed add to it without a null
     * check. currentUsername stays empty until the account observer fires.
     */
    public GroupFeedViewModel(@e_2 String groupId,
                              @e_2 GroupRepository groupService,
                              @e_2 SessionManager appSession) {
        super();

        this.groupId = groupId;
        this.groupService = groupService;
        this.appSession = appSession;
        this.feed = new h0<>(new ArrayList<>());
        this.currentUsername = "";
    }

}
