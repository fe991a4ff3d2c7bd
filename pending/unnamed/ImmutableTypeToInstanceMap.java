/*
 * Holds a fixed mapping from type tokens to instances of those types, filled once through the
 * nested Builder and then only read. Builder collects entries in an ImmutableMap.Builder, and
 * build wraps the finished map. Lookups turn a Class or token into a TypeToken key and cast the
 * stored value to the requested type. Map views come from delegate, while every put-style method
 * throws UnsupportedOperationException, so the contents cannot change after construction.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;

@Beta
public final class ImmutableTypeToInstanceMap<B> extends DelegatingMap<TypeToken<? extends B>, B> implements TypeInstanceLookup<B> {

    private final ImmutableMap<TypeToken<? extends B>, B> instances;

    /**
     * Takes a raw map and a marker it ignores, then forwards to the private constructor, so the
     * caller must supply keys and values that already match in type.
     */
    public ImmutableTypeToInstanceMap(ImmutableMap map, ImmutableTypeToInstanceMap$AccessMarker marker) {
        this(map);
    }

    public static <B> ImmutableTypeToInstanceMap<B> empty() {
        return new ImmutableTypeToInstanceMap<>(ImmutableMap.of());
    }

    /**
     * The unchecked cast holds because both Builder put methods tie each key's type to its value;
     * an absent token yields null.
     */
    private <T extends B> T lookupInstance(TypeToken<T> token) {
        return (T) instances.get(token);
    }

    public static <B> Builder<B> builder() {
        // The null marker is accepted because the public Builder constructor ignores it.
        return new Builder<>(null);
    }

    @Beta
    public static final class Builder<B> {
        /**
         * A key put twice makes build throw IllegalArgumentException.
         */
        private final ImmutableMap.Builder<TypeToken<? extends B>, B> mapBuilder =
                ImmutableMap.builder();

        public Builder(ImmutableTypeToInstanceMap$AccessMarker marker) {
            this();
        }

        private Builder() {}

        public ImmutableTypeToInstanceMap<B> build() {
            return new ImmutableTypeToInstanceMap<>(mapBuilder.build(), null);
        }

        @CanIgnoreReturnValue
        public <T extends B> Builder<B> putInstance(Class<T> type, T instance) {
            mapBuilder.put(TypeToken.of(type), instance);
            return this;
        }

        @CanIgnoreReturnValue
        public <T extends B> Builder<B> putTypeInstance(TypeToken<T> type, T instance) {
            // rejectTypeVariables throws for tokens that contain type variables, so only concrete
            // types become keys.
            mapBuilder.put(type.rejectTypeVariables(), instance);
            return this;
        }
    }

    @Override
    public <T extends B> T getTypeInstance(TypeToken<T> type) {
        // Applies the same check as insertion, so a token with type variables fails instead of
        // quietly missing.
        return lookupInstance(type.rejectTypeVariables());
    }

    @Override
    public <T extends B> T getInstance(Class<T> type) {
        return lookupInstance(TypeToken.of(type));
    }

    @Deprecated
    @CanIgnoreReturnValue
    @Override
    public B put(TypeToken<? extends B> key, B value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @CanIgnoreReturnValue
    @Override
    public <T extends B> T putTypeInstance(TypeToken<T> type, T value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public void putAll(Map<? extends TypeToken<? extends B>, ? extends B> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @CanIgnoreReturnValue
    @Override
    public <T extends B> T putInstance(Class<T> type, T value) {
        throw new UnsupportedOperationException();
    }

    private ImmutableTypeToInstanceMap(ImmutableMap<TypeToken<? extends B>, B> instances) {
        this.instances = instances;
    }

    @Override
    public Map<TypeToken<? extends B>, B> delegate() {
        return instances;
    }
}
