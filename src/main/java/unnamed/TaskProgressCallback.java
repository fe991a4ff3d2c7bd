/*
 * Callback receiving progress data, and completion with or without data.
 */
package unnamed;

public interface TaskProgressCallback {

    void setProgressData(String data);

    void complete(String data);

    void complete();
}
