/*
 * Builds the app's SweetAlertDialogs, with titles and bodies taken from string resources. Every
 * public factory goes through one of two private builders. dialog() sets the title, the content
 * and an OK confirm text, and returns the dialog unshown. shown() resolves the content resource,
 * calls show() and returns that same dialog. Factories built on dialog(), or built directly, leave
 * showing to the caller, so it can attach listeners first; factories built on shown() are already
 * on screen when they return.
 */
package gr.brivetia.injectionservice.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.aravidis.R;

/**
 * The app's dialogs, their texts from the string resources. A dialog that its caller gives a
 * listener or shows itself is returned unshown; the others are shown here.
 */
public class Dialogs {

    /**
     * Takes the content as an already resolved String so that invalidInputDialog can pass a
     * message made at runtime; the title and confirm text are resolved from resources against the
     * given context.
     */
    private static SweetAlertDialog dialog(Context context, int type, int titleRes, String content) {
        return new SweetAlertDialog(context, type)
                .setTitleText(context.getString(titleRes))
                .setContentText(content)
                .setConfirmText(context.getString(R.string.ok));
    }

    /**
     * Resolves contentRes to text before building and shows the dialog last; the return value
     * still lets the caller change or dismiss the dialog that is already showing.
     */
    private static SweetAlertDialog shown(Context context, int type, int titleRes, int contentRes) {
        SweetAlertDialog dialog = dialog(context, type, titleRes, context.getString(contentRes));
        dialog.show();
        return dialog;
    }

    /**
     * A progress dialog with no confirm text. It is returned unshown, so the caller owns both
     * show() and dismiss().
     */
    public static SweetAlertDialog loadingDialog(Context context) {
        return new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(context.getString(R.string.dialog_loading))
                .setContentText(context.getString(R.string.dialog_loading_body));
    }

    public static SweetAlertDialog initialInternetDialog(Context context) {
        return dialog(context, SweetAlertDialog.WARNING_TYPE, R.string.dialog_warning, context.getString(R.string.dialog_internet_first_launch));
    }

    /**
     * message is used as given, not looked up as a resource, unlike every other body here.
     */
    public static SweetAlertDialog invalidInputDialog(Context context, String message) {
        return dialog(context, SweetAlertDialog.WARNING_TYPE, R.string.dialog_warning, message);
    }

    /**
     * A success dialog with a title and no content text. It is returned unshown so the caller can
     * set a confirm listener before showing it.
     */
    public static SweetAlertDialog appAddRecyEntrySuccessDialog(Context context) {
        return new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.app_add_recy_entry_success))
                .setConfirmText(context.getString(R.string.ok));
    }

    /**
     * From here on every factory shows its dialog before returning, and they differ only in type,
     * title and body resource; logoutSuccessDialog, for example, pairs the success type with the
     * nav_logout title.
     */
    public static SweetAlertDialog fillRequiredFieldsDialog(Context context) {
        return shown(context, SweetAlertDialog.WARNING_TYPE, R.string.dialog_warning, R.string.dialog_fill_required_fields);
    }

    public static SweetAlertDialog genericConnectionErrorDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.dialog_connection_error);
    }

    public static SweetAlertDialog loginFailureDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.login_failure);
    }

    public static SweetAlertDialog logoutSuccessDialog(Context context) {
        return shown(context, SweetAlertDialog.SUCCESS_TYPE, R.string.nav_logout, R.string.logout_success);
    }

    public static SweetAlertDialog logoutFailureDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.logout_failure);
    }

    public static SweetAlertDialog changePasswordSuccessDialog(Context context) {
        return shown(context, SweetAlertDialog.SUCCESS_TYPE, R.string.password_change, R.string.success_change_password);
    }

    public static SweetAlertDialog changePasswordFailureDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.error_change_password_failure);
    }

    public static SweetAlertDialog appAddRecyEntryFailureDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.app_add_recy_entry_failure);
    }

    public static SweetAlertDialog appItemModifySuccessDialog(Context context) {
        return shown(context, SweetAlertDialog.SUCCESS_TYPE, R.string.save_changes, R.string.app_item_update_success);
    }

    public static SweetAlertDialog appItemModifyFailureDialog(Context context) {
        return shown(context, SweetAlertDialog.ERROR_TYPE, R.string.dialog_error, R.string.app_item_update_failure);
    }

    public static SweetAlertDialog appItemModifyNoneDialog(Context context) {
        return shown(context, SweetAlertDialog.WARNING_TYPE, R.string.dialog_warning, R.string.app_item_update_none);
    }
}
