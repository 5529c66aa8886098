/*
 * Holds the attribute metadata for CMAS detail records. Each public constant pairs a Java property
 * name with an upper-case external attribute name, a value type and a validator hint, all under
 * the "default" category. The single shared instance registers CMASDetails as the implementation
 * class and ICMASDetails as the interface, and declares NAME as its only key attribute. Callers
 * reach that instance through getInstance and build keys through getPrimaryKey, which passes one
 * CMAS name to the inherited constructPrimaryKey. The instance field is initialized after every
 * constant, and the constructor depends on that order because it reads NAME.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASDetails;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICMASDetails;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Information about a CMAS that is managing the CMT for a CICSplex
 */
public class CMASDetailsType extends AbstractCICSType<ICMASDetails> {
	
	/**
	 * A String with a NONE hint, so the hint sets no length limit, unlike the 8- and 4-character
	 * fields below; the other trace settings declared this way follow the same pattern.
	 */
	public static final ICICSAttribute<String> BASTRACE = CICSAttribute.create("bastrace", "default", "BASTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The CMAS name, limited to 8 characters by its hint. It is the only attribute in the key
	 * array given to the constructor, so the single value passed to getPrimaryKey stands for this
	 * attribute.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "CMASNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> JOB_NAME = CICSAttribute.create("jobName", "default", "JOBNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> APPL_ID = CICSAttribute.create("applID", "default", "APPLID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * The hint allows 4 characters here, half the 8 allowed for the name, job name and APPLID;
	 * SYS_ID, CAS_ID and CPSMVER use the same 4-character limit.
	 */
	public static final ICICSAttribute<String> MVS_LOC = CICSAttribute.create("MVSLoc", "default", "MVSLOC", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> SYS_ID = CICSAttribute.create("sysID", "default", "SYSID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> CAS_ID = CICSAttribute.create("casID", "default", "CASID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> CPSMVER = CICSAttribute.create("cpsmver", "default", "CPSMVER", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Stored as a String with no length hint, so this type does not parse the start time into a
	 * numeric or date value; CPUTIME is handled the same way.
	 */
	public static final ICICSAttribute<String> STRTTIME = CICSAttribute.create("strttime", "default", "STRTTIME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CPUTIME = CICSAttribute.create("cputime", "default", "CPUTIME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE and so covers every long, which means
	 * the hint adds no limit beyond the Long type itself. Every counter declared with this full
	 * range has the same property.
	 */
	public static final ICICSAttribute<Long> PAGEIN = CICSAttribute.create("pagein", "default", "PAGEIN", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PAGEOUT = CICSAttribute.create("pageout", "default", "PAGEOUT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> REALSTG = CICSAttribute.create("realstg", "default", "REALSTG", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FREEOSSBCNT = CICSAttribute.create("freeossbcnt", "default", "FREEOSSBCNT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FREEOSSBUSE = CICSAttribute.create("freeossbuse", "default", "FREEOSSBUSE", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> GETMAINOSSB = CICSAttribute.create("getmainossb", "default", "GETMAINOSSB", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Typed by an enum nested in ICMASDetails, so the permitted values come from that enum and the
	 * hint is NONE; the status attributes that follow use the same pattern, each with its own
	 * nested enum.
	 */
	public static final ICICSAttribute<ICMASDetails.VtamacbValue> VTAMACB = CICSAttribute.create("vtamacb", "default", "VTAMACB", ICMASDetails.VtamacbValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.IrcstatusValue> IRCSTATUS = CICSAttribute.create("ircstatus", "default", "IRCSTATUS", ICMASDetails.IrcstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.DrepstatusValue> DREPSTATUS = CICSAttribute.create("drepstatus", "default", "DREPSTATUS", ICMASDetails.DrepstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.SystemstatusValue> SYSTEMSTATUS = CICSAttribute.create("systemstatus", "default", "SYSTEMSTATUS", ICMASDetails.SystemstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.UserstatusValue> USERSTATUS = CICSAttribute.create("userstatus", "default", "USERSTATUS", ICMASDetails.UserstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.AuxstatusValue> AUXSTATUS = CICSAttribute.create("auxstatus", "default", "AUXSTATUS", ICMASDetails.AuxstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.AuxswitchValue> AUXSWITCH = CICSAttribute.create("auxswitch", "default", "AUXSWITCH", ICMASDetails.AuxswitchValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.GtfstatusValue> GTFSTATUS = CICSAttribute.create("gtfstatus", "default", "GTFSTATUS", ICMASDetails.GtfstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ICMASDetails.CasstatusValue> CASSTATUS = CICSAttribute.create("casstatus", "default", "CASSTATUS", ICMASDetails.CasstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The task counters use the full long range; among the task-related attributes, only MAXTASK
	 * further down has a real numeric bound.
	 */
	public static final ICICSAttribute<Long> TOTLTASKS = CICSAttribute.create("totltasks", "default", "TOTLTASKS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> CURRTASKS = CICSAttribute.create("currtasks", "default", "CURRTASKS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> AMAXTASK = CICSAttribute.create("amaxtask", "default", "AMAXTASK", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PEAKAMAX = CICSAttribute.create("peakamax", "default", "PEAKAMAX", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAXTCNT = CICSAttribute.create("maxtcnt", "default", "MAXTCNT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<String> KNLTRACE = CICSAttribute.create("knltrace", "default", "KNLTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> TRATRACE = CICSAttribute.create("tratrace", "default", "TRATRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> MSGTRACE = CICSAttribute.create("msgtrace", "default", "MSGTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> SRVTRACE = CICSAttribute.create("srvtrace", "default", "SRVTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CHETRACE = CICSAttribute.create("chetrace", "default", "CHETRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> DATTRACE = CICSAttribute.create("dattrace", "default", "DATTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> QUETRACE = CICSAttribute.create("quetrace", "default", "QUETRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> COMTRACE = CICSAttribute.create("comtrace", "default", "COMTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> TOPTRACE = CICSAttribute.create("toptrace", "default", "TOPTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> MONTRACE = CICSAttribute.create("montrace", "default", "MONTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> RTATRACE = CICSAttribute.create("rtatrace", "default", "RTATRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> WLMTRACE = CICSAttribute.create("wlmtrace", "default", "WLMTRACE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Unlike the other Long attributes, this one has a real range hint from 32 to 2000, so a value
	 * such as 5000 falls outside it and 1000 falls inside.
	 */
	public static final ICICSAttribute<Long> MAXTASK = CICSAttribute.create("maxtask", "default", "MAXTASK", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(32L, 2000L)), null, null, null);
	/**
	 * The hint limits this String to a single character.
	 */
	public static final ICICSAttribute<String> TIMEZONE = CICSAttribute.create("timezone", "default", "TIMEZONE", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	public static final ICICSAttribute<Long> ZONEOFFS = CICSAttribute.create("zoneoffs", "default", "ZONEOFFS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Allows up to 44 characters, the longest string limit in this type.
	 */
	public static final ICICSAttribute<String> DREPDSN = CICSAttribute.create("drepdsn", "default", "DREPDSN", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), null, null, null);
	public static final ICICSAttribute<Long> MONMCONN = CICSAttribute.create("monmconn", "default", "MONMCONN", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMFILE = CICSAttribute.create("monmfile", "default", "MONMFILE", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMJRNL = CICSAttribute.create("monmjrnl", "default", "MONMJRNL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMPROG = CICSAttribute.create("monmprog", "default", "MONMPROG", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMTERM = CICSAttribute.create("monmterm", "default", "MONMTERM", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMTRAN = CICSAttribute.create("monmtran", "default", "MONMTRAN", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMTDQ = CICSAttribute.create("monmtdq", "default", "MONMTDQ", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MONMSYS = CICSAttribute.create("monmsys", "default", "MONMSYS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Uses the shared ICICSEnums.YesNoValue instead of an enum nested in ICMASDetails.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> DAYLIGHT = CICSAttribute.create("daylight", "default", "DAYLIGHT", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> MAXSTCB = CICSAttribute.create("maxstcb", "default", "MAXSTCB", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<ICMASDetails.NetvppiValue> NETVPPI = CICSAttribute.create("netvppi", "default", "NETVPPI", ICMASDetails.NetvppiValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> NETALERT = CICSAttribute.create("netalert", "default", "NETALERT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<ICMASDetails.SdumpValue> SDUMP = CICSAttribute.create("sdump", "default", "SDUMP", ICMASDetails.SdumpValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> RODMNAME = CICSAttribute.create("rodmname", "default", "RODMNAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * This is the first attribute that passes CICSRelease.e650 as the seventh argument, where all
	 * earlier attributes pass null. MEMLIMIT and the three short-on-storage attributes that follow
	 * pass the same value.
	 */
	public static final ICICSAttribute<String> XCFGROUP = CICSAttribute.create("xcfgroup", "default", "XCFGROUP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e650, null);
	/**
	 * Besides the full long range, the hint built through attributeHint and s also pairs the label
	 * "N/A" with ICICSAttributeConstants.NA_CODE. This gives the attribute a named special value
	 * in addition to ordinary numbers.
	 */
	public static final ICICSAttribute<Long> MEMLIMIT = CICSAttribute.create("memlimit", "default", "MEMLIMIT", Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e650, null);
	/**
	 * The three short-on-storage attributes each have their own nested enum type, a NONE hint and
	 * the e650 release argument.
	 */
	public static final ICICSAttribute<ICMASDetails.SosabovebarValue> SOSABOVEBAR = CICSAttribute.create("sosabovebar", "default", "SOSABOVEBAR", ICMASDetails.SosabovebarValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	public static final ICICSAttribute<ICMASDetails.SosabovelineValue> SOSABOVELINE = CICSAttribute.create("sosaboveline", "default", "SOSABOVELINE", ICMASDetails.SosabovelineValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	public static final ICICSAttribute<ICMASDetails.SosbelowlineValue> SOSBELOWLINE = CICSAttribute.create("sosbelowline", "default", "SOSBELOWLINE", ICMASDetails.SosbelowlineValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e650, null);
	/**
	 * Passes CICSRelease.e640 in the same argument position where the attributes above pass e650,
	 * so it carries a different release from that group.
	 */
	public static final ICICSAttribute<String> JOBID = CICSAttribute.create("jobid", "default", "JOBID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e640, null);
	
	/**
	 * Returns the one object created during static initialization, so every call gets the same
	 * instance and no other instance can exist.
	 */
	public static CMASDetailsType getInstance() {
		return instance;
	}
	
	/**
	 * Private, so the only object ever built is the one assigned to the static instance field.
	 */
	private CMASDetailsType() {
		// The super call passes the implementation class, the interface, the string "CMAS", and
		// "CMASNAME", which matches NAME's external name. It also passes a key array holding only
		// NAME (the trailing comma is legal Java) and two nulls.
		super(CMASDetails.class, ICMASDetails.class, "CMAS", "CMASNAME", new ICICSAttribute[]{
				NAME,
		}, null, null);
	}
	
	/**
	 * Wraps the single CMAS name in a key for the given context. For example, getPrimaryKey(ctx,
	 * "CMASA") builds Object[]{"CMASA"} and hands it to constructPrimaryKey on the shared
	 * instance.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _cmasname) {
		// The array's order and length must match the key attributes given to super. That array
		// holds only NAME, so exactly one value goes here, and adding a key attribute would mean
		// adding a parameter in the same position.
		return CMASDetailsType.getInstance().constructPrimaryKey(context, new Object[]{_cmasname});
	}
	
	/**
	 * Java runs static initializers in textual order, so placing this line last ensures NAME and
	 * every other constant are already assigned when the constructor runs. If this line moved
	 * above NAME, the key array would receive null.
	 */
	private static final CMASDetailsType instance = new CMASDetailsType();
}
