package unnamed;

/**
 * 前后台切换事件：1 回到前台，2 进入后台（ActivityStack 经 EventBus 发出）
 */
public class StartTask extends BaseConfig {

    public StartTask(int index) {
        // Passes the event code, 1 or 2, to BaseConfig unchanged.
        super(index);
    }
}
