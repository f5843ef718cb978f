/*
 * Checks the two KRN resource bundles, which are looked up by class name through
 * ResourceBundle.getBundle and held in static fields that every test shares. The tests cover their
 * texts and key sets, lookups on unknown and null keys, the Bundle that each registers with
 * BundleManager, and the version both report. The concurrency test builds a separate DocKrnBundle
 * in an isolated class loader. Eight threads are released on it together, and each compares its
 * values with the shared labels bundle.
 */
package candle.krn.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.Versioned;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class KrnBundlesTest {
  private static final ResourceBundle messages = ResourceBundle.getBundle("candle.krn.resources.KrnBundle");
  private static final ResourceBundle labels = ResourceBundle.getBundle("candle.krn.resources.DocKrnBundle");

  @Test
  public void messageTexts() {
    assertEquals("The attribute group provides event information from the Advanced Catalog Management Take Action command.",
                 messages.getString("KRN1019"));
    assertEquals("Catalog Volume Summary", messages.getString("KRN1030"));
    Set<String> expected = new HashSet<String>();
    // Message keys must be exactly KRN1000 through KRN1033, 34 keys with no gaps, so an extra key
    // or a missing one fails the set comparison.
    for (int n = 1000; n <= 1033; ++n) {
      expected.add("KRN" + n);
    }
    assertEquals(expected, new HashSet<String>(Collections.list(messages.getKeys())));
  }

  @Test
  public void labels() {
    assertEquals("KRN CATALOG VOLUME SUMMARY", labels.getString("TABLE.KRNCATVOL.OBJECT"));
    assertEquals("Mainframe\nUser ID", labels.getString("KRNQACMEVT.MUSERID"));
    assertEquals("Volcat", labels.getString("KRNCATSUM.CATTYPE.ENUM.3"));
    // Only the number of distinct label keys is checked here, not their names.
    assertEquals(185, new HashSet<String>(Collections.list(labels.getKeys())).size());
  }

  @Test
  public void labelsOnFirstConcurrentLookups() throws Exception {
    // Keys are taken from the already loaded shared bundle before any thread starts, so the
    // threads only read this set.
    final Set<String> keys = new HashSet<String>(Collections.list(labels.getKeys()));
    URL classes = DocKrnBundle.class.getProtectionDomain().getCodeSource().getLocation();
    for (int trial = 0; trial < 20; ++trial) {
      // A fresh class loader gives a DocKrnBundle whose shared map is not loaded yet.
      ClassLoader loader = new URLClassLoader(new URL[] { classes }, null);
      // The bundle is instantiated directly rather than through getBundle, so no ResourceBundle
      // cache can return an instance that is already loaded.
      final ResourceBundle fresh = (ResourceBundle) loader.loadClass(DocKrnBundle.class.getName()).newInstance();
      // Each thread blocks until all eight arrive, so their first lookups reach the fresh bundle
      // at about the same moment.
      final CyclicBarrier start = new CyclicBarrier(8);
      final AtomicInteger missed = new AtomicInteger();
      Thread[] threads = new Thread[8];
      for (int t = 0; t < threads.length; ++t) {
        threads[t] = new Thread() {
          public void run() {
            try {
              start.await();
              for (String key : keys) {
                if (!labels.getObject(key).equals(fresh.getObject(key))) {
                  missed.incrementAndGet();
                }
              }
            } catch (Exception e) {
              // Any exception, such as MissingResourceException or a broken barrier, counts as one
              // miss and ends that thread's pass.
              missed.incrementAndGet();
            }
          }
        };
        threads[t].start();
      }
      for (Thread thread : threads) {
        thread.join();
      }
      // Twenty trials, each with a new class loader, give the race repeated chances to appear.
      assertEquals(0, missed.get());
    }
  }

  @Test
  public void unknownKeys() {
    for (ResourceBundle texts : new ResourceBundle[] { messages, labels }) {
      try {
        texts.getString("NOSUCHKEY");
        fail("no MissingResourceException");
      } catch (MissingResourceException expected) {
      }
    }
    try {
      // A null key must throw NullPointerException rather than MissingResourceException.
      labels.getString(null);
      fail("no NullPointerException");
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void registration() {
    Bundle krn = KrnBundle.getBundle();
    Bundle dockrn = DocKrnBundle.getBundle();
    // Repeated getBundle calls must return the same Bundle, and BundleManager must hold that same
    // instance under the id krn or dockrn.
    assertSame(krn, KrnBundle.getBundle());
    assertSame(dockrn, DocKrnBundle.getBundle());
    assertSame(krn, BundleManager.getBundle("krn"));
    assertSame(dockrn, BundleManager.getBundle("dockrn"));
  }

  @Test
  public void version() {
    for (ResourceBundle texts : new ResourceBundle[] { messages, labels }) {
      // The cast fails the test with a ClassCastException unless both bundle classes implement
      // Versioned.
      Versioned versioned = (Versioned) texts;
      assertEquals(100, versioned.getVersion());
      // Version 100 compares equal to 100 and newer than 99.
      assertEquals(0, versioned.compareVersion(100));
      assertTrue(versioned.compareVersion(99) > 0);
    }
  }
}
