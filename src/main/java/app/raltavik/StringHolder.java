/*
 * Holds one mutable String in the public field text, null until assigned.
 */
package app.raltavik;

public final class StringHolder {

    public String text;

}
