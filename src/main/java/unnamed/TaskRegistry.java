/*
 * Keeps a static map from a request key string to a TimingRecorder, so each network phase can be
 * stamped by key from anywhere. createTask must come first: it creates the recorder, reads a
 * starting time from the key string itself and stores the recorder. Every other method looks up
 * the key and, if found, calls exactly one setter; unknown keys are silently ignored. The map is a
 * plain HashMap without synchronization, and nothing in this class removes entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TaskRegistry {

    /**
     * Keyed by the full string passed to createTask; calling createTask again with the same key
     * replaces the earlier recorder and loses its stamps.
     */
    private static Map<String, TimingRecorder> taskMap = new HashMap<>();

    /**
     * Stamps download end on the key's recorder.
     */
    public static void pauseTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setDownloadEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps TCP start on the key's recorder.
     */
    public static void resumeTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setTcpStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps connect start; retryTask calls the same setter.
     */
    public static void stopTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setConnectStartTime();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps request start on the key's recorder.
     */
    public static void flushTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setRequestStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null for a key that createTask never registered.
     */
    public static TimingRecorder getTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * Stamps TCP end on the key's recorder.
     */
    public static void finishTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setTcpEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps read start on the key's recorder.
     */
    public static void cancelTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setReadStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls setConnectStartTime, the same setter that stopTask calls.
     */
    public static void retryTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setConnectStartTime();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Splits the key on a fixed delimiter and looks at the first token that starts with a fixed
     * prefix. replace removes every occurrence of the prefix in that token, not only the leading
     * one, and the remainder is parsed as a long. The loop stops at that first matching token even
     * when parsing fails, so later tokens are never tried. A null key throws from the
     * StringTokenizer constructor.
     */
    public static void createTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = new TimingRecorder();
        long recordedTime = 0;
        StringTokenizer stringTokenizer = new StringTokenizer(input1, StringDecoder2.decode(new byte[]{}, new byte[]{}),
            false);
        while (stringTokenizer.hasMoreTokens()) {
            String tokenString = stringTokenizer.nextToken();
            if (tokenString != null && tokenString.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                String timeStr = tokenString.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                try {
                    recordedTime = Long.parseLong(timeStr);
                } catch (Exception ex) {
                }
                break;
            }
        }
        // Stays 0 when no token carries the prefix or its remainder is not a valid long.
        task.setRecordedTime(recordedTime);
        taskMap.put(input1, task);
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps base time on the key's recorder.
     */
    public static void skipTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setBaseTime();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps receive end on the key's recorder.
     */
    public static void completeTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setReceiveEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps DNS start; the entry stays in the map afterwards.
     */
    public static void releaseTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setDnsStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps send end on the key's recorder.
     */
    public static void resetTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setSendEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps receive start on the key's recorder.
     */
    public static void suspendTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setReceiveStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps DNS end on the key's recorder.
     */
    public static void restartTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setDnsEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps send start; the entry stays in the map afterwards.
     */
    public static void disposeTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setSendStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps download start on the key's recorder.
     */
    public static void updateTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setDownloadStart();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps connect end on the key's recorder.
     */
    public static void closeTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setConnectEnd();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps end time; the recorder stays registered under its key, so getTask can still return
     * it.
     */
    public static void recycleTask(String input1) {
        long timeStamp = System.currentTimeMillis();
        TimingRecorder task = taskMap.get(input1);
        if (task != null) {
            task.setEndTime();
        }
        long timeCost = System.currentTimeMillis() - timeStamp;
        if(timeCost > 1712557302942L){
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
