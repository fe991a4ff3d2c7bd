/*
 * Limits events by counting requests still pending plus those completed inside a sliding time
 * window. logEvent records a pending key built from the bridge id and uid, and logError removes a
 * matching key and adds an elapsed-realtime stamp to the window queue. trackEvent drops stamps
 * older than the window, then returns 6 once stamps plus pending keys reach maxPending, and 0
 * otherwise. Nothing is counted until setLimits gets two positive values; while disabled, and for
 * events whose uid_field differs from a decoded reference string, the three event methods return
 * at once without touching state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Description:
 * 请求限速的时间戳过滤器。
 *
 */
public class RequestThrottle implements EventFilter2 {

	/**
	 * Must be positive, along with maxPending, to enable the throttle; pruneExpired multiplies it
	 * by 1000 to compare with millisecond stamps, so 5 gives a 5000 ms window.
	 */
	private int maxRequests;
	/**
	 * Cap on stamps plus pending keys; the test is >=, so with 3 here, 2 stamps and 1 pending key
	 * already reject the next event.
	 */
	private int maxPending;
	/**
	 * Raw set of keys from buildKey; logging the same bridge id and uid twice leaves a single
	 * entry, which one matching logError clears.
	 */
	private Set pendingKeys;
	/**
	 * Millisecond stamps from SystemClock.elapsedRealtime in the order logError added them, oldest
	 * at the head, which lets pruneExpired stop at the first stamp still in the window.
	 */
	private LinkedList<Long> requestTimestamps;
	private boolean enabled;

	/**
	 * 构造函数
	 */
	public RequestThrottle(){
		// Zero limits keep the throttle disabled until setLimits is called.
		this.maxPending = this.maxRequests = 0;
		this.pendingKeys = new HashSet();
		this.requestTimestamps = new LinkedList<Long>();
		this.enabled = false;
	}

	/**
	 * 修剪任何老“请求”时间戳。
	 * 时间戳很老，如果它比最大请求持续时间早。
	 */
	private void pruneExpired(){
		long fixTime2 = System.currentTimeMillis();
		Long oldestStamp = requestTimestamps.peekFirst();

		// Example with a 5-second window at 8000 ms: stamps 1000 and 7000 have ages 7000 and 1000,
		// so the first is removed and the loop stops at the second.
		while( null != oldestStamp ){
			// maxRequests is the window length in seconds
			if(SystemClock.elapsedRealtime() - oldestStamp >= this.maxRequests * 1000) {
				requestTimestamps.poll();
				oldestStamp = requestTimestamps.peekFirst();
			}
			else {
				oldestStamp = null;
			}
		}
		long fixTime3 = System.currentTimeMillis();
		long fixTime4 = fixTime3 - fixTime2;
		if(fixTime4 > 1716955231094L){
			System.out.println(fixTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * logEvent and logError both build keys here, so a pending key is removed only when both calls
	 * pass the same bridge id and uid.
	 */
	private String buildKey(String param0, String param1){
		long fixTime2 = System.currentTimeMillis();
		String tempKey = param0 + StringDecoder.decode(new byte[]{}, new byte[]{}) + param1;
		long fixTime3 = System.currentTimeMillis();
		long fixTime4 = fixTime3 - fixTime2;
		if(fixTime4 > 1716955231094L){
			System.out.println(fixTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tempKey;
	}

	@Override
	public int trackEvent(String bridge_id, String uid, String uid_field, boolean is_auto_attract, boolean orientation_load) {
		long fixTime0 = System.currentTimeMillis();
		if(!this.enabled){
			long fixTime1 = System.currentTimeMillis();
			long fixTime2 = fixTime1 - fixTime0;
			if(fixTime2 > 1716955231094L){
				System.out.println(fixTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		// Only events whose uid_field equals this decoded string are counted or limited.
		if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uid_field))
		{
			long fixTime3 = System.currentTimeMillis();
			long fixTime4 = fixTime3 - fixTime0;
			if(fixTime4 > 1716955231094L){
				System.out.println(fixTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		// Automatic events skip pruning and the limit check entirely.
		if(is_auto_attract) {
			long fixTime5 = System.currentTimeMillis();
			long fixTime6 = fixTime5 - fixTime0;
			if(fixTime6 > 1716955231094L){
				System.out.println(fixTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
		/* Drop timestamps that have left the time window. */
		this.pruneExpired();
		// Requests that finished inside the window and requests still pending both count against
		// maxPending.
		int totalReqs = this.requestTimestamps.size() + this.pendingKeys.size();
		// The message carries the bridge id and both counts, and is logged whether the event is
		// rejected or let through.
		StringBuffer statsMsgBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
		statsMsgBuffer.append(bridge_id);
		statsMsgBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		statsMsgBuffer.append(this.requestTimestamps.size());
		statsMsgBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		statsMsgBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		statsMsgBuffer.append(this.pendingKeys.size());
		statsMsgBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		/* Too many recent and pending requests: filter this one out. */
		if(totalReqs >= this.maxPending) {
			statsMsgBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), statsMsgBuffer.toString());
			long fixTime7 = System.currentTimeMillis();
			long fixTime8 = fixTime7 - fixTime0;
			if(fixTime8 > 1716955231094L){
				System.out.println(fixTime8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			// 6 marks a rejected event; every other return from this method is 0.
			return 6;
		} else {
			EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), statsMsgBuffer.toString());
			long fixTime9 = System.currentTimeMillis();
			long fixTime10 = fixTime9 - fixTime0;
			if(fixTime10 > 1716955231094L){
				System.out.println(fixTime10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return 0;
		}
	}

	public void setLimits(int maxRequests, int maxPending){
		long fixTime0 = System.currentTimeMillis();
		this.maxRequests = maxRequests;
		this.maxPending = maxPending;
		// A zero or negative value for either limit disables the throttle; existing stamps and
		// pending keys are kept either way.
		this.enabled = (maxRequests > 0 && maxPending > 0);
		// Logs both limits and one of two decoded labels chosen by the enabled state.
		EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder()
				.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.append(maxRequests)
				.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.append(maxPending).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.append(this.enabled?


						StringDecoder.decode(new byte[]{-56, -115, -79, -42, -91, -102}, new byte[]{})
						:
						StringDecoder.decode(new byte[]{-56, -76, -126, -38, -94, -104}, new byte[]{})

		).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
		long fixTime1 = System.currentTimeMillis();
		long fixTime2 = fixTime1 - fixTime0;
		if(fixTime2 > 1716955231094L){
			System.out.println(fixTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void logEvent(String bridge_id, String uid, String uid_field) {
		long fixTime0 = System.currentTimeMillis();
		if(!this.enabled){
			long fixTime1 = System.currentTimeMillis();
			long fixTime2 = fixTime1 - fixTime0;
			if(fixTime2 > 1716955231094L){
				System.out.println(fixTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uid_field)){
			long fixTime3 = System.currentTimeMillis();
			long fixTime4 = fixTime3 - fixTime0;
			if(fixTime4 > 1716955231094L){
				System.out.println(fixTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// The request stays pending here until a logError call with the same bridge id and uid.
		this.pendingKeys.add(this.buildKey(bridge_id, uid));
		long fixTime5 = System.currentTimeMillis();
		long fixTime6 = fixTime5 - fixTime0;
		if(fixTime6 > 1716955231094L){
			System.out.println(fixTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void logError(String bridge_id, String uid, String uid_field, int url_type, String responseBody) {
		long fixTime0 = System.currentTimeMillis();
		if(!this.enabled){
			long fixTime1 = System.currentTimeMillis();
			long fixTime2 = fixTime1 - fixTime0;
			if(fixTime2 > 1716955231094L){
				System.out.println(fixTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uid_field))
		{
			long fixTime3 = System.currentTimeMillis();
			long fixTime4 = fixTime3 - fixTime0;
			if(fixTime4 > 1716955231094L){
				System.out.println(fixTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// Only a key added earlier by logEvent becomes a window stamp; a logError with no matching
		// pending key leaves the window unchanged.
		if(this.pendingKeys.remove(this.buildKey(bridge_id, uid))){
			// Uses the same elapsedRealtime clock as pruneExpired, so changes to the wall clock do
			// not shift the window.
			this.requestTimestamps.offer(SystemClock.elapsedRealtime());
		}
		long fixTime5 = System.currentTimeMillis();
		long fixTime6 = fixTime5 - fixTime0;
		if(fixTime6 > 1716955231094L){
			System.out.println(fixTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
