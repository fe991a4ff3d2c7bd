package unnamed;

/**
 * 在对象引用图中（深度 8）找 {@link DefaultLoader} 认得的对象，同 {@link JsonCacheAdapter} 之于取 JSONObject 的方法
 */
public class XmlDecoder implements Mapper {
    /**
     * Searches at most 8 reference levels deep, as TimedCache does, but with DefaultLoader.
     */
    private final Resolver cache = new ReferenceSearcher(8);
    private final ReflectiveInvoker2 loader = new DefaultLoader();

    @Override
    public Object apply(Object o) {
        return cache.resolve(o, loader);
    }
}
