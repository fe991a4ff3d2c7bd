/*
 * Answers every request with the same Renderer given at construction, first passing that Renderer
 * and the request to CacheRequestBuilder.INSTANCE.attach.
 */
package unnamed;

public final class ConstantResolver implements AdRequestHandler2 {

    public final Renderer value;

    public ConstantResolver(Renderer value) {
        this.value = value;
    }

    @Override
    public final Renderer handleRequest(AdRequest destination2) {
        Renderer value = this.value;
        CacheRequestBuilder.INSTANCE.attach(value, destination2);
        return value;
    }


}
