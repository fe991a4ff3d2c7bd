/*
 * Declares a string-keyed store of AdLoader objects, extending AdCacheBase, with lookup, counting,
 * insertion, removal and replacement; what the boolean flags mean and how cacheLoader differs from
 * putLoader is left to implementers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdCacheBase {
   /**
    * Interface fields are implicitly static and final, so this value is computed once, when the
    * interface is initialized.
    */
   public static String DEFAULT_KEY = StringDecoder.decode(new byte[0], new byte[0]);

   AdLoader peekLoader (String str);

   boolean hasLoader (String str, boolean z);

   void cacheLoader (String str, AdLoader guanggao_base);

   int countLoaders (String str, boolean z);

   void putLoader (String str, AdLoader guanggao_base);

   AdLoader[] getLoaders (String str, @Nullable AdLoader guanggao_base, boolean z);

   AdLoader getLoader (String str);

   void removeLoader (String str);

   AdLoader replaceLoader (String str, @Nullable AdLoader guanggao_base, boolean z);
}
