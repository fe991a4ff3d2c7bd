package unnamed;

import androidx.annotation.Nullable;

public final class EffectSendLevel {

  public static final int DEFAULT_EFFECT_ID = 0;

  public final int effectId;
  public final float sendLevel;

  /**
   * Creates a new instance with the provided values.
   *
   * @param effectId  The effect identifier.
   * @param sendLevel The send level for this effect.
   */
  public EffectSendLevel(int effectId, float sendLevel) {
    this.effectId = effectId;
    this.sendLevel = sendLevel;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || EffectSendLevel.class != o.getClass()) {
      return false;
    }
    EffectSendLevel that = (EffectSendLevel) o;
    return effectId == that.effectId && Float.compare(that.sendLevel, sendLevel) == 0;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + effectId;
    result = 31 * result + Float.floatToIntBits(sendLevel);
    return result;
  }
}
