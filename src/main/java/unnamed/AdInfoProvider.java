/*
 * Implementers supply their ad source through one method returning a wildcard ResultHolder.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface AdInfoProvider {

    public abstract ResultHolder<?> getAdSource();
}
