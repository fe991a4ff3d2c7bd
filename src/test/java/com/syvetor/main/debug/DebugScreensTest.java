/*
 * Builds the debug panel over a set-up main screen and drives both entries through Robolectric's
 * shadow dialogs. The first entry's action shows the runtime information, and clicking the second
 * opens an edit dialog whose confirmed text becomes the stored debug eCPM. ShadowAlertDialog.reset
 * before each entry makes getLatestAlertDialog return the dialog that entry opened rather than the
 * list. The second test shows that a builder with no models yields no dialog at all.
 */
package com.syvetor.main.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.syvetor.main.MainActivity;
import com.talratra.guang.debugtools.model.DebugModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DebugChainBuilder;

/** The debug panel over the main screen shows runtime information and stores the edited eCPM. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void panelShowsInformationAndStoresEditedEcpm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stored eCPM starts empty, so the final assertion proves the confirm click wrote it.
        assertEquals("", InformationEdit.getDebugEcpm());

        DebugChainBuilder panel = DebugChainBuilder.create(RuntimeEnvironment.getApplication())
                .addModel(InformationDisplay.createDebugModel(main))
                .attach(DebugModel.newDebugModel(main, "edit").appendItem(InformationEdit.createDebugItem(main)));
        AlertDialog list = panel.show();
        assertNotNull(list);
        // One added model plus one attached model give two list entries; index 0 is the
        // information model, position 1 the edit item.
        assertEquals(2, list.getListView().getAdapter().getCount());

        // first entry: the runtime information names the package
        ShadowAlertDialog.reset();
        panel.getModels().get(0).getAction().run();
        ShadowAlertDialog info = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(info.getMessage().toString().contains(main.getPackageName()));

        // second entry: edit the eCPM and confirm
        ShadowAlertDialog.reset();
        // Clicking position 1 with a null view still fires the list's item listener; the edit
        // dialog may be posted, so the looper is idled before it is read.
        list.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        // The cast relies on the edit dialog's custom view being the EditText itself.
        EditText input = (EditText) org.robolectric.Shadows.shadowOf(edit).getView();
        input.setText("12.5");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the positive button posted before the stored value is read.
        ShadowLooper.idleMainLooper();
        assertEquals("12.5", InformationEdit.getDebugEcpm());
    }

    @Test
    public void panelWithoutModelsShowsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no models, show returns null instead of an empty list dialog.
        assertNull(DebugChainBuilder.create(RuntimeEnvironment.getApplication()).show());
    }
}
