/*
 * Describes the CICS TYPETERM definition type as one shared descriptor object, and declares one
 * typed attribute descriptor per definition field, built with CICSAttribute.create. Each attribute
 * pairs a lower-case and an upper-case name with its Java value type, a validator and a default
 * value. Numeric attributes are checked against a range, and an empty string maps to
 * UNSPECIFIED_LONG: for example CGCSGIDCODE accepts 0 to 65535 and defaults to 0, and RECEIVESIZE
 * accepts 0 to 30720 but defaults to 256. String attributes are capped by maxLength, which is 8
 * except for ALTSUFFIX at 1, and enum-valued attributes use no hint. RSTSIGNOFF alone passes a
 * release value, CICSRelease.e620, where every other attribute passes null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTypetermDefinition;
import com.ibm.cics.core.model.internal.TypetermDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITypetermDefinition;
import com.ibm.cics.model.mutable.IMutableTypetermDefinition;

/**
 * A CICS TYPETERM definition
 */
public class TypetermDefinitionType extends AbstractCICSDefinitionType<ITypetermDefinition> {

	/**
	 * Private, so outside code cannot build a second descriptor. The one caller is the static
	 * instance field at the end of the class, which runs only after every attribute field above it
	 * holds its value.
	 */
	private TypetermDefinitionType() {
		// Hands the base class the read-only pair TypetermDefinition and ITypetermDefinition, the
		// mutable pair MutableTypetermDefinition and IMutableTypetermDefinition, and the strings
		// "TYPTMDEF" and "NAME". The two trailing nulls are passed through unchanged, and
		// AbstractCICSDefinitionType decides how they are used.
		super(TypetermDefinition.class, ITypetermDefinition.class, "TYPTMDEF", MutableTypetermDefinition.class, IMutableTypetermDefinition.class, "NAME", null, null); 
	}

	/**
	 * Returns the one shared descriptor, so callers can compare types by identity. The field is
	 * assigned during static initialisation of this class. A call made while that initialisation
	 * is still running, before the last field is set, would see null; any call made after the
	 * class is initialised gets the object.
	 */
	public static TypetermDefinitionType getInstance() {
		return instance;
	}

	// ALTPAGECOL
	public static final ICICSAttribute<Long> ALTPAGECOL = CICSAttribute.create(
		"altpagecol",
		"default",
		"ALTPAGECOL",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// ALTPAGEROW
	public static final ICICSAttribute<Long> ALTPAGEROW = CICSAttribute.create(
		"altpagerow",
		"default",
		"ALTPAGEROW",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// ALTSCREENCOL
	public static final ICICSAttribute<Long> ALTSCREENCOL = CICSAttribute.create(
		"altscreencol",
		"default",
		"ALTSCREENCOL",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// ALTSCREENROW
	public static final ICICSAttribute<Long> ALTSCREENROW = CICSAttribute.create(
		"altscreenrow",
		"default",
		"ALTSCREENROW",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// APLKYBD
	public static final ICICSAttribute<ITypetermDefinition.AplkybdValue> APLKYBD = CICSAttribute.create(
		"aplkybd",
		"default",
		"APLKYBD",
		ITypetermDefinition.AplkybdValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.AplkybdValue.NO,
		null,
		null
	);

	// APLTEXT
	public static final ICICSAttribute<ITypetermDefinition.ApltextValue> APLTEXT = CICSAttribute.create(
		"apltext",
		"default",
		"APLTEXT",
		ITypetermDefinition.ApltextValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ApltextValue.NO,
		null,
		null
	);

	// ASCII
	public static final ICICSAttribute<Long> ASCII = CICSAttribute.create(
		"ascii",
		"default",
		"ASCII",
		Long.class,
		new CICSAttributeValidator(attributeHint(7L, 8L, s("NO", ITypetermDefinition.AsciiValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		ITypetermDefinition.AsciiValue.NO,
		null,
		null
	);

	// ATI
	public static final ICICSAttribute<ITypetermDefinition.AtiValue> ATI = CICSAttribute.create(
		"ati",
		"default",
		"ATI",
		ITypetermDefinition.AtiValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.AtiValue.NO,
		null,
		null
	);

	// AUDIBLEALARM
	public static final ICICSAttribute<ITypetermDefinition.AudiblealarmValue> AUDIBLEALARM = CICSAttribute.create(
		"audiblealarm",
		"default",
		"AUDIBLEALARM",
		ITypetermDefinition.AudiblealarmValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.AudiblealarmValue.NO,
		null,
		null
	);

	// AUTOCONNECT
	public static final ICICSAttribute<ITypetermDefinition.AutoconnectValue> AUTOCONNECT = CICSAttribute.create(
		"autoconnect",
		"default",
		"AUTOCONNECT",
		ITypetermDefinition.AutoconnectValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.AutoconnectValue.NO,
		null,
		null
	);

	// AUTOPAGE
	public static final ICICSAttribute<ITypetermDefinition.AutopageValue> AUTOPAGE = CICSAttribute.create(
		"autopage",
		"default",
		"AUTOPAGE",
		ITypetermDefinition.AutopageValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.AutopageValue.NO,
		null,
		null
	);

	// BACKTRANS
	public static final ICICSAttribute<ITypetermDefinition.BacktransValue> BACKTRANS = CICSAttribute.create(
		"backtrans",
		"default",
		"BACKTRANS",
		ITypetermDefinition.BacktransValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.BacktransValue.NO,
		null,
		null
	);

	// BRACKET
	public static final ICICSAttribute<ITypetermDefinition.BracketValue> BRACKET = CICSAttribute.create(
		"bracket",
		"default",
		"BRACKET",
		ITypetermDefinition.BracketValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.BracketValue.YES,
		null,
		null
	);

	// BUILDCHAIN
	public static final ICICSAttribute<ITypetermDefinition.BuildchainValue> BUILDCHAIN = CICSAttribute.create(
		"buildchain",
		"default",
		"BUILDCHAIN",
		ITypetermDefinition.BuildchainValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.BuildchainValue.NO,
		null,
		null
	);

	// CGCSGIDCODE
	public static final ICICSAttribute<Long> CGCSGIDCODE = CICSAttribute.create(
		"cgcsgidcode",
		"default",
		"CGCSGIDCODE",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 65535L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// CGCSGIDGBLID
	public static final ICICSAttribute<Long> CGCSGIDGBLID = CICSAttribute.create(
		"cgcsgidgblid",
		"default",
		"CGCSGIDGBLID",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 65535L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// COLOR
	public static final ICICSAttribute<ITypetermDefinition.ColorValue> COLOR = CICSAttribute.create(
		"color",
		"default",
		"COLOR",
		ITypetermDefinition.ColorValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ColorValue.NO,
		null,
		null
	);

	// COPY
	public static final ICICSAttribute<ITypetermDefinition.CopyValue> COPY = CICSAttribute.create(
		"copy",
		"default",
		"COPY",
		ITypetermDefinition.CopyValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.CopyValue.NO,
		null,
		null
	);

	// CREATESESS
	public static final ICICSAttribute<ITypetermDefinition.CreatesessValue> CREATESESS = CICSAttribute.create(
		"createsess",
		"default",
		"CREATESESS",
		ITypetermDefinition.CreatesessValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.CreatesessValue.NO,
		null,
		null
	);

	// DEFSCREENCOL
	public static final ICICSAttribute<Long> DEFSCREENCOL = CICSAttribute.create(
		"defscreencol",
		"default",
		"DEFSCREENCOL",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// DEFSCREENROW
	public static final ICICSAttribute<Long> DEFSCREENROW = CICSAttribute.create(
		"defscreenrow",
		"default",
		"DEFSCREENROW",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// DEVICE
	public static final ICICSAttribute<String> DEVICE = CICSAttribute.create(
		"device",
		"default",
		"DEVICE",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// DISCREQ
	public static final ICICSAttribute<ITypetermDefinition.DiscreqValue> DISCREQ = CICSAttribute.create(
		"discreq",
		"default",
		"DISCREQ",
		ITypetermDefinition.DiscreqValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.DiscreqValue.YES,
		null,
		null
	);

	// DUALCASEKYBD
	public static final ICICSAttribute<ITypetermDefinition.DualcasekybdValue> DUALCASEKYBD = CICSAttribute.create(
		"dualcasekybd",
		"default",
		"DUALCASEKYBD",
		ITypetermDefinition.DualcasekybdValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.DualcasekybdValue.NO,
		null,
		null
	);

	// ERRCOLOR
	public static final ICICSAttribute<ITypetermDefinition.ErrcolorValue> ERRCOLOR = CICSAttribute.create(
		"errcolor",
		"default",
		"ERRCOLOR",
		ITypetermDefinition.ErrcolorValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ErrcolorValue.NO,
		null,
		null
	);

	// ERRHILIGHT
	public static final ICICSAttribute<ITypetermDefinition.ErrhilightValue> ERRHILIGHT = CICSAttribute.create(
		"errhilight",
		"default",
		"ERRHILIGHT",
		ITypetermDefinition.ErrhilightValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ErrhilightValue.NO,
		null,
		null
	);

	// ERRINTENSIFY
	public static final ICICSAttribute<ITypetermDefinition.ErrintensifyValue> ERRINTENSIFY = CICSAttribute.create(
		"errintensify",
		"default",
		"ERRINTENSIFY",
		ITypetermDefinition.ErrintensifyValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ErrintensifyValue.NO,
		null,
		null
	);

	// ERRLASTLINE
	public static final ICICSAttribute<ITypetermDefinition.ErrlastlineValue> ERRLASTLINE = CICSAttribute.create(
		"errlastline",
		"default",
		"ERRLASTLINE",
		ITypetermDefinition.ErrlastlineValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ErrlastlineValue.NO,
		null,
		null
	);

	// EXTENDEDDS
	public static final ICICSAttribute<ITypetermDefinition.ExtendeddsValue> EXTENDEDDS = CICSAttribute.create(
		"extendedds",
		"default",
		"EXTENDEDDS",
		ITypetermDefinition.ExtendeddsValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ExtendeddsValue.NO,
		null,
		null
	);

	// FMHPARM
	public static final ICICSAttribute<ITypetermDefinition.FmhparmValue> FMHPARM = CICSAttribute.create(
		"fmhparm",
		"default",
		"FMHPARM",
		ITypetermDefinition.FmhparmValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.FmhparmValue.NO,
		null,
		null
	);

	// FORMFEED
	public static final ICICSAttribute<ITypetermDefinition.FormfeedValue> FORMFEED = CICSAttribute.create(
		"formfeed",
		"default",
		"FORMFEED",
		ITypetermDefinition.FormfeedValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.FormfeedValue.NO,
		null,
		null
	);

	// HILIGHT
	public static final ICICSAttribute<ITypetermDefinition.HilightValue> HILIGHT = CICSAttribute.create(
		"hilight",
		"default",
		"HILIGHT",
		ITypetermDefinition.HilightValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.HilightValue.NO,
		null,
		null
	);

	// HORIZFORM
	public static final ICICSAttribute<ITypetermDefinition.HorizformValue> HORIZFORM = CICSAttribute.create(
		"horizform",
		"default",
		"HORIZFORM",
		ITypetermDefinition.HorizformValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.HorizformValue.NO,
		null,
		null
	);

	// IOAREALEN
	public static final ICICSAttribute<Long> IOAREALEN = CICSAttribute.create(
		"ioarealen",
		"default",
		"IOAREALEN",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// IOAREALENALT
	public static final ICICSAttribute<Long> IOAREALENALT = CICSAttribute.create(
		"ioarealenalt",
		"default",
		"IOAREALENALT",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// KATAKANA
	public static final ICICSAttribute<ITypetermDefinition.KatakanaValue> KATAKANA = CICSAttribute.create(
		"katakana",
		"default",
		"KATAKANA",
		ITypetermDefinition.KatakanaValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.KatakanaValue.NO,
		null,
		null
	);

	// LDCLIST
	public static final ICICSAttribute<String> LDCLIST = CICSAttribute.create(
		"ldclist",
		"default",
		"LDCLIST",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// LIGHTPEN
	public static final ICICSAttribute<ITypetermDefinition.LightpenValue> LIGHTPEN = CICSAttribute.create(
		"lightpen",
		"default",
		"LIGHTPEN",
		ITypetermDefinition.LightpenValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.LightpenValue.NO,
		null,
		null
	);

	// LOGMODE
	public static final ICICSAttribute<String> LOGMODE = CICSAttribute.create(
		"logmode",
		"default",
		"LOGMODE",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// LOGONMSG
	public static final ICICSAttribute<ITypetermDefinition.LogonmsgValue> LOGONMSG = CICSAttribute.create(
		"logonmsg",
		"default",
		"LOGONMSG",
		ITypetermDefinition.LogonmsgValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.LogonmsgValue.NO,
		null,
		null
	);

	// MSRCONTROL
	public static final ICICSAttribute<ITypetermDefinition.MsrcontrolValue> MSRCONTROL = CICSAttribute.create(
		"msrcontrol",
		"default",
		"MSRCONTROL",
		ITypetermDefinition.MsrcontrolValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.MsrcontrolValue.NO,
		null,
		null
	);

	// NEPCLASS
	public static final ICICSAttribute<Long> NEPCLASS = CICSAttribute.create(
		"nepclass",
		"default",
		"NEPCLASS",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// OBFORMAT
	public static final ICICSAttribute<ITypetermDefinition.ObformatValue> OBFORMAT = CICSAttribute.create(
		"obformat",
		"default",
		"OBFORMAT",
		ITypetermDefinition.ObformatValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ObformatValue.NO,
		null,
		null
	);

	// OBOPERID
	public static final ICICSAttribute<ITypetermDefinition.OboperidValue> OBOPERID = CICSAttribute.create(
		"oboperid",
		"default",
		"OBOPERID",
		ITypetermDefinition.OboperidValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.OboperidValue.NO,
		null,
		null
	);

	// OUTLINE
	public static final ICICSAttribute<ITypetermDefinition.OutlineValue> OUTLINE = CICSAttribute.create(
		"outline",
		"default",
		"OUTLINE",
		ITypetermDefinition.OutlineValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.OutlineValue.NO,
		null,
		null
	);

	// PAGESIZECOL
	public static final ICICSAttribute<Long> PAGESIZECOL = CICSAttribute.create(
		"pagesizecol",
		"default",
		"PAGESIZECOL",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// PAGESIZEROW
	public static final ICICSAttribute<Long> PAGESIZEROW = CICSAttribute.create(
		"pagesizerow",
		"default",
		"PAGESIZEROW",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// PARTITIONS
	public static final ICICSAttribute<ITypetermDefinition.PartitionsValue> PARTITIONS = CICSAttribute.create(
		"partitions",
		"default",
		"PARTITIONS",
		ITypetermDefinition.PartitionsValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.PartitionsValue.NO,
		null,
		null
	);

	// PRINTADAPTER
	public static final ICICSAttribute<ITypetermDefinition.PrintadapterValue> PRINTADAPTER = CICSAttribute.create(
		"printadapter",
		"default",
		"PRINTADAPTER",
		ITypetermDefinition.PrintadapterValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.PrintadapterValue.NO,
		null,
		null
	);

	// PROGSYMBOLS
	public static final ICICSAttribute<ITypetermDefinition.ProgsymbolsValue> PROGSYMBOLS = CICSAttribute.create(
		"progsymbols",
		"default",
		"PROGSYMBOLS",
		ITypetermDefinition.ProgsymbolsValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ProgsymbolsValue.NO,
		null,
		null
	);

	// QUERY
	public static final ICICSAttribute<ITypetermDefinition.QueryValue> QUERY = CICSAttribute.create(
		"query",
		"default",
		"QUERY",
		ITypetermDefinition.QueryValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.QueryValue.NO,
		null,
		null
	);

	// RECEIVESIZE
	public static final ICICSAttribute<Long> RECEIVESIZE = CICSAttribute.create(
		"receivesize",
		"default",
		"RECEIVESIZE",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 30720L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		256L,
		null,
		null
	);

	// RECOVNOTIFY
	public static final ICICSAttribute<ITypetermDefinition.RecovnotifyValue> RECOVNOTIFY = CICSAttribute.create(
		"recovnotify",
		"default",
		"RECOVNOTIFY",
		ITypetermDefinition.RecovnotifyValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.RecovnotifyValue.NONE,
		null,
		null
	);

	// RECOVOPTION
	public static final ICICSAttribute<ITypetermDefinition.RecovoptionValue> RECOVOPTION = CICSAttribute.create(
		"recovoption",
		"default",
		"RECOVOPTION",
		ITypetermDefinition.RecovoptionValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.RecovoptionValue.SYSDEFAULT,
		null,
		null
	);

	// RELREQ
	public static final ICICSAttribute<ITypetermDefinition.RelreqValue> RELREQ = CICSAttribute.create(
		"relreq",
		"default",
		"RELREQ",
		ITypetermDefinition.RelreqValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.RelreqValue.NO,
		null,
		null
	);

	// ROUTEDMSGS
	public static final ICICSAttribute<ITypetermDefinition.RoutedmsgsValue> ROUTEDMSGS = CICSAttribute.create(
		"routedmsgs",
		"default",
		"ROUTEDMSGS",
		ITypetermDefinition.RoutedmsgsValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		null,
		null,
		null
	);

	// SENDSIZE
	public static final ICICSAttribute<Long> SENDSIZE = CICSAttribute.create(
		"sendsize",
		"default",
		"SENDSIZE",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 30720L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// SESSIONTYPE
	public static final ICICSAttribute<String> SESSIONTYPE = CICSAttribute.create(
		"sessiontype",
		"default",
		"SESSIONTYPE",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// SHIPPABLE
	public static final ICICSAttribute<ITypetermDefinition.ShippableValue> SHIPPABLE = CICSAttribute.create(
		"shippable",
		"default",
		"SHIPPABLE",
		ITypetermDefinition.ShippableValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ShippableValue.NO,
		null,
		null
	);

	// SIGNOFF
	public static final ICICSAttribute<ITypetermDefinition.SignoffValue> SIGNOFF = CICSAttribute.create(
		"signoff",
		"default",
		"SIGNOFF",
		ITypetermDefinition.SignoffValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.SignoffValue.YES,
		null,
		null
	);

	// SOSI
	public static final ICICSAttribute<ITypetermDefinition.SosiValue> SOSI = CICSAttribute.create(
		"sosi",
		"default",
		"SOSI",
		ITypetermDefinition.SosiValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.SosiValue.NO,
		null,
		null
	);

	// TEXTKYBD
	public static final ICICSAttribute<ITypetermDefinition.TextkybdValue> TEXTKYBD = CICSAttribute.create(
		"textkybd",
		"default",
		"TEXTKYBD",
		ITypetermDefinition.TextkybdValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.TextkybdValue.NO,
		null,
		null
	);

	// TEXTPRINT
	public static final ICICSAttribute<ITypetermDefinition.TextprintValue> TEXTPRINT = CICSAttribute.create(
		"textprint",
		"default",
		"TEXTPRINT",
		ITypetermDefinition.TextprintValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.TextprintValue.NO,
		null,
		null
	);

	// TTI
	public static final ICICSAttribute<ITypetermDefinition.TtiValue> TTI = CICSAttribute.create(
		"tti",
		"default",
		"TTI",
		ITypetermDefinition.TtiValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.TtiValue.YES,
		null,
		null
	);

	// UCTRAN
	public static final ICICSAttribute<ITypetermDefinition.UctranValue> UCTRAN = CICSAttribute.create(
		"uctran",
		"default",
		"UCTRAN",
		ITypetermDefinition.UctranValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.UctranValue.NO,
		null,
		null
	);

	// VALIDATION
	public static final ICICSAttribute<ITypetermDefinition.ValidationValue> VALIDATION = CICSAttribute.create(
		"validation",
		"default",
		"VALIDATION",
		ITypetermDefinition.ValidationValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.ValidationValue.NO,
		null,
		null
	);

	// VERTICALFORM
	public static final ICICSAttribute<ITypetermDefinition.VerticalformValue> VERTICALFORM = CICSAttribute.create(
		"verticalform",
		"default",
		"VERTICALFORM",
		ITypetermDefinition.VerticalformValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.VerticalformValue.NO,
		null,
		null
	);

	// USERAREALEN
	public static final ICICSAttribute<Long> USERAREALEN = CICSAttribute.create(
		"userarealen",
		"default",
		"USERAREALEN",
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
	);

	// ALTSUFFIX
	public static final ICICSAttribute<String> ALTSUFFIX = CICSAttribute.create(
		"altsuffix",
		"default",
		"ALTSUFFIX",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(1)),
		null,
		null,
		null
	);

	// TERMMODEL
	public static final ICICSAttribute<Long> TERMMODEL = CICSAttribute.create(
		"termmodel",
		"default",
		"TERMMODEL",
		Long.class,
		new CICSAttributeValidator(attributeHint(1L, 2L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		1L,
		null,
		null
	);

	// USERDATA1
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create(
		"userdata1",
		"default",
		"USERDATA1",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// USERDATA2
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create(
		"userdata2",
		"default",
		"USERDATA2",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);

	// USERDATA3
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create(
		"userdata3",
		"default",
		"USERDATA3",
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
	);
	
	// RSTSIGNOFF
	public static final ICICSAttribute<ITypetermDefinition.RstsignoffValue> RSTSIGNOFF = CICSAttribute.create(
		"rstsignoff",
		"default",
		"RSTSIGNOFF",
		ITypetermDefinition.RstsignoffValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITypetermDefinition.RstsignoffValue.NOFORCE,
		CICSRelease.e620,
		null
	);	

	// Created after all attributes so they are initialised when the constructor runs
	private static final TypetermDefinitionType instance = new TypetermDefinitionType();
	
}
