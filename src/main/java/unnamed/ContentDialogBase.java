/*
 * Base for dialogs that show one text and one button, where subclasses supply both strings and
 * initDialog binds them into the inflated layout. A button click dismisses the dialog, then calls
 * any listener given to setClickListener, then reports the click to Sensors Data tracking.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public abstract class ContentDialogBase extends BaseAntiDialog {
  private TextView contentView;
  private TextView confirmButton;
  private View.OnClickListener clickListener;

  public abstract String getContent();

  public abstract String getButtonText();

  @Override
  public int getLayoutId() {
    return R.layout.antiaddiction_dialog_base_content;
  }

  @Override
  public void initDialog(View baseDialogView) {
    contentView = baseDialogView.findViewById(R.id.tv_content);
    confirmButton = baseDialogView.findViewById(R.id.tv_btn);
    // A null from getContent or getButtonText leaves the layout's own text in place.
    String content = getContent();
    if (content != null) {
      contentView.setText(content);
    }
    String buttonText = getButtonText();
    if (buttonText != null) {
      confirmButton.setText(buttonText);
    }
    confirmButton.setOnClickListener(v -> onConfirmClick(v));
  }

  @SensorsDataInstrumented
  private void onConfirmClick(View v) {
    // The dialog is dismissed before the listener runs, so the listener sees it already closed.
    dialog.dismiss();
    if (clickListener != null) {
      clickListener.onClick(v);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

}
