/*
 * Callback with a single no-argument completion notice, onComplete.
 */
package unnamed;

public interface LoginListener {
	void onComplete();
}
