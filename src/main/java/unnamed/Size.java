package unnamed;

public class Size {

    private static final String separator = "";

    private final int width;
    private final int height;
    private static final int initialCapacity = 9;

    /**
     * Create a new size with the given width and height.
     *
     * @param width The width of the size to be created.
     * @param height The height of the size to be created.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size scale(float scale) {
        return new Size((int) (width * scale), (int) (height * scale));
    }

    public Size divide(int num) {
        return new Size(this.width / num, this.height / num );
    }

    // Swaps width and height unless the orientation is a multiple of 180 degrees
    public Size(int width, int height, int orientation) {
        if (orientation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(initialCapacity);
        buffer.append(width);
        buffer.append(separator);
        buffer.append(height);
        return buffer.toString();
    }

}
