/*
 * Lets the user pick a vibration pattern from the reference data's haptics and hands the choice
 * back to the fragment that started it. start puts the current pattern id in the intent and
 * launches for result. onCreate keeps that id in a holder shared by the adapter callback and
 * MeditationVibrationPatternListObserver, so both use one current id. Each pick updates the holder
 * and the pending result.
 */
package com.ixrira.app.ui.views.meditations;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ReferenceDataRepository;
import app.home.meditation.player.VibrationTypeAdapter;
import app.toast.Callback;

import com.ixrira.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * Vibration pattern picker, started for result 103 from the details panel. A choice is returned in
 * EXTRA_SELECTED_CUSTOM_VIBRATION_ID as soon as it is made; close leaves the screen.
 */
public final class MeditationVibrationPatternListActivity extends AppCompatActivity {

    public static final String EXTRA_SELECTED_CUSTOM_VIBRATION_ID = "EXTRA_SELECTED_CUSTOM_VIBRATION_ID";

    /**
     * Created on the first getValue, at the end of onCreate.
     */
    public final Lazy referenceDataRepository = LazyKt.lazy(new MeditationVibrationPatternListKoinProvider(this, null, null));

    public static final void start(Fragment fragment, String selectedPatternId) {
        Intent intent = new Intent(fragment.requireContext(), MeditationVibrationPatternListActivity.class);
        intent.putExtra(EXTRA_SELECTED_CUSTOM_VIBRATION_ID, selectedPatternId);
        fragment.startActivityForResult(intent, 103);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_vibration_pattern_list);
        // A mutable holder rather than a local string, so the anonymous callback can change it and
        // the observer is given the same holder, not a copy of the id.
        final Ref.ObjectRef selectedKey = new Ref.ObjectRef();
        // Null when the starter passed no id.
        selectedKey.element = getIntent().getStringExtra(EXTRA_SELECTED_CUSTOM_VIBRATION_ID);
        VibrationTypeAdapter adapter = new VibrationTypeAdapter(new Callback<String>() {
            @Override
            public void onResult(String id) {
                selectedKey.element = id;
                // Set on each pick, so the last pick is returned however the screen closes;
                // without a pick the caller gets the default canceled result.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_CUSTOM_VIBRATION_ID, id));
            }
        });
        RecyclerView list = findViewById(R.id.lstVibrationPatterns);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btnClose).setOnClickListener(new MeditationVibrationPatternListCloseListener(this));
        ((ReferenceDataRepository) this.referenceDataRepository.getValue()).getAllBackdropHaptics().observe(this, new MeditationVibrationPatternListObserver(adapter, selectedKey));
    }
}
