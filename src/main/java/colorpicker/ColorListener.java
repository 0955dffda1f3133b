package colorpicker;

/**
 * Receives the colour picked in a ColorPickerDialogBuilder dialog.
 */
public interface ColorListener {
    /**
     * color is an opaque ARGB int built by Color.rgb.
     */
    void onColorSelected(int color);
}
