package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.google.j2objc.annotations.ReflectionSupport;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tracks a shared set of "seen" throwables for a root exception, together with a reference count.
 *
 * <p>Subclasses implement {@link #addSuppressedExceptions(Set)} to fill a newly created set. The
 * ref count can be decremented via {@link #decrementAndGetRefCount()}.
 */
@GwtCompatible(emulated = true)
@ReflectionSupport(value = ReflectionSupport.Level.FULL)
public abstract class SuppressedExceptionTracker
{

    private static final Logger logger = Logger.getLogger(SuppressedExceptionTracker.class.getName());

    private static final SafeAtomicHelper helper;

    /**
     * The reference count for this instance, starting at the value passed to the constructor.
     */
    private volatile int                      refCount;

    /**
     * The set of seen throwables, created lazily by {@link #getOrCreateSeenThrowables()}. The field
     * is looked up by name through an {@link AtomicReferenceFieldUpdater}.
     */
    private volatile          Set<Throwable>          seenExceptions = null;

    static
    {

        // Fall back to a lock-based helper if the field updaters cannot be created.
        Throwable thrown = null;
        SafeAtomicHelper helperToUse;

        try
        {
            helperToUse =
                    new AtomicUpdaterHelper(
                            AtomicReferenceFieldUpdater.newUpdater(
                                    SuppressedExceptionTracker.class, Set.class, "seenExceptions"),
                            AtomicIntegerFieldUpdater.newUpdater(
                                    SuppressedExceptionTracker.class, ""));
        }
        catch (Throwable atomicUpdaterFailure)
        {
            thrown = atomicUpdaterFailure;
            helperToUse = new SynchronizedHelper();
        }
        helper = helperToUse;
        if (thrown != null)
        {
            logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", thrown);
        }
    }

    public SuppressedExceptionTracker(int initalRefCount)
    {
        this.refCount = initalRefCount;
    }

    /**
     * Adds all suppressed exceptions related to the clean up of the root exception into the given
     * {@code Set<Throwable>}.
     *
     * @param seenExceptions a Set of all seen exceptions related to the clean up of the root
     *     exception
     */
    public abstract void addSuppressedExceptions(Set<Throwable> seenExceptions);

    /**
     * Decrements the ref count of this instance and returns the new count.
     */
    public final int decrementAndGetRefCount()
    {
        return helper.decrementAndGetRefCount(this);
    }

    /**
     * Gets or creates the set of seen throwables for this instance and returns it.
     */
    public final Set<Throwable> getOrCreateSeenThrowables()
    {
        Set<Throwable> set = seenExceptions;
        if (set == null)
        {
            set = Sets.newConcurrentHashSet();
            addSuppressedExceptions(set);
            helper.casSeenThrowables(this, null, set);
            // trigger an additional read in case another thread has already inserted a Set
            set = seenExceptions;
        }
        return set;
    }

    public abstract static class SafeAtomicHelper
    {

        private SafeAtomicHelper()
        {
        }

        /** Sets the seen throwables of the given instance if they are still {@code expected}. */

        public abstract void casSeenThrowables(
                SuppressedExceptionTracker instance, Set<Throwable> expected, Set<Throwable> newValue);

        /** Decrements the ref count of the given instance and returns the new count. */

        public abstract int decrementAndGetRefCount(SuppressedExceptionTracker instance);
    }

    public static final class SynchronizedHelper extends SafeAtomicHelper
    {

        private SynchronizedHelper()
        {
        }

        @Override
        public void casSeenThrowables(
                SuppressedExceptionTracker instance,
                Set<Throwable> expected,
                Set<Throwable> newValue)
        {
            synchronized (instance)
            {
                if (getSeenThrowables(instance) == expected)
                {
                    setSeenThrowables(instance, newValue);
                }
            }
        }

        @Override
        public int decrementAndGetRefCount(SuppressedExceptionTracker instance)
        {
            synchronized (instance)
            {
                decrementRefCount(instance);
                return getRefCountOf(instance);
            }
        }
    }

    public static final class AtomicUpdaterHelper extends SafeAtomicHelper
    {

        public final AtomicReferenceFieldUpdater<SuppressedExceptionTracker, Set<Throwable>>
                seenThrowablesUpdater;
        public final AtomicIntegerFieldUpdater<SuppressedExceptionTracker> refCountUpdater;

        public AtomicUpdaterHelper(
                AtomicReferenceFieldUpdater
                        seenThrowablesUpdater,
                AtomicIntegerFieldUpdater refCountUpdater)
        {
            this.seenThrowablesUpdater = seenThrowablesUpdater;
            this.refCountUpdater = refCountUpdater;
        }

        @Override
        public void casSeenThrowables(
                SuppressedExceptionTracker instance,
                Set<Throwable> expected,
                Set<Throwable> newValue)
        {
            seenThrowablesUpdater.compareAndSet(instance, expected, newValue);
        }

        @Override
        public int decrementAndGetRefCount(SuppressedExceptionTracker instance)
        {
            return refCountUpdater.decrementAndGet(instance);
        }
    }

    public static Set<Throwable> getSeenThrowables(SuppressedExceptionTracker instance)
    {
        return instance.seenExceptions;
    }

    public static int getRefCountOf(SuppressedExceptionTracker instance)
    {
        return instance.refCount;
    }

    /** Decrements the ref count of the given instance and returns its previous value. */
    public static int decrementRefCount(SuppressedExceptionTracker instance)
    {
        return instance.refCount--;
    }

    public static Set<Throwable> setSeenThrowables(
            SuppressedExceptionTracker instance, Set<Throwable> newValue)
    {
        return instance.seenExceptions = newValue;
    }

}
