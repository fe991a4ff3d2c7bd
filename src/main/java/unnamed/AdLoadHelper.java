package unnamed;

/**
 * 广告位加载器（AdPositionLoader）持有的AdLoadHelper，加载器未调用其成员
 */
public class AdLoadHelper {
}
