/*
 * Maps an input by passing it, with a JSON-typed loader, to a resolver built with argument 8 and
 * returning the resolver's result unchanged; the call is timed, and the elapsed milliseconds are
 * printed only above a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class JsonCacheAdapter implements Mapper {
    private final Resolver cache = new ReferenceSearcher(8);
    private final ReflectiveInvoker2<JSONObject> loader = new JsonMethodScanner();
    @Override
    public Object apply(Object o) {
        long time = System.currentTimeMillis();
        final Object object = cache.resolve(o, loader);
        long elapsed = System.currentTimeMillis()-time;
        if(elapsed>1716955231209L)
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return object;
    }
}
