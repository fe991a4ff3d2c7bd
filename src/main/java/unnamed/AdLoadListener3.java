/*
 * Names a LoadCallback whose type argument is fixed to ResponseCallback.
 */
package unnamed;

public interface AdLoadListener3 extends LoadCallback<ResponseCallback>
{
}
