/*
 * After a session is saved, shows the event passed in the intent. It reports a post-meditation
 * analytic, lists insights with images, toggles a first-class label, and offers result, share,
 * refresh and close buttons. Three repositories are created lazily through Koin factories. The
 * stored event, the events list and the insight images are observed through helper observer
 * classes. The static accessors let code outside the instance update the label, the stored lists
 * and the insight list. refresh starts background fetches of baselines and quick starts.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LibraryRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import app.di.AnalyticsEvent;
import app.meditation.entity.InsightImageEntity;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.Screen;
import app.results.insight.InsightAdapter;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shown after a saved session: the event's insights (with their images), a first-class note, the
 * session result (MeditationResultPopoverActivity) and sharing it to a group.
 */
public final class MeditationGreatWorkActivity extends AppCompatActivity {

    /**
     * Carries the whole event entity as a Serializable, read back in onCreate with
     * getSerializableExtra.
     */
    public static final String EXTRA_EVENT = "EXTRA_EVENT";
    public static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    public static final String EXTRA_IS_PREVIEW_USER = "EXTRA_IS_PREVIEW_USER";

    public final Lazy libraryRepository = LazyKt.lazy(new MeditationGreatWorkActivity$LibraryRepositoryFactory(this, null, null));
    public final Lazy meditationRepository = LazyKt.lazy(new MeditationGreatWorkActivity$MeditationRepositoryFactory(this, null, null));
    public final Lazy referenceDataRepository = LazyKt.lazy(new MeditationGreatWorkActivity$ReferenceDataRepositoryFactory(this, null, null));

    /**
     * Created with the activity so it can be attached in onCreate before any data arrives;
     * showInsights replaces its items.
     */
    public final InsightAdapter insightAdapter = new InsightAdapter();
    /**
     * Set at the start of onCreate and read afterwards without null checks by the buttons and
     * observers.
     */
    public MeditationEventEntity event;
    public boolean isPreviewUser;
    public List<MeditationInsight> insights;
    public List<InsightImageEntity> quickStartMeditations;
    public boolean firstClass;

    public static final void show(Context context, MeditationEventEntity result, Screen source, boolean isPreviewUser) {
        context.startActivity(new Intent(context, MeditationGreatWorkActivity.class)
                .putExtra(EXTRA_EVENT, result)
                .putExtra(EXTRA_SOURCE, source.toString())
                .putExtra(EXTRA_IS_PREVIEW_USER, isPreviewUser));
    }

    /**
     * Keeps the flag and the label's visibility in step. It must run after setContentView, because
     * the label is looked up in the layout.
     */
    public static final void setFirstClass(MeditationGreatWorkActivity activity, boolean firstClass) {
        activity.firstClass = firstClass;
        activity.findViewById(R.id.lblFirstClass).setVisibility(firstClass ? View.VISIBLE : View.GONE);
    }

    public static final List<MeditationInsight> getInsights(MeditationGreatWorkActivity activity) {
        return activity.insights;
    }

    public static final void setInsights(MeditationGreatWorkActivity activity, List<MeditationInsight> insights) {
        activity.insights = insights;
    }

    public static final List<InsightImageEntity> getQuickStartMeditations(MeditationGreatWorkActivity activity) {
        return activity.quickStartMeditations;
    }

    public static final void setQuickStartMeditations(MeditationGreatWorkActivity activity, List<InsightImageEntity> quickStartMeditations) {
        activity.quickStartMeditations = quickStartMeditations;
    }

    /**
     * insights must be non-null. An empty list hides the list view, for example zero insights
     * makes lstInsights GONE; the images are passed on as given.
     */
    public static final void showInsights(MeditationGreatWorkActivity activity, List<MeditationInsight> insights, List<InsightImageEntity> images) {
        activity.insightAdapter.updateItems(insights, images);
        activity.findViewById(R.id.lstInsights).setVisibility(insights.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Baselines and quick starts are fetched again; the insights follow the stored event.
     */
    public static final void refresh(MeditationGreatWorkActivity activity) {
        ((MeditationRepository) activity.meditationRepository.getValue()).fetchBaselines().subscribeOn(Schedulers.io())
                .subscribe(MeditationGreatWorkActivity$EmptyAction.INSTANCE, MeditationGreatWorkActivity$BaselinesErrorHandler.INSTANCE);
        ((LibraryRepository) activity.libraryRepository.getValue()).refreshQuickStarts(true).subscribeOn(Schedulers.io())
                .subscribe(MeditationGreatWorkActivity$NoOpAction.INSTANCE, MeditationGreatWorkActivity$QuickStartErrorHandler.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_great_work);
        // The extra must be present, as show puts it; without it event is null and the reads below
        // fail.
        this.event = (MeditationEventEntity) getIntent().getSerializableExtra(EXTRA_EVENT);
        this.isPreviewUser = getIntent().getBooleanExtra(EXTRA_IS_PREVIEW_USER, false);
        // once a session, with the insights it was saved with (none without heart data)
        if (savedInstanceState == null) {
            // results must be non-null, since its duration and percentages are read directly.
            MeditationEventResults results = this.event.getMeditationResults();
            List<MeditationInsight> shown = this.event.getInsights();
            // A null insight list counts as zero insights.
            new AnalyticsEvent.PostmeditationShown(shown != null ? shown.size() : 0, results.getDurationSeconds(), results.getCalmOnlyPercentage(),
                    results.getFocusTotalPercentage(), this.event.hasResultData()).report();
        }
        RecyclerView list = findViewById(R.id.lstInsights);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.insightAdapter);
        findViewById(R.id.btnRefresh).setOnClickListener(new MeditationGreatWorkActivity$RefreshClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new FinishListener());
        findViewById(R.id.btnResults).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the event's uuid is passed; the popover hands it to the result view, which
                // loads the event by that id.
                MeditationResultPopoverActivity.show(MeditationGreatWorkActivity.this, event.getUuidValue(), isPreviewUser);
            }
        });
        findViewById(R.id.btnShareResult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the event with no meditation, the reverse of the info page, which shares
                // a meditation with no event.
                ShareToGroupActivity.start(MeditationGreatWorkActivity.this, null, event);
            }
        });
        MeditationRepository meditations = (MeditationRepository) this.meditationRepository.getValue();
        // Both observers are bound to this activity's lifecycle and stop when it is destroyed.
        meditations.observeEvent(this.event.getUuidValue()).observe(this, new MeditationGreatWorkActivity$InsightsObserver<>(this));
        meditations.observeEvents().observe(this, new MeditationGreatWorkActivity$FirstClassObserver<>(this));
        ((ReferenceDataRepository) this.referenceDataRepository.getValue()).getAllInsightImages().observe(this, new MeditationGreatWorkActivity$QuickStartObserver<>(this));
        // Runs on every onCreate, recreation included; both fetches subscribe on the IO scheduler
        // and are not tied to the activity.
        refresh(this);
    }

    private final class FinishListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
