/*
 * Shared through INSTANCE, both overloads give ExtractorsFactory.EMPTY's result, which is an empty
 * extractor array. The Uri overload goes through the interface default, which falls back to the
 * no-argument overload.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

/**
 * {@link ExtractorsFactory} whose methods delegate to {@link ExtractorsFactoryDefaults}.
 */
public final class DefaultExtractorsFactory2 implements ExtractorsFactory {

    /**
     * Reusable instance.
     */
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }
}
