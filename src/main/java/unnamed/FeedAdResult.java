package unnamed;

/**
 * 信息流广告的结果（FeedAdCallback 回传；调用方不读它的成员）
 */
public class FeedAdResult {
}
