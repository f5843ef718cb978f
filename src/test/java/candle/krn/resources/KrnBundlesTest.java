package candle.krn.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.Versioned;

import java.util.Collections;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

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
    assertEquals(185, new HashSet<String>(Collections.list(labels.getKeys())).size());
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
      labels.getString(null);
      fail("no NullPointerException");
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void registration() {
    Bundle krn = KrnBundle.getBundle();
    Bundle dockrn = DocKrnBundle.getBundle();
    assertSame(krn, KrnBundle.getBundle());
    assertSame(dockrn, DocKrnBundle.getBundle());
    assertSame(krn, BundleManager.getBundle("krn"));
    assertSame(dockrn, BundleManager.getBundle("dockrn"));
  }

  @Test
  public void version() {
    for (ResourceBundle texts : new ResourceBundle[] { messages, labels }) {
      Versioned versioned = (Versioned) texts;
      assertEquals(100, versioned.getVersion());
      assertEquals(0, versioned.compareVersion(100));
      assertTrue(versioned.compareVersion(99) > 0);
    }
  }
}
