/*
 * Applies a colour chosen in a picker to either the text or the background of the
 * ActivityFullDisplay. It reaches that activity through the ActionClickListener that opened the
 * picker.
 */
package app.raltavik;

import android.view.View;

import colorpicker.ColorListener;

public final class ColorPickListener implements ColorListener {

    public final int setBackGroundOrTextColor;
    public final View.OnClickListener actionClickListener;

    public ColorPickListener(int setBackGroundOrTextColor, View.OnClickListener actionClickListener) {
        this.setBackGroundOrTextColor = setBackGroundOrTextColor;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public final void onColorSelected(int i) {

        // Code 0 sets the text colour, and any other code sets the layout background. The cast
        // requires that an ActionClickListener was passed in; any other listener throws
        // ClassCastException.
        switch(this.setBackGroundOrTextColor) {
            case 0:
                ((ActionClickListener) this.actionClickListener).activity.contentText.setTextColor(i);
                return;
            default:
                ((ActionClickListener) this.actionClickListener).activity.relativeLayout3.setBackgroundColor(i);
        }
    }
}
