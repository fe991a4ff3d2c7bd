/*
 * Shows the anti-addiction login dialog and passes each user choice to the LoginListener given to
 * newInstance. initDialog binds the layout: the tourist button appears only when
 * AppLifecycleManager reports auto-login. The login button reads the account, password and
 * agreement checkbox and hands them to the listener's onLogin, together with this dialog as a
 * LoginResultListener. The listener's login code can then call showToast, showPasswordError,
 * showPrivacyError or closeDialog to report the outcome. After its own work, each click handler
 * reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 登录对话框
 */
public class LoginDialog2 extends BaseAntiDialog implements LoginResultListener {

    /**
     * Set only in newInstance. Each handler checks it for null, so without a listener the buttons
     * only dismiss the dialog or, for login, do nothing.
     */
    private LoginListener listener;
    private String readText(EditText editText){
        // Falls back to an empty string when the field has no text, so onLogin never receives null
        // from this method.
        String text = "";
        Editable editable = editText.getText();
        if(editable != null && editable.length() > 0){
            text = editable.toString();
        }
        return text;
    }

    /**
     * Creates the dialog and stores the listener that the button handlers and the privacy checkbox
     * report to.
     */
    public static BaseAntiDialog newInstance(LoginListener listener){
        LoginDialog2 dialog = new LoginDialog2();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login;
    }

    @Override
    public void initDialog(View contentView) {
        AppLifecycleManager manager = (AppLifecycleManager)AppLifecycleManager.getInstance();
        View touristBtn = contentView.findViewById(R.id.btn_tourist_mode);
        //如果 isAutoLogin 为 true,
        //游客模式才可展示 否则隐藏
        if(manager.isAutoLogin()){
            touristBtn.setVisibility(View.VISIBLE);
            touristBtn.setOnClickListener(this::onTouristClicked);
        }else{
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            touristBtn.setVisibility(View.GONE);
        }

        //账号 密码
        EditText edtAccount = contentView.findViewById(R.id.edt_account);
        EditText eidPwd = contentView.findViewById(R.id.edt_password);
        //协议
        PrivacyCheckBox checkbox = contentView.findViewById(R.id.checkbox);

        //登录按钮
        contentView.findViewById(R.id.btn_login).setOnClickListener((v) -> {
            // The fields and checkbox are captured from initDialog, so their contents are read
            // when the button is clicked, not at setup.
            onLoginClicked(edtAccount, eidPwd, checkbox, v);
        });
        // 注册按钮
        contentView.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClicked);
        //关闭按钮
        View closeBtn = contentView.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(this::onCloseClicked);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The checkbox reports item clicks to the same listener, which works because LoginListener
        // extends BaseMinWidthDialog.ItemClickListener.
        checkbox.setItemClickListener(listener);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void showToast(String msg) {
        // Logs the message, then shows it as a toast.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public void closeDialog() {
        // Lets the code that received this dialog in onLogin close it once the result is known.
        dismissDialog();
    }

    @Override
    public void showPasswordError() {
        // Loads the error text through the application object from AppInitializer2, then logs it
        // and shows it as a toast.
        String message = AppInitializer2.getApplication().getString(
            R.string.module_anti_addiction_dialog_login_password_error);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        ToastHelper.getInstance().show(message);
    }

    @Override
    public void showPrivacyError() {
        String message = AppInitializer2.getApplication().getString(
            R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        ToastHelper.getInstance().show(message);
    }

    @Override
    public void dismissDialog() {
        // this.dialog comes from BaseAntiDialog; if it is null, nothing is dismissed.
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        //关闭按钮
        dismissDialog();
        // Close dismisses first, then tells the listener that the user exited.
        if(listener !=null){
            listener.onExitClick();
        }
        // The click is tracked after the handler's own work has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onRegisterClicked(View view) {
        // 注册
        dialog.dismiss();
        // The dialog is already dismissed when the listener shows its register tip.
        if(listener != null){
            listener.showRegisterTip();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onTouristClicked(View view) {
        // 游客模式
        dialog.dismiss();
        if(listener != null){
            // Tourist mode skips credentials, so the listener is told directly that verification
            // succeeded.
            listener.onVerifySuccess();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onLoginClicked(EditText edtAccount, EditText edtPassword, PrivacyCheckBox checkbox, View view) {
        String acc = readText(edtAccount);
        String pwd = readText(edtPassword);
        // Sends the checkbox state without enforcing it, leaving the privacy check to the
        // listener. The listener reports back through this dialog's showPrivacyError or
        // showPasswordError.
        if (listener != null) {
            // 回调登录事件
            listener.onLogin(LoginDialog2.this, acc, pwd, checkbox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Implemented by the host; one object serves both the dialog buttons and the PrivacyCheckBox
     * item clicks.
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {

        //游客登陆
        void onVerifySuccess();
        //登陆
        void onLogin(LoginResultListener resultListener, String acc, String pwd, boolean checked);

        //点击注册
        void showRegisterTip();
    }
}
