package app.tasks;

import java.util.TreeMap;

/**
 * Parameters of the ad query URL; extras are kept sorted by key.
 */
public final class QueryParams {
  public final String query;
  public final String pubId;
  public final String mappver;
  /**
   * A TreeMap, so extras join the URL in key order: a=1 before b=2.
   */
  public final TreeMap<String, String> extras;

  public QueryParams(final String query, final String pubId, final String mappver,
      final TreeMap<String, String> extras) {
    this.query = query;
    this.pubId = pubId;
    this.mappver = mappver;
    this.extras = extras;
  }
}
