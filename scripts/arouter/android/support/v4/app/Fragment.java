// Build-time only (never compiled into the app): ARouter 1.5.2's route processor looks this support-library type up by
// name, as AndroidX builds do after jetifier rewrote it; the arouter javac run in pom.xml reads it from -sourcepath.
package android.support.v4.app;

/**
 * An empty body is enough, since only the type name is looked up.
 */
public class Fragment {
}
