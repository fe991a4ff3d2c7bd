/*
 * Turns a URL into its String.hashCode as decimal text, possibly negative.
 */
package unnamed;

public class HashKeyGenerator implements KeyGenerator {

    @Override
    public String generate(String url) {
        return String.valueOf(url.hashCode());
    }
}
