/*
 * Builds interners that map each value to one shared canonical instance, backed by a
 * MapMakerInternalMap whose keys are the interned values and whose values are a single dummy
 * marker. Callers get an interner from newStrongInterner, newWeakInterner or a Builder, where
 * strong() or weak() and concurrencyLevel() configure a MapMaker that build() passes to
 * WeakInterner. asFunction wraps any interner as a ConstantFunction whose apply calls intern.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Equivalence;
import com.google.common.collect.MapMaker;
import com.google.common.collect.MapMakerInternalMap;

@Beta
@GwtIncompatible
public final class Interners {

    private Interners() {
    }

    @VisibleForTesting
    public static final class WeakInterner<E> implements Interner<E> {

        @VisibleForTesting
        public final MapMakerInternalMap<E, MapMaker.Dummy, ?, ?> map;

        /**
         * Keys are compared with equals(), so any two equal samples share one entry.
         */
        private WeakInterner(MapMaker mapMaker) {
            this.map = MapMakerInternalMap.createWithDummyValues(
                    mapMaker.keyEquivalence(Equivalence.equals()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public E intern(E sample) {
            while (true) {
                // trying to read the canonical...
                MapMakerInternalMap.InternalEntry<E, MapMaker.Dummy, ?> reference = map.getEntry(sample);
                if (reference != null) {
                    E canonical = reference.getKey();
                    if (canonical != null) {
                        return canonical;
                    }
                }

                // A null result means this call inserted the sample, so the sample itself is now
                // canonical; a non-null result means an entry for an equal key appeared or still
                // remains, and the loop retries the lookup until one of the two return paths
                // succeeds.
                MapMaker.Dummy sneaky = map.putIfAbsent(sample, MapMaker.Dummy.VALUE);
                if (sneaky == null) {
                    return sample;
                } else {
                    // Another entry is still present for this sample; try again.
                }
            }
        }
    }

    public static <E> ConstantFunction<E, E> asFunction(Interner<E> interner) {
        return new InternerFunction<>(Preconditions.checkNotNull(interner));
    }

    /**
     * Equality and hash code follow the wrapped interner, so two functions built over the same
     * interner compare equal.
     */
    public static class InternerFunction<E> implements ConstantFunction<E, E> {

        private final Interner<E> interner;

        public InternerFunction(Interner<E> interner) {
            this.interner = interner;
        }

        @Override
        public E apply(E input) {
            return interner.intern(input);
        }

        @Override
        public int hashCode() {
            return interner.hashCode();
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object other) {
            if (other instanceof InternerFunction) {
                InternerFunction<E> that = (InternerFunction<E>) other;
                return this.interner.equals(that.interner);
            }

            return false;
        }
    }

    public static <E> Interner<E> newStrongInterner() {
        return newBuilder().strong().build();
    }

    @GwtIncompatible("java.lang.ref.WeakReference")
    public static <E> Interner<E> newWeakInterner() {
        return newBuilder().weak().build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final MapMaker mapMaker = new MapMaker();
        /**
         * Defaults to true, so a builder on which neither strong() nor weak() is called yields
         * strong keys.
         */
        private boolean strongKeys = true;

        private Builder() {
        }

        public Builder strong() {
            this.strongKeys = true;
            return this;
        }

        @GwtIncompatible("java.lang.ref.WeakReference")
        public Builder weak() {
            this.strongKeys = false;
            return this;
        }

        public Builder concurrencyLevel(int concurrencyLevel) {
            mapMaker.concurrencyLevel(concurrencyLevel);
            return this;
        }

        /**
         * Both strong and weak interners are WeakInterner instances; only the key strength set on
         * the shared MapMaker differs, and weakKeys() is applied to this builder's MapMaker at
         * build time.
         */
        public <E> Interner<E> build() {
            if (!strongKeys) {
                mapMaker.weakKeys();
            }
            return new WeakInterner<>(mapMaker);
        }
    }
}
