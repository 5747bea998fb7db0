/*
 * Builds JSON analytics events and hands each one to AnalyticsTracker.trackEvent, recording
 * progress in the shared static float currentState. Every event starts from createEvent, which
 * stamps a name, a numeric index and the cached flag from isEnabledFlag. Helper methods then add
 * referrer, connection, elapsed-time and session-duration fields. One-shot events are guarded by
 * AtomicBoolean compareAndSet, so the first caller to flip a flag sends and later calls do nothing
 * while the flag stays true. sendStartEvent needs sendLaunchEvent to have run first: an earlier
 * call only sets deferredInitFlag, and sendLaunchEvent replays it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics event tracker for phase/lifecycle tracking.
 * Sends various analytics events across app lifecycle phases.
 */
public class EventReporter4 {
    /**
     * Values written to currentState by the send methods. Their numeric order matters only through
     * the less-than checks in sendLimitedEventA and sendLimitedEventB, which compare against
     * STATE_1_0, STATE_7_0 and STATE_8_0.
     */
    public static final float STATE_1_0 = 1.0F;
    public static final float STATE_2_0 = 2.0F;
    public static final float STATE_2_1 = 2.1F;
    public static final float STATE_2_11 = 2.11F;
    public static final float STATE_2_12 = 2.12F;
    public static final float STATE_2_2 = 2.2F;
    public static final float STATE_2_21 = 2.21F;
    public static final float STATE_2_22 = 2.22F;
    public static final float STATE_2_3 = 2.3F;
    public static final float STATE_2_31 = 2.31F;
    public static final float STATE_2_32 = 2.32F;
    public static final float STATE_2_4 = 2.4F;
    public static final float STATE_2_41 = 2.41F;
    public static final float STATE_2_42 = 2.42F;
    public static final float STATE_2_5 = 2.5F;
    public static final float STATE_2_51 = 2.51F;
    public static final float STATE_2_52 = 2.52F;
    public static final float STATE_3_0 = 3.0F;
    public static final float STATE_4_1 = 4.1F;
    public static final float STATE_4_2 = 4.2F;
    public static final float STATE_4_3 = 4.3F;
    public static final float STATE_5_1 = 5.1F;
    public static final float STATE_5_2 = 5.2F;
    public static final float STATE_6_0 = 6.0F;
    public static final float STATE_7_0 = 7.0F;
    public static final float STATE_8_0 = 8.0F;
    public static final float STATE_9_0 = 9.0F;
    public static final float STATE_10_0 = 10.0F;
    public static final String sessionEventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String appEventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Write-once through setReferrer; while it is empty, addReferrer adds nothing.
     */
    public static String referrer = "";
    /**
     * Set by sendStartEvent when it is called before sendLaunchEvent; sendLaunchEvent reads it to
     * decide whether to replay the start event.
     */
    public static final AtomicBoolean deferredInitFlag = new AtomicBoolean(false);
    /**
     * Flipped by sendLaunchEvent; sendStartEvent refuses to send until this is true.
     */
    public static final AtomicBoolean initDoneFlag = new AtomicBoolean(false);
    public static final AtomicBoolean phaseSentFlag = new AtomicBoolean(false);
    /**
     * Shared by sendLimitedEventA and sendLimitedEventB, so only the first of the two to pass its
     * state checks sends, and only once.
     */
    public static final AtomicBoolean rateLimitFlag = new AtomicBoolean(false);
    /**
     * Shared by the three sendMergeEvent methods; whichever runs first sends and sets currentState
     * to 4.1, 4.2 or 4.3, and the other two become no-ops.
     */
    public static final AtomicBoolean mergeSentFlag = new AtomicBoolean(false);
    /**
     * Shared by sendStateFiveEvent and sendLaunchPhaseEvent, so at most one of them sends.
     */
    public static final AtomicBoolean phaseFiveSentFlag = new AtomicBoolean(false);
    public static final AtomicBoolean phaseThreeSentFlag = new AtomicBoolean(false);
    public static final AtomicBoolean unusedFlag = new AtomicBoolean(false);
    /**
     * Null means not yet loaded from AppPrefs; resetCachedFlag stores false rather than null,
     * which pins isEnabledFlag to false without a reload.
     */
    public static Boolean cachedEnabledFlag = null;
    /**
     * Zero means the phase has not started; the markPhase methods set each timestamp once, and
     * addElapsedTimes and sendStartEvent subtract from them.
     */
    public static long phaseOneStartMillis = 0L;
    public static long phaseTwoStartMillis = 0L;
    public static long phaseFourStartMillis = 0L;
    /**
     * Set when the start event is sent; addSessionDuration adds a duration only once this is
     * positive.
     */
    public static long sessionStartMillis = 0L;
    /**
     * Starts at 0.0f, below STATE_1_0, so both limited events are dropped until some state-setting
     * event has run.
     */
    public static float currentState;

    /**
     * Not guarded by any flag: each call builds and sends another index-1 event and overwrites
     * currentState.
     */
    public static void sendStateOneEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 1);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_1_0;
    }

    /**
     * Same pattern with index 2; repeated calls each send again.
     */
    public static void sendTwoStateEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 2);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_0;
    }

    /**
     * Index-50 event; putNonEmpty skips the empty value, so only the key entry is added before
     * sending. currentState becomes 2.1.
     */
    public static void sendSpecialEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 50);
        putNonEmpty(jsonObject, StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                "");
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_1;
    }

    /**
     * Same index-50 pattern as sendSpecialEvent, ending in state 2.2.
     */
    public static void sendStageTwoPointTwoEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 50);
        putNonEmpty(jsonObject, StringDecoder2.decode(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_2;
    }

    /**
     * Same index-50 pattern, ending in state 2.5.
     */
    public static void sendStageTwoPointFiveEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 50);
        putNonEmpty(jsonObject, StringDecoder2.decode(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_5;
    }

    /**
     * Index-51 event. The boolean picks one of two fixed six-byte encoded values, decoded and
     * stored through putNonEmpty, and also picks the resulting state: true gives 2.11, false gives
     * 2.12.
     */
    public static void sendOutcomeEventC(boolean flag) {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 51);
        String value = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        byte[] encoded = new byte[6];
        String nonEmptyValue;
        if (flag) {
            encoded[0] = -44;
            encoded[1] = -92;
            encoded[2] = -71;
            encoded[3] = -48;
            encoded[4] = -67;
            encoded[5] = -65;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -41;
            encoded[1] = -65;
            encoded[2] = -89;
            encoded[3] = -47;
            encoded[4] = -126;
            encoded[5] = -83;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        }
        putNonEmpty(jsonObject, value, nonEmptyValue);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        if (flag) {
            currentState = STATE_2_11;
        } else {
            currentState = STATE_2_12;
        }
    }

    /**
     * Same index-51 pattern as sendOutcomeEventC; true leads to state 2.31, false to 2.32.
     */
    public static void sendOutcomeEventD(boolean flag) {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 51);
        String value = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        byte[] encoded = new byte[6];
        String nonEmptyValue;
        if (flag) {
            encoded[0] = -44;
            encoded[1] = -92;
            encoded[2] = -71;
            encoded[3] = -48;
            encoded[4] = -67;
            encoded[5] = -65;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -41;
            encoded[1] = -65;
            encoded[2] = -89;
            encoded[3] = -47;
            encoded[4] = -126;
            encoded[5] = -83;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        }
        putNonEmpty(jsonObject, value, nonEmptyValue);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        if (flag) {
            currentState = STATE_2_31;
        } else {
            currentState = STATE_2_32;
        }
    }

    /**
     * Same index-51 pattern; true leads to state 2.51, false to 2.52.
     */
    public static void sendOutcomeEventE(boolean flag) {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 51);
        String value = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        byte[] encoded = new byte[6];
        String nonEmptyValue;
        if (flag) {
            encoded[0] = -44;
            encoded[1] = -92;
            encoded[2] = -71;
            encoded[3] = -48;
            encoded[4] = -67;
            encoded[5] = -65;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -41;
            encoded[1] = -65;
            encoded[2] = -89;
            encoded[3] = -47;
            encoded[4] = -126;
            encoded[5] = -83;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        }
        putNonEmpty(jsonObject, value, nonEmptyValue);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        if (flag) {
            currentState = STATE_2_51;
        } else {
            currentState = STATE_2_52;
        }
    }

    /**
     * Index-50 event like sendSpecialEvent, ending in state 2.4.
     */
    public static void sendTrackingEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 50);
        putNonEmpty(jsonObject, StringDecoder2.decode(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_4;
    }

    /**
     * Caller keys are copied after createEvent, so a same-named key from the caller overwrites a
     * base field. Elapsed times are added afterwards, so those fields override the caller's.
     */
    public static void sendMergeEventB(JSONObject jsonObject) {
        if (mergeSentFlag.compareAndSet(false, true)) {
            JSONObject stageEvent = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 4);
            copyAllKeys(stageEvent, jsonObject);
            addElapsedTimes(stageEvent);
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), stageEvent);
            currentState = STATE_4_3;
        }
    }

    /**
     * Adds a field only when setReferrer has stored a non-empty value; a put failure is printed
     * and swallowed.
     */
    public static void addReferrer(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) return;
        if (!TextUtils.isEmpty(referrer)) {
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), referrer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The && short-circuits, so a call rejected by the state bound leaves rateLimitFlag untouched.
     * For example, at state 7.0 this returns without sending, yet a later call at a lower state
     * could still send. At state 6.0 it sends once.
     */
    public static void sendLimitedEventB(@NonNull String value) {
        if (currentState < STATE_1_0) {
            return;
        }
        if (currentState < STATE_7_0 && rateLimitFlag.compareAndSet(false, true)) {
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 9);
            addElapsedTimes(jsonObject);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addReferrer(jsonObject);
            addSessionDuration(jsonObject);
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
        }
    }

    /**
     * Both this and requestStartEvent route to sendStartEvent through triggerStartEvent, so they
     * obey its launch precondition.
     */
    public static void resumeStartEvent() {
        triggerStartEvent();
    }

    public static void requestStartEvent() {
        triggerStartEvent();
    }

    /**
     * Same as sendMergeEventB but leaves currentState at 4.2.
     */
    public static void sendMergeEventC(JSONObject jsonObject) {
        if (mergeSentFlag.compareAndSet(false, true)) {
            JSONObject stageEvent = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 4);
            copyAllKeys(stageEvent, jsonObject);
            addElapsedTimes(stageEvent);
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), stageEvent);
            currentState = STATE_4_2;
        }
    }

    /**
     * deferredInitFlag is read after initDoneFlag is set, and initDoneFlag is true before
     * triggerStartEvent runs, so the replayed sendStartEvent passes its precondition.
     * markPhaseFourStart runs before the replay, so the start event can include the time elapsed
     * since launch.
     */
    public static void sendLaunchEvent() {
        if (initDoneFlag.compareAndSet(false, true)) {
            boolean deferred = deferredInitFlag.get();
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 6);
            addConnectionInfo(jsonObject);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), deferred);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
            currentState = 6.0f;
            markPhaseFourStart();
            if (deferred) {
                triggerStartEvent();
            }
        }
    }

    private static void triggerStartEvent() {
        sendStartEvent();
    }

    /**
     * Index-51 pattern again; true leads to state 2.41, false to 2.42.
     */
    public static void sendOutcomeEventB(boolean flag) {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 51);
        String value = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        byte[] encoded = new byte[6];
        String nonEmptyValue;
        if (flag) {
            encoded[0] = -44;
            encoded[1] = -92;
            encoded[2] = -71;
            encoded[3] = -48;
            encoded[4] = -67;
            encoded[5] = -65;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -41;
            encoded[1] = -65;
            encoded[2] = -89;
            encoded[3] = -47;
            encoded[4] = -126;
            encoded[5] = -83;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        }
        putNonEmpty(jsonObject, value, nonEmptyValue);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        if (flag) {
            currentState = STATE_2_41;
        } else {
            currentState = STATE_2_42;
        }
    }

    /**
     * Only the first call records the time; later calls keep the original timestamp that
     * sendStartEvent measures from.
     */
    public static void markPhaseFourStart() {
        if (phaseFourStartMillis == 0L) {
            phaseFourStartMillis = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + phaseFourStartMillis;
        }
    }

    /**
     * Sends once, then marks the phase-two start, so any addElapsedTimes call after this one
     * includes the second duration.
     */
    public static void sendStateThreeEvent(boolean flag) {
        if (phaseThreeSentFlag.compareAndSet(false, true)) {
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 3);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
            currentState = STATE_3_0;
            markPhaseTwoStart();
        }
    }

    /**
     * Called before sendLaunchEvent, this only records the request for replay. After launch it
     * sends once, including time since launch, e.g. launch at 1000 ms and start at 1500 ms gives
     * 500.
     */
    public static void sendStartEvent() {
        if (!initDoneFlag.get()) {
            deferredInitFlag.set(true);
            return;
        }
        if (phaseSentFlag.compareAndSet(false, true)) {
            // Set before the event is built, so later addSessionDuration calls measure from this
            // moment.
            sessionStartMillis = System.currentTimeMillis();
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 7);
            addConnectionInfo(jsonObject);
            try {
                if (phaseFourStartMillis > 0) {
                    jsonObject.put(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), System.currentTimeMillis() - phaseFourStartMillis);
                }
                addReferrer(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
            // From here on sendLimitedEventB no longer sends (7.0 is not below 7.0), while
            // sendLimitedEventA still can, because 7.0 is below 8.0.
            currentState = 7.0f;
        }
    }

    /**
     * Stores false instead of null, so isEnabledFlag returns false from now on without consulting
     * AppPrefs again.
     */
    public static void resetCachedFlag() {
        cachedEnabledFlag = false;
    }

    /**
     * Picks one of three values. The first applies if the environment check passes; otherwise the
     * second applies if AppPrefs allows the feature; otherwise the third. The chosen value is
     * stored under one field.
     */
    public static void addConnectionInfo(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) return;
        boolean allowed = DeviceEnvironmentChecker.checkEnvironment(AppHelper.getApplication());
        String value = allowed ? StringDecoder2.decode(new byte[]{},
                new byte[]{}) : AppPrefs.getInstance().canUseFeature() ? StringDecoder2.decode(new byte[]{},
                new byte[]{}) : StringDecoder2.decode(new byte[]{},
                new byte[]{});
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // a method to put value into json without exception
    public static void putNonEmpty(@NonNull JSONObject object, @NonNull String key, String value) {
        // Key and value are each written under their own fixed field, and only when non-empty. A
        // null or "" argument is skipped, so passing "" as value adds just the key entry.
        if (object == null) return;
        try {
            if (!TextUtils.isEmpty(key)) {
                object.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), key);
            }
            if (!TextUtils.isEmpty(value)) {
                object.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like sendLimitedEventB but uses index 10 and the wider bound 8.0, and shares the same
     * one-shot rateLimitFlag, so at most one of the two ever sends.
     */
    public static void sendLimitedEventA(@NonNull String value) {
        if (currentState < STATE_1_0) {
            return;
        }
        if (currentState < STATE_8_0 && rateLimitFlag.compareAndSet(false, true)) {
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 10);
            addElapsedTimes(jsonObject);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addReferrer(jsonObject);
            addSessionDuration(jsonObject);
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
        }
    }

    /**
     * Adds nothing before the start event has set sessionStartMillis. For example, a start at
     * 10000 ms and a call at 13000 ms adds 3000.
     */
    public static void addSessionDuration(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (sessionStartMillis > 0) {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), System.currentTimeMillis() - sessionStartMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index-51 pattern; true leads to state 2.21, false to 2.22.
     */
    public static void sendOutcomeEventA(boolean flag) {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 51);
        String value = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        byte[] encoded = new byte[6];
        String nonEmptyValue;
        if (flag) {
            encoded[0] = -44;
            encoded[1] = -92;
            encoded[2] = -71;
            encoded[3] = -48;
            encoded[4] = -67;
            encoded[5] = -65;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -41;
            encoded[1] = -65;
            encoded[2] = -89;
            encoded[3] = -47;
            encoded[4] = -126;
            encoded[5] = -83;
            nonEmptyValue = StringDecoder2.decode(encoded, new byte[]{});
        }
        putNonEmpty(jsonObject, value, nonEmptyValue);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        if (flag) {
            currentState = STATE_2_21;
        } else {
            currentState = STATE_2_22;
        }
    }

    /**
     * Records the first call's time only; this is the base of the first duration written by
     * addElapsedTimes.
     */
    public static void markPhaseOneStart() {
        if (phaseOneStartMillis == 0L) {
            phaseOneStartMillis = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + phaseOneStartMillis;
        }
    }

    public static void markPhaseTwoStart() {
        if (phaseTwoStartMillis == 0L) {
            phaseTwoStartMillis = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + phaseTwoStartMillis;
        }
    }

    /**
     * Same as sendMergeEventB, written with an early return, and leaves currentState at 4.1.
     */
    public static void sendMergeEventA(JSONObject jsonObject) {
        if (!mergeSentFlag.compareAndSet(false, true)) return;
        JSONObject mergedEvent = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 4);
        copyAllKeys(mergedEvent, jsonObject);
        addElapsedTimes(mergedEvent);
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), mergedEvent);
        currentState = STATE_4_1;
    }

    /**
     * Both durations use one captured current time. The first is always written: if
     * markPhaseOneStart has not run, subtracting 0 yields the current epoch time itself. The
     * second appears only once phase two has started.
     */
    public static void addElapsedTimes(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            long current = System.currentTimeMillis();
            jsonObject.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), current - phaseOneStartMillis);
            if (phaseTwoStartMillis > 0) {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), current - phaseTwoStartMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index-50 event like sendSpecialEvent, ending in state 2.3.
     */
    public static void sendReminderEvent() {
        JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 50);
        putNonEmpty(jsonObject, StringDecoder2.decode(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                new byte[]{}), jsonObject);
        currentState = STATE_2_3;
    }

    @NonNull
    public static JSONObject createEvent(@NonNull String eventName, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), eventName);
            jsonObject.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), index);
            jsonObject.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), isEnabledFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The first non-empty value wins: setReferrer("a") followed by setReferrer("b") keeps "a", and
     * empty or null values are ignored.
     */
    public static void setReferrer(String value) {
        if (TextUtils.isEmpty(referrer) && !TextUtils.isEmpty(value)) {
            referrer = value;
        }
    }

    /**
     * The flag is read from AppPrefs on first use only; later calls return the cached value until
     * resetCachedFlag overrides it.
     */
    public static boolean isEnabledFlag() {
        if (cachedEnabledFlag == null) {
            cachedEnabledFlag = AppPrefs.getInstance().hasStoredCode();
        }
        return cachedEnabledFlag;
    }

    /**
     * Copying stops silently at the first failing key, and keys copied before it remain in the
     * target.
     */
    public static void copyAllKeys(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends once, sharing its guard with sendLaunchPhaseEvent; elapsed times and the boolean are
     * added, and the state becomes 5.2.
     */
    public static void sendStateFiveEvent(boolean flag) {
        if (phaseFiveSentFlag.compareAndSet(false, true)) {
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 5);
            addElapsedTimes(jsonObject);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
            currentState = STATE_5_2;
        }
    }

    /**
     * Identical to sendStateFiveEvent except that the state becomes 5.1; whichever of the two runs
     * first decides the recorded state.
     */
    public static void sendLaunchPhaseEvent(boolean flag) {
        if (phaseFiveSentFlag.compareAndSet(false, true)) {
            JSONObject jsonObject = createEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 5);
            addElapsedTimes(jsonObject);
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), jsonObject);
            currentState = STATE_5_1;
        }
    }
}
