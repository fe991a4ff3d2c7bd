/*
 * Holds remote switches and settings read by fastjson, with each field bound to the JSON key of
 * the same name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RemoteConfig {

    @JSONField(name = "gamePageUrl")
    public String gamePageUrl;

    @JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch;

    @JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;

    @JSONField(name = "openOuterAd")
    public boolean openOuterAd;

    @JSONField(name = "openKeepAlive")
    public boolean openKeepAlive;

    @JSONField(name = "isDelayLoad")
    public boolean isDelayLoad;

    @JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlArraignmentHead;

    @JSONField(name = "isCloseAd")
    public boolean isCloseAd;

      /**
       * Stays -1 when the JSON has no such key, unlike the other numeric field, which stays 0.
       */
      @JSONField(name = "backAdInterval")
      public int backAdInterval = -1;

}
