package unnamed;

public final class OwnedTask extends DelegatingSubtitle {

  private final SubtitleDecoderBase.ReleaseListener<DelegatingSubtitle> owner;

  public OwnedTask(SubtitleDecoderBase.ReleaseListener<DelegatingSubtitle> owner) {
    this.owner = owner;
  }

  @Override
  public final void release() {
    owner.onRelease(this);
  }
}
