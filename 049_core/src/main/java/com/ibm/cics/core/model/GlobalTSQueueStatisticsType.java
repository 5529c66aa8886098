/*
 * Describes one kind of CICS resource, a statistics record whose attributes are nearly all Long
 * counters, as a singleton type object. Each public constant is an attribute descriptor built by
 * CICSAttribute.create from an internal id, the group "default", a CICS attribute name, a Java
 * value class and a validator. The single instance passes the implementation, interface and
 * mutable classes and the name "TSQGBL" to AbstractCICSResourceType.
 * GlobalTSQueueStatisticsReference and getPrimaryKey reach the type only through getInstance.
 * Because the key attribute array is empty, neither a reference nor a primary key carries any
 * attribute value: a reference holds just its container, and a key is built from a context alone.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.GlobalTSQueueStatistics;
import com.ibm.cics.core.model.internal.MutableGlobalTSQueueStatistics;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IGlobalTSQueueStatistics;
import com.ibm.cics.model.mutable.IMutableGlobalTSQueueStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The GlobalTSQueueStatistics type represents a resource in the CICS model.
 * 
 * Use {@link #getInstance} to get the singleton instance of this type.
 *
 */
public class GlobalTSQueueStatisticsType extends AbstractCICSResourceType<IGlobalTSQueueStatistics> {
	/**
	 * PUTQMAIN
	 */
	public static final ICICSAttribute<Long> PUTQMAIN = CICSAttribute.create("putqmain", "default", "PUTQMAIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * GETQMAIN
	 */
	public static final ICICSAttribute<Long> GETQMAIN = CICSAttribute.create("getqmain", "default", "GETQMAIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKSTG
	 */
	public static final ICICSAttribute<Long> PEAKSTG = CICSAttribute.create("peakstg", "default", "PEAKSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CURRSTG
	 */
	public static final ICICSAttribute<Long> CURRSTG = CICSAttribute.create("currstg", "default", "CURRSTG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PUTQAUX
	 */
	public static final ICICSAttribute<Long> PUTQAUX = CICSAttribute.create("putqaux", "default", "PUTQAUX", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * GETQAUX
	 */
	public static final ICICSAttribute<Long> GETQAUX = CICSAttribute.create("getqaux", "default", "GETQAUX", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKQUES
	 */
	public static final ICICSAttribute<Long> PEAKQUES = CICSAttribute.create("peakques", "default", "PEAKQUES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * ENTLGQUE
	 */
	public static final ICICSAttribute<Long> ENTLGQUE = CICSAttribute.create("entlgque", "default", "ENTLGQUE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * QUECRECNT
	 */
	public static final ICICSAttribute<Long> QUECRECNT = CICSAttribute.create("quecrecnt", "default", "QUECRECNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CISIZE
	 */
	public static final ICICSAttribute<Long> CISIZE = CICSAttribute.create("cisize", "default", "CISIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * WRTGTCISZ
	 */
	public static final ICICSAttribute<Long> WRTGTCISZ = CICSAttribute.create("wrtgtcisz", "default", "WRTGTCISZ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CINUM
	 */
	public static final ICICSAttribute<Long> CINUM = CICSAttribute.create("cinum", "default", "CINUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKCIUSE
	 */
	public static final ICICSAttribute<Long> PEAKCIUSE = CICSAttribute.create("peakciuse", "default", "PEAKCIUSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * AUXFULL
	 */
	public static final ICICSAttribute<Long> AUXFULL = CICSAttribute.create("auxfull", "default", "AUXFULL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BUFFERS
	 */
	public static final ICICSAttribute<Long> BUFFERS = CICSAttribute.create("buffers", "default", "BUFFERS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * STRINGS
	 */
	public static final ICICSAttribute<Long> STRINGS = CICSAttribute.create("strings", "default", "STRINGS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BUFFWAITS
	 */
	public static final ICICSAttribute<Long> BUFFWAITS = CICSAttribute.create("buffwaits", "default", "BUFFWAITS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKUWBUF
	 */
	public static final ICICSAttribute<Long> PEAKUWBUF = CICSAttribute.create("peakuwbuf", "default", "PEAKUWBUF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BUFWRITES
	 */
	public static final ICICSAttribute<Long> BUFWRITES = CICSAttribute.create("bufwrites", "default", "BUFWRITES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * WRTFRECVR
	 */
	public static final ICICSAttribute<Long> WRTFRECVR = CICSAttribute.create("wrtfrecvr", "default", "WRTFRECVR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BUFREADS
	 */
	public static final ICICSAttribute<Long> BUFREADS = CICSAttribute.create("bufreads", "default", "BUFREADS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * FMTWRT
	 */
	public static final ICICSAttribute<Long> FMTWRT = CICSAttribute.create("fmtwrt", "default", "FMTWRT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKUSDSTR
	 */
	public static final ICICSAttribute<Long> PEAKUSDSTR = CICSAttribute.create("peakusdstr", "default", "PEAKUSDSTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * PEAKUWSTR
	 */
	public static final ICICSAttribute<Long> PEAKUWSTR = CICSAttribute.create("peakuwstr", "default", "PEAKUWSTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CURRUWSTR
	 */
	public static final ICICSAttribute<Long> CURRUWSTR = CICSAttribute.create("curruwstr", "default", "CURRUWSTR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CURRUWBFR
	 */
	public static final ICICSAttribute<Long> CURRUWBFR = CICSAttribute.create("curruwbfr", "default", "CURRUWBFR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * IOERRS
	 */
	public static final ICICSAttribute<Long> IOERRS = CICSAttribute.create("ioerrs", "default", "IOERRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * STRINGWAIT
	 */
	public static final ICICSAttribute<Long> STRINGWAIT = CICSAttribute.create("stringwait", "default", "STRINGWAIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * COMPRESSIONS
	 */
	public static final ICICSAttribute<Long> COMPRESSIONS = CICSAttribute.create("compressions", "default", "COMPRESSIONS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * CISINUSE
	 */
	public static final ICICSAttribute<Long> CISINUSE = CICSAttribute.create("cisinuse", "default", "CISINUSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * NAMESINUSE
	 */
	public static final ICICSAttribute<Long> NAMESINUSE = CICSAttribute.create("namesinuse", "default", "NAMESINUSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * LONGAUXREC
	 */
	public static final ICICSAttribute<Long> LONGAUXREC = CICSAttribute.create("longauxrec", "default", "LONGAUXREC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BYTESPERCI
	 */
	public static final ICICSAttribute<Long> BYTESPERCI = CICSAttribute.create("bytesperci", "default", "BYTESPERCI", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * SEGSPERCI
	 */
	public static final ICICSAttribute<Long> SEGSPERCI = CICSAttribute.create("segsperci", "default", "SEGSPERCI", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * BYTESPERSEG
	 */
	public static final ICICSAttribute<Long> BYTESPERSEG = CICSAttribute.create("bytesperseg", "default", "BYTESPERSEG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * SHRDPOOLDEF
	 */
	public static final ICICSAttribute<Long> SHRDPOOLDEF = CICSAttribute.create("shrdpooldef", "default", "SHRDPOOLDEF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	/**
	 * SHRDPOOLCONN
	 */
	public static final ICICSAttribute<Long> SHRDPOOLCONN = CICSAttribute.create("shrdpoolconn", "default", "SHRDPOOLCONN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	/**
	 * SHRDREADREQ
	 */
	public static final ICICSAttribute<Long> SHRDREADREQ = CICSAttribute.create("shrdreadreq", "default", "SHRDREADREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	/**
	 * SHRDWRITEREQ
	 */
	public static final ICICSAttribute<Long> SHRDWRITEREQ = CICSAttribute.create("shrdwritereq", "default", "SHRDWRITEREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	/**
	 * TSMAINLIMIT
	 */
	public static final ICICSAttribute<Long> TSMAINLIMIT = CICSAttribute.create("tsmainlimit", "default", "TSMAINLIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(1048576L, 34359738368L)), null, CICSRelease.e670, null);
	
	/**
	 * TSMAININUSE
	 */
	public static final ICICSAttribute<Long> TSMAININUSE = CICSAttribute.create("tsmaininuse", "default", "TSMAININUSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * TSMAINPCT
	 */
	public static final ICICSAttribute<String> TSMAINPCT = CICSAttribute.create("tsmainpct", "default", "TSMAINPCT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	
	/**
	 * TSMAINHIT
	 */
	public static final ICICSAttribute<Long> TSMAINHIT = CICSAttribute.create("tsmainhit", "default", "TSMAINHIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * TSMAINMAX
	 */
	public static final ICICSAttribute<Long> TSMAINMAX = CICSAttribute.create("tsmainmax", "default", "TSMAINMAX", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	
	/**
	 * Declared after every attribute constant: static fields are initialised in source order, so
	 * this constructor runs only once all descriptors exist, which matters as soon as any of them
	 * is put in the constructor's key array. Of the 44 attributes above, all but TSMAINPCT are
	 * Long, and all but TSMAINLIMIT use the full Long.MIN_VALUE to Long.MAX_VALUE range;
	 * TSMAINLIMIT's validator hint is 1048576 to 34359738368, and TSMAINPCT is a String with
	 * CICSAttributeHint.NONE. The first 35 pass null as the seventh argument to create, the four
	 * SHRD* attributes pass CICSRelease.e510 and the five TSMAIN* attributes pass
	 * CICSRelease.e670.
	 */
	private static final GlobalTSQueueStatisticsType instance = new GlobalTSQueueStatisticsType();

	/**
	 * Return the singleton instance of this type
	 * @return the singleton instance
	 */
	public static GlobalTSQueueStatisticsType getInstance() {
		// The instance is created eagerly during class initialisation, which the JVM performs once
		// and under its own lock, so every caller gets the same object without any synchronisation
		// here. That includes getObjectType and both reference constructors. The first call that
		// loads the class also creates all 44 attribute descriptors, because they precede the
		// instance field.
		return instance;
	}

	/**
	 * Private, so the static field above stays the only instance and no code outside this class
	 * can create or subclass the type; all other code must go through getInstance.
	 */
	private GlobalTSQueueStatisticsType() {
		// Arguments are positional, so order matters: the concrete class and its interface, the
		// name "TSQGBL", the mutable class and interface, the CICS name "CURRSTG" (which matches
		// the cicsName of the CURRSTG attribute), the key attribute array and two nulls. The array
		// is empty here, matching the zero values getPrimaryKey passes, whereas GlobalUserExitType
		// lists PROGRAM_NAME and EXIT_POINT and passes two values. Adding a key attribute means
		// changing this array, getPrimaryKey and the reference constructors together, with their
		// values in the same order.
		super(
				GlobalTSQueueStatistics.class, 
				IGlobalTSQueueStatistics.class, 
				"TSQGBL", 
				MutableGlobalTSQueueStatistics.class, 
				IMutableGlobalTSQueueStatistics.class, 
				"CURRSTG", 
				new ICICSAttribute[]{
				}, 
				null, 
				null
		);
	}

	/**
	 * Construct a new primary key that can be used to lookup an instance of GlobalTSQueueStatistics
	 * @return a new primary key that can be used to look up an instance of GlobalTSQueueStatistics
	 */	
	public static IPrimaryKey getPrimaryKey(IContext context) {
		// Passes an empty value array because the type declares no key attributes, so the context
		// is the only input the caller supplies. Each call allocates a fresh array and a fresh
		// key. A null context is handed straight to constructPrimaryKey without a check here.
		return getInstance().constructPrimaryKey(context, new Object[0]);
	}

}
