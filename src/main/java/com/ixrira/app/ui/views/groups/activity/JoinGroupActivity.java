/*
 * Shows the invite for a group reached through a link and lets the user join it. The public id and
 * name travel as intent extras, set by start or by openDeepLink once it has checked the link.
 * onCreate reads them, obtains the SessionManager and a GroupJoinViewModel built with the public
 * id, titles the screen with the name and wires the privacy, join and cancel buttons. The view
 * model's result, loading and join streams are observed for the activity's lifetime.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrira.app.R;
import com.ixrira.app.domain.DeepLink;

import java.util.HashMap;

import app.di.AnalyticsEvent;
import app.di.SessionManager;
import app.group.GroupJoinViewModel;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * The invite screen of a group link: the group's name, join (then the groups tab opens on it),
 * cancel, and the groups privacy page.
 */
public final class JoinGroupActivity extends AppCompatActivity {
    public static final String EXTRA_PUBLIC_ID = "EXTRA_PUBLIC_ID";
    public static final String EXTRA_NAME = "EXTRA_NAME";

    public SessionManager sessionManager;
    public GroupJoinViewModel viewModel;
    public HashMap<Integer, View> findViewCache;

    public static void start(Context context, String publicId, String name) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(new Intent(context, JoinGroupActivity.class).putExtra(EXTRA_PUBLIC_ID, publicId).putExtra(EXTRA_NAME, name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the invite of a consumed GROUP deep link (id = the group's public id, KEY_NAME = its
     * name); returns false for any other link.
     */
    public static boolean openDeepLink(Context context, DeepLink deepLink) {
        // A null link, a link of another type or a GROUP link without an id ends here with false
        // and starts nothing.
        if (deepLink == null || deepLink.getType() != DeepLink.Type.GROUP || deepLink.getId() == null) {
            return false;
        }
        // A missing KEY_NAME falls back to the empty string, so the screen still opens, with a
        // blank name in the title.
        String name = deepLink.getParams().get("KEY_NAME");
        start(context, deepLink.getId(), name != null ? name : "");
        return true;
    }

    public static GroupJoinViewModel access$getViewModel$p(JoinGroupActivity activity) {
        return activity.viewModel;
    }

    public static SessionManager access$getSessionManager$p(JoinGroupActivity activity) {
        return activity.sessionManager;
    }

    /**
     * Same id-keyed view cache as the group settings screen: a null lookup is cached but searched
     * again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        String publicId = getIntent().getStringExtra(EXTRA_PUBLIC_ID);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        sessionManager = (SessionManager) new JoinGroupActivity$a(this, null, null).invoke();
        // The public id reaches the view model's definition through parametersOf; a missing extra
        // passes null.
        viewModel = (GroupJoinViewModel) new JoinGroupActivity$b(this, null, () -> DefinitionParametersKt.parametersOf(publicId)).invoke();

        ((TextView) findViewById(R.id.txtJoinTitle)).setText(getString(R.string.join_group_title, name));
        findViewById(R.id.btnPrivacy).setOnClickListener(new JoinGroupActivity$d(this));
        findViewById(R.id.btnJoin).setOnClickListener(new JoinGroupActivity$e(this));
        findViewById(R.id.btnJoinCancel).setOnClickListener(new JoinGroupActivity$f(this));

        viewModel.getResultLiveData().observe(this, new JoinGroupActivity$g(this));
        viewModel.getLoadingLiveData().observe(this, new JoinGroupActivity$h(this));
        viewModel.getJoinResults().observe(this, new JoinGroupActivity$i(this));
        // Reported only on the first creation, so recreation after rotation or process restore
        // does not count the invite again; a null name is reported as empty.
        if (savedInstanceState == null) {
            new AnalyticsEvent.GroupInviteAccessed(name != null ? name : "").report();
        }
    }
}
