/*
 * Delivers one event to an iterator of subscribers under one of three ordering strategies, each
 * obtained from a static factory. The immediate dispatcher is a shared singleton that calls each
 * subscriber at once on the caller's stack, so a nested dispatch is delivered before the outer
 * loop resumes. The per-thread dispatcher keeps a thread-local queue and a thread-local flag, so
 * nested dispatches on one thread are delivered only after the current event reaches all its
 * subscribers. The queued dispatcher keeps one concurrent queue per instance, shared by every
 * thread that calls it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher2 {
	/**
	 * Implementations consume the given iterator, so the same iterator cannot be passed twice.
	 */
	public abstract void dispatch(Object event, Iterator<EventSubscriber> subscribers);

	public static EventDispatcher2 newQueuedDispatcher() {
		return new EventDispatcher2.QueuedDispatcher();
	}

	public static EventDispatcher2 newPerThreadDispatcher() {
		return new EventDispatcher2.PerThreadDispatcher();
	}

	public static EventDispatcher2 newImmediateDispatcher() {
		return EventDispatcher2.ImmediateDispatcher.getInstance();
	}

	public static final class ImmediateDispatcher extends EventDispatcher2 {
		private static final ImmediateDispatcher instance = new EventDispatcher2.ImmediateDispatcher();

		private ImmediateDispatcher() {
		}

		public static EventDispatcher2.ImmediateDispatcher getInstance() {
			return instance;
		}

		@Override
		public void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
			// Only the event is checked; a null iterator fails at the first hasNext call.
			Preconditions.checkNotNull(event);

			while (subscribers.hasNext()) {
				EventSubscriber subscriber = (EventSubscriber) subscribers.next();
				subscriber.handleEvent(event);
			}

		}
	}

	public static final class PerThreadDispatcher extends EventDispatcher2 {
		/**
		 * Each thread gets its own queue, created lazily by initialValue on first get.
		 */
		private final ThreadLocal<Queue<EventDispatcher2.PerThreadDispatcher.PendingDispatch>> queueHolder = new ThreadLocal<Queue<EventDispatcher2.PerThreadDispatcher.PendingDispatch>>() {
			@Override
			public Queue<EventDispatcher2.PerThreadDispatcher.PendingDispatch> initialValue() {
				return QueueUtils.newArrayDeque();
			}
		};
		/**
		 * True only while the outermost dispatch on this thread is draining the queue.
		 */
		private final ThreadLocal<Boolean> dispatchingHolder = new ThreadLocal<Boolean>() {
			@Override
			public Boolean initialValue() {
				return Boolean.FALSE;
			}
		};

		private PerThreadDispatcher() {
		}

		@Override
		public void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
			Preconditions.checkNotNull(event);
			Preconditions.checkNotNull(subscribers);
			Queue<EventDispatcher2.PerThreadDispatcher.PendingDispatch> queueForThread = (Queue) this.queueHolder.get();
			queueForThread.offer(new EventDispatcher2.PerThreadDispatcher.PendingDispatch(event, subscribers));
			// Re-entrant calls only enqueue; the outermost call drains the queue
			if (!(Boolean) this.dispatchingHolder.get()) {
				this.dispatchingHolder.set(Boolean.TRUE);

				try {
					EventDispatcher2.PerThreadDispatcher.PendingDispatch pendingDispatch;
					while ((pendingDispatch = (EventDispatcher2.PerThreadDispatcher.PendingDispatch) queueForThread.poll()) != null) {
						// Each stored iterator is walked once here; the pending entry is already
						// removed from the queue.
						while (pendingDispatch.subscribers.hasNext()) {
							EventSubscriber subscriber = (EventSubscriber) pendingDispatch.subscribers.next();
							subscriber.handleEvent(pendingDispatch.event);
						}
					}
				} finally {
					// Removing both values in finally resets the thread even when a handler
					// throws, but any dispatches still queued on this thread at that point are
					// discarded with the queue. Example: a handler for A dispatches B; B is only
					// queued, and after A's subscribers finish the loop polls and delivers B.
					this.dispatchingHolder.remove();
					this.queueHolder.remove();
				}

			}
		}

		public static final class PendingDispatch {
			private final Object event;
			private final Iterator<EventSubscriber> subscribers;

			private PendingDispatch(Object event, Iterator<EventSubscriber> subscribers) {
				this.event = event;
				this.subscribers = subscribers;
			}
		}
	}

	public static final class QueuedDispatcher extends EventDispatcher2 {
		/**
		 * Shared by all threads calling this instance, so a concurrent queue is used.
		 */
		private final ConcurrentLinkedQueue<EventDispatcher2.QueuedDispatcher.QueuedEvent> queue;

		private QueuedDispatcher() {
			this.queue = QueueUtils.newConcurrentLinkedQueue();
		}

		@Override
		public void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
			Preconditions.checkNotNull(event);

			// Every subscriber is paired with the event before any of them is called.
			while (subscribers.hasNext()) {
				this.queue.add(new EventDispatcher2.QueuedDispatcher.QueuedEvent(event, (EventSubscriber) subscribers.next()));
			}

			EventDispatcher2.QueuedDispatcher.QueuedEvent e;
			// Any caller drains whatever is queued, including pairs added by other threads. A
			// handler that dispatches again drains the rest of the queue in the nested call, so
			// the outer loop may then find it empty.
			while ((e = (EventDispatcher2.QueuedDispatcher.QueuedEvent) this.queue.poll()) != null) {
				e.subscriber.handleEvent(e.event);
			}

		}

		public static final class QueuedEvent {
			private final Object event;
			private final EventSubscriber subscriber;

			private QueuedEvent(Object event, EventSubscriber subscriber) {
				this.event = event;
				this.subscriber = subscriber;
			}
		}
	}
}
