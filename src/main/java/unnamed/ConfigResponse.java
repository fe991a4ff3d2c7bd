/*
 * Plain data holder with three public string lists: paths, urls and ids.
 */
package unnamed;

import java.util.List;

public class ConfigResponse {

    public List<String> paths;
    public List<String> urls;
    public List<String> ids;

}
