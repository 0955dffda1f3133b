/*
 * Builds a dialog in which three sliders set the red, green and blue channels and a swatch shows
 * their colour. Call attachColorPicker before getColor or before the dialog is shown, because the
 * sliders do not exist until then. The ColorListener overload of setPositiveButton reads the
 * colour at the moment of the click. show copies params.title into the dialog only when it is
 * non-null.
 */
package colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import alert.DialogParams;
import colorpicker.ColorListener;

/**
 * An AlertDialog builder with a small colour picker: red, green and blue sliders over a preview
 * swatch. The positive button hands the picked colour to its ColorListener.
 */
public final class ColorPickerDialogBuilder extends AlertDialog.Builder {
    /**
     * The title is read only in show, so a change made after show does not reach that dialog.
     */
    public final DialogParams params = new DialogParams();
    /**
     * Index 0 is red, 1 is green and 2 is blue. Every slot is null until attachColorPicker runs.
     */
    public final SeekBar[] channels = new SeekBar[3];
    public View preview;

    public ColorPickerDialogBuilder(Context context) {
        super(context);
    }

    /**
     * The colour the sliders give now.
     */
    public final int getColor() {
        // Each progress lies between 0 and 255. For example, progresses 255, 128 and 0 give the
        // opaque colour 0xFFFF8000.
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    public final ColorPickerDialogBuilder attachColorPicker() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // One listener serves all three sliders and rebuilds the whole colour on any change, so it
        // does not need to know which slider moved.
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            // A maximum of 255 matches one colour channel. Progress starts at 0, so the first
            // colour is black.
            channels[i].setMax(255);
            channels[i].setOnSeekBarChangeListener(update);
            layout.addView(channels[i]);
        }
        // The listener fires only on a change, so the swatch is painted once here with the
        // starting colour, opaque black.
        preview.setBackgroundColor(getColor());
        setView(layout);
        return this;
    }

    public final ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorListener listener) {
        // The colour is read when the button is pressed, not when the button is set.
        setPositiveButton(text, (dialog, which) -> listener.onColorSelected(getColor()));
        return this;
    }

    @Override
    public final AlertDialog show() {
        if (params.title != null) {
            setTitle(params.title);
        }
        return super.show();
    }
}
