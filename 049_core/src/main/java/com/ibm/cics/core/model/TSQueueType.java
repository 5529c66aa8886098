/*
 * Describes the temporary storage queue resource type as a singleton that binds the TSQNAME
 * resource table to the TSQueue and MutableTSQueue classes and their interfaces, defines one typed
 * attribute descriptor per queue attribute, and builds primary keys from a queue name. Validators
 * bound each value: NAME at most 16 characters, TRANSID at most 4, LASTUSEDINT 0 to 99999999,
 * EXPIRYINT 0 to 15000 and EXPIRYINTMIN 0 to 900000. QUEUE_LENGTH, MAX_ITEM_LENGTH and
 * MIN_ITEM_LENGTH span the whole long range, with the text N/A paired with
 * ICICSAttributeConstants.NA_CODE. Class initialization creates the attribute constants first and
 * the singleton after them. TSQueueReference reaches the type through getInstance and reads its
 * key through NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTSQueue;
import com.ibm.cics.core.model.internal.TSQueue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITSQueue;
import com.ibm.cics.model.mutable.IMutableTSQueue;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Each attribute constant is built by CICSAttribute.create from a Java-side name, a category
 * (default for the table attributes NAME, LOCATION and HEXNAME, otherwise TSQ.statistics,
 * TSQ.recovery or TSQ.expiryInterval), the CICS attribute name, the Java value type, a validator,
 * a default value, a CICSRelease value and a final null. Only EXPIRYINT and EXPIRYINTMIN supply a
 * default, 0L; the rest pass null. The release slot is null for NAME, LOCATION and the four length
 * and count statistics. It is e510 for LASTUSEDINT and TRANSID, e530 for RECOVSTATUS, e670 for
 * EXPIRYINT and HEXNAME, and e690 for EXPIRYINTMIN. LOCATION, RECOVSTATUS and HEXNAME use
 * CICSAttributeHint.NONE, so their validators set no length or range.
 */
public class TSQueueType extends AbstractCICSResourceType<ITSQueue> {

  
  /**
   * <code>name</code> is the name of the NAME attribute of the
   *       TSQNAME resource table. 
   */
  public static final ICICSAttribute<String>                                 NAME                    = CICSAttribute.create(
                                                                                                         "name", //$NON-NLS-1$
                                                                                                         "default", //$NON-NLS-1$
                                                                                                         "NAME", //$NON-NLS-1$
                                                                                                         String.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.maxLength(16)),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>location</code> is the name of the LOCATION attribute of the
   *       TSQNAME resource table. 
   */
  public static final ICICSAttribute<ITSQueue.LocationValue>                                 LOCATION                    = CICSAttribute.create(
                                                                                                         "location", //$NON-NLS-1$
                                                                                                         "default", //$NON-NLS-1$
                                                                                                         "LOCATION", //$NON-NLS-1$
                                                                                                         ITSQueue.LocationValue.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.NONE),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>queueLength</code> is the name of the QUELENGTH attribute, in the
   *       TSQ.statistics category.
   */
  public static final ICICSAttribute<java.lang.Long>                                 QUEUE_LENGTH                    = CICSAttribute.create(
                                                                                                         "queueLength", //$NON-NLS-1$
                                                                                                         "TSQ.statistics", //$NON-NLS-1$
                                                                                                         "QUELENGTH", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>maxItemLength</code> is the name of the MAXITEMLEN attribute, in the
   *       TSQ.statistics category.
   */
  public static final ICICSAttribute<java.lang.Long>                                 MAX_ITEM_LENGTH                    = CICSAttribute.create(
                                                                                                         "maxItemLength", //$NON-NLS-1$
                                                                                                         "TSQ.statistics", //$NON-NLS-1$
                                                                                                         "MAXITEMLEN", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>minItemLength</code> is the name of the MINITEMLEN attribute, in the
   *       TSQ.statistics category.
   */
  public static final ICICSAttribute<java.lang.Long>                                 MIN_ITEM_LENGTH                    = CICSAttribute.create(
                                                                                                         "minItemLength", //$NON-NLS-1$
                                                                                                         "TSQ.statistics", //$NON-NLS-1$
                                                                                                         "MINITEMLEN", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>itemCount</code> is the name of the NUMITEMS attribute, in the
   *       TSQ.statistics category. The number of items in a temporary
   *       storage queue.
   */
  public static final ICICSAttribute<java.lang.Long>                                 ITEM_COUNT                    = CICSAttribute.create(
                                                                                                         "itemCount", //$NON-NLS-1$
                                                                                                         "TSQ.statistics", //$NON-NLS-1$
                                                                                                         "NUMITEMS", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                                                                                                         null,
                                                                                                         null,
                                                                                                         null);
  
  /**
   * <code>lastusedint</code> is the name of the LASTUSEDINT attribute, in the
   *       TSQ.expiryInterval category.
   */
  public static final ICICSAttribute<java.lang.Long>                                 LASTUSEDINT                    = CICSAttribute.create(
                                                                                                         "lastusedint", //$NON-NLS-1$
                                                                                                         "TSQ.expiryInterval", //$NON-NLS-1$
                                                                                                         "LASTUSEDINT", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.range(0L, 99999999L)),
                                                                                                         null,
                                                                                                         CICSRelease.e510,
                                                                                                         null);
  
  /**
   * <code>transid</code> is the name of the TRANSID attribute, in the
   *       TSQ.statistics category. The transaction identifier for the
   *       transaction operating on the temporary storage queue.
   */
  public static final ICICSAttribute<String>                                 TRANSID                    = CICSAttribute.create(
                                                                                                         "transid", //$NON-NLS-1$
                                                                                                         "TSQ.statistics", //$NON-NLS-1$
                                                                                                         "TRANSID", //$NON-NLS-1$
                                                                                                         String.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
                                                                                                         null,
                                                                                                         CICSRelease.e510,
                                                                                                         null);
  
  /**
   * <code>recovstatus</code> is the name of the RECOVSTATUS attribute, in the
   *       TSQ.recovery category. The recoverability status of the
   *       temporary storage queue.
   */
  public static final ICICSAttribute<ITSQueue.RecovstatusValue>                                 RECOVSTATUS                    = CICSAttribute.create(
                                                                                                         "recovstatus", //$NON-NLS-1$
                                                                                                         "TSQ.recovery", //$NON-NLS-1$
                                                                                                         "RECOVSTATUS", //$NON-NLS-1$
                                                                                                         ITSQueue.RecovstatusValue.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.NONE),
                                                                                                         null,
                                                                                                         CICSRelease.e530,
                                                                                                         null);
  
  /**
   * <code>expiryint</code> is the name of the EXPIRYINT attribute, in the
   *       TSQ.expiryInterval category. Defaults to zero.
   */
  public static final ICICSAttribute<java.lang.Long>                                 EXPIRYINT                    = CICSAttribute.create(
                                                                                                         "expiryint", //$NON-NLS-1$
                                                                                                         "TSQ.expiryInterval", //$NON-NLS-1$
                                                                                                         "EXPIRYINT", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.range(0L, 15000L)),
                                                                                                         0l,
                                                                                                         CICSRelease.e670,
                                                                                                         null);
  
  /**
   * <code>hexname</code> is the name of the HEXNAME attribute of the
   *       TSQNAME resource table. The hexadecimal representation of
   *       the name of the temporary storage queue.
   */
  public static final ICICSAttribute<String>                                 HEXNAME                    = CICSAttribute.create(
                                                                                                         "hexname", //$NON-NLS-1$
                                                                                                         "default", //$NON-NLS-1$
                                                                                                         "HEXNAME", //$NON-NLS-1$
                                                                                                         String.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.NONE),
                                                                                                         null,
                                                                                                         CICSRelease.e670,
                                                                                                         null);
  
  /**
   * <code>expiryintmin</code> is the name of the EXPIRYINTMIN attribute, in the
   *       TSQ.expiryInterval category. Defaults to zero.
   */
  public static final ICICSAttribute<java.lang.Long>                                 EXPIRYINTMIN                    = CICSAttribute.create(
                                                                                                         "expiryintmin", //$NON-NLS-1$
                                                                                                         "TSQ.expiryInterval", //$NON-NLS-1$
                                                                                                         "EXPIRYINTMIN", //$NON-NLS-1$
                                                                                                         java.lang.Long.class,
                                                                                                         new CICSAttributeValidator(CICSAttributeHint.range(0L, 900000L)),
                                                                                                         0l,
                                                                                                         CICSRelease.e690,
                                                                                                         null);
  
  /**
   * This declaration must stay below every attribute constant, because Java runs static
   * initializers top to bottom. When this line calls the constructor, NAME has therefore already
   * been assigned. If the declaration were moved above the constants, the attribute array passed
   * to the superclass would hold null instead of the NAME descriptor. Because the field is static
   * final and created eagerly, class initialization publishes the single instance, so getInstance
   * needs no locking and every caller gets the same object.
   */
  private static final TSQueueType instance                  = new TSQueueType();

  /**
   * The constructors and getObjectType of TSQueueReference, as well as getPrimaryKey below, all
   * obtain the type through this accessor, so they share one type object instead of creating their
   * own.
   */
  public static TSQueueType getInstance() {
    // After class initialization completes, outside callers always see a non-null instance,
    // because the static field is assigned before the class becomes usable.
    return instance;
  }

  /**
   * Private so that the static instance field holds the only object of this type; no other code
   * can create a second TSQueueType with different settings.
   */
  private TSQueueType() {
    // The arguments pass TSQueue as the implementation class, ITSQueue as the interface and
    // TSQNAME as the resource table name, the same table named in the attribute Javadoc. Next come
    // MutableTSQueue and IMutableTSQueue, the string NAME, an attribute array holding only the
    // NAME constant, and two nulls. The array has exactly one element, just as getPrimaryKey
    // supplies exactly one value to constructPrimaryKey. A change to either one should therefore
    // be reflected in the other.
    super(TSQueue.class, ITSQueue.class, "TSQNAME",                                                                          //$NON-NLS-1$
        MutableTSQueue.class, IMutableTSQueue.class, "NAME", new ICICSAttribute<?>[] { NAME }, null, null);                 //$NON-NLS-1$
  }

  /**
   * Builds the key for the queue named _name within the given context by handing a one-element
   * value array to the inherited constructPrimaryKey on the singleton. The method is static, so
   * callers need no type instance. For example, a queue name Q1 becomes new Object[] { Q1 }, which
   * lines up with the single NAME entry given to the constructor.
   */
  public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
    // A new Object array is created on every call, so key values built for different callers never
    // share one array.
    return getInstance().constructPrimaryKey(context, new Object[] { _name }); 
  }
}
