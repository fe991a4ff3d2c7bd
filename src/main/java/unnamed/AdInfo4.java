/*
 * Plain data model for one ad from an API result, holding its ids, texts, image and link URLs, and
 * display flags.
 */
package unnamed;

import java.util.List;

public class AdInfo4 extends ApiResult {
    public String adId;

    public List<String> imageUrls;

    public String url;

    public String actionUrl;

    public String packageName;

    public String title;

    public String description;

    public String iconUrl;

    public String name;

    public boolean enabled;

    public boolean closable;
    public boolean preload;
    public Long timestamp;
    public boolean visible;
}
