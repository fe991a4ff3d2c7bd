package unnamed;

/**
 * 广告位加载器（AdPositionLoader）持有的AdStateRecord，加载器未调用其成员
 */
public class AdStateRecord {
}
