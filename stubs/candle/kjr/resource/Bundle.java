// Stands in for the portal's framework (candle.kjr), which is not available here.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/** A resource bundle class, by name, for one locale, with the loaders added to it. */
public class Bundle {
  final String id;
  final String name;
  final Locale locale;
  final List<Object> loaders = new ArrayList<Object>();

  public Bundle(String id, String name, Locale locale) {
    this.id = id;
    this.name = name;
    this.locale = locale;
  }

  public void addResourceLoader(Object loader) {
    loaders.add(loader);
  }

  /** Loads the resource bundle class that this Bundle names, for its locale. */
  public ResourceBundle getResourceBundle() {
    return ResourceBundle.getBundle(name, locale);
  }
}
