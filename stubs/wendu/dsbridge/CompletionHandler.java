// Stand-in for wendu.dsbridge.CompletionHandler (DSBridge-Android): how an asynchronous JS API answers the page
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
