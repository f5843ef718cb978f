// Stands in for the portal's framework (candle.kjr), which is not available here.
package candle.kjr.util;

import java.util.ArrayList;
import java.util.List;

/** Keeps the objects added to it. */
public class SingletonManager {
  private static final List<Object> singletons = new ArrayList<Object>();

  public static synchronized void add(Object singleton) {
    singletons.add(singleton);
  }
}
