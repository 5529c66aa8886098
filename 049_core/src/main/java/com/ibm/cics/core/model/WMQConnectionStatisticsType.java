/*
 * Describes one kind of CICS statistics record as a set of static typed attribute descriptors, and
 * registers a single shared type object for it. Each descriptor ties a lowercase name to an
 * uppercase CICS attribute name, a Java value type and a validator hint. Strings carry a maximum
 * length, counters a Long range, and the status field its own value type. The private constructor
 * gives the base class the read-only and mutable classes and interfaces, plus a key made of the
 * NAME attribute alone. Callers reach that object through getInstance and build keys with
 * getPrimaryKey, which passes the key value on to constructPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWMQConnectionStatistics;
import com.ibm.cics.core.model.internal.WMQConnectionStatistics;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWMQConnectionStatistics;
import com.ibm.cics.model.mutable.IMutableWMQConnectionStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Model type for WMQConnectionStatistics
 */
public class WMQConnectionStatisticsType extends AbstractCICSResourceType<IWMQConnectionStatistics> {

	/**
	 * MQGQMGRNAME
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "MQGQMGRNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, null, null);
	
	/**
	 * The hint limits this string to 4 characters, against 48 for NAME and MQGINITQ and 8 for
	 * MQCONNECT.
	 */
	public static final ICICSAttribute<String> MQGMQRELEASE = CICSAttribute.create("mqgmqrelease", "default", "MQGMQRELEASE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * This attribute's value type is the nested IWMQConnectionStatistics.MqgconnstatValue rather
	 * than String or Long. Its validator gets CICSAttributeHint.NONE, so no length or range hint
	 * is attached and the accepted values are set by that type alone.
	 */
	public static final ICICSAttribute<IWMQConnectionStatistics.MqgconnstatValue> MQGCONNSTAT = CICSAttribute.create("mqgconnstat", "default", "MQGCONNSTAT", IWMQConnectionStatistics.MqgconnstatValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	public static final ICICSAttribute<String> MQGINITQ = CICSAttribute.create("mqginitq", "default", "MQGINITQ", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, null, null);
	
	/**
	 * This and every later Long counter use range(Long.MIN_VALUE, Long.MAX_VALUE), which spans
	 * every value a Long can hold. The hint therefore marks the value as a 64-bit integer but adds
	 * no bound: -1, 0 and 9,000,000,000 all lie inside it.
	 */
	public static final ICICSAttribute<Long> MQGTTASKS = CICSAttribute.create("mqgttasks", "default", "MQGTTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTFUTATT = CICSAttribute.create("mqgtfutatt", "default", "MQGTFUTATT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTAPI = CICSAttribute.create("mqgtapi", "default", "MQGTAPI", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTAPIOK = CICSAttribute.create("mqgtapiok", "default", "MQGTAPIOK", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTCALL = CICSAttribute.create("mqgtcall", "default", "MQGTCALL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTCALLSYNC = CICSAttribute.create("mqgtcallsync", "default", "MQGTCALLSYNC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTCALLIO = CICSAttribute.create("mqgtcallio", "default", "MQGTCALLIO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTWAITMSG = CICSAttribute.create("mqgtwaitmsg", "default", "MQGTWAITMSG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTSUBTASK = CICSAttribute.create("mqgtsubtask", "default", "MQGTSUBTASK", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTOPEN = CICSAttribute.create("mqgtopen", "default", "MQGTOPEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTCLOSE = CICSAttribute.create("mqgtclose", "default", "MQGTCLOSE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTGET = CICSAttribute.create("mqgtget", "default", "MQGTGET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTGETWAIT = CICSAttribute.create("mqgtgetwait", "default", "MQGTGETWAIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTPUT = CICSAttribute.create("mqgtput", "default", "MQGTPUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * The constant name puts an underscore before the digit while the strings do not, so MQGTPUT_1
	 * is registered as "mqgtput1" and "MQGTPUT1". Search by the string form when matching CICS
	 * attribute names.
	 */
	public static final ICICSAttribute<Long> MQGTPUT_1 = CICSAttribute.create("mqgtput1", "default", "MQGTPUT1", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTINQ = CICSAttribute.create("mqgtinq", "default", "MQGTINQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTSET = CICSAttribute.create("mqgtset", "default", "MQGTSET", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGINDBTUOW = CICSAttribute.create("mqgindbtuow", "default", "MQGINDBTUOW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGUNRESUOW = CICSAttribute.create("mqgunresuow", "default", "MQGUNRESUOW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGRESCOMUW = CICSAttribute.create("mqgrescomuw", "default", "MQGRESCOMUW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGRESBACUW = CICSAttribute.create("mqgresbacuw", "default", "MQGRESBACUW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTBACKUOW = CICSAttribute.create("mqgtbackuow", "default", "MQGTBACKUOW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTCOMMUOW = CICSAttribute.create("mqgtcommuow", "default", "MQGTCOMMUOW", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTTASKEND = CICSAttribute.create("mqgttaskend", "default", "MQGTTASKEND", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> MQGTSPCOMM = CICSAttribute.create("mqgtspcomm", "default", "MQGTSPCOMM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Same spelling rule: MQGT_2_PCOMM is registered as "mqgt2pcomm" and "MQGT2PCOMM". The strings
	 * are independent of the constant, so renaming the Java field leaves the attribute names
	 * unchanged.
	 */
	public static final ICICSAttribute<Long> MQGT_2_PCOMM = CICSAttribute.create("mqgt2pcomm", "default", "MQGT2PCOMM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * From here down to MQGTBUFMH, each attribute passes CICSRelease.e660 as its seventh argument,
	 * where every attribute above passes null. Of this group, MQCONNECT is the only string, capped
	 * at 8 characters.
	 */
	public static final ICICSAttribute<String> MQCONNECT = CICSAttribute.create("mqconnect", "default", "MQCONNECT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	
	/**
	 * The remaining e660 attributes, MQGTCB through MQGTBUFMH, are Long counters with the same
	 * full-range hint as the earlier counters. A new counter that needs the same release argument
	 * should follow this form.
	 */
	public static final ICICSAttribute<Long> MQGTCB = CICSAttribute.create("mqgtcb", "default", "MQGTCB", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTCONSUME = CICSAttribute.create("mqgtconsume", "default", "MQGTCONSUME", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTCTL = CICSAttribute.create("mqgtctl", "default", "MQGTCTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTSUB = CICSAttribute.create("mqgtsub", "default", "MQGTSUB", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTSUBRQ = CICSAttribute.create("mqgtsubrq", "default", "MQGTSUBRQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTSTAT = CICSAttribute.create("mqgtstat", "default", "MQGTSTAT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTCRTMH = CICSAttribute.create("mqgtcrtmh", "default", "MQGTCRTMH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTDLTMH = CICSAttribute.create("mqgtdltmh", "default", "MQGTDLTMH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTSETMP = CICSAttribute.create("mqgtsetmp", "default", "MQGTSETMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTINQMP = CICSAttribute.create("mqgtinqmp", "default", "MQGTINQMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTDLTMP = CICSAttribute.create("mqgtdltmp", "default", "MQGTDLTMP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTMHBUF = CICSAttribute.create("mqgtmhbuf", "default", "MQGTMHBUF", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	public static final ICICSAttribute<Long> MQGTBUFMH = CICSAttribute.create("mqgtbufmh", "default", "MQGTBUFMH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	
	/**
	 * Created eagerly during class initialization. Java runs static initializers in textual order,
	 * so this field must stay below every attribute. Moved above NAME, the constructor would read
	 * NAME while it is still null and put null into the key array.
	 */
	private static final WMQConnectionStatisticsType instance = new WMQConnectionStatisticsType();
	
	/**
	 * Returns the one object built at class initialization, so every caller shares it. The JVM
	 * completes that initialization before any outside caller can run this method, which is why no
	 * locking or lazy creation is needed.
	 */
	public static WMQConnectionStatisticsType getInstance() { return instance; }
	
	/**
	 * Private, so the instance field holds the only object of this type and every lookup shares
	 * its registration.
	 */
	private WMQConnectionStatisticsType() {
		// The key string "MQGQMGRNAME" and the key array { NAME } must name the same attribute,
		// and NAME's CICS name is MQGQMGRNAME. Adding a second key attribute would mean extending
		// this array and the Object[] in getPrimaryKey together, in the same order. The last two
		// arguments are passed as null.
		super(WMQConnectionStatistics.class, IWMQConnectionStatistics.class, "MQCONN", MutableWMQConnectionStatistics.class, IMutableWMQConnectionStatistics.class, "MQGQMGRNAME", new ICICSAttribute<?>[] { NAME }, null, null);
	}
	
	/**
	 * Get the primary key for this type
	 * 
	 * @param context to create primary key in  
	 * @param _mqgqmgrname value of attribute MQGQMGRNAME
	 * @return primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _mqgqmgrname) {
		// Wraps the one value in a one-element array that lines up with the { NAME } key array,
		// then delegates to the base class. For example, getPrimaryKey(ctx, "QM1") calls
		// constructPrimaryKey(ctx, new Object[] {"QM1"}). No check against NAME's 48-character
		// hint happens here.
		return getInstance().constructPrimaryKey(context, new Object[] {
			_mqgqmgrname
		});
	}
}
