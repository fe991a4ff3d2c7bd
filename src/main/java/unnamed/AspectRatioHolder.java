/*
 * Stores the ratio passed to setAspectRatio in a public field with no validation, so zero or
 * negative values are kept as given. ASPECT_RATIO_16_9 is 16 divided by 9.
 */
package unnamed;

public abstract class AspectRatioHolder implements AspectRatioSetter {
    public static final float ASPECT_RATIO_16_9 = 1.7777778F;
    public float aspectRatio;

    @Override
    public void setAspectRatio(float aspectRatio) {
        long startTime = System.currentTimeMillis();
        this.aspectRatio = aspectRatio;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231284L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }
}
