/*
 * Holds a name and an enabled flag that can only be set through Builder. enabled stays false
 * unless setEnabled is called, and each setter returns the builder for chaining.
 */
package unnamed;

public class RequestConfig {

  private String name;

  private boolean enabled = false;

  private RequestConfig(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  public static class Builder {

    private String name;

    private boolean enabled = false;

    public Builder setName(String name) {
      this.name = name;

      return this;
    }

    public Builder setEnabled(boolean enable) {
      this.enabled = enable;

      return this;
    }

    public RequestConfig build() {
      return new RequestConfig(name, enabled);
    }
  }
}
