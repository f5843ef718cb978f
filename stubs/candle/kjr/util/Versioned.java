// Stands in for the portal's framework (candle.kjr), which is not available here.
package candle.kjr.util;

public interface Versioned {
  Object getVersion();

  int compareVersion(Object otherVersion);
}
