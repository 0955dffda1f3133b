/*
 * Applies a picked color to ActivityDetails2: colorType 0 recolors the content text, and any other
 * value paints the root layout's background.
 */
package app.raltavik;

import com.norbetro.marathi.marathisuvichar.ActivityDetails2;

import colorpicker.ColorListener;

public final class Details2ColorSetter implements ColorListener {
  public final ActivityDetails2 details;
  public final int colorType;

  public Details2ColorSetter(final ActivityDetails2 details, final int colorType) {
    this.colorType = colorType;
    this.details = details;
  }

  @Override
  public final void onColorSelected(final int colorInt) {
    final ActivityDetails2 target;
    switch (colorType) {
      case 0:
        target = details;
        target.contentText.setTextColor(colorInt);
        break;
      default:
        target = details;
        target.rootLayout.setBackgroundColor(colorInt);
    }
  }
}
