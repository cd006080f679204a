/*
 * Lists the user's groups and shares a session result or a meditation to the group the user taps,
 * after a confirmation dialog. The view model is built lazily from the two intent extras that
 * start puts in. Its LiveData streams (groups, loading, result, shared group id) drive the screen
 * through observer classes registered at the end of onCreate. A tapped row goes through
 * confirmShare, whose positive button chooses the kind of share by whether the view model holds a
 * session result. Views are looked up once per id through findCachedViewById.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.DeepLinkManager;
import app.di.AnalyticsEvent;
import app.di.SessionManager;
import app.meditation.entity.GroupEntity;
import app.meditation.entity.Meditation;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.GroupShareViewModel;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.ListRecyclerAdapter;

import com.ixrira.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Shares a meditation or a session result to one of the user's groups, picked from a list; with no
 * group the user can create one. A meditation can also be shared as a link.
 */
public final class ShareToGroupActivity extends AppCompatActivity {

    /**
     * Intent keys; both extras are read back when the view model lazy first resolves, and a
     * missing extra comes back as null.
     */
    public static final String EXTRA_MEDITATION = "EXTRA_MEDITATION";
    public static final String EXTRA_RESULT = "EXTRA_RESULT";

    /**
     * Resolved on its first getValue, in onCreate; the meditation and result are read from the
     * intent at that moment and passed, in that order, as definition parameters.
     */
    public final Lazy viewModel = LazyKt.lazy(new ShareViewModelProvider(this, null, new Function0<DefinitionParameters>() {
        @Override
        public DefinitionParameters invoke() {
            return DefinitionParametersKt.parametersOf(getIntent().getSerializableExtra(EXTRA_MEDITATION), getIntent().getSerializableExtra(EXTRA_RESULT));
        }
    }));
    public final Lazy navigator = LazyKt.lazy(new GroupDependencyProvider(this, null, null));
    public final Lazy deepLinkManager = LazyKt.lazy(new ShareDependencyProvider(this, null, null));
    /**
     * Assigned in onCreate along with the two subtitle strings; before onCreate all three are
     * null.
     */
    public ListRecyclerAdapter<GroupEntity> groupsAdapter;
    public String groupsSubtitle;
    public String noGroupsSubtitle;
    /**
     * Lookups for findCachedViewById, filled lazily and never cleared.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    /**
     * Puts both extras; a null result makes the confirmation share the meditation instead of a
     * result.
     */
    public static final void start(Context context, Meditation meditation, MeditationEventEntity result) {
        context.startActivity(new Intent(context, ShareToGroupActivity.class)
                .putExtra(EXTRA_MEDITATION, meditation)
                .putExtra(EXTRA_RESULT, result));
    }

    /**
     * Static accessors taking the activity; the lazy-backed ones resolve their dependency on the
     * first call and return the same instance afterwards.
     */
    public static final ListRecyclerAdapter<GroupEntity> getGroupsAdapter(ShareToGroupActivity activity) {
        return activity.groupsAdapter;
    }

    public static final GroupShareViewModel getViewModel(ShareToGroupActivity activity) {
        return (GroupShareViewModel) activity.viewModel.getValue();
    }

    public static final DeepLinkManager getDeepLinkManager(ShareToGroupActivity activity) {
        return (DeepLinkManager) activity.deepLinkManager.getValue();
    }

    public static final SessionManager getNavigator(ShareToGroupActivity activity) {
        return (SessionManager) activity.navigator.getValue();
    }

    public static final String getGroupsSubtitle(ShareToGroupActivity activity) {
        return activity.groupsSubtitle;
    }

    public static final String getNoGroupsSubtitle(ShareToGroupActivity activity) {
        return activity.noGroupsSubtitle;
    }

    /**
     * Returns the cached view for id, or finds and caches it; a missing view is stored as null,
     * which reads as a miss, so it is searched again on the next call.
     */
    public final View findCachedViewById(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedViewById call, or the lookups below would
        // find nothing.
        setContentView(R.layout.activity_share_to_group);
        this.groupsSubtitle = getString(R.string.share_to_group_subtitle);
        this.noGroupsSubtitle = getString(R.string.share_to_group_no_groups);
        // Each tap opens the confirmation for that group; the per-position params function yields
        // an empty map, and the click handler ignores params anyway.
        this.groupsAdapter = new ListRecyclerAdapter<>(this, NewInstanceSupplier.INSTANCE, new ArrayList<GroupEntity>(), new ItemClickListener<GroupEntity>() {
            @Override
            public void onItemClicked(GroupEntity group, Map<String, ?> params) {
                confirmShare(group);
            }
        }, new Function1<Integer, Map<String, Object>>() {
            @Override
            public Map<String, Object> invoke(Integer position) {
                return MapsKt.emptyMap();
            }
        });
        RecyclerView groups = (RecyclerView) findCachedViewById(R.id.lstGroups);
        groups.setLayoutManager(new LinearLayoutManager(this));
        groups.setAdapter(this.groupsAdapter);
        findCachedViewById(R.id.btnCreateGroup).setOnClickListener(new CreateGroupClickListener(this));
        findCachedViewById(R.id.btnClose).setOnClickListener(new FinishClickListener(this));
        findCachedViewById(R.id.lblShare).setOnClickListener(new ShareClickListener(this));
        // Observers are registered only after the list and buttons are wired, so the first values
        // LiveData replays to a new observer land on a ready adapter and views.
        GroupShareViewModel viewModel = getViewModel(this);
        viewModel.getGroups().observe(this, new GroupListObserver<>(this));
        viewModel.getLoadingLiveData().observe(this, new ProgressVisibilityObserver<>(this));
        viewModel.getResultLiveData().observe(this, new ShareResultObserver<>(this));
        viewModel.getShareGroupIdLive().observe(this, new SuccessMessageObserver<>(this));
    }

    /**
     * A result is shared with its details; otherwise the meditation is shared.
     */
    public final void confirmShare(final GroupEntity group) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.share_to_group_confirm, group.getName()))
                .setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        GroupShareViewModel viewModel = getViewModel(ShareToGroupActivity.this);
                        // A reflection counts only when non-empty: TextUtils.isEmpty treats null
                        // and "" alike, so either reports false.
                        if (viewModel.getSessionResult() != null) {
                            viewModel.shareResult(group.getId(), true);
                            new AnalyticsEvent.GroupResultsShared(group.getName(), group.isAdmin(), !TextUtils.isEmpty(viewModel.getSessionResult().getReflection())).report();
                        } else {
                            // With no result, the meditation is shared and its title goes into the
                            // invite event.
                            viewModel.shareMeditation(group.getId());
                            new AnalyticsEvent.GroupMeditationInviteSent(group.getName(), group.isAdmin(), viewModel.getMeditation().getTitle()).report();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The listener runs once the dialog is shown, when its buttons exist; cancel has no
        // listener and only dismisses.
        dialog.setOnShowListener(new PositiveButtonColorListener(dialog, this));
        dialog.show();
    }
}
