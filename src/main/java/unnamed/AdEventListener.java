package unnamed;

/**
 * 组合 {@link AdErrorListener} 与 {@link EdgeSource} 的接口
 */
public interface AdEventListener extends AdErrorListener ,EdgeSource {

}
