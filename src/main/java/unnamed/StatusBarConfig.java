/*
 * Adds a status bar height field to the fields of BaseConfig.
 */
package unnamed;

public class StatusBarConfig extends BaseConfig {
    public int statusBarHeight;
}
