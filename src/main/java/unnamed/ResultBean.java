/*
 * Plain data holder with five independent properties: title, count, name, price and code. Each is
 * read and written only through its getter and setter, with no checks and no derived values.
 */
package unnamed;

public class ResultBean {

    /**
     * Title, name and code have no default and stay null until they are set.
     */
    private String title;
    /**
     * A boxed Integer rather than an int, so null means the count was never set. A caller that
     * unboxes getCount() into an int gets a NullPointerException in that case.
     */
    private Integer count;
    private String name;
    /**
     * A boxed Double for the same reason, so a null price is distinct from 0.0.
     */
    private Double price;
    private String code;

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the reference as given, including null or empty; nothing trims or checks it.
     */
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Accepts null, which clears any earlier count.
     */
    public void setCount(Integer count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void setPrice(Double price) {
        long startTime = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the stored box, which may be null; see the note on the count field about unboxing.
     */
    public Integer getCount() {
        long startTime = System.currentTimeMillis();
        Integer value = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String value = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    /**
     * May return null. Compare two prices with equals, or unbox them after a null check, because
     * == on Double objects compares identity.
     */
    public Double getPrice() {
        long startTime = System.currentTimeMillis();
        Double value = price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    /**
     * The code is kept exactly as given; no format is enforced here.
     */
    public void setCode(String code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public String getCode() {
        long startTime = System.currentTimeMillis();
        String value = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230859l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }
}
