package unnamed;

public interface FullVideoListener extends AdEventListener {
    @Override
    void onVideoComplete();

    @Override
    void onAdShow();

    @Override
    void onAdClosed();

    @Override
    void onError(int code, String message);


    @Override
    void onVideoStart();
}
