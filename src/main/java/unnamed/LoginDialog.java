/*
 * Shows a registration dialog that collects an account name and an ID card number, then hands
 * valid input to the DialogListener given to newInstance. initDialog finds the views and wires the
 * close, tourist and register buttons. Each click handler reports to the listener through
 * onCancel, onBack or onRegister, then records the click with the Sensors tracking helper. All
 * errors and messages appear as toasts through ToastHelper.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

public class LoginDialog extends BaseAntiDialog implements LoginView, LoginResultListener {
	private DialogListener listener;

	/**
	 * The listener may be null: each click handler checks it before calling back, and with no
	 * listener, register only records the click.
	 */
	public static LoginDialog newInstance(DialogListener listener) {
		LoginDialog dialog = new LoginDialog();
		dialog.listener = listener;
		return dialog;
	}

	
    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_2;
    }

	@Override
	public void initDialog(View view) {
		AppLifecycleManager appManager = (AppLifecycleManager) AppLifecycleManager.getInstance();

		View btnTouristMode = view.findViewById(R.id.btn_tourist_mode);
		// The tourist button appears only when AppLifecycleManager reports auto-login; otherwise
		// it is GONE and cannot be clicked.
		if (appManager.isAutoLogin()) {
			btnTouristMode.setVisibility(View.VISIBLE);
			btnTouristMode.setOnClickListener(this::onTouristClicked);
		} else {
			btnTouristMode.setVisibility(View.GONE);
		}

		EditText mEdtAccount = view.findViewById(R.id.edt_account);
		EditText mEdtCard = view.findViewById(R.id.edt_card);

		PrivacyCheckBox mCheckBox = view.findViewById(R.id.checkbox);
		// The lambda captures the two fields and the checkbox, so submitRegister reads their text
		// when the button is clicked, not when the dialog opens.
		view.findViewById(R.id.btn_register).setOnClickListener(
                view1 -> submitRegister(mEdtAccount, mEdtCard, mCheckBox, view1)
        );
		view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
		((TextView)view.findViewById(R.id.tv_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		((TextView)view.findViewById(R.id.tv_title_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

		// Checkbox item clicks go to the same listener, which works because DialogListener extends
		// BaseMinWidthDialog.ItemClickListener.
		mCheckBox.setItemClickListener(listener);
	}

	@SensorsDataInstrumented
	private void onCloseClicked(View view) {
		dismissDialog();
		if(listener != null){
			listener.onCancel();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@SensorsDataInstrumented
	private void onTouristClicked(View view) {
		//游客登录
		dialog.dismiss();
		if(listener != null){
			listener.onBack();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Checks run in a fixed order: the privacy checkbox, then card validation, then empty fields,
	 * then the validation result. Each failed check toasts a message, records the click and
	 * returns. Only when every check passes does onRegister receive the account and the raw card
	 * text.
	 */
	@SensorsDataInstrumented
	private void submitRegister(EditText mEdtAccount, EditText mEdtCard, PrivacyCheckBox mCheckBox, View v) {
		if (listener != null) {
			String account = readText(mEdtAccount);
			String card = readText(mEdtCard);
			if (!mCheckBox.isChecked()) {
				showPrivacyError();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			String idCardNo = StringDecoder.decode(new byte[]{}, new byte[]{});
			// If validateIdCard throws ParseException, idCardNo keeps the value set just above.
			// Any non-empty result is later shown as a message and blocks registration.
			try {
				idCardNo = IdCardValidator.validateIdCard(card);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (TextUtils.isEmpty(account) || TextUtils.isEmpty(card)) {
				showRegisterError();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			if(!TextUtils.isEmpty(idCardNo)){
				showMessage(idCardNo);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			listener.onRegister(this, account, card);
		}
		// Reached when the listener is null or registration was handed off, so every path through
		// the method records the click exactly once.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Returns "" for null or empty text, so callers can rely on TextUtils.isEmpty and never
	 * receive null.
	 */
	private String readText(EditText mEdtAccount) {
		Editable userNameText = mEdtAccount.getText();
		if (userNameText != null && userNameText.length() > 0) {
			return userNameText.toString();
		}
		return "";
	}

	@Override
	public void showRegisterError() {
        String errorInfo = AppInitializer2.getApplication().getResources().
		getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastHelper.getInstance().show(errorInfo);
	}

	@Override
	public void showPrivacyError() {
        Context context = AppInitializer2.getApplication();
		String tips = context.getResources().
		getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastHelper.getInstance().show(tips);
	}
	

	@Override
	public void onCancel() {
		dismissDialog();
	}

	@Override
	public void showError(String msg) {
		ToastHelper.getInstance().show(msg);
	}

	@Override
	public void showEmptyError() {
		ToastHelper.getInstance().show(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    /**
     * Dismisses only when the dialog object exists; otherwise nothing happens.
     */
    @Override
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onClose() {
	}

	@Override
	public void showToast(String msg) {
		ToastHelper.getInstance().show(msg);
	}

	@Override
	public void showMessage(String msg) {
		//Toast方式展示
		ToastHelper.getInstance().show(msg);
	}

	/**
	 * Adds the register callback, which receives this dialog as a LoginView so the caller can show
	 * errors or dismiss it.
	 */
	public interface DialogListener extends BaseMinWidthDialog.ItemClickListener {

		void onRegister(LoginView aFloatAccountRegister, String name, String card);
	}
}
