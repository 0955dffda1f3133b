package text;

/**
 * String helpers for query clauses and URLs.
 */
public final class Strings {
  /**
   * Column condition followed by the value, e.g. "id=" and 3 give "id=3".
   */
  public static String whereClause(final String column, final int value) {
    // No separator is added, so column must end with its operator, as in "id=".
    return column + value;
  }

  /**
   * The three parts concatenated in order.
   */
  public static String join(final String first, final String separator, final String last) {
    return first + separator + last;
  }
}
