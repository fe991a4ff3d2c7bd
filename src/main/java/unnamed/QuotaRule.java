package unnamed;

/**
 * 激励视频的限额规则：看完次数在 [startTimes, endTimes] 内时，广告 eCPM 须不低于 ecpm
 */
public class QuotaRule {
    public long startTimes;
    public long endTimes;
    /**
     * ecpm is text, so parse it before comparing it with an ad's eCPM.
     */
    public String ecpm;
}
