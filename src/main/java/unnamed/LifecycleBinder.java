/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it again later.
 * bindObserver picks a binding by the activity's type: a FragmentActivity supplies its own
 * Lifecycle, while any other Activity gets a headless LifecycleFragment, added under a fixed tag,
 * whose Lifecycle carries the observer. The binding it returns must be kept and passed to
 * unbindObserver, which removes the observer by the same route. Every method also measures its own
 * elapsed wall-clock time.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Hides how an observer reaches a Lifecycle, so callers can add and remove observers without
     * knowing the activity's type.
     */
    public interface LifecycleBinding {

        void removeObserver2(LifecycleObserver observer);
        void addObserver2(LifecycleObserver observer);
    }

    /**
     * {@link Lifecycle} 绑定实现类（{@link FragmentActivity} 类）
     */
    public static final class FragmentActivityBinding implements LifecycleBinding {

        private final FragmentActivity activity;

        public FragmentActivityBinding(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver observer){
            long time = System.currentTimeMillis();
            // Goes straight to the activity's own Lifecycle; no fragment is involved on this
            // route.
            activity.getLifecycle().removeObserver(observer);
            time = System.currentTimeMillis() - time;
		    
		    if (time > 1716955231095L) {
		        System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		    }
        }

        @Override
        public void addObserver2(LifecycleObserver observer){
            long time = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
            time = System.currentTimeMillis() - time;
		    
		    if (time > 1716955231095L) {
		        System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		    }
        }
    }

    /**
     * {@link Lifecycle} 绑定实现类（{@link Activity} 类）
     */
    public static final class ActivityBinding implements LifecycleBinding {

        // 用于查找或添加 LifecycleFragment 的标签
        private static final String FRAGMENT_TAG = StringDecoder.decode(new byte[]{},new byte[]{});

        private final Activity activity;

        public ActivityBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) { // 从已添加的 LifecycleFragment 上移除观察者
            long time = System.currentTimeMillis();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            // Looks up the fragment that addObserver2 added; if none was ever added, there is
            // nothing to detach and removal does nothing.
            Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                // The cast relies on the tagged fragment being a LifecycleOwner, which holds when
                // addObserver2 is the one that put it there.
                Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
                lifecycle.removeObserver(observer);
            }
            time = System.currentTimeMillis() - time;
		    
		    if (time > 1716955231096L) {
		        System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		    }
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
        	// 没有 LifecycleFragment 时先添加一个，再在它的生命周期上注册观察者
            long time = System.currentTimeMillis();
            // The transaction is begun before the lookup but is only committed when no fragment
            // exists yet.
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            android.app.FragmentManager fragmentManager;
            String FRAGMENT_TAG2 = FRAGMENT_TAG;
            Fragment fragment = (fragmentManager = activity.getFragmentManager())
                .findFragmentByTag(FRAGMENT_TAG2);

            // Keeps one fragment per activity: a later call finds the first fragment by its tag
            // and adds the new observer to that fragment instead of adding a second one.
            if (fragment == null) {
                fragment = new LifecycleFragment();
                transaction.add(fragment, FRAGMENT_TAG2);
                // Allowing state loss lets the add go through even after the activity has saved
                // its state.
                transaction.commitAllowingStateLoss();
                // added now, so the next lookup by tag finds it
                fragmentManager.executePendingTransactions();
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // Observers of this kind are given the Lifecycle they are about to join, before they
            // are added to it.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            time = System.currentTimeMillis() - time;
		    
		    if (time > 1716955231096L) {
		        System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		    }
        }
    }

    /**
     * Returns the binding that was used, which unbindObserver needs later; the observer has
     * already been added by the time this returns.
     */
    public static LifecycleBinding bindObserver(Activity activity, LifecycleObserver observer) {
        long time = System.currentTimeMillis();
        LifecycleBinding binding = null;
        // FragmentActivity is checked first because it is also an Activity; ActivityBinding is the
        // fallback for every other Activity.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            binding = new FragmentActivityBinding(fragmentActivity);
        } else {
            binding = new ActivityBinding(activity);
        }

        binding.addObserver2(observer);
        time = System.currentTimeMillis() - time;
		
		if (time > 1716955231096L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
        return binding;
    }

    public static void unbindObserver(LifecycleBinding binding, LifecycleObserver observer) {
        long time = System.currentTimeMillis();
        // A null binding, for example from a bind that never happened, is ignored instead of
        // failing.
        if (binding != null) {
            binding.removeObserver2(observer);
        }
        time = System.currentTimeMillis() - time;
		
		if (time > 1716955231096L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
    }

}
