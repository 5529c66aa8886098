/*
 * Declares the attribute descriptors for the CONNECT resource type and one shared type object that
 * links the Connection and MutableConnection classes to the IConnection and IMutableConnection
 * interfaces. Each public constant pairs a Java property id with an upper-case attribute name, a
 * value class, a validator and release arguments. The private constructor hands the superclass
 * these classes, the "CONNECT" name and a one-element key made of NAME. Callers reach the type
 * through getInstance, and getPrimaryKey turns a context and a connection name into a key through
 * that same instance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.Connection;
import com.ibm.cics.core.model.internal.MutableConnection;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.IConnection.AccessmethodValue;
import com.ibm.cics.model.IConnection.AutostatusValue;
import com.ibm.cics.model.IConnection.ChangeAgentValue;
import com.ibm.cics.model.IConnection.ConntypeValue;
import com.ibm.cics.model.IConnection.ExittracingValue;
import com.ibm.cics.model.IConnection.InstallAgentValue;
import com.ibm.cics.model.IConnection.PendingStatusValue;
import com.ibm.cics.model.IConnection.ProtocolValue;
import com.ibm.cics.model.IConnection.RecovstatusValue;
import com.ibm.cics.model.IConnection.ServiceStatusValue;
import com.ibm.cics.model.IConnection.StatusValue;
import com.ibm.cics.model.IConnection.TypeValue;
import com.ibm.cics.model.IConnection.XlnstatusValue;
import com.ibm.cics.model.IConnection.ZcptracingValue;
import com.ibm.cics.model.mutable.IMutableConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Holds only static descriptors and a singleton, so no per-instance state exists beyond what the
 * superclass keeps for the four classes passed to it. The generic argument ties every lookup
 * through this type to IConnection.
 */
public class ConnectionType extends AbstractCICSResourceType<IConnection> {
	/**
	 * NAME is the only key attribute handed to the superclass. Its validator caps the value at 4
	 * characters: "ABCD" fits the hint, while "ABCDE" at 5 characters exceeds it.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Enum-typed attributes such as PROTOCOL use CICSAttributeHint.NONE, so the value class alone
	 * limits what values they can take. All arguments after the validator are null, as for the
	 * other attributes declared before MAXQTPURGCNT.
	 */
	public static final ICICSAttribute<ProtocolValue> PROTOCOL = CICSAttribute.create("protocol", "default", "PROTOCOL",
			ProtocolValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<TypeValue> TYPE = CICSAttribute.create("type", "default", "TYPE",
			TypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<AccessmethodValue> ACCESSMETHOD = CICSAttribute.create("accessmethod",
			"default", "ACCESSMETHOD", AccessmethodValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	/**
	 * The upper-case attribute name need not match the Java field: here the field STATUS maps to
	 * "CONNSTATUS". Any code that looks attributes up by that name must use the string given here,
	 * not the field name.
	 */
	public static final ICICSAttribute<StatusValue> STATUS = CICSAttribute.create("status", "default", "CONNSTATUS",
			StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<AutostatusValue> AUTOSTATUS = CICSAttribute.create("autostatus", "default",
			"AUTOSTATUS", AutostatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ExittracingValue> EXITTRACING = CICSAttribute.create("exittracing", "default",
			"EXITTRACING", ExittracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The net name is capped at 8 characters, double the 4 allowed for NAME, so the two string
	 * limits are deliberately different.
	 */
	public static final ICICSAttribute<String> NET_NAME = CICSAttribute.create("netName", "default", "NETNAME",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Another renamed attribute: SERVICE_STATUS maps to "SERVSTATUS" and PENDING_STATUS below maps
	 * to "PENDSTATUS".
	 */
	public static final ICICSAttribute<ServiceStatusValue> SERVICE_STATUS = CICSAttribute.create("serviceStatus",
			"default", "SERVSTATUS", ServiceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	public static final ICICSAttribute<PendingStatusValue> PENDING_STATUS = CICSAttribute.create("pendingStatus",
			"default", "PENDSTATUS", PendingStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, null, null);
	public static final ICICSAttribute<XlnstatusValue> XLNSTATUS = CICSAttribute.create("xlnstatus", "default",
			"XLNSTATUS", XlnstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ZcptracingValue> ZCPTRACING = CICSAttribute.create("zcptracing", "default",
			"ZCPTRACING", ZcptracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so this hint adds no
	 * bound beyond the Long type itself. The many counter attributes that follow share this
	 * pattern.
	 */
	public static final ICICSAttribute<Long> AIDS = CICSAttribute.create("aids", "default", "AIDS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> NONSPECAIDS = CICSAttribute.create("nonspecaids", "default",
			"NONSPECAIDS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> CONCURBIDS = CICSAttribute.create("concurbids", "default", "CONCURBIDS",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> MAXSECOND = CICSAttribute.create("maxsecond", "default", "MAXSECOND",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> MAXBIDS = CICSAttribute.create("maxbids", "default", "MAXBIDS",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> OUTSALLOC = CICSAttribute.create("outsalloc", "default", "OUTSALLOC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> ATISBPRI = CICSAttribute.create("atisbpri", "default", "ATISBPRI",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> ATISBSEC = CICSAttribute.create("atisbsec", "default", "ATISBSEC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> BIDSSENT = CICSAttribute.create("bidssent", "default", "BIDSSENT",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> ALLOCATES = CICSAttribute.create("allocates", "default", "ALLOCATES",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> QUEDALLOCATE = CICSAttribute.create("quedallocate", "default",
			"QUEDALLOCATE", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FAILINKALLOC = CICSAttribute.create("failinkalloc", "default",
			"FAILINKALLOC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FAILEDOTHERS = CICSAttribute.create("failedothers", "default",
			"FAILEDOTHERS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FCFUNCSHIP = CICSAttribute.create("fcfuncship", "default", "FCFUNCSHIP",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> ICFUNCSHIP = CICSAttribute.create("icfuncship", "default", "ICFUNCSHIP",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> TDFUNCSHIP = CICSAttribute.create("tdfuncship", "default", "TDFUNCSHIP",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> TSFUNCSHIP = CICSAttribute.create("tsfuncship", "default", "TSFUNCSHIP",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			null, null);
	public static final ICICSAttribute<Long> DLIFUNCSHIP = CICSAttribute.create("dlifuncship", "default",
			"DLIFUNCSHIP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, null, null);
	public static final ICICSAttribute<Long> TERMSHAREREQ = CICSAttribute.create("termsharereq", "default",
			"TERMSHAREREQ", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAXPRIMARIES = CICSAttribute.create("maxprimaries", "default",
			"MAXPRIMARIES", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * From here on the seventh argument is a CICSRelease constant instead of null. MAXQTPURGCNT,
	 * EXIT_REJALLC and CONNTYPE pass e410, as do the counters down to MAXQTALLCPRG.
	 */
	public static final ICICSAttribute<Long> MAXQTPURGCNT = CICSAttribute.create("maxqtpurgcnt", "default",
			"MAXQTPURGCNT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e410, null);
	public static final ICICSAttribute<Long> EXIT_REJALLC = CICSAttribute.create("exit_rejallc", "default",
			"EXIT_REJALLC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e410, null);
	public static final ICICSAttribute<ConntypeValue> CONNTYPE = CICSAttribute.create("conntype", "default", "CONNTYPE",
			ConntypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * Unlike the plain range hint, this validator is built with the inherited attributeHint and s
	 * helpers. It pairs the full long range with an extra named entry that links the label "N/A"
	 * to ICICSAttributeConstants.NA_CODE. SENDCOUNT, MAXQTIME and ALLOCQLIMIT below repeat the
	 * same construction.
	 */
	public static final ICICSAttribute<Long> RECEIVECOUNT = CICSAttribute.create(
			"receivecount",
			"default",
			"RECEIVECOUNT",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE,
					s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> SENDCOUNT = CICSAttribute.create(
			"sendcount",
			"default",
			"SENDCOUNT",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE,
					s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> MAXQTIME = CICSAttribute.create(
			"maxqtime",
			"default",
			"MAXQTIME",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE,
					s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> ALLOCQLIMIT = CICSAttribute.create(
			"allocqlimit",
			"default",
			"ALLOCQLIMIT",
			Long.class,
			new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE,
					s("N/A", ICICSAttributeConstants.NA_CODE))), null, CICSRelease.e410, null);
	/**
	 * These counters return to the plain full-range hint with no "N/A" entry, although they pass
	 * the same e410 release argument as the four attributes above.
	 */
	public static final ICICSAttribute<Long> XZIQREJS = CICSAttribute.create("xziqrejs", "default", "XZIQREJS",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e410, null);
	public static final ICICSAttribute<Long> XZIQPRGCNT = CICSAttribute.create("xziqprgcnt", "default", "XZIQPRGCNT",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e410, null);
	public static final ICICSAttribute<Long> XZIQALLCPRG = CICSAttribute.create("xziqallcprg", "default",
			"XZIQALLCPRG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e410, null);
	public static final ICICSAttribute<Long> MAXQTALLCPRG = CICSAttribute.create("maxqtallcprg", "default",
			"MAXQTALLCPRG", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e410, null);
	/**
	 * From RECOVSTATUS through MEMBERNAME the release argument is CICSRelease.e510.
	 */
	public static final ICICSAttribute<RecovstatusValue> RECOVSTATUS = CICSAttribute.create("recovstatus", "default",
			"RECOVSTATUS", RecovstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e510, null);
	/**
	 * REMOTESYSTEM, REMOTENAME and LINKSYSTEM keep the same 4-character cap as NAME. REMOTESYSNET
	 * keeps the 8-character cap used for NET_NAME.
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "default",
			"REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null,
			CICSRelease.e510, null);
	public static final ICICSAttribute<String> REMOTESYSNET = CICSAttribute.create("remotesysnet", "default",
			"REMOTESYSNET", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e510, null);
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "default", "REMOTENAME",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> LINKSYSTEM = CICSAttribute.create("linksystem", "default", "LINKSYSTEM",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);
	/**
	 * The four creation and deletion times are typed as String with no length hint. They are not
	 * Date like the later CHANGE_TIME, DEFINE_TIME and INSTALL_TIME, so callers get the text as
	 * delivered.
	 */
	public static final ICICSAttribute<String> GMTCREATIME = CICSAttribute.create("gmtcreatime", "default",
			"GMTCREATIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> CONNCREATIME = CICSAttribute.create("conncreatime", "default",
			"CONNCREATIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> GMTDELETIME = CICSAttribute.create("gmtdeletime", "default",
			"GMTDELETIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> CONNDELETIME = CICSAttribute.create("conndeletime", "default",
			"CONNDELETIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	public static final ICICSAttribute<Long> PRICURRUSED = CICSAttribute.create("pricurrused", "default", "PRICURRUSED",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e510, null);
	public static final ICICSAttribute<Long> SECCURRUSED = CICSAttribute.create("seccurrused", "default", "SECCURRUSED",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e510, null);
	/**
	 * GRNAME and MEMBERNAME both allow up to 8 characters.
	 */
	public static final ICICSAttribute<String> GRNAME = CICSAttribute.create("grname", "default", "GRNAME",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> MEMBERNAME = CICSAttribute.create("membername", "default",
			"MEMBERNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e510, null);
	/**
	 * DPLFUNCSHIP is the only attribute here passed CICSRelease.e530, and NQNAME below is the only
	 * one passed e610.
	 */
	public static final ICICSAttribute<Long> DPLFUNCSHIP = CICSAttribute.create("dplfuncship", "default",
			"DPLFUNCSHIP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e530, null);
	/**
	 * NQNAME has the longest string cap in this type: a 17-character value fits, and an
	 * 18-character value exceeds the hint.
	 */
	public static final ICICSAttribute<String> NQNAME = CICSAttribute.create("nqname", "default", "NQNAME",
			String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(17)), null, CICSRelease.e610, null);
	/**
	 * The nine EST counters, from ESTPCCHNL through ESTTCCHNRCVD, form three groups of total, sent
	 * and received counts. All nine pass CICSRelease.e640 with the full long range.
	 */
	public static final ICICSAttribute<Long> ESTPCCHNL = CICSAttribute.create("estpcchnl", "default", "ESTPCCHNL",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTPCCHNSENT = CICSAttribute.create("estpcchnsent", "default",
			"ESTPCCHNSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTPCCHNRCVD = CICSAttribute.create("estpcchnrcvd", "default",
			"ESTPCCHNRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTICCHNL = CICSAttribute.create("esticchnl", "default", "ESTICCHNL",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTICCHNSENT = CICSAttribute.create("esticchnsent", "default",
			"ESTICCHNSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTICCHNRCVD = CICSAttribute.create("esticchnrcvd", "default",
			"ESTICCHNRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTTCCHNL = CICSAttribute.create("esttcchnl", "default", "ESTTCCHNL",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTTCCHNSENT = CICSAttribute.create("esttcchnsent", "default",
			"ESTTCCHNSENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<Long> ESTTCCHNRCVD = CICSAttribute.create("esttcchnrcvd", "default",
			"ESTTCCHNRCVD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e640, null);
	
	/**
	 * The resource signature attributes use "resourcesignature" as the second argument instead of
	 * "default", so they fall in a separate group from every attribute above. All nine pass
	 * CICSRelease.e660.
	 */
	public static final ICICSAttribute<ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent",
			"resourcesignature", "CHANGEAGENT", ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e660, null);
	/**
	 * CHANGE_USER_ID maps to "CHANGEUSRID" and is capped at 8 characters. CHANGE_AGENT_RELEASE,
	 * the next constant, is capped at 4.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID",
			"resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660,
			null);
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease",
			"resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660,
			null);
	/**
	 * CHANGE_TIME is typed as Date, so its values arrive as java.util.Date objects rather than the
	 * strings used by the earlier time attributes.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature",
			"CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource",
			"resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e660, null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature",
			"DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID",
			"resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null,
			CICSRelease.e660, null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature",
			"INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent",
			"resourcesignature", "INSTALLAGENT", InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e660, null);
	/**
	 * BASDEFINEVER is the only attribute that passes a non-null sixth argument, 0L, where every
	 * other constant passes null. It returns to the "default" group while still passing e660.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default",
			"BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L,
			CICSRelease.e660, null);

	/**
	 * Static initialisers run in the order they appear, so this line must stay below NAME. If it
	 * moved above, the constructor would run while NAME was still null and place null in the
	 * key-attribute array.
	 */
	private static final ConnectionType instance = new ConnectionType();

	/**
	 * Returns the one object built during class initialisation. No locking is needed because the
	 * JVM runs the static initialiser once per class loader.
	 */
	public static ConnectionType getInstance() {
		return instance;
	}

	/**
	 * The constructor is private, so the singleton above is the only ConnectionType that can
	 * exist.
	 */
	private ConnectionType() {
		// Passes the implementation and interface classes for both the plain and mutable forms,
		// the resource name "CONNECT", and the key field name "NAME" with its matching one-element
		// attribute array. The final two arguments are null.
		super(Connection.class, IConnection.class, "CONNECT", MutableConnection.class, IMutableConnection.class,
				"NAME", new ICICSAttribute<?>[] { NAME },
				null, null);
	}

	/**
	 * Builds a key by wrapping _name in a one-element array whose position matches NAME in the
	 * constructor's key array. Adding a key attribute there would require adding a matching value
	 * here in the same order. For example, "CON1" becomes { "CON1" } and is handed with the
	 * context to constructPrimaryKey.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// The name is passed through unchecked; length and null handling are left to
		// constructPrimaryKey on the shared instance.
		return ConnectionType.getInstance().constructPrimaryKey(context, new Object[] { _name });
	}

}
