/*
 * Lets the user pick an audio backdrop from a list and hands the choice back to the fragment that
 * started it. start puts the current id in the intent and launches for result. onCreate copies
 * that id into selectedBackdropId and wires the adapter's callback to update both that field and
 * the pending result. It then feeds the adapter the library repository's local meditations through
 * MeditationAudioBackdropListObserver.
 */
package com.ixrira.app.ui.views.meditations;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LibraryRepository;
import app.home.meditation.player.AudioBackdropAdapter;
import app.toast.Callback;

import com.ixrira.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Backdrop audio picker, started for result 101 from the details panel. A choice is returned in
 * EXTRA_SELECTED_BACKDROP_ID (empty for "none") as soon as it is made; close leaves the screen.
 */
public final class MeditationAudioBackdropListActivity extends AppCompatActivity {

    public static final String EXTRA_SELECTED_BACKDROP_ID = "EXTRA_SELECTED_BACKDROP_ID";

    /**
     * The repository is created on the first getValue, which happens at the end of onCreate, not
     * when the activity is constructed.
     */
    public final Lazy libraryRepository = LazyKt.lazy(new MeditationAudioBackdropListKoinProvider(this, null, null));

    /**
     * Starts as the id passed to start and is replaced on every pick. getSelectedBackdropId lets
     * code outside the instance read it.
     */
    public String selectedBackdropId;

    public static final String getSelectedBackdropId(MeditationAudioBackdropListActivity activity) {
        return activity.selectedBackdropId;
    }

    public static final void start(Fragment fragment, String selectedBackdropId) {
        Intent intent = new Intent(fragment.requireContext(), MeditationAudioBackdropListActivity.class);
        intent.putExtra(EXTRA_SELECTED_BACKDROP_ID, selectedBackdropId);
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_audio_backdrop_list);
        // Null when the starting intent carries no extra.
        this.selectedBackdropId = getIntent().getStringExtra(EXTRA_SELECTED_BACKDROP_ID);
        AudioBackdropAdapter adapter = new AudioBackdropAdapter(new Callback<String>() {
            @Override
            public void onResult(String id) {
                selectedBackdropId = id;
                // The result is set on each pick rather than on close, so the last pick is
                // returned whether the user taps close or goes back. Without any pick the caller
                // gets the default canceled result.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_BACKDROP_ID, id));
            }
        });
        RecyclerView list = findViewById(R.id.lstBackdrops);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btnClose).setOnClickListener(new MeditationAudioBackdropListCloseListener(this));
        ((LibraryRepository) this.libraryRepository.getValue()).getLocalMeditations().observe(this, new MeditationAudioBackdropListObserver(this, adapter));
    }
}
