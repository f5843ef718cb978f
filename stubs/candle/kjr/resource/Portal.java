// Stands in for the monitoring portal that loads these bundles: it registers both and looks
// texts up in them.
package candle.kjr.resource;

import candle.kjr.util.Versioned;
import candle.krn.resources.DocKrnBundle;
import candle.krn.resources.KrnBundle;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Portal {
  public static void main(String[] args) {
    KrnBundle.getBundle();
    DocKrnBundle.getBundle();

    String[] ids = { "krn", "dockrn" };
    ResourceBundle[] texts = new ResourceBundle[ids.length];
    for (int i = 0; i < ids.length; ++i) {
      texts[i] = BundleManager.getBundle(ids[i]).getResourceBundle();
      System.out.println(ids[i] + " version " + ((Versioned) texts[i]).getVersion());
    }

    if (args.length == 0) {
      for (ResourceBundle text : texts) {
        for (Enumeration<String> keys = text.getKeys(); keys.hasMoreElements();) {
          String key = keys.nextElement();
          System.out.println(key + " = " + text.getString(key));
        }
      }
    }
    for (String key : args) {
      String found = null;
      for (ResourceBundle text : texts) {
        if (found == null && text.containsKey(key)) {
          found = text.getString(key);
        }
      }
      System.out.println(found == null ? key + ": not found" : key + " = " + found);
    }
  }
}
