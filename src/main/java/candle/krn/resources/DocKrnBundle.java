/*
 * Supplies display text for the columns and enumerated values of eight KRN attribute tables as a
 * java.util.ResourceBundle. Each _oM method returns rows of {key, text}; the first lookup or key
 * listing finds those methods by reflection and copies every row into one static HashMap that all
 * instances share. handleGetObject and getKeys both fill that map lazily under its own lock, then
 * read from it. getBundle separately builds one cached framework Bundle for this class and
 * registers it with BundleManager and SingletonManager.
 */
package candle.krn.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

public class DocKrnBundle extends ResourceBundle implements Versioned {
  /**
   * The id and fully qualified class name are what getBundle passes to the framework Bundle, so
   * the name must match this class's real package and name.
   */
  private static final String BUNDLE_ID = "dockrn";
  private static final String BUNDLE_NAME =
    "candle.krn.resources.DocKrnBundle";
  /**
   * Backs getVersion and compareVersion; both only delegate to this object.
   */
  private static final IntegerVersion version = new IntegerVersion(100);
  /**
   * Cached result of getBundle; stays null until its first call.
   */
  private static Bundle bundle;

  public DocKrnBundle(){
  }

  /**
   * Rows for the event information table: a TABLE.<name>.OBJECT key for the table title, then one
   * key per column. Some texts hold a \n line break, and it is stored in the map as is. Nothing in
   * this class calls this method by name; loadMap finds it through its _oM prefix.
   */
  public Object[][] _oM1()  {
  return new Object[][] {
{ "TABLE.KRNQACMEVT.OBJECT", "KRN EVENT INFORMATION" },
{ "KRNQACMEVT.ORIGINNODE", "Node" },
{ "KRNQACMEVT.TIMESTAMP", "Timestamp" },
{ "KRNQACMEVT.JOBNAME", "Job Name" },
{ "KRNQACMEVT.JOBNUM", "Job Number" },
{ "KRNQACMEVT.SYSNAME", "System Name" },
{ "KRNQACMEVT.PLEXNAME", "Plex name" },
{ "KRNQACMEVT.ETIMESTAMP", "Timestamp" },
{ "KRNQACMEVT.MUSERID", "Mainframe\nUser ID" },
{ "KRNQACMEVT.TUSERID", "TEP User ID" },
{ "KRNQACMEVT.ACTION", "Action" },
{ "KRNQACMEVT.CATNAME", "Catalog Name" },
{ "KRNQACMEVT.BKUPDSN", "Backup Output DSN" },
{ "KRNQACMEVT.RETCODE", "Job Submission\nReturn Code" },
{ "KRNQACMEVT.REACODE", "Job Submission\nReason Code" },
  };
} // end method _oM1

  /**
   * Keys ending in .ENUM.n give the text for the value n of the column named before them, e.g.
   * CATTYPE value 2 reads "User".
   */
  public Object[][] _oM2()  {
  return new Object[][] {
{ "TABLE.KRNCATSUM.OBJECT", "KRN CATALOG SUMMARY" },
{ "KRNCATSUM.ORIGINNODE", "Node" },
{ "KRNCATSUM.TIMESTAMP", "Timestamp" },
{ "KRNCATSUM.BCSNAME", "Catalog\nName" },
{ "KRNCATSUM.VOLSER", "Volume\nSerial" },
{ "KRNCATSUM.EXTENTS", "Extents" },
{ "KRNCATSUM.ALIASROOM", "Remaining\nAliases" },
{ "KRNCATSUM.STRINGS", "Strings" },
{ "KRNCATSUM.CATTYPE", "Catalog\nType" },
{ "KRNCATSUM.CATTYPE.ENUM.0", "n/a" },
{ "KRNCATSUM.CATTYPE.ENUM.1", "Master" },
{ "KRNCATSUM.CATTYPE.ENUM.2", "User" },
{ "KRNCATSUM.CATTYPE.ENUM.3", "Volcat" },
{ "KRNCATSUM.LBKPSTMPL", "Last Backup\nTimestamp" },
{ "KRNCATSUM.LBKPRC", "Backup\nReturn Code" },
  };
} // end method _oM2

  /**
   * The largest table here, with 44 rows; most of its yes/no columns use ENUM.0 for "n/a", ENUM.1
   * for "No" and ENUM.2 for "Yes".
   */
  public Object[][] _oM3()  {
  return new Object[][] {
{ "TABLE.KRNCATDSA.OBJECT", "KRN CATALOG DATASET ATTRIBUTES" },
{ "KRNCATDSA.ORIGINNODE", "Node" },
{ "KRNCATDSA.TIMESTAMP", "Timestamp" },
{ "KRNCATDSA.BCSNAME", "Catalog\nName" },
{ "KRNCATDSA.VOLSER", "Volume\nSerial" },
{ "KRNCATDSA.EXTENTS", "Extents" },
{ "KRNCATDSA.XHURBA", "High\nUsed RBA" },
{ "KRNCATDSA.XHARBA", "High\nAllocated RBA" },
{ "KRNCATDSA.CICA", "CI/CA" },
{ "KRNCATDSA.CISIZE", "CI Size" },
{ "KRNCATDSA.PCTUSEDCA", "% Used CAs" },
{ "KRNCATDSA.NUMUSEDCA", "Used CAs" },
{ "KRNCATDSA.ALLOCCAS", "Allocated\nto CAS" },
{ "KRNCATDSA.ALLOCCAS.ENUM.0", "n/a" },
{ "KRNCATDSA.ALLOCCAS.ENUM.1", "No" },
{ "KRNCATDSA.ALLOCCAS.ENUM.2", "Yes" },
{ "KRNCATDSA.SMS", "SMS\nManaged" },
{ "KRNCATDSA.SMS.ENUM.0", "n/a" },
{ "KRNCATDSA.SMS.ENUM.1", "No" },
{ "KRNCATDSA.SMS.ENUM.2", "Yes" },
{ "KRNCATDSA.CACHETYPE", "Cache\nType" },
{ "KRNCATDSA.CACHETYPE.ENUM.0", "n/a" },
{ "KRNCATDSA.CACHETYPE.ENUM.1", "ISC" },
{ "KRNCATDSA.CACHETYPE.ENUM.2", "CDSC" },
{ "KRNCATDSA.CACHETYPE.ENUM.3", "CLOSED" },
{ "KRNCATDSA.CATSHARED", "Shared" },
{ "KRNCATDSA.CATSHARED.ENUM.0", "n/a" },
{ "KRNCATDSA.CATSHARED.ENUM.1", "No" },
{ "KRNCATDSA.CATSHARED.ENUM.2", "Yes" },
{ "KRNCATDSA.ECS", "ECS" },
{ "KRNCATDSA.ECS.ENUM.0", "n/a" },
{ "KRNCATDSA.ECS.ENUM.1", "No" },
{ "KRNCATDSA.ECS.ENUM.2", "Yes" },
{ "KRNCATDSA.CATLOCKED", "Locked" },
{ "KRNCATDSA.CATLOCKED.ENUM.0", "n/a" },
{ "KRNCATDSA.CATLOCKED.ENUM.1", "No" },
{ "KRNCATDSA.CATLOCKED.ENUM.2", "Yes" },
{ "KRNCATDSA.ALLOCTYPE", "Allocation\nType" },
{ "KRNCATDSA.ALLOCTYPE.ENUM.0", "n/a" },
{ "KRNCATDSA.ALLOCTYPE.ENUM.1", "TRKS" },
{ "KRNCATDSA.ALLOCTYPE.ENUM.2", "CYLS" },
{ "KRNCATDSA.PRIALLOC", "Primary\nAllocation" },
{ "KRNCATDSA.SECALLOC", "Secondary\nAllocation" },
{ "KRNCATDSA.PCT4GBLIM", "% 4GB Limit" },
  };
} // end method _oM3

  /**
   * Rows for the last catalog backup table; it has no enumerated columns.
   */
  public Object[][] _oM4()  {
  return new Object[][] {
{ "TABLE.KRNLBKP.OBJECT", "KRN LAST CATALOG BACKUP" },
{ "KRNLBKP.ORIGINNODE", "Node" },
{ "KRNLBKP.TIMESTAMP", "Timestamp" },
{ "KRNLBKP.BCSNAME", "Catalog\nName" },
{ "KRNLBKP.LBKPNAME", "Backup\nName" },
{ "KRNLBKP.LBKPVOLSER", "Backup\nVolser" },
{ "KRNLBKP.LSTRTSTMPL", "Start Timestamp" },
{ "KRNLBKP.LENDSTMPL", "End Timestamp" },
{ "KRNLBKP.LSTRTSTMPU", "UTC Start\nTimestamp" },
{ "KRNLBKP.LENDSTMPU", "UTC End\nTimestamp" },
{ "KRNLBKP.LBKPRC", "Backup\nReturn Code" },
{ "KRNLBKP.LDIAGRC", "Diagnose\nReturn Code" },
{ "KRNLBKP.LEXAMRC", "Examine\nReturn Code" },
{ "KRNLBKP.LVFYRC", "Verify\nReturn Code" },
  };
} // end method _oM4

  /**
   * Reuses the CATTYPE and CACHETYPE value texts of the other tables under its own KRNCCHPRF
   * prefix, so each table's keys stay distinct in the shared map.
   */
  public Object[][] _oM5()  {
  return new Object[][] {
{ "TABLE.KRNCCHPRF.OBJECT", "KRN CACHE PERFORMANCE" },
{ "KRNCCHPRF.ORIGINNODE", "Node" },
{ "KRNCCHPRF.TIMESTAMP", "Timestamp" },
{ "KRNCCHPRF.BCSNAME", "Catalog\nName" },
{ "KRNCCHPRF.VOLSER", "Volume\nSerial" },
{ "KRNCCHPRF.CCHRECORDS", "Records" },
{ "KRNCCHPRF.CCHSEARCH", "Searches" },
{ "KRNCCHPRF.CCHFOUND", "Hits" },
{ "KRNCCHPRF.CCHDELETE", "Deletes" },
{ "KRNCCHPRF.CCHUPDATE", "Updates" },
{ "KRNCCHPRF.CCHPURGE", "Purges" },
{ "KRNCCHPRF.CCHPCTHIT", "% Hits" },
{ "KRNCCHPRF.CATTYPE", "Catalog\nType" },
{ "KRNCCHPRF.CATTYPE.ENUM.0", "n/a" },
{ "KRNCCHPRF.CATTYPE.ENUM.1", "Master" },
{ "KRNCCHPRF.CATTYPE.ENUM.2", "User" },
{ "KRNCCHPRF.CATTYPE.ENUM.3", "Volcat" },
{ "KRNCCHPRF.CACHETYPE", "Cache\nType" },
{ "KRNCCHPRF.CACHETYPE.ENUM.0", "n/a" },
{ "KRNCCHPRF.CACHETYPE.ENUM.1", "ISC" },
{ "KRNCCHPRF.CACHETYPE.ENUM.2", "CDSC" },
{ "KRNCCHPRF.CACHETYPE.ENUM.3", "CLOSED" },
  };
} // end method _oM5

  /**
   * Rows for the alias space table.
   */
  public Object[][] _oM6()  {
  return new Object[][] {
{ "TABLE.KRNALSPC.OBJECT", "KRN ALIAS SPACE" },
{ "KRNALSPC.ORIGINNODE", "Node" },
{ "KRNALSPC.TIMESTAMP", "Timestamp" },
{ "KRNALSPC.BCSNAME", "Catalog\nName" },
{ "KRNALSPC.VOLSER", "Volume\nSerial" },
{ "KRNALSPC.ALIASCOUNT", "Alias\nCount" },
{ "KRNALSPC.ALIASAVLEN", "Average\nLength" },
{ "KRNALSPC.ALIASROOM", "Remaining\nAliases" },
{ "KRNALSPC.ALIASTLEN", "Total Alias\nLength" },
  };
} // end method _oM6

  /**
   * Rows for the catalog volume summary table.
   */
  public Object[][] _oM7()  {
  return new Object[][] {
{ "TABLE.KRNCATVOL.OBJECT", "KRN CATALOG VOLUME SUMMARY" },
{ "KRNCATVOL.ORIGINNODE", "Node" },
{ "KRNCATVOL.TIMESTAMP", "Timestamp" },
{ "KRNCATVOL.VOLSER", "Volume\nSerial" },
{ "KRNCATVOL.FREESPC", "Free" },
{ "KRNCATVOL.ALLOCSPC", "Allocated" },
{ "KRNCATVOL.DEVCAP", "Device\nCapacity" },
{ "KRNCATVOL.HIFREEEXT", "Largest Free\nExtent" },
{ "KRNCATVOL.FRAGIDX", "Fragmentation\nIndex" },
{ "KRNCATVOL.PCTFULL", "Volume\n% Full" },
  };
} // end method _oM7

  /**
   * The ENUM rows are sorted as strings, so ENUM.10 follows ENUM.1. Because lookup is by exact
   * key, row order has no effect. A value with no row gets null from handleGetObject.
   */
  public Object[][] _oM8()  {
  return new Object[][] {
{ "TABLE.KRNPOBJST.OBJECT", "KRN PERFORMANCE OBJECT STATUS" },
{ "KRNPOBJST.ORIGINNODE", "Node" },
{ "KRNPOBJST.TIMESTAMP", "Timestamp" },
{ "KRNPOBJST.ATTRGRP", "Query Name" },
{ "KRNPOBJST.OBJNAME", "Object Name" },
{ "KRNPOBJST.OBJTYPE", "Object Type" },
{ "KRNPOBJST.OBJTYPE.ENUM.0", "WMI" },
{ "KRNPOBJST.OBJTYPE.ENUM.1", "PERFMON" },
{ "KRNPOBJST.OBJTYPE.ENUM.10", "WMI REMOTE DATA" },
{ "KRNPOBJST.OBJTYPE.ENUM.11", "LOG FILE" },
{ "KRNPOBJST.OBJTYPE.ENUM.12", "JDBC" },
{ "KRNPOBJST.OBJTYPE.ENUM.13", "CONFIG DISCOVERY OBJECT" },
{ "KRNPOBJST.OBJTYPE.ENUM.2", "WMI ASSOCIATION GROUP" },
{ "KRNPOBJST.OBJTYPE.ENUM.3", "JMX" },
{ "KRNPOBJST.OBJTYPE.ENUM.4", "SNMP" },
{ "KRNPOBJST.OBJTYPE.ENUM.5", "SHELL COMMAND" },
{ "KRNPOBJST.OBJTYPE.ENUM.6", "JOINED GROUPS" },
{ "KRNPOBJST.OBJTYPE.ENUM.7", "CIMOM" },
{ "KRNPOBJST.OBJTYPE.ENUM.8", "CUSTOM" },
{ "KRNPOBJST.OBJTYPE.ENUM.9", "ROLLUP DATA" },
{ "KRNPOBJST.OBJSTTS", "Object Status" },
{ "KRNPOBJST.OBJSTTS.ENUM.0", "ACTIVE" },
{ "KRNPOBJST.OBJSTTS.ENUM.1", "INACTIVE" },
{ "KRNPOBJST.ERRCODE", "Error Code" },
{ "KRNPOBJST.ERRCODE.ENUM.0", "NO ERROR" },
{ "KRNPOBJST.ERRCODE.ENUM.1", "GENERAL ERROR" },
{ "KRNPOBJST.ERRCODE.ENUM.10", "NO INSTANCES RETURNED" },
{ "KRNPOBJST.ERRCODE.ENUM.11", "ASSOCIATOR QUERY FAILED" },
{ "KRNPOBJST.ERRCODE.ENUM.12", "REFERENCE QUERY FAILED" },
{ "KRNPOBJST.ERRCODE.ENUM.13", "NO RESPONSE RECEIVED" },
{ "KRNPOBJST.ERRCODE.ENUM.14", "CANNOT FIND JOINED QUERY" },
{ "KRNPOBJST.ERRCODE.ENUM.15", "CANNOT FIND JOIN ATTRIBUTE IN QUERY 1 RESULTS" },
{ "KRNPOBJST.ERRCODE.ENUM.16", "CANNOT FIND JOIN ATTRIBUTE IN QUERY 2 RESULTS" },
{ "KRNPOBJST.ERRCODE.ENUM.17", "QUERY 1 NOT A SINGLETON" },
{ "KRNPOBJST.ERRCODE.ENUM.18", "QUERY 2 NOT A SINGLETON" },
{ "KRNPOBJST.ERRCODE.ENUM.19", "NO INSTANCES RETURNED IN QUERY 1" },
{ "KRNPOBJST.ERRCODE.ENUM.2", "OBJECT NOT FOUND" },
{ "KRNPOBJST.ERRCODE.ENUM.20", "NO INSTANCES RETURNED IN QUERY 2" },
{ "KRNPOBJST.ERRCODE.ENUM.21", "CANNOT FIND ROLLUP QUERY" },
{ "KRNPOBJST.ERRCODE.ENUM.22", "CANNOT FIND ROLLUP ATTRIBUTE" },
{ "KRNPOBJST.ERRCODE.ENUM.23", "FILE OFFLINE" },
{ "KRNPOBJST.ERRCODE.ENUM.24", "NO HOSTNAME" },
{ "KRNPOBJST.ERRCODE.ENUM.25", "MISSING LIBRARY" },
{ "KRNPOBJST.ERRCODE.ENUM.26", "ATTRIBUTE COUNT MISMATCH" },
{ "KRNPOBJST.ERRCODE.ENUM.27", "ATTRIBUTE NAME MISMATCH" },
{ "KRNPOBJST.ERRCODE.ENUM.28", "COMMON DATA PROVIDER NOT STARTED" },
{ "KRNPOBJST.ERRCODE.ENUM.29", "CALLBACK REGISTRATION ERROR" },
{ "KRNPOBJST.ERRCODE.ENUM.3", "COUNTER NOT FOUND" },
{ "KRNPOBJST.ERRCODE.ENUM.30", "MDL LOAD ERROR" },
{ "KRNPOBJST.ERRCODE.ENUM.31", "AUTHENTICATION FAILED" },
{ "KRNPOBJST.ERRCODE.ENUM.32", "CANNOT RESOLVE HOST NAME" },
{ "KRNPOBJST.ERRCODE.ENUM.4", "NAMESPACE ERROR" },
{ "KRNPOBJST.ERRCODE.ENUM.5", "OBJECT CURRENTLY UNAVAILABLE" },
{ "KRNPOBJST.ERRCODE.ENUM.6", "COM LIBRARY INIT FAILURE" },
{ "KRNPOBJST.ERRCODE.ENUM.7", "SECURITY INIT FAILURE" },
{ "KRNPOBJST.ERRCODE.ENUM.9", "PROXY SECURITY FAILURE" },
  };
} // end method _oM8

/**
 * Builds the framework Bundle on the first call, using the current locale at that moment,
 * registers it, and returns the same object on every later call.
 */
public static final Bundle getBundle() {

  if (bundle == null) {
    bundle = new Bundle(BUNDLE_ID,
                        BUNDLE_NAME,
                        BundleManager.getCurrentLocale());
    BundleManager.addBundle(bundle);

    SingletonManager.add(bundle);

  }

  return bundle;
}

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

  /**
   * Fills the map under its lock if needed, then wraps the map's key-set iterator in an
   * Enumeration. The iterator is created outside the lock and reads the live shared map, not a
   * copy.
   */
  public Enumeration getKeys() {
    synchronized (map) {
      if (map.isEmpty()) {
        loadMap();
      }
    }
    return new Enumeration() {
      private Iterator i = map.keySet().iterator();
      public boolean hasMoreElements() {
        return i.hasNext();
      }

      public Object nextElement() {
        return i.next();
      }
    };
  } 

  /**
   * A null key throws, as ResourceBundle requires. An unknown key returns null, which lets
   * ResourceBundle.getObject try a parent bundle or throw MissingResourceException.
   */
  public Object handleGetObject(String key) {
    if (key == null)
      throw new NullPointerException();
    // Only one thread loads the map, and the others wait until it is complete.
    synchronized (map) {
      // An empty map means no load has yet succeeded. If loadMap fails before adding any row, the
      // next call tries again.
      if (map.isEmpty()) {
        loadMap();
      }
    }
    return map.get(key);
  } 

  // Collects the key/value pairs of every _oM* method into the shared map.
  private void loadMap() {
    // getDeclaredMethods lists only methods declared on the runtime class, in no set order, so the
    // _oM methods may run in any sequence.
    Method methods[] = getClass().getDeclaredMethods();
    try {
      for (int i = 0; i < methods.length; ++i) {
        Method getContentsMethod = methods[i];
        // The prefix is the only filter. Any further _oM method must take no arguments and return
        // Object[][], or the invoke or the cast below fails.
        if (!getContentsMethod.getName().startsWith("_oM"))
          continue;
        // A null argument array calls the method with no arguments.
        Object[][] content = (Object[][])getContentsMethod.invoke(this, null);
        for (int c = 0; c < content.length; ++c) {
          // Column 0 must be a String. If two tables used the same key, the row loaded last would
          // win, and that depends on method order.
          map.put((String) content[c][0], content[c][1]);
        } // end for
      } // end for

    } // end try
    catch (Exception e) { 
       // Any exception is only printed. The map keeps the rows added so far, and a map that is
       // non-empty is not reloaded.
       e.printStackTrace(); }
  } 

  /**
   * Shared by every instance and locked by getKeys and handleGetObject. The eight tables add 185
   * rows. HashMap rounds 43 up to a table of 64 with a threshold of 48 at load factor 0.75, then
   * doubles to 128 and then 256, whose threshold is 192.
   */
  private static HashMap map = new HashMap(43);

} // end class DocKrnBundle
