package unnamed;

/**
 * 在对象引用图中（深度 8）找 SDK 广告对象里的 JSONObject 字段，同 {@link JsonCacheAdapter} 之于取 JSONObject 的方法
 */
public class TimedCache implements Mapper {
    /**
     * Searches at most 8 reference levels deep from the given object.
     */
    private final Resolver cache = new ReferenceSearcher(8);
    private final ReflectiveInvoker2 loader = new JsonReflector();

    @Override
    public Object apply(Object o) {
        return cache.resolve(o, loader);
    }
}
