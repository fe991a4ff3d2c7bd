/*
 * Builds a one-line text report of the running process's memory use, and also offers a static
 * helper that dismisses the soft keyboard. The constructor resolves a system service and a
 * reflected method that takes an int array, once. describeMemory calls getMemoryInfo, which
 * invokes that method for the current process id, then appends Java runtime and native heap
 * figures. Every lookup or call failure is swallowed, so callers get null instead of an exception.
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

public class MemoryReporter {
	/**
	 * Stays null when the constructor's lookup fails, which makes every later report null.
	 */
	private Method processMemoryInfoMethod = null;
	private ActivityManager activityManager = null;
	/**
	 * Holds a single entry, this process's id, set once in the constructor.
	 */
	private int[] pids = null;
	
	public MemoryReporter(Context ctx)  {
		// A failure at any step leaves the fields assigned after it null.
		try {
			this.activityManager = (ActivityManager) ctx. getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
			this.pids = new int[] {android.os.Process.myPid()};
			this.processMemoryInfoMethod = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{})).getDeclaredMethod(
					StringDecoder.decode(new byte[]{},new byte[]{}),
					new Class[] { int[].class });
		} catch (Exception ignore) {
		}
	}
	
	private Debug.MemoryInfo getMemoryInfo() {
		Debug.MemoryInfo result = null;
		if (processMemoryInfoMethod != null) {
			try {
				// Only the first element of the returned array is read, which matches the single
				// id in pids.
				result = ((Debug.MemoryInfo[]) processMemoryInfoMethod.invoke(activityManager, new Object[]{pids}))[0];
			} catch (Exception ignore) {
			}
		}
		return result;
	}

	// Hides the soft keyboard through reflection and clears a field of the input method manager, trying up to four times.
	public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        for (int i = 0; ++i != 5; ) {
        	try {
        		InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
	            if (imm != null) {
					Method hideInputMethod = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), IBinder.class);
					if (hideInputMethod != null)
						hideInputMethod.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
					// This step runs only if the hide call above returned without throwing; an
					// exception skips straight to the next pass of the loop.
					Field servedView = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
					if (servedView != null) {
						servedView.setAccessible(true);
						servedView.set(imm, null);
						break;
					}
	            }
			} catch (Exception ignore) {
			}
        }
    }
	
	public String describeMemory() {
		
		// Stays null when getMemoryInfo fails, so callers must handle a null report.
		String result = null;
		
		Debug.MemoryInfo memoryInfo = getMemoryInfo();
		if (memoryInfo != null) {
		
			result = StringDecoder.decode(new byte[]{}, new byte[]{});
			result += memoryInfo.dalvikPss;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.dalvikSharedDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.dalvikPrivateDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.nativePss;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.nativeSharedDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.nativePrivateDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.otherPss;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.otherSharedDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += memoryInfo.otherPrivateDirty;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
	
			long total = Runtime.getRuntime().totalMemory();
			long free = Runtime.getRuntime().freeMemory();
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			// Dividing by 1024 twice, as floats, gives megabytes with a fraction; for example,
			// 8388608 bytes becomes 8.0.
			result += (total  / 1024F / 1024F);
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			// Used heap is total minus free; for example, 8388608 minus 524288 bytes gives 7.5.
			result += ((total - free)  / 1024F / 1024F);
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result +=  StringDecoder.decode(new byte[]{},new byte[]{});
			// Free memory is divided only once, so it appears in kilobytes; for example, 524288
			// bytes gives 512.0.
			result += (free / 1024F);
			result +=  StringDecoder.decode(new byte[]{},new byte[]{});
	
			// Shifting right by 10 divides by 1024 and drops the remainder; for example, 1536500
			// >> 10 is 1500.
			long maxma = Debug.getNativeHeapSize() >> 10;
			long allocma = Debug.getNativeHeapAllocatedSize() >> 10;
			long freema = Debug.getNativeHeapFreeSize() >> 10;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += maxma;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += allocma;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
			result += freema;
			result += StringDecoder.decode(new byte[]{},new byte[]{});
		}
		return result;
	}

}
