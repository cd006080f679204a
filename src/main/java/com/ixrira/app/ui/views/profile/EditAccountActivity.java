/*
 * Lets the user edit first name, last name and email, with each field kept in step with
 * AccountEditViewModel in both directions. bindField shows the view model's LiveData in an
 * EditText and sends user edits back through a setter. formValid enables or disables Save.
 * updateResult either closes the screen or shows an error toast. Save taps and the email
 * editor-action stream both end in submitUpdate; the Rx subscription lives in disposables until
 * onDestroy.
 */
package com.ixrira.app.ui.views.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixrira.app.R;
import com.jakewharton.rxbinding3.widget.RxTextView;

import app.account.settings.AccountEditViewModel;
import app.di.ConsumableEvent;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Edits the account's names and email. Save (or IME done on the email) submits; an invalid form
 * keeps Save disabled, a saved form closes the screen.
 */
public final class EditAccountActivity extends AppCompatActivity {
    /**
     * Built by EditAccountActivityViewModelLazy on the first getViewModel() call; every later call
     * returns that same instance.
     */
    public final Lazy<AccountEditViewModel> viewModel$delegate =
            LazyKt.lazy(new EditAccountActivityViewModelLazy(this, null, null));
    /**
     * Holds only the email editor-action subscription; onDestroy clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts a plain new activity from any context, with no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, EditAccountActivity.class));
    }

    public final AccountEditViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        bindField(R.id.edtFirstName, getViewModel().getFirstName(), text -> getViewModel().setFirstName(text));
        bindField(R.id.edtLastName, getViewModel().getLastName(), text -> getViewModel().setLastName(text));
        bindField(R.id.edtEmail, getViewModel().getEmail(), text -> getViewModel().setEmail(text));
        // A null value counts as invalid, because only Boolean.TRUE enables the button.
        getViewModel().getFormValid().observe(this, valid -> findViewById(R.id.btnSave).setEnabled(Boolean.TRUE.equals(valid)));
        getViewModel().getUpdateResult().observe(this, new Observer<ConsumableEvent<Boolean>>() {
            @Override
            public void onChanged(ConsumableEvent<Boolean> event) {
                // A null from consume() means there is nothing to handle, so neither finish nor
                // the toast runs for it.
                Boolean saved = event.consume();
                if (saved == null) {
                    return;
                }
                if (saved) {
                    finish();
                } else {
                    Toast.makeText(EditAccountActivity.this, R.string.edit_account_error, Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(v -> getViewModel().submitUpdate());
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        // Only editor actions that pass EditAccountActivityStatusFilter submit, so other IME
        // actions on the email field do nothing here.
        disposables.add(RxTextView.editorActionEvents((EditText) findViewById(R.id.edtEmail))
                .filter(EditAccountActivityStatusFilter.INSTANCE)
                .subscribe(event -> getViewModel().submitUpdate()));
    }

    /** Shows the view model's value in the field (without echoing it back) and sends each edit. */
    private void bindField(int id, LiveData<String> value, final Function1Void setter) {
        final EditText field = findViewById(id);
        // The equality check stops a redundant setText, which would reset the cursor while the
        // user types. Null values are ignored.
        value.observe(this, text -> {
            if (text != null && !text.equals(field.getText().toString())) {
                field.setText(text);
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check stops an echo loop. Suppose the view model emits "Ann" and the
                // observer sets it, so afterTextChanged sees "Ann", which equals value.getValue(),
                // and nothing is sent. If the user types "Anna", it differs, so the setter gets
                // "Anna".
                if (!s.toString().equals(value.getValue())) {
                    setter.accept(s.toString());
                }
            }
        });
    }

    private interface Function1Void {
        void accept(String text);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so an editor action can no longer reach the view model once
        // the activity is going away.
        disposables.clear();
        super.onDestroy();
    }
}
