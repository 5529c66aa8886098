/*
 * Describes a resource type keyed by a single NAME attribute and made available as one shared
 * instance. Each public constant is a typed ICICSAttribute descriptor built by
 * CICSAttribute.create, with a validator hint and, for some constants, a CICSRelease tag. The
 * private constructor gives AbstractCICSResourceType the implementation, read-only and mutable
 * classes, the string "CICSDSA" and the key attribute list. getPrimaryKey then builds a key for
 * one area from its name through the inherited constructPrimaryKey. The constants must be set
 * before the instance is built, because the constructor reads NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DynamicStorageArea;
import com.ibm.cics.core.model.internal.MutableDynamicStorageArea;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IDynamicStorageArea;
import com.ibm.cics.model.mutable.IMutableDynamicStorageArea;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The type argument IDynamicStorageArea fixes the read-only view that the inherited machinery
 * works with. The mutable interface is not part of the type signature; it is passed in the
 * constructor instead.
 */
public class DynamicStorageAreaType extends AbstractCICSResourceType<IDynamicStorageArea> {

	/**
	 * NAME is the only key attribute: it is the sole entry in the constructor's key array, and
	 * getPrimaryKey fills it. Its validator hint allows at most 8 characters, for example
	 * "ABCDEFGH" but not "ABCDEFGHI". The upper-case third string "NAME" is the same text the
	 * constructor passes as its key name.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Every Long statistic from here on uses a range hint from Long.MIN_VALUE to Long.MAX_VALUE.
	 * That range spans every long value, so the hint records the numeric type without narrowing
	 * it. These constants pass null where later ones pass a CICSRelease value.
	 */
	public static final ICICSAttribute<Long> SIZE = CICSAttribute.create("size", "default", "SIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CUSHION = CICSAttribute.create("cushion", "default", "CUSHION", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> PGMONIU = CICSAttribute.create("pgmoniu", "default", "PGMONIU", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> GETMTOTL = CICSAttribute.create("getmtotl", "default", "GETMTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> FREMTOTL = CICSAttribute.create("fremtotl", "default", "FREMTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> ASUBTOTL = CICSAttribute.create("asubtotl", "default", "ASUBTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> DSUBTOTL = CICSAttribute.create("dsubtotl", "default", "DSUBTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> NSTGTOTL = CICSAttribute.create("nstgtotl", "default", "NSTGTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGSTOTL = CICSAttribute.create("stgstotl", "default", "STGSTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> NSTGCURR = CICSAttribute.create("nstgcurr", "default", "NSTGCURR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGSHWM = CICSAttribute.create("stgshwm", "default", "STGSHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGPWCNT = CICSAttribute.create("stgpwcnt", "default", "STGPWCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGCRELC = CICSAttribute.create("stgcrelc", "default", "STGCRELC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGSOSC = CICSAttribute.create("stgsosc", "default", "STGSOSC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * STGSOST is a String with CICSAttributeHint.NONE, so unlike NAME it carries no length limit.
	 */
	public static final ICICSAttribute<String> STGSOST = CICSAttribute.create("stgsost", "default", "STGSOST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGNSUBP = CICSAttribute.create("stgnsubp", "default", "STGNSUBP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGFSIZE = CICSAttribute.create("stgfsize", "default", "STGFSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGLSIZE = CICSAttribute.create("stglsize", "default", "STGLSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGVTOTL = CICSAttribute.create("stgvtotl", "default", "STGVTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * LOCATION, ACCESSTYPE, STGPROTECT, RNTPGPROTECT and TRNISOLATION take value types nested in
	 * IDynamicStorageArea rather than plain strings. Each of them uses CICSAttributeHint.NONE, so
	 * its validator gets no range or length.
	 */
	public static final ICICSAttribute<IDynamicStorageArea.LocationValue> LOCATION = CICSAttribute.create("location", "default", "LOCATION", IDynamicStorageArea.LocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<IDynamicStorageArea.AccesstypeValue> ACCESSTYPE = CICSAttribute.create("accesstype", "default", "ACCESSTYPE", IDynamicStorageArea.AccesstypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> STGHWM = CICSAttribute.create("stghwm", "default", "STGHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * LIMIT is the first constant to pass CICSRelease.e410 in the seventh argument. Every constant
	 * from here through EXTENTSDELTD passes that same value, apart from POOLPCTFREE, PCTFREE and
	 * STGPROTECT, which still pass null.
	 */
	public static final ICICSAttribute<Long> LIMIT = CICSAttribute.create("limit", "default", "LIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * POOLPCTFREE and PCTFREE are typed as String, not Long, so no numeric range hint applies even
	 * though other size figures here are longs.
	 */
	public static final ICICSAttribute<String> POOLPCTFREE = CICSAttribute.create("poolpctfree", "default", "POOLPCTFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> PCTFREE = CICSAttribute.create("pctfree", "default", "PCTFREE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<IDynamicStorageArea.StgprotectValue> STGPROTECT = CICSAttribute.create("stgprotect", "default", "STGPROTECT", IDynamicStorageArea.StgprotectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<IDynamicStorageArea.RntpgprotectValue> RNTPGPROTECT = CICSAttribute.create("rntpgprotect", "default", "RNTPGPROTECT", IDynamicStorageArea.RntpgprotectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<IDynamicStorageArea.TrnisolationValue> TRNISOLATION = CICSAttribute.create("trnisolation", "default", "TRNISOLATION", IDynamicStorageArea.TrnisolationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * HWMFREE through EXTENTSDELTD repeat the full-range Long hint, now with the CICSRelease.e410
	 * tag.
	 */
	public static final ICICSAttribute<Long> HWMFREE = CICSAttribute.create("hwmfree", "default", "HWMFREE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> LWMFREE = CICSAttribute.create("lwmfree", "default", "LWMFREE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CURUNQSSUSRS = CICSAttribute.create("curunqssusrs", "default", "CURUNQSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CUMUNQSSUSRS = CICSAttribute.create("cumunqssusrs", "default", "CUMUNQSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> HWMUNQSSUSRS = CICSAttribute.create("hwmunqssusrs", "default", "HWMUNQSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CURCMNSSUSRS = CICSAttribute.create("curcmnssusrs", "default", "CURCMNSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CUMCMNSSUSRS = CICSAttribute.create("cumcmnssusrs", "default", "CUMCMNSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> HWMCMNSSUSRS = CICSAttribute.create("hwmcmnssusrs", "default", "HWMCMNSSUSRS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> CURRALLOC = CICSAttribute.create("curralloc", "default", "CURRALLOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> HWMALLOC = CICSAttribute.create("hwmalloc", "default", "HWMALLOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> EXTENTSCURR = CICSAttribute.create("extentscurr", "default", "EXTENTSCURR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> EXTENTSADDED = CICSAttribute.create("extentsadded", "default", "EXTENTSADDED", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> EXTENTSDELTD = CICSAttribute.create("extentsdeltd", "default", "EXTENTSDELTD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * TIMEWAITMVS and REQSWAITMVS are the only constants tagged CICSRelease.e630. TIMEWAITMVS is a
	 * String with no hint, while REQSWAITMVS is a full-range Long.
	 */
	public static final ICICSAttribute<String> TIMEWAITMVS = CICSAttribute.create("timewaitmvs", "default", "TIMEWAITMVS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> REQSWAITMVS = CICSAttribute.create("reqswaitmvs", "default", "REQSWAITMVS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * MEMLIMIT is the only constant whose hint is built by attributeHint rather than
	 * CICSAttributeHint.range. It pairs the full long range with s("N/A",
	 * ICICSAttributeConstants.NA_CODE), which links the text N/A to that constant code for this
	 * attribute.
	 */
	public static final ICICSAttribute<Long> MEMLIMIT = CICSAttribute.create("memlimit", "default", "MEMLIMIT", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * GETSTORSIZE through ATBCUSHLIMIT share the CICSRelease.e650 tag with MEMLIMIT, but use the
	 * plain full-range hint.
	 */
	public static final ICICSAttribute<Long> GETSTORSIZE = CICSAttribute.create("getstorsize", "default", "GETSTORSIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> ASACTIVE = CICSAttribute.create("asactive", "default", "ASACTIVE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> HWMASACTIVE = CICSAttribute.create("hwmasactive", "default", "HWMASACTIVE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> GDSAACTIVE = CICSAttribute.create("gdsaactive", "default", "GDSAACTIVE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> HWMGDSAACTIV = CICSAttribute.create("hwmgdsaactiv", "default", "HWMGDSAACTIV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> ATBCUSHRELS = CICSAttribute.create("atbcushrels", "default", "ATBCUSHRELS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<Long> ATBCUSHLIMIT = CICSAttribute.create("atbcushlimit", "default", "ATBCUSHLIMIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Java runs static initialisers in textual order, so this field must stay below every
	 * attribute constant. If it moved above NAME, the constructor would run while NAME was still
	 * null, and the key array would hold null.
	 */
	private final static DynamicStorageAreaType instance = new DynamicStorageAreaType();

	/**
	 * @return The singleton instance of the DynamicStorageAreaType
	 */
	public static DynamicStorageAreaType getInstance() {
		// The field is final and set once during class initialisation, so every call returns the
		// same object.
		return instance;
	}

	/**
	 * Keeping the constructor private means the static field is the only instance, which is what
	 * getInstance hands out.
	 */
	private DynamicStorageAreaType() {
		// The key array { NAME } fixes both the key attributes and their order. getPrimaryKey must
		// supply its values in that same order. Adding a key attribute here means getPrimaryKey
		// needs a matching extra parameter.
		super(DynamicStorageArea.class, IDynamicStorageArea.class, "CICSDSA", MutableDynamicStorageArea.class, IMutableDynamicStorageArea.class, "NAME", new ICICSAttribute<?>[] { NAME }, null, null); //$NON-NLS-1$
	}

	/** 
	 * Return a primary key that can be used to fetch a DSA
	 * @param _name NAME attribute
	 * @return a primary key for use the SystemManagement APIs
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) { 
		// Wraps the single name in a one-element array that lines up with the key array { NAME }.
		// For example, getPrimaryKey(ctx, "ABC") passes [ "ABC" ] to constructPrimaryKey on the
		// shared instance.
		return getInstance().constructPrimaryKey(context, new Object[] { _name }); 
	}


}
