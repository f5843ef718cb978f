// Stands in for the portal's framework (candle.kjr), which is not available here.
package candle.kjr.resource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Holds the current locale and the bundles added to it, by id. */
public class BundleManager {
  private static final Map<String, Bundle> bundles = new HashMap<String, Bundle>();

  public static Locale getCurrentLocale() {
    return Locale.getDefault();
  }

  public static synchronized void addBundle(Bundle bundle) {
    bundles.put(bundle.id, bundle);
  }

  public static synchronized Bundle getBundle(String id) {
    return bundles.get(id);
  }
}
