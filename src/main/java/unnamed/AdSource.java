/*
 * Describes where an ad comes from, either a provider (AdInfo2) or a string tag, built only
 * through the ofProvider and ofTag factories. Equality compares providers when both sides have
 * one, treats equal tag values as equal, and otherwise compares both fields.
 */
package unnamed;

import java.util.Objects;

public class AdSource {
    public String slot;
    public AdSourceTag tag;

    public AdInfo2 provider;

    /**
     * Private so that each instance comes from a factory that sets exactly one of provider or tag.
     */
    private AdSource() {

    }

    public static AdSource ofProvider(AdInfo2 download) {
        AdSource data = new AdSource();
        data.provider = download;
        return data;
    }

    public static AdSource ofTag(AdSourceTag data) {
        AdSource adSource = new AdSource();
        adSource.tag = data;
        return adSource;
    }

    public boolean hasProvider() {
        return provider != null ;
    }

    static public class AdSourceTag {
        public String value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdSource adSource = (AdSource) o;
        // When both sides have providers, tags are ignored and the providers alone decide.
        if (hasProvider() && adSource.hasProvider()) {
            return Objects.equals(provider, adSource.provider);
        }
        if (hasTag() && adSource.hasTag()) {
            // Different tag objects that hold the same value count as equal; a mismatch falls
            // through to the full field comparison below.
            if (Objects.equals(tag.value, adSource.tag.value))
                return true;
        }
        return Objects.equals(tag, adSource.tag) && Objects.equals(provider, adSource.provider);
    }

    @Override
    public int hashCode() {
        // Combines the tag and provider objects themselves, not the tag's value string.
        return Objects.hash(tag, provider);
    }

    public boolean hasTag() {
        return tag != null;
    }

    @Override
    public String toString() {
        // The provider form takes priority and prints its image URL and extra; the tag form prints
        // only the tag's value.
        if (hasProvider()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + provider.getAdImageUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider.getAdExtra() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (hasTag()) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{}) + tag.value + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider + '}';
    }
}
