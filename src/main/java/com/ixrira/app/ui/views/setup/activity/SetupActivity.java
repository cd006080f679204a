/*
 * Hosts sign-in and onboarding in one activity whose public step LiveData is the single point of
 * control. Fragments such as VerifyCodeView and the pairing callbacks post an OnboardingStep, and
 * onStepChanged maps the current step to a setup-graph action or, in the last case, to the main
 * activity. With a stored token the layout is never set: the activity either hands over to
 * MainActivity at once or, when Branch is running, leaves that to the Branch callback. Links from
 * push extras and from Branch go to the deep-link manager before any hand-over.
 */
package com.ixrira.app.ui.views.setup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.DeepLinkManager;
import app.di.AnalyticsEvent;
import app.di.ObserverState;
import app.di.SessionManager;
import app.navigation.OnboardingDirections;
import app.onboarding.OnboardingSwitchMap;
import app.onboarding.step.OnboardingStep;

import com.ixrira.app.R;
import com.ixrira.app.ui.MainActivity;
import com.ixrira.app.ui.views.pairing.GetConnectedView;

import io.branch.referral.Branch;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * The launcher: sign-in and onboarding host. With a stored token it opens the main tabs instead.
 * Each posted step is navigated to through the setup graph's actions.
 */
public final class SetupActivity extends AppCompatActivity implements GetConnectedView.GetConnectedViewListener {
   public static final Companion Companion = new Companion();

   private final Lazy sessionManager$delegate = LazyKt.lazy(new SetupActivity$SetupCoreGetter(this, null, null));
   private final Lazy deepLinkManager$delegate = LazyKt.lazy(new SetupActivity$SetupDeviceGetter(this, null, null));
   private final Lazy deviceStateController$delegate = LazyKt.lazy(new SetupActivity$SetupServiceGetter(this, null, null));

   /**
    * Fragments post to this after casting their activity; setValue must run on the main thread. It
    * stays null until the first post, and onStepChanged ignores null.
    */
   @NotNull
   public final MutableLiveData<OnboardingStep> step = new MutableLiveData<>();

   private SessionManager getSessionManager() {
      return (SessionManager) sessionManager$delegate.getValue();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs before the token check, so a push link is handed over even when this activity
      // finishes at once.
      handOnPushLink();
      if (getSessionManager().hasStoredToken()) {
         // with Branch on, its session's answer hands over (after storing an opened link)
         if (Branch.getInstance() == null) {
            MainActivity.Companion.start(this);
            // Finishing removes the launcher, so back from the main tabs does not return to it.
            finish();
         }
         return;
      }
      // Reached only without a token; onStepChanged and onBack look up setupContainer from this
      // layout, so steps may only be acted on after this line.
      setContentView(R.layout.activity_setup);
      step.observe(this, new SetupActivity$SetupStateObserver(this));
      // the first meditation's outcome, as its player (source Onboarding) reports it: reminders after
      // a completed one, else the next steps
      getSessionManager().getAccountState().observe(this, outcome -> {
         // Any other outcome leaves the step unchanged.
         if (outcome == ObserverState.Completes) {
            step.setValue(OnboardingStep.REMINDERS);
         } else if (outcome == ObserverState.Cancels) {
            step.setValue(OnboardingStep.NEXT_STEPS);
         }
      });
   }

   // the Branch session (when App started Branch): the referring params of an opened link go to the
   // deep-link manager
   @Override
   protected void onStart() {
      super.onStart();
      if (Branch.getInstance() != null) {
         // withData passes the launch intent's URI so Branch can resolve the link that opened the
         // app; without an intent it gets null.
         Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
      }
   }

   // back from the no-device screen, whose continue goes on without a Core: the first meditation follows
   @Override
   protected void onRestart() {
      super.onRestart();
      // Only the no-device step moves on; returning from any other screen keeps the current step.
      if (step.getValue() == OnboardingStep.NO_DEVICE) {
         step.setValue(OnboardingStep.FIRST_MEDITATION);
      }
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replacing the stored intent means later getIntent calls, such as handOnPushLink after a
      // Branch answer, read the new one.
      setIntent(intent);
      if (Branch.getInstance() != null) {
         Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
      }
   }

   /**
    * Serves both init and reInit. A failed or empty answer skips the link handling but still sends
    * a signed-in user to MainActivity, and the isFinishing check keeps a late answer from starting
    * it a second time.
    */
   private final Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
      if (error == null && referringParams != null) {
         ((DeepLinkManager) deepLinkManager$delegate.getValue()).handleBranchLink(referringParams);
         handOnPushLink();
      }
      if (getSessionManager().hasStoredToken() && !isFinishing()) {
         MainActivity.Companion.start(this);
         finish();
      }
   };

   // a tapped push opens the launcher with its link in the extras (kept again after a Branch answer
   // without a link, which clears the stored one)
   private void handOnPushLink() {
      // Needs both an intent and extras; a launch without extras changes nothing.
      if (getIntent() != null && getIntent().getExtras() != null) {
         ((DeepLinkManager) deepLinkManager$delegate.getValue()).handleFcmExtras(getIntent().getExtras());
      }
   }

   // the pairing step's choices: back (to the step before; the step's own back handler calls this, so
   // not onBackPressed), no device, or pair later
   @Override
   public void onBack() {
      ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.setupContainer)).getNavController().popBackStack();
   }

   @Override
   public void onNoDevice() {
      AnalyticsEvent.NewUserNoDeviceTapped.INSTANCE.report();
      // NO_DEVICE navigates to that screen, and onRestart later turns it into FIRST_MEDITATION.
      step.setValue(OnboardingStep.NO_DEVICE);
   }

   @Override
   public void onSkip() {
      step.setValue(OnboardingStep.FIRST_MEDITATION);
   }

   /**
    * Reads the step's current value instead of taking one as an argument, so a null step returns
    * before the nav host is looked up.
    */
   public static final void onStepChanged(SetupActivity activity) {
      OnboardingStep current = activity.step.getValue();
      if (current == null) {
         return;
      }
      NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setupContainer)).getNavController();
      // Cases come from the ordinal map in OnboardingSwitchMap; a value outside 1 to 10 matches no
      // case and leaves navigation as it is.
      switch (OnboardingSwitchMap.$SwitchMap$app$core$onboarding$OnboardingStep[current.ordinal()]) {
         case 1:
            navController.navigate(OnboardingDirections.Companion.actionToFindAccount());
            break;
         case 2:
            navController.navigate(OnboardingDirections.Companion.actionToCreateAccount());
            break;
         case 3:
            navController.navigate(OnboardingDirections.Companion.actionToGoals());
            break;
         case 4:
            navController.navigate(OnboardingDirections.Companion.actionToExperiences());
            break;
         case 5:
            navController.navigate(OnboardingDirections.Companion.actionToPairing());
            break;
         case 6:
            navController.navigate(OnboardingDirections.Companion.actionToNoDevice());
            break;
         case 7:
            navController.navigate(OnboardingDirections.Companion.actionToFirstMeditation());
            break;
         case 8:
            navController.navigate(OnboardingDirections.Companion.actionToNextSteps());
            break;
         case 9:
            navController.navigate(OnboardingDirections.Companion.actionToReminders());
            break;
         case 10:
            // The last case leaves onboarding: the main activity starts and this one finishes, so
            // back does not return to setup.
            MainActivity.Companion.start(activity);
            activity.finish();
            break;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(@NotNull Context context) {
         // NEW_TASK lets a non-activity Context start it, and CLEAR_TASK removes the task's
         // existing activities, so this becomes the only one.
         context.startActivity(new Intent(context, SetupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      }
   }
}
