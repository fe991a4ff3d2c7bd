package unnamed;

public interface ActionRequest {

    void onVideoMuted(boolean isMuted);

    void onAdClosed();
}
