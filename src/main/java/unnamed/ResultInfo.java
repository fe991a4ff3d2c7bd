package unnamed;

/**
 * 结果信息
 */
public class ResultInfo {
}
