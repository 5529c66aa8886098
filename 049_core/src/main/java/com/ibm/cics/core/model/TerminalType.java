/*
 * Describes the CICS terminal resource to the model layer through one shared type object. It holds
 * a set of public static attribute descriptors, each tying a Java property name to an upper-case
 * CICS attribute name, a value class and a validator hint. It also wires ITerminal and
 * IMutableTerminal to Terminal and MutableTerminal. During class initialization the descriptors
 * are built first, then the single instance is constructed and hands NAME to its superclass as the
 * only key attribute. Callers reach the type through getInstance, and build a key for one terminal
 * through getPrimaryKey, which feeds a terminal id into the inherited constructPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTerminal;
import com.ibm.cics.core.model.internal.Terminal;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITerminal;
import com.ibm.cics.model.ITerminal.ATIStatusValue;
import com.ibm.cics.model.ITerminal.AccessmethodValue;
import com.ibm.cics.model.ITerminal.AcquireStatusValue;
import com.ibm.cics.model.ITerminal.AltprtcopystValue;
import com.ibm.cics.model.ITerminal.AplkybdstValue;
import com.ibm.cics.model.ITerminal.ApltextstValue;
import com.ibm.cics.model.ITerminal.AsciiValue;
import com.ibm.cics.model.ITerminal.AudalarmstValue;
import com.ibm.cics.model.ITerminal.AutoconnectValue;
import com.ibm.cics.model.ITerminal.BacktransstValue;
import com.ibm.cics.model.ITerminal.ColorstValue;
import com.ibm.cics.model.ITerminal.CopystValue;
import com.ibm.cics.model.ITerminal.DatastreamValue;
import com.ibm.cics.model.ITerminal.DiscreqstValue;
import com.ibm.cics.model.ITerminal.DualcasestValue;
import com.ibm.cics.model.ITerminal.ExittracingValue;
import com.ibm.cics.model.ITerminal.ExtendeddsstValue;
import com.ibm.cics.model.ITerminal.FmhparmstValue;
import com.ibm.cics.model.ITerminal.FormfeedstValue;
import com.ibm.cics.model.ITerminal.HformstValue;
import com.ibm.cics.model.ITerminal.HilightstValue;
import com.ibm.cics.model.ITerminal.KatakanastValue;
import com.ibm.cics.model.ITerminal.LightpenstValue;
import com.ibm.cics.model.ITerminal.MsrcontrolstValue;
import com.ibm.cics.model.ITerminal.ObformatstValue;
import com.ibm.cics.model.ITerminal.OboperidstValue;
import com.ibm.cics.model.ITerminal.OutlinestValue;
import com.ibm.cics.model.ITerminal.PagestatusValue;
import com.ibm.cics.model.ITerminal.PartitionsstValue;
import com.ibm.cics.model.ITerminal.PrintadaptstValue;
import com.ibm.cics.model.ITerminal.ProgsymbolstValue;
import com.ibm.cics.model.ITerminal.PrtcopystValue;
import com.ibm.cics.model.ITerminal.QuerystValue;
import com.ibm.cics.model.ITerminal.RelreqstValue;
import com.ibm.cics.model.ITerminal.SecurityValue;
import com.ibm.cics.model.ITerminal.ServiceStatusValue;
import com.ibm.cics.model.ITerminal.SessionStatusValue;
import com.ibm.cics.model.ITerminal.SessiontypeValue;
import com.ibm.cics.model.ITerminal.SignonstatusValue;
import com.ibm.cics.model.ITerminal.SosistValue;
import com.ibm.cics.model.ITerminal.TTIStatusValue;
import com.ibm.cics.model.ITerminal.TextkybdstValue;
import com.ibm.cics.model.ITerminal.TextprintstValue;
import com.ibm.cics.model.ITerminal.TracingValue;
import com.ibm.cics.model.ITerminal.UctranstValue;
import com.ibm.cics.model.ITerminal.ValidationstValue;
import com.ibm.cics.model.ITerminal.VformstValue;
import com.ibm.cics.model.ITerminal.ZcptracingValue;
import com.ibm.cics.model.mutable.IMutableTerminal;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Typed with ITerminal, so the inherited AbstractCICSResourceType logic works on terminal records.
 * This class adds only attribute constants, the single instance and a key helper; its private
 * constructor limits it to the one instance created below.
 */
public class TerminalType extends AbstractCICSResourceType<ITerminal> {

	/**
	 * Key attribute: the Java property is name while the CICS attribute is TERMID, the same string
	 * the constructor passes as its key-name argument, so renaming one side without the other
	 * breaks the match between them. The hint caps the value at 4 characters, so an id like T001
	 * fits while ABCDE is one character over. Every descriptor in this class passes the category
	 * default and null as its sixth and eighth arguments.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "TERMID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Java and CICS names can differ, as acquireStatus does from ACQSTATUS, so search by the
	 * quoted upper-case name when tracing a value back to CICS data. The generic parameter and the
	 * class argument name the same value class and must change together. Enum-typed attributes
	 * such as this one carry CICSAttributeHint.NONE, leaving the allowed values to the nested
	 * ITerminal value class.
	 */
	public static final ICICSAttribute<AcquireStatusValue> ACQUIRE_STATUS = CICSAttribute.create("acquireStatus", "default", "ACQSTATUS", AcquireStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ATIStatusValue> ATI_STATUS = CICSAttribute.create("ATIStatus", "default", "ATISTATUS", ATIStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The property sessionStatus maps to CREATESESS, a name not built from the property at all, so
	 * this pairing must be kept exactly as written when either side changes.
	 */
	public static final ICICSAttribute<SessionStatusValue> SESSION_STATUS = CICSAttribute.create("sessionStatus", "default", "CREATESESS", SessionStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The CICS name here is the property name in upper case, the common pattern; the exceptions in
	 * this class are the fields whose quoted upper-case name differs from their constant name.
	 */
	public static final ICICSAttribute<AccessmethodValue> ACCESSMETHOD = CICSAttribute.create("accessmethod", "default", "ACCESSMETHOD", AccessmethodValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<SecurityValue> SECURITY = CICSAttribute.create("security", "default", "SECURITY", SecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * String attributes given CICSAttributeHint.NONE, such as DEVICE, NATURE, USERAREA, POLLCNT
	 * and TCAMCONTROL, declare no length cap, unlike the string attributes that use maxLength.
	 */
	public static final ICICSAttribute<String> DEVICE = CICSAttribute.create("device", "default", "DEVICE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ExittracingValue> EXITTRACING = CICSAttribute.create("exittracing", "default", "EXITTRACING", ExittracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Numeric attributes are typed Long and given a range from Long.MIN_VALUE to Long.MAX_VALUE.
	 * Those bounds cover every long, so the hint sets no numeric limit of its own, and values such
	 * as -1, 0 or a very large count all lie within it.
	 */
	public static final ICICSAttribute<Long> GCHARS = CICSAttribute.create("gchars", "default", "GCHARS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> GCODES = CICSAttribute.create("gcodes", "default", "GCODES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * 8-character cap, the same width used for NETNAME, USERID, MAPSETNAME, CORRELID and
	 * REMOTESYSNET.
	 */
	public static final ICICSAttribute<String> MODENAME = CICSAttribute.create("modename", "default", "MODENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> NATURE = CICSAttribute.create("nature", "default", "NATURE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Single-character cap; ALTSUFFIX below uses the same one-character hint.
	 */
	public static final ICICSAttribute<String> NATLANG = CICSAttribute.create("natlang", "default", "NATLANG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * networkName maps to NETNAME, a shortened CICS name rather than the property name in upper
	 * case.
	 */
	public static final ICICSAttribute<String> NETWORK_NAME = CICSAttribute.create("networkName", "default", "NETNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * 3-character cap, so an operator id of ABC fits while ABCD does not.
	 */
	public static final ICICSAttribute<String> OPERID = CICSAttribute.create("operid", "default", "OPERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(3)), null, null, null);
	public static final ICICSAttribute<PagestatusValue> PAGESTATUS = CICSAttribute.create("pagestatus", "default", "PAGESTATUS", PagestatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> SCREENHEIGHT = CICSAttribute.create("screenheight", "default", "SCREENHEIGHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SCREENWIDTH = CICSAttribute.create("screenwidth", "default", "SCREENWIDTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * serviceStatus maps to SERVSTATUS, again a shortened CICS name.
	 */
	public static final ICICSAttribute<ServiceStatusValue> SERVICE_STATUS = CICSAttribute.create("serviceStatus", "default", "SERVSTATUS", ServiceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<SignonstatusValue> SIGNONSTATUS = CICSAttribute.create("signonstatus", "default", "SIGNONSTATUS", SignonstatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * taskID maps to TASKID and, like the other Long attributes, uses the full long range rather
	 * than a narrower bound.
	 */
	public static final ICICSAttribute<Long> TASK_ID = CICSAttribute.create("taskID", "default", "TASKID", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * termpriority is numeric with no bound tighter than the long range, so no priority scale is
	 * enforced by this hint.
	 */
	public static final ICICSAttribute<Long> TERMPRIORITY = CICSAttribute.create("termpriority", "default", "TERMPRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<TracingValue> TRACING = CICSAttribute.create("tracing", "default", "TRACING", TracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * transactionID maps to TRANSACTION and, like NAME and NEXTTRANSID, is capped at 4 characters.
	 */
	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute.create("transactionID", "default", "TRANSACTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<TTIStatusValue> TTI_STATUS = CICSAttribute.create("TTIStatus", "default", "TTISTATUS", TTIStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * USERAREA is a string with no length hint, while its length is described separately by
	 * USERAREALEN below.
	 */
	public static final ICICSAttribute<String> USERAREA = CICSAttribute.create("userarea", "default", "USERAREA", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The only descriptor whose hint is built through the unqualified attributeHint and s helpers
	 * rather than a CICSAttributeHint factory. Besides the full long range it passes the label N/A
	 * together with ICICSAttributeConstants.NA_CODE, so termmodel alone declares that code as a
	 * named special value among its numbers.
	 */
	public static final ICICSAttribute<Long> TERMMODEL = CICSAttribute.create("termmodel", "default", "TERMMODEL", Long.class, new CICSAttributeValidator(attributeHint(Long.MIN_VALUE, Long.MAX_VALUE, s("N/A", ICICSAttributeConstants.NA_CODE))), null, null, null);
	/**
	 * USERAREALEN is a separate numeric attribute from USERAREA; nothing in this class ties the
	 * length to the string value, so each must be read on its own.
	 */
	public static final ICICSAttribute<Long> USERAREALEN = CICSAttribute.create("userarealen", "default", "USERAREALEN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<ZcptracingValue> ZCPTRACING = CICSAttribute.create("zcptracing", "default", "ZCPTRACING", ZcptracingValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * nexttransid shares the 4-character cap of the other transaction and terminal ids in this
	 * class.
	 */
	public static final ICICSAttribute<String> NEXTTRANSID = CICSAttribute.create("nexttransid", "default", "NEXTTRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * sessiontype is enum-typed like the status attributes, so its allowed values come from
	 * SessiontypeValue rather than from the hint.
	 */
	public static final ICICSAttribute<SessiontypeValue> SESSIONTYPE = CICSAttribute.create("sessiontype", "default", "SESSIONTYPE", SessiontypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * 20-character cap, the widest string cap in this class; NQNAME at 17 and CONSOLE at 12 are
	 * the next widest.
	 */
	public static final ICICSAttribute<String> USERNAME = CICSAttribute.create("username", "default", "USERNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(20)), null, null, null);
	/**
	 * REMOTENAME and REMOTESYSTEM share the 4-character cap used for terminal and transaction ids.
	 */
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create("remotename", "default", "REMOTENAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create("remotesystem", "default", "REMOTESYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * POLLCNT is typed String with no hint, while the count attributes that follow from INPMSGCNT
	 * on are Long, so code reading it gets text rather than a number.
	 */
	public static final ICICSAttribute<String> POLLCNT = CICSAttribute.create("pollcnt", "default", "POLLCNT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The counters from INPMSGCNT through PMSGCONSEC all use the same full long range as the other
	 * numeric attributes, so none of them is given a floor of zero here.
	 */
	public static final ICICSAttribute<Long> INPMSGCNT = CICSAttribute.create("inpmsgcnt", "default", "INPMSGCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> OUTMSGCNT = CICSAttribute.create("outmsgcnt", "default", "OUTMSGCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TRANCNT = CICSAttribute.create("trancnt", "default", "TRANCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> STGVCNT = CICSAttribute.create("stgvcnt", "default", "STGVCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> XERRCNT = CICSAttribute.create("xerrcnt", "default", "XERRCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TERRCNT = CICSAttribute.create("terrcnt", "default", "TERRCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PMSGCNT = CICSAttribute.create("pmsgcnt", "default", "PMSGCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PMSGGRPCNT = CICSAttribute.create("pmsggrpcnt", "default", "PMSGGRPCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PMSGCONSEC = CICSAttribute.create("pmsgconsec", "default", "PMSGCONSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * TERMTYPE is numeric here, while DEVICE above is a string, so the two are read with different
	 * value classes.
	 */
	public static final ICICSAttribute<Long> TERMTYPE = CICSAttribute.create("termtype", "default", "TERMTYPE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<String> TCAMCONTROL = CICSAttribute.create("tcamcontrol", "default", "TCAMCONTROL", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Page and screen sizes come in height and width pairs: ALTPAGEHT and ALTPAGEWD, ALTSCRNHT and
	 * ALTSCRNWD, DEFPAGEHT and DEFPAGEWD, DEFSCRNHT and DEFSCRNWD, PAGEHT and PAGEWD. Each side is
	 * declared separately, and no hint relates one side to the other.
	 */
	public static final ICICSAttribute<Long> ALTPAGEHT = CICSAttribute.create("altpageht", "default", "ALTPAGEHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ALTPAGEWD = CICSAttribute.create("altpagewd", "default", "ALTPAGEWD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * ALTPRINTER and PRINTER below are both 4-character strings.
	 */
	public static final ICICSAttribute<String> ALTPRINTER = CICSAttribute.create("altprinter", "default", "ALTPRINTER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * From here to VFORMST most attributes are enum-typed flags, each with its own ITerminal value
	 * class and CICSAttributeHint.NONE; the size attributes and PRINTER mixed in among them keep
	 * their Long or String hints.
	 */
	public static final ICICSAttribute<AltprtcopystValue> ALTPRTCOPYST = CICSAttribute.create("altprtcopyst", "default", "ALTPRTCOPYST", AltprtcopystValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<Long> ALTSCRNHT = CICSAttribute.create("altscrnht", "default", "ALTSCRNHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> ALTSCRNWD = CICSAttribute.create("altscrnwd", "default", "ALTSCRNWD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<AplkybdstValue> APLKYBDST = CICSAttribute.create("aplkybdst", "default", "APLKYBDST", AplkybdstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ApltextstValue> APLTEXTST = CICSAttribute.create("apltextst", "default", "APLTEXTST", ApltextstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<AudalarmstValue> AUDALARMST = CICSAttribute.create("audalarmst", "default", "AUDALARMST", AudalarmstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<BacktransstValue> BACKTRANSST = CICSAttribute.create("backtransst", "default", "BACKTRANSST", BacktransstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ColorstValue> COLORST = CICSAttribute.create("colorst", "default", "COLORST", ColorstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<CopystValue> COPYST = CICSAttribute.create("copyst", "default", "COPYST", CopystValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The DEF page and screen sizes sit beside the ALT and plain PAGEHT/PAGEWD ones; all three
	 * sets are separate attributes with identical full-range hints.
	 */
	public static final ICICSAttribute<Long> DEFPAGEHT = CICSAttribute.create("defpageht", "default", "DEFPAGEHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> DEFPAGEWD = CICSAttribute.create("defpagewd", "default", "DEFPAGEWD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> DEFSCRNHT = CICSAttribute.create("defscrnht", "default", "DEFSCRNHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> DEFSCRNWD = CICSAttribute.create("defscrnwd", "default", "DEFSCRNWD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<DiscreqstValue> DISCREQST = CICSAttribute.create("discreqst", "default", "DISCREQST", DiscreqstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<DualcasestValue> DUALCASEST = CICSAttribute.create("dualcasest", "default", "DUALCASEST", DualcasestValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ExtendeddsstValue> EXTENDEDDSST = CICSAttribute.create("extendeddsst", "default", "EXTENDEDDSST", ExtendeddsstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<FmhparmstValue> FMHPARMST = CICSAttribute.create("fmhparmst", "default", "FMHPARMST", FmhparmstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<FormfeedstValue> FORMFEEDST = CICSAttribute.create("formfeedst", "default", "FORMFEEDST", FormfeedstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<HilightstValue> HILIGHTST = CICSAttribute.create("hilightst", "default", "HILIGHTST", HilightstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<HformstValue> HFORMST = CICSAttribute.create("hformst", "default", "HFORMST", HformstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<KatakanastValue> KATAKANAST = CICSAttribute.create("katakanast", "default", "KATAKANAST", KatakanastValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<LightpenstValue> LIGHTPENST = CICSAttribute.create("lightpenst", "default", "LIGHTPENST", LightpenstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<MsrcontrolstValue> MSRCONTROLST = CICSAttribute.create("msrcontrolst", "default", "MSRCONTROLST", MsrcontrolstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ObformatstValue> OBFORMATST = CICSAttribute.create("obformatst", "default", "OBFORMATST", ObformatstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<OboperidstValue> OBOPERIDST = CICSAttribute.create("oboperidst", "default", "OBOPERIDST", OboperidstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<OutlinestValue> OUTLINEST = CICSAttribute.create("outlinest", "default", "OUTLINEST", OutlinestValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * PAGEHT and PAGEWD have no ALT or DEF prefix but follow the same Long full-range pattern.
	 */
	public static final ICICSAttribute<Long> PAGEHT = CICSAttribute.create("pageht", "default", "PAGEHT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PAGEWD = CICSAttribute.create("pagewd", "default", "PAGEWD", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<PartitionsstValue> PARTITIONSST = CICSAttribute.create("partitionsst", "default", "PARTITIONSST", PartitionsstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<PrintadaptstValue> PRINTADAPTST = CICSAttribute.create("printadaptst", "default", "PRINTADAPTST", PrintadaptstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> PRINTER = CICSAttribute.create("printer", "default", "PRINTER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<ProgsymbolstValue> PROGSYMBOLST = CICSAttribute.create("progsymbolst", "default", "PROGSYMBOLST", ProgsymbolstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<PrtcopystValue> PRTCOPYST = CICSAttribute.create("prtcopyst", "default", "PRTCOPYST", PrtcopystValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<QuerystValue> QUERYST = CICSAttribute.create("queryst", "default", "QUERYST", QuerystValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<RelreqstValue> RELREQST = CICSAttribute.create("relreqst", "default", "RELREQST", RelreqstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<SosistValue> SOSIST = CICSAttribute.create("sosist", "default", "SOSIST", SosistValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<TextkybdstValue> TEXTKYBDST = CICSAttribute.create("textkybdst", "default", "TEXTKYBDST", TextkybdstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<TextprintstValue> TEXTPRINTST = CICSAttribute.create("textprintst", "default", "TEXTPRINTST", TextprintstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<UctranstValue> UCTRANST = CICSAttribute.create("uctranst", "default", "UCTRANST", UctranstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ValidationstValue> VALIDATIONST = CICSAttribute.create("validationst", "default", "VALIDATIONST", ValidationstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<VformstValue> VFORMST = CICSAttribute.create("vformst", "default", "VFORMST", VformstValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * ALTSUFFIX closes the group of attributes that pass null as the seventh argument; from the
	 * next line on, that argument carries a CICSRelease.
	 */
	public static final ICICSAttribute<String> ALTSUFFIX = CICSAttribute.create("altsuffix", "default", "ALTSUFFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(1)), null, null, null);
	/**
	 * From STORAGE on, the descriptors pass a CICSRelease as the seventh argument where every
	 * earlier one passes null. STORAGE through MAPNAME give e410.
	 */
	public static final ICICSAttribute<Long> STORAGE = CICSAttribute.create("storage", "default", "STORAGE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e410, null);
	public static final ICICSAttribute<AsciiValue> ASCII = CICSAttribute.create("ascii", "default", "ASCII", AsciiValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	public static final ICICSAttribute<AutoconnectValue> AUTOCONNECT = CICSAttribute.create("autoconnect", "default", "AUTOCONNECT", AutoconnectValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	public static final ICICSAttribute<DatastreamValue> DATASTREAM = CICSAttribute.create("datastream", "default", "DATASTREAM", DatastreamValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);
	/**
	 * MAPSETNAME takes the 8-character cap shared with the network and user names.
	 */
	public static final ICICSAttribute<String> MAPSETNAME = CICSAttribute.create("mapsetname", "default", "MAPSETNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);
	/**
	 * MAPNAME is capped at 7 characters, one fewer than MAPSETNAME, so an 8-character map name
	 * falls outside the hint.
	 */
	public static final ICICSAttribute<String> MAPNAME = CICSAttribute.create("mapname", "default", "MAPNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(7)), null, CICSRelease.e410, null);
	/**
	 * CORRELID, REMOTESYSNET and LINKSYSTEM give e510; LINKSYSTEM uses the 4-character cap while
	 * the other two use 8.
	 */
	public static final ICICSAttribute<String> CORRELID = CICSAttribute.create("correlid", "default", "CORRELID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> REMOTESYSNET = CICSAttribute.create("remotesysnet", "default", "REMOTESYSNET", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);
	public static final ICICSAttribute<String> LINKSYSTEM = CICSAttribute.create("linksystem", "default", "LINKSYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);
	/**
	 * CONSOLE gives e530 and a 12-character cap.
	 */
	public static final ICICSAttribute<String> CONSOLE = CICSAttribute.create("console", "default", "CONSOLE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(12)), null, CICSRelease.e530, null);
	/**
	 * NQNAME gives e610, the last release value in the class, with a 17-character cap.
	 */
	public static final ICICSAttribute<String> NQNAME = CICSAttribute.create("nqname", "default", "NQNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(17)), null, CICSRelease.e610, null);

	/**
	 * Declared after every attribute constant. Java runs static initializers from top to bottom,
	 * so when this line calls the constructor NAME already holds its descriptor. Moving this field
	 * above NAME would put null into the constructor's key-attribute array.
	 */
	private static final TerminalType instance = new TerminalType();
	
	/**
	 * Returns the one shared instance created during class initialization. There is no lazy setup
	 * or locking, because the JVM finishes static initialization before any caller can read the
	 * field.
	 */
	public static TerminalType getInstance() {
		return instance;
	}

	/**
	 * Private, so no second TerminalType can be created outside this class.
	 */
	private TerminalType() {
		// Passes, in order: Terminal and ITerminal, the string TERMNL, MutableTerminal and
		// IMutableTerminal, the key name TERMID matching NAME's CICS name, and a one-element
		// key-attribute array holding NAME, followed by two nulls. The order of that array fixes
		// the order of values that getPrimaryKey must supply.
		super(Terminal.class, ITerminal.class, "TERMNL", MutableTerminal.class, IMutableTerminal.class, "TERMID", new ICICSAttribute<?>[] { NAME }, null, null);
	}
	/**
	 * Builds the key for one terminal in the given context from its terminal id. The id becomes
	 * the only element of the value array, matching the single NAME entry in the key-attribute
	 * array, so an id such as T001 yields a key over one value. No check against NAME's
	 * 4-character hint happens here, so the id is passed on as given.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _termid) {
		// Calls through the static instance, which static initialization sets before this method
		// can run.
		return instance.constructPrimaryKey(context, new Object[] { _termid });
	}
}
