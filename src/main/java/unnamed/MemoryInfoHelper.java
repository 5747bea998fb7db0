/*
 * Reports the current process's memory use as a text summary and offers a static routine that
 * detaches the input method from an activity's window. The constructor resolves the
 * ActivityManager and, by reflection, a method that takes an int[] of process ids; describeMemory
 * invokes it through getMemoryInfo and then appends Java-heap and native-heap figures. Every
 * reflection failure is swallowed, so a method that cannot be resolved just makes describeMemory
 * return null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryInfoHelper {
	
	private Method memoryInfoMethod = null;
	private ActivityManager activityManager = null;
	/**
	 * Holds only this process's pid, in an array because the reflected method takes int[].
	 */
	private int[] pids = null;
	
	public MemoryInfoHelper(Context ctx) {
		// Fields are set in order, so if the reflective lookup fails, activityManager may already
		// be set while memoryInfoMethod stays null.
		try {
			activityManager = (ActivityManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			int[] myMempid = new int[] {android.os.Process.myPid()};
			pids = myMempid;
			Class<?> ActivityManagerClz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			Method method = ActivityManagerClz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int[].class);
			this.memoryInfoMethod = method;
		} catch (Exception ignore) {
		}
	}
	
	public static void resetInputMethod(Activity activity) {
		if (activity == null)
			return;
		
		// ++i runs before each test, so the body runs with i from 1 to 4, at most four attempts;
		// only clearing the field ends the loop early.
		for (int i = 0; ++i != 5;) {
			try {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
				if (imm != null) {
					Method closeSoftInputMethod = InputMethodManager.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), IBinder.class);
					if (closeSoftInputMethod != null) {
						// Hands the decor view's window token to the reflected InputMethodManager
						// method that takes an IBinder.
						closeSoftInputMethod.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
					}
					Field fld = InputMethodManager.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					if (fld != null) {
						fld.setAccessible(true);
						// Clears the reflected field on this manager instance; any exception,
						// including a missing field, falls through to the next attempt.
						fld.set(imm, null);
						break;
					}
				}
			} catch (Exception ignore) {
			}
		}
	}
	
	private Debug.MemoryInfo getMemoryInfo() {
		Debug.MemoryInfo memoryInfo = null;
		if (this.memoryInfoMethod != null) {
			try {
				// pids is wrapped in Object[] so it goes in as the one int[] argument; only the
				// first entry of the returned array is used, matching the single pid.
				Debug.MemoryInfo[] memoryInfoArray = (Debug.MemoryInfo[]) this.memoryInfoMethod.invoke(this.activityManager, new Object[] { pids });
				memoryInfo = memoryInfoArray[0];
			} catch (Exception ignore) {
			}
		}
		return memoryInfo;
	}

	public String describeMemory() {
		Debug.MemoryInfo memoryInfo = getMemoryInfo();
		if (memoryInfo != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikSharedDirty + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPrivateDirty + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativeSharedDirty + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePrivateDirty + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherSharedDirty + 
					StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			
        	// Java heap of this VM
        	long total = Runtime.getRuntime().totalMemory();
        	long free = Runtime.getRuntime().freeMemory();
        	// Total and used are divided by 1024 twice and so come out in MB, while free on the
        	// third line is divided once and is in KB.
        	sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + (float) total/1024.0f/1024.0f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        	sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + (float) (total - free)/1024.0f/1024.0f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        	sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + (float) free/1024.0f + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        	
        	// Native heap sizes in KB
        	long nativeTotal = Debug.getNativeHeapSize()>>10L;
        	// Shifting right by 10 divides by 1024, e.g. 2,097,152 bytes gives 2048.
        	long nativeAlloc = Debug.getNativeHeapAllocatedSize()>>10L;
        	long nativeFree = Debug.getNativeHeapFreeSize()>>10L;
        	sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}) + nativeTotal + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nativeAlloc + 
        			StringDecoder2.decode(new byte[]{}, new byte[]{}) + nativeFree + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return sb.toString();
		}
		else return null;
	}

}
