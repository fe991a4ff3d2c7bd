/*
 * Callback for a load: two completion signals, one carrying a message, plus string progress
 * updates.
 */
package unnamed;

public interface LoadCallback3 {

   void complete();

   void complete(String message);

   void setProgressData(String data);
}
