/*
 * Applies a picked color to ActivityDetails: colorType 0 recolors the content text, and any other
 * value paints the root layout's background.
 */
package app.raltavik;

import com.norbetro.marathi.marathisuvichar.ActivityDetails;

import colorpicker.ColorListener;

public final class DetailsColorSetter implements ColorListener {
  public final ActivityDetails details;
  public final int colorType;

  public DetailsColorSetter(final ActivityDetails details, final int colorType) {
    this.colorType = colorType;
    this.details = details;
  }

  @Override
  public final void onColorSelected(final int colorInt) {
    final ActivityDetails target;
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
