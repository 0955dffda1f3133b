/*
 * Applies a picked color to ActivityFullDisplay: colorType 0 recolors the content text, and any
 * other value paints relativeLayout3's background.
 */
package app.raltavik;

import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

import colorpicker.ColorListener;

public final class DisplayColorSetter implements ColorListener {
  public final ActivityFullDisplay display;
  public final int colorType;

  public DisplayColorSetter(final ActivityFullDisplay display, final int colorType) {
    this.colorType = colorType;
    this.display = display;
  }

  @Override
  public final void onColorSelected(final int colorInt) {
    final ActivityFullDisplay target;
    switch (colorType) {
      case 0:
        target = display;
        target.contentText.setTextColor(colorInt);
        break;
      default:
        target = display;
        target.relativeLayout3.setBackgroundColor(colorInt);
    }
  }
}
