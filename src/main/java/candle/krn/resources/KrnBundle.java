/*
 * Holds the KRN message and description texts, keyed KRN1000 to KRN1033, as a ListResourceBundle
 * that answers lookups from one static array. getBundle lazily builds a single framework Bundle
 * for this class with image and panel loaders attached, registers it, and caches it. The version
 * methods delegate to a shared IntegerVersion.
 */
package candle.krn.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.ImageLoader;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.PanelLoader;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.util.ListResourceBundle;

public class KrnBundle extends ListResourceBundle
                       implements KrnIds, Versioned {

  public static String revisionNumber = "1.00";

  private static final String BUNDLE_ID = "krn";
  private static final String BUNDLE_NAME =
    "candle.krn.resources.KrnBundle";
  /**
   * Backs getVersion and compareVersion, which only delegate to it.
   */
  private static final IntegerVersion version = new IntegerVersion(100);

  /**
   * 34 unique keys, KRN1000 through KRN1033, each paired with its text. Their order is not
   * significant, because ListResourceBundle builds its own lookup by key from this array on first
   * use. Some texts contain $BCSNAME-style tokens, which are stored literally.
   */
  private static final Object contents [][] = {
    { "KRN1019", "The attribute group provides event information from the Advanced Catalog Management Take Action command." },
    { "KRN1018", "Event Information" },
    { "KRN1017", "The volume fragmentation index exceeds the critical threshold." },
    { "KRN1016", "A volume containing a catalog is getting full." },
    { "KRN1015", "The catalog connector record is running out of space." },
    { "KRN1014", "The Low Hit% threshold has been reached." },
    { "KRN1013", "The last backup job for a catalog had a non-zero return code < 8" },
    { "KRN1012", "The last backup job for a catalog had a return code >= 8." },
    { "KRN1011", "The catalog is close to running out of extents." },
    { "KRN1010", "The catalog size is close to the 4 gigabyte limit" },
    { "KRN1029", "This attribute group provides catalog alias space statistics." },
    { "KRN1028", "Alias Space" },
    { "KRN1027", "This attribute group provides catalog cache performance statistics." },
    { "KRN1026", "Cache Performance" },
    { "KRN1025", "This attribute group provides a summary of the last catalog backups." },
    { "KRN1024", "Last Catalog Backup" },
    { "KRN1023", "This attribute group provides catalog data set attributes." },
    { "KRN1022", "Catalog Dataset Attributes" },
    { "KRN1021", "This attribute group provides summary statisitics of the catalog environment." },
    { "KRN1020", "Catalog Summary" },
    { "KRN1009", "A job submission failed with a non-zero return code." },
    { "KRN1008", "Request via WTO that this catalog be reorganized. The WTO is of the form: KRN REQUEST: ACTION(REORG) BCSNAME($BCSNAME) EXTENTS($EXTENTS)." },
    { "KRN1007", "Request via WTO that this catalog be backed up. The WTO is of the form: KRN REQUEST: ACTION(BACKUP) BCSNAME($BCSNAME) LBKPNAME($LBKPNAME), and can be picked up by an automation tool." },
    { "KRN1006", "Directly request the submission of a batch job to perform an EXAMINE on the backup catalog from the TEP GUI." },
    { "KRN1005", "Directly request the submission of a batch job to run IDCAMS diagnostics from the TEP GUI." },
    { "KRN1004", "Directly request the submission of a batch job to back up a catalog from the TEP GUI." },
    { "KRN1003", "Send an email to inform that the threshold on volume space has been hit.  The list of recipients for the e-mail is determined by the member KRNDIST1.  Put each e-mail address as an individual line into the KRSHLQ.KRNDIST1 member." },
    { "KRN1033", "This table reflects the status of other attribute groups so you can see the status of all of the performance objects that make up this application all at once. Each of these other performance attribute groups is represented by a row in this table (or other type of view). The status for an attribute group reflects the result of the last attempt to collect data for that attribute group, which allows you to see whether the agent is performing correctly. Unlike other attribute groups, the Performance Object Status attribute group does not reflect the state of the monitored application. This attribute group is most often used to determine why data is not available for one of the performance attribute groups." },
    { "KRN1002", "Send an email to inform that the threshold on 4GB limit has been hit.  The list of recipients for the e-mail is determined by the member KRNDIST1.  Put each e-mail address as an individual line into the KRSHLQ.KRNDIST1 member." },
    { "KRN1032", "Performance Object Status" },
    { "KRN1001", "Send an email to inform that the threshold on extent growth has been hit.  The list of recipients for the e-mail is determined by the member KRNDIST1.  Put each e-mail address as an individual line into the KRSHLQ.KRNDIST1 member." },
    { "KRN1031", "This attribute group provides catalog volume summary statistics." },
    { "KRN1000", "Send an email to inform that the threshold on alias growth has been hit.  The list of recipients for the e-mail is determined by the member KRNDIST1.  Put each e-mail address as an individual line into the KRSHLQ.KRNDIST1 member." },
    { "KRN1030", "Catalog Volume Summary" },
  };
  /**
   * Cached result of getBundle; stays null until its first call.
   */
  static private Bundle bundle;
  public KrnBundle(){
  }

  /**
   * On the first call it creates the Bundle from this class's id, name and the current locale. It
   * attaches an ImageLoader and a PanelLoader before registering the Bundle with BundleManager and
   * SingletonManager. Later calls return the cached object.
   */
  public static final Bundle getBundle() {

    if (bundle == null) {
      bundle = new Bundle(BUNDLE_ID,
                          BUNDLE_NAME,
                          BundleManager.getCurrentLocale());

      bundle.addResourceLoader(new ImageLoader());
      bundle.addResourceLoader(new PanelLoader());

      BundleManager.addBundle(bundle);

      // add to singleton manager

      SingletonManager.add(bundle);

    }

    return bundle;
  }

  /**
   * Returns the static array itself, which ListResourceBundle reads to answer getObject and
   * getKeys.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Delegates to the shared IntegerVersion field.
   */
  public Object getVersion() {
    return version.getVersion();
  }

  /**
   * The result is whatever IntegerVersion.compareVersion gives for the same argument.
   */
  public int compareVersion(Object otherVersion) {
    return version.compareVersion(otherVersion);
  }

}
