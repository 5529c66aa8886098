package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DBCTLSubsystem;
import com.ibm.cics.core.model.internal.MutableDBCTLSubsystem;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.mutable.IMutableDBCTLSubsystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Represents the DBCTLSubsystem types and its associated model objects
 * {@link DBCTLSubsystemType}
 * {@link IDBCTLSubsystem}
 * {@link IMutableDBCTLSubsystem}
 * {@link IDBCTLSubsystemReference}
 * and any implementations.
 *
 */
public class DBCTLSubsystemType extends AbstractCICSResourceType<IDBCTLSubsystem> {

	/** The name of the DBCTL Subsystem. */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(
			"name", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"NAME", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);

	/**
	 * Holds up to four characters, the same limit as NAME.
	 */
	public static final ICICSAttribute<String> LOCATION = CICSAttribute.create(
			"location", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"LOCATION", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);
	/** 	The STATUS attribute indicates whether the IMS subsystem is operational (connected) or non-operational (disconnected). */
	public static final ICICSAttribute<IDBCTLSubsystem.StatusValue> STATUS = CICSAttribute.create(
			"status", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"STATUS", //$NON-NLS-1$
			IDBCTLSubsystem.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	/** 	The APPLID of the CICS region that is currently connected or last connected */
	public static final ICICSAttribute<String> CICSNAME = CICSAttribute.create(
			"cicsname", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"CICSNAME", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, null, null);
	/** 	PRP MSDB name */
	public static final ICICSAttribute<String> PRPNAME = CICSAttribute.create(
			"prpname", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"PRPNAME", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, null, null);
	/** 	RSE MSDB name. */
	public static final ICICSAttribute<String> RSENAME = CICSAttribute.create(
			"rsename", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"RSENAME", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, null, null);
	/** 	The time at which a connection to IMS was last established */
	public static final ICICSAttribute<String> TIMEON = CICSAttribute.create(
			"timeon", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"TIMEON", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	/** 	The time at which a connection to IMS was last terminated normally */
	public static final ICICSAttribute<String> TIMEOFF = CICSAttribute.create(
			"timeoff", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"TIMEOFF", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	/** 	Minimum number of DBCTL threads active during current connection */
	public static final ICICSAttribute<Long> MINTHREAD = CICSAttribute.create(
			"minthread", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"MINTHREAD", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/** 	Maximum number of DBCTL threads active during current connection */
	public static final ICICSAttribute<Long> MAXTHREAD = CICSAttribute.create(
			"maxthread", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"MAXTHREAD", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/**
	 * Declared with the full long range, so the validator places no bound on the count beyond the
	 * type itself.
	 */
	public static final ICICSAttribute<Long> MINTHRDCNT = CICSAttribute.create(
			"minthrdcnt", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"MINTHRDCNT", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/**
	 * Like MINTHRDCNT, accepts any long value.
	 */
	public static final ICICSAttribute<Long> MAXTHRDCNT = CICSAttribute.create(
			"maxthrdcnt", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"MAXTHRDCNT", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/** 	Time of longest running DBCTL thread since startup */
	public static final ICICSAttribute<Long> MAXTHRDTIME = CICSAttribute.create(
			"maxthrdtime", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"MAXTHRDTIME", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/** 	Maximum number of DBCTL threads active since startup */
	public static final ICICSAttribute<Long> PEAKTHREADS = CICSAttribute.create(
			"peakthreads", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"PEAKTHREADS", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/** 	The number of PSBs scheduled during this run */
	public static final ICICSAttribute<Long> PSBSCHED = CICSAttribute.create(
			"psbsched", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"PSBSCHED", //$NON-NLS-1$
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	/** The currently active DBCTL_OVERIDE setting in effect */
	public static final ICICSAttribute<String> DBCTLOVERIDE = CICSAttribute.create(
			"dbctloveride", //$NON-NLS-1$
			"default",  //$NON-NLS-1$
			"DBCTLOVERIDE", //$NON-NLS-1$
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, null, null);
	/**
	 * Created eagerly here, after all the attribute fields above it; the constructor reads NAME,
	 * so moving this line above those declarations would pass a null key attribute.
	 */
	private static final DBCTLSubsystemType instance = new DBCTLSubsystemType();

	/**
	 * Every reference and key lookup for this resource goes through this one shared instance.
	 */
	public static DBCTLSubsystemType getInstance() {
		return instance;
	}

	/**
	 * Private so that only the single instance above exists. The resource table name is "DBCTLSS",
	 * and NAME is the only key attribute, so a primary key has exactly one part.
	 */
	private DBCTLSubsystemType() {
		super(DBCTLSubsystem.class, IDBCTLSubsystem.class, "DBCTLSS", MutableDBCTLSubsystem.class, IMutableDBCTLSubsystem.class, "NAME", new ICICSAttribute<?>[]{NAME}, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The array order must match the key attributes given to the constructor; here it is just the
	 * name, for example "IMS1".
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[]{_name});
	}
}
