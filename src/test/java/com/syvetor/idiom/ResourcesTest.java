/*
 * Checks under Robolectric that ids from two library R classes resolve in the running app: a
 * layout id inflates and holds the expected image view, and a string id maps back to its entry
 * name.
 */
package com.syvetor.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers of the first commit's R files name the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void fixedIdsNameTheAppResources() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Inflating with a null parent returns the layout's own root, unattached, so findViewById
        // below searches only this layout's tree.
        View view = LayoutInflater.from(context).inflate(cn.zenbedex.android.R.layout.td_simpledialog, null);
        assertNotNull(view.findViewById(cn.zenbedex.android.R.id.img));
        assertEquals("app_name", context.getResources().getResourceEntryName(com.syvetor.bugly.R.string.app_name));
    }
}
