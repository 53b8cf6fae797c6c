/*
 * Callback pair telling the caller whether the dialog's okay or cancel button was pressed.
 */
package developer.motape.listener;

public interface DialogClickListener {
        void onDialogOkayClickPerform();
        void onDialogCancelClickPerform();
}
