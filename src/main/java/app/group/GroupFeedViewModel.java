/*
 * Keeps a group's activity feed in one mutable list inside the feed LiveData, filled by paged
 * loads and by polled incremental refreshes. startPolling ticks every three seconds on the main
 * thread; each tick refreshes group info, then either reloads the feed from its first page (on the
 * first tick and after resetFeedState) or fetches changes since lastFeedRefresh, prepending new
 * events and dropping removed ones. The list is edited in place and re-posted, and buildFeedItems
 * turns it into a newest-first list with day headers. stopPolling must follow startPolling to end
 * the interval and the forever account observer.
 */
package app.group;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.ixrira.app.R;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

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
import i.f.a.i.photo.PhotoPicker.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class GroupFeedViewModel extends OnboardingViewModel implements ResultCallback {

    @NotNull
    public final String groupId;
    public final GroupRepository groupService;
    public final SessionManager appSession;

    /**
     * Set to an empty ArrayList in the constructor; the methods here mutate that same list and
     * repost it rather than posting new lists.
     */
    public final MutableLiveData<ArrayList<GroupFeedEvent>> feed;
    /**
     * Not added to getDisposables, so only stopPolling ends the interval.
     */
    public Disposable pollingDisposable;
    // The account observer that startPolling adds and stopPolling removes, and the LiveData it is on.
    private LiveData<UserProfile> accountLiveData;
    private Observer<UserProfile> accountObserver;

    /**
     * Paging cursor from the last loaded page; null or empty means there is no further page, and a
     * reset load sends null to fetch the first page.
     */
    public String nextCursor;
    /**
     * Matched against event author ids by isFromCurrentUser; it starts as an empty string and
     * becomes the account's user id, or null, once the account observer fires.
     */
    public String currentUsername;

    /**
     * Both refresh timestamps start at construction time, so the first incremental requests ask
     * for changes since then; each moves forward only after a successful request.
     */
    public Date lastGroupRefresh = new Date();
    public Date lastFeedRefresh = new Date();

    /**
     * True until the first poll tick runs a full reload; resetFeedState sets it again to force
     * another one.
     */
    public boolean needsFullReload = true;

    public final MutableLiveData<Boolean> photoUploading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> photoUploadStarted = new MutableLiveData<>();

    /**
     * Intrinsics.areEqual is null-aware, so a null currentUsername matches only a null author id.
     */
    public final boolean isFromCurrentUser(@NotNull GroupFeedEvent event) {
        return Intrinsics.areEqual(currentUsername, event.getAuthor().getId());
    }

    @NotNull
    public final LiveData<Boolean> getPhotoUploading() {
        return this.photoUploading;
    }

    @NotNull
    public final MutableLiveData<ArrayList<GroupFeedEvent>> getFeed() {
        return this.feed;
    }

    @NotNull
    public final LiveData<GroupEntity> getGroup() {
        return groupService.observeGroup(groupId);
    }

    @NotNull
    public final String getGroupId() {
        return this.groupId;
    }

    @NotNull
    public final LiveData<Boolean> getPhotoUploadStarted() {
        return this.photoUploadStarted;
    }

    /**
     * With reset, the cursor is dropped and the list emptied before the request, so the fetched
     * page replaces the feed; without reset, the next page is appended to what is shown.
     */
    public final void loadFeed(boolean reset) {
        if (reset) {
            nextCursor = null;

            ArrayList<GroupFeedEvent> eventFeed = feed.getValue();
            if (eventFeed != null)
                eventFeed.clear();
            // Posting the emptied list at once lets observers show an empty feed while the first
            // page loads.
            feed.postValue(feed.getValue());
        }

        // Without a cursor there is no further page, unless the feed is being reloaded
        if ((nextCursor == null || nextCursor.length() == 0) && !reset) {
            return;
        }

        getMutableLoading().postValue(true);

        // doFinally clears the loading flag after success, error or disposal alike.
        Disposable disposables = groupService
                .getGroupFeed(groupId, nextCursor)
                .doFinally(new Action() {
                    @Override
                    public final void run() {

                        getMutableLoading().postValue(false);
                    }
                })
                .subscribe(
                        new Consumer<Pair<String, ? extends List<GroupFeedEvent>>>() {
                            @Override
                            public final void accept(Pair<String, ? extends List<GroupFeedEvent>> pair) {
                                // The returned cursor replaces the old one; if it is null or
                                // empty, later non-reset calls return early.
                                nextCursor = pair.getFirst();

                                ArrayList<GroupFeedEvent> newPage = feed.getValue();

                                // Appended after the events already held, e.g. 20 shown plus a
                                // page of 20 gives 40 in the same list.
                                newPage.addAll(pair.getSecond());
                                feed.postValue(feed.getValue());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) throws IOException, JSONException {

                                Timber.e("Exception while loading feed: " + it.getMessage());

                                handleError(it);
                            }
                        });

        io.reactivex.rxkotlin.DisposableKt.addTo(disposables, getDisposables());

    }

    /**
     * Makes the next poll tick run a full reload, and moves lastFeedRefresh to now so later
     * incremental refreshes start from this moment.
     */
    public final void resetFeedState() {
        this.needsFullReload = true;
        this.lastFeedRefresh = new Date();
    }

    /**
     * Each call replaces the stored interval disposable and account observer, so stopPolling ends
     * only the latest pair.
     */
    public final void startPolling() {
        // An initial delay of 0 fires the first tick at once, so the full reload starts without
        // waiting; observeOn keeps the tick work and the fields it touches on the main thread.
        pollingDisposable = Observable.interval(0L, 3L, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public final void accept(Long it) {
                        GroupFeedViewModel.this.refreshGroupInfo();
                        // The flag is cleared before loadFeed so later ticks switch to incremental
                        // refreshes.
                        if (needsFullReload) {
                            needsFullReload = false;
                            GroupFeedViewModel.this.loadFeed(true);
                        } else {
                            GroupFeedViewModel.this.refreshFeed();
                        }
                    }
                });
        accountLiveData = appSession.getAccountLiveData();
        // observeForever has no lifecycle owner, so this observer stays attached until stopPolling
        // removes it.
        accountLiveData.observeForever(accountObserver = new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile it) {

                currentUsername = it != null ? it.getUserId() : null;
            }
        });

    }

    /**
     * Ends the polling subscription and removes the account observer added in startPolling. Does
     * nothing before startPolling.
     */
    public final void stopPolling() {
        Disposable disposable = this.pollingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (accountLiveData != null) {
            accountLiveData.removeObserver(accountObserver);
        }

    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onResult(@NotNull Uri imageUri) {
        // The subscription is kept nowhere, so nothing in this class cancels the upload.
        groupService.uploadPhoto(groupId, imageUri
        ).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        // Both flags are posted when the upload is subscribed; only photoUploading
                        // is set back to false, on completion or on error.
                        photoUploading.postValue(true);

                        photoUploadStarted.postValue(true);
                    }
                })
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                photoUploading.postValue(false);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                photoUploading.postValue(false);

                                // On failure the message comes from a string resource, wrapped in
                                // a ConsumableEvent on the inherited error LiveData.
                                getMutableErrorMessage().postValue(new ConsumableEvent<>(TextUtilsKt.getAppString(R.string.upload_photo_error_msg)));

                                Timber.e("Error uploading new user photo");
                            }
                        });

    }

    /**
     * Returns an empty list for an empty feed; otherwise it sorts a copy newest first, opens a
     * header (null event) at the newest timestamp, and starts a new header whenever an event's day
     * differs from the current header's. Example, if dayDifference gives 0 between Monday times
     * and 1 from Monday to Sunday: Mon 10:00, Sun 22:00, Mon 08:00 become header Mon 10:00, Mon
     * 10:00, Mon 08:00, header Sun 22:00, Sun 22:00.
     */
    @NotNull
    public final ArrayList<GroupFeedItem> buildFeedItems(@NotNull ArrayList<GroupFeedEvent> originalFeed) {

        ArrayList<GroupFeedItem> feedItems = new ArrayList<>();
        if (!(originalFeed.isEmpty())) {
            // sortedWith returns a new list, so the live feed list keeps its own order.
            List<GroupFeedEvent> feed = CollectionsKt.sortedWith(originalFeed, new FeedTimeComparator<>());

            // Non-null because the list was checked to be non-empty.
            GroupFeedEvent resetEvent = CollectionsKt.firstOrNull(feed);

            // Date header item, carrying no event
            GroupFeedItem headerEvent = new GroupFeedItem(resetEvent.getTimestamp(), null);

            feedItems.add(headerEvent);
            for (GroupFeedEvent event : feed) {

                Date dateSectionTimestamp = headerEvent.getTimestamp();
                Date dateEventTimestamp = event.getTimestamp();

                // Compared with the current header rather than the previous event, so each day's
                // events sit under that day's newest timestamp.
                if (DateUtils.dayDifference(dateSectionTimestamp, dateEventTimestamp) > 0) {

                    headerEvent = new GroupFeedItem(event.getTimestamp(), null);
                    feedItems.add(headerEvent);
                    feedItems.add(new GroupFeedItem(event.getTimestamp(), event));
                } else {
                    feedItems.add(new GroupFeedItem(event.getTimestamp(), event));
                }
            }
        }

        return feedItems;

    }

    /**
     * Merges events added and ids removed since lastFeedRefresh into the live list; on error
     * FeedErrorLogger only logs and lastFeedRefresh stays put, so the next tick asks for the same
     * span again.
     */
    public final void refreshFeed() {
        // Captured before the request is sent, so changes made while it is in flight fall into the
        // next window instead of being skipped.
        final Date requestTime = new Date();
        Disposable disposable =
                groupService.refreshGroupFeed(groupId, lastFeedRefresh)
                        .subscribe(
                                new Consumer<Pair<? extends List<GroupFeedEvent>, ? extends Set<String>>>() {
                                    @Override
                                    public final void accept(Pair<? extends List<GroupFeedEvent>, ? extends Set<String>> pair) {

                                        // Moved even when nothing changed, so the next poll asks
                                        // only for changes after this request was sent.
                                        lastFeedRefresh = requestTime;

                                        // With nothing added and nothing removed, the repost is
                                        // skipped and observers are not notified.
                                        if (pair.getFirst().isEmpty() && pair.getSecond().isEmpty()) {
                                            return;
                                        }

                                        ArrayList<GroupFeedEvent> newPage = feed.getValue();

                                        // New events go to the front, so the list is not kept in
                                        // time order; buildFeedItems sorts it.
                                        newPage.addAll(0, pair.getFirst());

                                        ArrayList<GroupFeedEvent> e = feed.getValue();

                                        // Removal runs after the insert, so an id present in both
                                        // parts of the response ends up absent.
                                        CollectionsKt.removeAll(e, new RemovedMemberFilter(pair));

                                        feed.postValue(feed.getValue());

                                    }
                                }, FeedErrorLogger.INSTANCE);


        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());

    }

    /**
     * lastGroupRefresh moves to the request time only on completion; on error GroupErrorLogger
     * logs and the next tick retries from the old time.
     */
    public final void refreshGroupInfo() {
        final Date requestTime = new Date();
        Disposable disposable =
                groupService.refreshGroup(groupId, lastGroupRefresh)
                        .subscribe(
                                new Action() {
                                    @Override
                                    public final void run() {
                                        lastGroupRefresh = requestTime;
                                    }
                                }, GroupErrorLogger.INSTANCE);


        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());

    }

    /**
     * Deletes one event through the repository and, on success, drops every list entry with that
     * id, duplicates included; on failure the list is untouched and handleError gets the
     * throwable.
     */
    @SuppressLint({"CheckResult"})
    public final void removeEvent(@NotNull GroupFeedEvent event) {
        groupService.deleteActivityEvents(CollectionsKt.listOf(event.getEventId()))
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                ArrayList<GroupFeedEvent> incompleteFeed = feed.getValue();

                                // Survivors are collected first, then the shared list is cleared
                                // and refilled, so the LiveData keeps the same ArrayList instance.
                                ArrayList<GroupFeedEvent> remainingEvents = new ArrayList<>();
                                Iterator<GroupFeedEvent> it = incompleteFeed.iterator();

                                GroupFeedEvent item;
                                while (it.hasNext()) {

                                    item = it.next();

                                    if (!Intrinsics.areEqual(item.getEventId(), event.getEventId())) {

                                        remainingEvents.add(item);
                                    }
                                }

                                List<GroupFeedEvent> updatedFeed = remainingEvents;
                                ArrayList<GroupFeedEvent> actualFeed = feed.getValue();
                                if (actualFeed != null) {
                                    actualFeed.clear();
                                }


                                actualFeed = feed.getValue();

                                actualFeed.addAll(updatedFeed);
                                feed.postValue(feed.getValue());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) throws IOException, JSONException {

                                Timber.e("Exception while removing member: " + it.getMessage());

                                handleError(it);
                            }
                        });


    }

    /**
     * Calls uploadPhoto with a null Uri and ignores both completion and error, so no flag or
     * message changes either way.
     */
    public final void clearPhoto() {
        groupService.uploadPhoto(groupId, (Uri) null)
                .subscribe(
                        EmptyCompletion.INSTANCE,
                        IgnoreErrorConsumer.INSTANCE
                );


    }

    /**
     * feed starts with an empty list so the callbacks can read feed.getValue() without a null
     * check; currentUsername stays empty until startPolling's observer fires.
     */
    public GroupFeedViewModel(@NotNull String groupId,
                              @NotNull GroupRepository groupService,
                              @NotNull SessionManager appSession) {
        super();

        this.groupId = groupId;
        this.groupService = groupService;
        this.appSession = appSession;
        this.feed = new MutableLiveData<>(new ArrayList<>());
        this.currentUsername = "";
    }

}
