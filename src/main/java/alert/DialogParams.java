package alert;

/**
 * Settings of a ColorPickerDialogBuilder that are applied when the dialog is shown.
 */
public final class DialogParams {
    /**
     * Null keeps whatever title was set on the builder itself.
     */
    public CharSequence title;
}
