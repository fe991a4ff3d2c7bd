/*
 * Holds a mutable integer position and a string title, which can be filled through setters after
 * the no-argument constructor or all at once through the two-argument constructor, and prints both
 * fields in toString.
 */
package unnamed;

public class AdError3 {

    private int position;
    private String title;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Joins the two fields between decoded text pieces and ends with a quote after the title
        // and a closing brace.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + position + StringDecoder.decode(new byte[]{},new byte[]{}) + title + '\'' +
                '}';
    }

    public AdError3() {

    }

    public AdError3(int position, String title) {

        this.position = position;
        this.title = title;
    }
}
