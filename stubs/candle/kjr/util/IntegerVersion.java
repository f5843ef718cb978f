// Stands in for the portal's framework (candle.kjr), which is not available here.
package candle.kjr.util;

/** A version held as one number. */
public class IntegerVersion {
  private final int version;

  public IntegerVersion(int version) {
    this.version = version;
  }

  public Object getVersion() {
    return Integer.valueOf(version);
  }

  /** Negative, zero or positive as this version is older than, equal to or newer than the given one, an Integer. */
  public int compareVersion(Object otherVersion) {
    return Integer.compare(version, ((Integer) otherVersion).intValue());
  }
}
