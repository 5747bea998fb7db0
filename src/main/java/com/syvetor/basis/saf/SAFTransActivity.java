/*
 * The static launcher keeps the system's IntentSender and the caller's action in static fields,
 * then starts this activity from the application context. onCreate sends the pending request once
 * and clears it. onActivityResult runs the action only on a matching OK result and finishes either
 * way. The request travels through static state, so a second call before the activity starts
 * replaces the first request and its action.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.Application;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

// Transparent activity that asks the user to grant a MediaStore write (RecoverableSecurityException)
// and runs the given action once it is granted.
public class SAFTransActivity extends Activity {
    private static final int REQUEST_CODE = 1;
    private static IntentSender pendingSender;
    private static Runnable pendingAction;

    public static void startIntentSenderForResult(Application application, RecoverableSecurityException e, Runnable onGranted) {
        pendingSender = e.getUserAction().getActionIntent().getIntentSender();
        pendingAction = onGranted;
        Intent intent = new Intent(application, SAFTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting an activity from an Application context requires a new task.
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No pending request, for example when the activity is recreated after the request was
        // used, so there is nothing to show.
        if (pendingSender == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(pendingSender, REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            // The prompt could not be shown, so the action is dropped and will not run on a later
            // result.
            pendingAction = null;
            finish();
        }
        // Cleared so a recreated instance does not show the prompt a second time.
        pendingSender = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action is taken and cleared before it runs, so it runs at most once.
        Runnable action = pendingAction;
        pendingAction = null;
        // A cancel or any other request code finishes without running the action.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && action != null) {
            action.run();
        }
        finish();
    }
}
