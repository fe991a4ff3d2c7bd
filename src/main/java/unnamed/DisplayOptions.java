package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DisplayOptions {
    // Static configuration instance - immutable singleton
    private static final DisplayImageOptions loaderConfig = new DisplayImageOptions.Builder()
            .cacheInMemory(true)    // Enable in-memory caching
            .cacheOnDisk(true)      // Enable disk caching
            .build();

    /**
     * Provides access to the shared image display configuration.
     *
     * @return Configured DisplayImageOptions instance
     */
    public static DisplayImageOptions getLoaderConfig() {
        long startTime = System.currentTimeMillis();
        DisplayImageOptions retVal = loaderConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231542L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Initializes the global image loader with a disk cache and an image downloader.
     *
     * @param context Application context for accessing system resources
     */
    public static void initImageLoader(Context context) {
        long startTime = System.currentTimeMillis();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                // Set unlimited disk cache for persistent storage
                .diskCache(new UnlimitedDiskCache(new File(PathConstants.StoragePaths.dataDir), null, new HashCodeFileNameGenerator() {
                    /**
                     * Builds the cache file name from the hash of the URI, keeping the
                     * last path segment when it carries an extension.
                     *
                     * @param imageUri The original image URI
                     * @return Cache file name
                     */
                    @Override
                    public String generate(String imageUri) {
                        long startTime = System.currentTimeMillis();
                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231542L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return name;
                        }

                        // Extract the last path segment of the original URI
                                Uri paramUri = Uri.parse(imageUri);
                                String uriStr = paramUri.getLastPathSegment();

                        if (uriStr != null) {
                            String extension = FileUtils3.getExtension(uriStr);
                            if (extension != null && !extension.equals(uriStr)) {
                                // Keep the original file name after the hash
                                String name = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uriStr;
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1716955231542L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return name;
                            }
                        }

                        String name = super.generate(imageUri) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231542L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return name;
                    }
                }))
                // Downloader that yields no stream when the download fails
                .imageDownloader(new BaseImageDownloader(context) {
                    /**
                     * Returns the parent's stream, or null if it throws an IOException.
                     *
                     * @param imageUri Image URI to download
                     * @param extra Additional arguments for downloader
                     * @return InputStream for the image data, or null on failure
                     * @throws IOException declared by the parent method
                     */
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        try {
                            InputStream retVal = super.getStream(imageUri, extra);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231542L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return retVal;
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231542L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                    }
                })
                .build();

        // Initialize the global ImageLoader instance
        ImageLoader.getInstance().init(config);

        FileUtils3.createEmptyFileInDir(PathConstants.StoragePaths.dataDir);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231542L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks whether both required permissions are granted.
     *
     * @return true if both permissions are granted
     */
    private static boolean hasRequiredPermissions() {
        long startTime = System.currentTimeMillis();
        boolean retVal = ContextCompat.checkSelfPermission(AppInitializer2.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppInitializer2.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231542L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }
}
