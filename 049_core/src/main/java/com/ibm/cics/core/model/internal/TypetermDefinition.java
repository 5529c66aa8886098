/*
 * Represents one TypetermDefinition built from a single SMConnectionRecord and exposes its
 * settings through typed getters and a generic attribute lookup. After the superclass constructor
 * has processed the same record, the constructor reads each column by key, converts it with the
 * matching TypetermDefinitionType attribute and the record's normalizers, and stores the result in
 * a field. The getters hand back those stored values unchanged, and getAttributeValue routes an
 * attribute constant to its getter, deferring to the superclass for anything else and throwing
 * when that gives nothing. Nothing in the class reads the record again after construction.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.model.ITypetermDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TypetermDefinition read from one TYPTMDEF record; each field is converted through its attribute in TypetermDefinitionType.
 */
public class TypetermDefinition extends CICSDefinition implements ITypetermDefinition {

	/**
	 * The alternate page and screen sizes are four separate Long fields, each from its own column;
	 * nothing here checks that a row value belongs with a column value or lies in any range.
	 */
	private Long _altpagecol;
	private Long _altpagerow;
	private Long _altscreencol;
	private Long _altscreenrow;
	/**
	 * Most settings use their own value type, one per attribute; the constructor casts the
	 * converted Object to that type, so a conversion returning anything else fails construction
	 * with a ClassCastException.
	 */
	private AplkybdValue _aplkybd;
	private ApltextValue _apltext;
	/**
	 * ASCII is stored as a Long rather than a value type, so both getAscii and the ASCII attribute
	 * lookup yield a number or null.
	 */
	private Long _ascii;
	private AtiValue _ati;
	private AudiblealarmValue _audiblealarm;
	private AutoconnectValue _autoconnect;
	private AutopageValue _autopage;
	private BacktransValue _backtrans;
	private BracketValue _bracket;
	private BuildchainValue _buildchain;
	/**
	 * The two CGCSGID parts are held as separate Longs read from their own columns, with no link
	 * enforced between them.
	 */
	private Long _cgcsgidcode;
	private Long _cgcsgidgblid;
	private ColorValue _color;
	private CopyValue _copy;
	private CreatesessValue _createsess;
	private Long _defscreencol;
	private Long _defscreenrow;
	/**
	 * DEVICE, like LDCLIST, LOGMODE, SESSIONTYPE and ALTSUFFIX, is a plain String kept exactly as
	 * the conversion returned it, with no parsing here.
	 */
	private String _device;
	private DiscreqValue _discreq;
	private DualcasekybdValue _dualcasekybd;
	private ErrcolorValue _errcolor;
	private ErrhilightValue _errhilight;
	private ErrintensifyValue _errintensify;
	private ErrlastlineValue _errlastline;
	private ExtendeddsValue _extendedds;
	private FmhparmValue _fmhparm;
	private FormfeedValue _formfeed;
	private HilightValue _hilight;
	private HorizformValue _horizform;
	/**
	 * IOAREALEN and IOAREALENALT come from two columns; the second is read on its own and not
	 * derived from the first.
	 */
	private Long _ioarealen;
	private Long _ioarealenalt;
	private KatakanaValue _katakana;
	private String _ldclist;
	private LightpenValue _lightpen;
	private String _logmode;
	private LogonmsgValue _logonmsg;
	private MsrcontrolValue _msrcontrol;
	/**
	 * NEPCLASS is numeric like the size fields, so it needs a null check before unboxing.
	 */
	private Long _nepclass;
	private ObformatValue _obformat;
	private OboperidValue _oboperid;
	private OutlineValue _outline;
	/**
	 * Page size column and row are a pair only by name; each is converted and returned separately.
	 */
	private Long _pagesizecol;
	private Long _pagesizerow;
	private PartitionsValue _partitions;
	private PrintadapterValue _printadapter;
	private ProgsymbolsValue _progsymbols;
	private QueryValue _query;
	/**
	 * RECEIVESIZE and SENDSIZE are independent Long columns; neither limits the other in this
	 * class.
	 */
	private Long _receivesize;
	private RecovnotifyValue _recovnotify;
	private RecovoptionValue _recovoption;
	private RelreqValue _relreq;
	private RoutedmsgsValue _routedmsgs;
	private Long _sendsize;
	private String _sessiontype;
	private ShippableValue _shippable;
	private SignoffValue _signoff;
	private SosiValue _sosi;
	private TextkybdValue _textkybd;
	private TextprintValue _textprint;
	private TtiValue _tti;
	private UctranValue _uctran;
	private ValidationValue _validation;
	private VerticalformValue _verticalform;
	/**
	 * USERAREALEN and TERMMODEL are also boxed Longs and may be null when the conversion returns
	 * null.
	 */
	private Long _userarealen;
	private String _altsuffix;
	private Long _termmodel;
	/**
	 * The three user data fields are Strings from the columns USERDATA1 to USERDATA3.
	 */
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	/**
	 * RSTSIGNOFF is the last column the constructor reads and the last attribute getAttributeValue
	 * tests.
	 */
	private RstsignoffValue _rstsignoff;

	/**
	 * The constructor does not check that any key is present in the record; what an absent key
	 * gives depends on SMConnectionRecord.get and on the attribute conversion.
	 */
	public TypetermDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is built first from the same record; getAttributeValue depends on it for
		// every attribute this class does not list.
		super(cpsm, context, record);
		// One normalizer map from the record is shared by every conversion below, so all columns
		// are normalised the way the record specifies.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under its column key, lets the attribute convert it with
		// the normalizers, and casts the Object result to the field type; the lines do not depend
		// on each other, and an exception from any of them aborts construction.
		_altpagecol = (Long) ((CICSAttribute) TypetermDefinitionType.ALTPAGECOL).get(record.get("ALTPAGECOL"), normalizers);
		_altpagerow = (Long) ((CICSAttribute) TypetermDefinitionType.ALTPAGEROW).get(record.get("ALTPAGEROW"), normalizers);
		_altscreencol = (Long) ((CICSAttribute) TypetermDefinitionType.ALTSCREENCOL).get(record.get("ALTSCREENCOL"), normalizers);
		_altscreenrow = (Long) ((CICSAttribute) TypetermDefinitionType.ALTSCREENROW).get(record.get("ALTSCREENROW"), normalizers);
		_aplkybd = (AplkybdValue) ((CICSAttribute) TypetermDefinitionType.APLKYBD).get(record.get("APLKYBD"), normalizers);
		_apltext = (ApltextValue) ((CICSAttribute) TypetermDefinitionType.APLTEXT).get(record.get("APLTEXT"), normalizers);
		// The ASCII column is cast to Long, unlike the value-type settings around it, so its
		// attribute must convert to a number.
		_ascii = (Long) ((CICSAttribute) TypetermDefinitionType.ASCII).get(record.get("ASCII"), normalizers);
		_ati = (AtiValue) ((CICSAttribute) TypetermDefinitionType.ATI).get(record.get("ATI"), normalizers);
		_audiblealarm = (AudiblealarmValue) ((CICSAttribute) TypetermDefinitionType.AUDIBLEALARM).get(record.get("AUDIBLEALARM"), normalizers);
		_autoconnect = (AutoconnectValue) ((CICSAttribute) TypetermDefinitionType.AUTOCONNECT).get(record.get("AUTOCONNECT"), normalizers);
		_autopage = (AutopageValue) ((CICSAttribute) TypetermDefinitionType.AUTOPAGE).get(record.get("AUTOPAGE"), normalizers);
		_backtrans = (BacktransValue) ((CICSAttribute) TypetermDefinitionType.BACKTRANS).get(record.get("BACKTRANS"), normalizers);
		_bracket = (BracketValue) ((CICSAttribute) TypetermDefinitionType.BRACKET).get(record.get("BRACKET"), normalizers);
		_buildchain = (BuildchainValue) ((CICSAttribute) TypetermDefinitionType.BUILDCHAIN).get(record.get("BUILDCHAIN"), normalizers);
		// CGCSGIDCODE and CGCSGIDGBLID are converted one after the other but independently; a null
		// in one leaves the other untouched.
		_cgcsgidcode = (Long) ((CICSAttribute) TypetermDefinitionType.CGCSGIDCODE).get(record.get("CGCSGIDCODE"), normalizers);
		_cgcsgidgblid = (Long) ((CICSAttribute) TypetermDefinitionType.CGCSGIDGBLID).get(record.get("CGCSGIDGBLID"), normalizers);
		_color = (ColorValue) ((CICSAttribute) TypetermDefinitionType.COLOR).get(record.get("COLOR"), normalizers);
		_copy = (CopyValue) ((CICSAttribute) TypetermDefinitionType.COPY).get(record.get("COPY"), normalizers);
		_createsess = (CreatesessValue) ((CICSAttribute) TypetermDefinitionType.CREATESESS).get(record.get("CREATESESS"), normalizers);
		_defscreencol = (Long) ((CICSAttribute) TypetermDefinitionType.DEFSCREENCOL).get(record.get("DEFSCREENCOL"), normalizers);
		_defscreenrow = (Long) ((CICSAttribute) TypetermDefinitionType.DEFSCREENROW).get(record.get("DEFSCREENROW"), normalizers);
		// The DEVICE column comes back as a String and is stored without further checks.
		_device = (String) ((CICSAttribute) TypetermDefinitionType.DEVICE).get(record.get("DEVICE"), normalizers);
		_discreq = (DiscreqValue) ((CICSAttribute) TypetermDefinitionType.DISCREQ).get(record.get("DISCREQ"), normalizers);
		_dualcasekybd = (DualcasekybdValue) ((CICSAttribute) TypetermDefinitionType.DUALCASEKYBD).get(record.get("DUALCASEKYBD"), normalizers);
		_errcolor = (ErrcolorValue) ((CICSAttribute) TypetermDefinitionType.ERRCOLOR).get(record.get("ERRCOLOR"), normalizers);
		_errhilight = (ErrhilightValue) ((CICSAttribute) TypetermDefinitionType.ERRHILIGHT).get(record.get("ERRHILIGHT"), normalizers);
		_errintensify = (ErrintensifyValue) ((CICSAttribute) TypetermDefinitionType.ERRINTENSIFY).get(record.get("ERRINTENSIFY"), normalizers);
		_errlastline = (ErrlastlineValue) ((CICSAttribute) TypetermDefinitionType.ERRLASTLINE).get(record.get("ERRLASTLINE"), normalizers);
		_extendedds = (ExtendeddsValue) ((CICSAttribute) TypetermDefinitionType.EXTENDEDDS).get(record.get("EXTENDEDDS"), normalizers);
		_fmhparm = (FmhparmValue) ((CICSAttribute) TypetermDefinitionType.FMHPARM).get(record.get("FMHPARM"), normalizers);
		_formfeed = (FormfeedValue) ((CICSAttribute) TypetermDefinitionType.FORMFEED).get(record.get("FORMFEED"), normalizers);
		_hilight = (HilightValue) ((CICSAttribute) TypetermDefinitionType.HILIGHT).get(record.get("HILIGHT"), normalizers);
		_horizform = (HorizformValue) ((CICSAttribute) TypetermDefinitionType.HORIZFORM).get(record.get("HORIZFORM"), normalizers);
		// Both I/O area lengths are cast to Long; the alternate one does not fall back to the
		// primary when null.
		_ioarealen = (Long) ((CICSAttribute) TypetermDefinitionType.IOAREALEN).get(record.get("IOAREALEN"), normalizers);
		_ioarealenalt = (Long) ((CICSAttribute) TypetermDefinitionType.IOAREALENALT).get(record.get("IOAREALENALT"), normalizers);
		_katakana = (KatakanaValue) ((CICSAttribute) TypetermDefinitionType.KATAKANA).get(record.get("KATAKANA"), normalizers);
		_ldclist = (String) ((CICSAttribute) TypetermDefinitionType.LDCLIST).get(record.get("LDCLIST"), normalizers);
		_lightpen = (LightpenValue) ((CICSAttribute) TypetermDefinitionType.LIGHTPEN).get(record.get("LIGHTPEN"), normalizers);
		_logmode = (String) ((CICSAttribute) TypetermDefinitionType.LOGMODE).get(record.get("LOGMODE"), normalizers);
		_logonmsg = (LogonmsgValue) ((CICSAttribute) TypetermDefinitionType.LOGONMSG).get(record.get("LOGONMSG"), normalizers);
		_msrcontrol = (MsrcontrolValue) ((CICSAttribute) TypetermDefinitionType.MSRCONTROL).get(record.get("MSRCONTROL"), normalizers);
		// NEPCLASS is converted to a Long, not a value type.
		_nepclass = (Long) ((CICSAttribute) TypetermDefinitionType.NEPCLASS).get(record.get("NEPCLASS"), normalizers);
		_obformat = (ObformatValue) ((CICSAttribute) TypetermDefinitionType.OBFORMAT).get(record.get("OBFORMAT"), normalizers);
		_oboperid = (OboperidValue) ((CICSAttribute) TypetermDefinitionType.OBOPERID).get(record.get("OBOPERID"), normalizers);
		_outline = (OutlineValue) ((CICSAttribute) TypetermDefinitionType.OUTLINE).get(record.get("OUTLINE"), normalizers);
		_pagesizecol = (Long) ((CICSAttribute) TypetermDefinitionType.PAGESIZECOL).get(record.get("PAGESIZECOL"), normalizers);
		_pagesizerow = (Long) ((CICSAttribute) TypetermDefinitionType.PAGESIZEROW).get(record.get("PAGESIZEROW"), normalizers);
		_partitions = (PartitionsValue) ((CICSAttribute) TypetermDefinitionType.PARTITIONS).get(record.get("PARTITIONS"), normalizers);
		_printadapter = (PrintadapterValue) ((CICSAttribute) TypetermDefinitionType.PRINTADAPTER).get(record.get("PRINTADAPTER"), normalizers);
		_progsymbols = (ProgsymbolsValue) ((CICSAttribute) TypetermDefinitionType.PROGSYMBOLS).get(record.get("PROGSYMBOLS"), normalizers);
		_query = (QueryValue) ((CICSAttribute) TypetermDefinitionType.QUERY).get(record.get("QUERY"), normalizers);
		_receivesize = (Long) ((CICSAttribute) TypetermDefinitionType.RECEIVESIZE).get(record.get("RECEIVESIZE"), normalizers);
		_recovnotify = (RecovnotifyValue) ((CICSAttribute) TypetermDefinitionType.RECOVNOTIFY).get(record.get("RECOVNOTIFY"), normalizers);
		_recovoption = (RecovoptionValue) ((CICSAttribute) TypetermDefinitionType.RECOVOPTION).get(record.get("RECOVOPTION"), normalizers);
		_relreq = (RelreqValue) ((CICSAttribute) TypetermDefinitionType.RELREQ).get(record.get("RELREQ"), normalizers);
		_routedmsgs = (RoutedmsgsValue) ((CICSAttribute) TypetermDefinitionType.ROUTEDMSGS).get(record.get("ROUTEDMSGS"), normalizers);
		_sendsize = (Long) ((CICSAttribute) TypetermDefinitionType.SENDSIZE).get(record.get("SENDSIZE"), normalizers);
		_sessiontype = (String) ((CICSAttribute) TypetermDefinitionType.SESSIONTYPE).get(record.get("SESSIONTYPE"), normalizers);
		_shippable = (ShippableValue) ((CICSAttribute) TypetermDefinitionType.SHIPPABLE).get(record.get("SHIPPABLE"), normalizers);
		_signoff = (SignoffValue) ((CICSAttribute) TypetermDefinitionType.SIGNOFF).get(record.get("SIGNOFF"), normalizers);
		_sosi = (SosiValue) ((CICSAttribute) TypetermDefinitionType.SOSI).get(record.get("SOSI"), normalizers);
		_textkybd = (TextkybdValue) ((CICSAttribute) TypetermDefinitionType.TEXTKYBD).get(record.get("TEXTKYBD"), normalizers);
		_textprint = (TextprintValue) ((CICSAttribute) TypetermDefinitionType.TEXTPRINT).get(record.get("TEXTPRINT"), normalizers);
		_tti = (TtiValue) ((CICSAttribute) TypetermDefinitionType.TTI).get(record.get("TTI"), normalizers);
		_uctran = (UctranValue) ((CICSAttribute) TypetermDefinitionType.UCTRAN).get(record.get("UCTRAN"), normalizers);
		_validation = (ValidationValue) ((CICSAttribute) TypetermDefinitionType.VALIDATION).get(record.get("VALIDATION"), normalizers);
		_verticalform = (VerticalformValue) ((CICSAttribute) TypetermDefinitionType.VERTICALFORM).get(record.get("VERTICALFORM"), normalizers);
		_userarealen = (Long) ((CICSAttribute) TypetermDefinitionType.USERAREALEN).get(record.get("USERAREALEN"), normalizers);
		_altsuffix = (String) ((CICSAttribute) TypetermDefinitionType.ALTSUFFIX).get(record.get("ALTSUFFIX"), normalizers);
		_termmodel = (Long) ((CICSAttribute) TypetermDefinitionType.TERMMODEL).get(record.get("TERMMODEL"), normalizers);
		// Apart from the user data keys, which drop the underscore (USERDATA_1 reads USERDATA1),
		// every key in this constructor spells its constant's name exactly, so a key can be
		// checked against its constant by name.
		_userdata1 = (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) TypetermDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		// RSTSIGNOFF is read last; its position has no effect on the other fields since each
		// conversion stands alone.
		_rstsignoff = (RstsignoffValue) ((CICSAttribute) TypetermDefinitionType.RSTSIGNOFF).get(record.get("RSTSIGNOFF"), normalizers);
	}

	/**
	 * Like every getter here it returns the stored field directly; the field does not change later
	 * because no code in the class writes it after the constructor.
	 */
	public Long getAltpagecol() {
		return _altpagecol;
	}

	public Long getAltpagerow() {
		return _altpagerow;
	}

	public Long getAltscreencol() {
		return _altscreencol;
	}

	public Long getAltscreenrow() {
		return _altscreenrow;
	}

	/**
	 * Value-type getters such as this return the converted object as stored, null included; no
	 * mapping back to the raw column value happens.
	 */
	public AplkybdValue getAplkybd() {
		return _aplkybd;
	}

	public ApltextValue getApltext() {
		return _apltext;
	}

	/**
	 * Returns the ASCII setting as a Long, possibly null; callers that unbox it must check first.
	 */
	public Long getAscii() {
		return _ascii;
	}

	public AtiValue getAti() {
		return _ati;
	}

	public AudiblealarmValue getAudiblealarm() {
		return _audiblealarm;
	}

	public AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public AutopageValue getAutopage() {
		return _autopage;
	}

	public BacktransValue getBacktrans() {
		return _backtrans;
	}

	public BracketValue getBracket() {
		return _bracket;
	}

	public BuildchainValue getBuildchain() {
		return _buildchain;
	}

	/**
	 * Returns the CGCSGIDCODE part only; getCgcsgidgblid returns the other part.
	 */
	public Long getCgcsgidcode() {
		return _cgcsgidcode;
	}

	public Long getCgcsgidgblid() {
		return _cgcsgidgblid;
	}

	public ColorValue getColor() {
		return _color;
	}

	public CopyValue getCopy() {
		return _copy;
	}

	public CreatesessValue getCreatesess() {
		return _createsess;
	}

	public Long getDefscreencol() {
		return _defscreencol;
	}

	public Long getDefscreenrow() {
		return _defscreenrow;
	}

	/**
	 * Returns the DEVICE string exactly as converted in the constructor.
	 */
	public String getDevice() {
		return _device;
	}

	public DiscreqValue getDiscreq() {
		return _discreq;
	}

	public DualcasekybdValue getDualcasekybd() {
		return _dualcasekybd;
	}

	public ErrcolorValue getErrcolor() {
		return _errcolor;
	}

	public ErrhilightValue getErrhilight() {
		return _errhilight;
	}

	public ErrintensifyValue getErrintensify() {
		return _errintensify;
	}

	public ErrlastlineValue getErrlastline() {
		return _errlastline;
	}

	public ExtendeddsValue getExtendedds() {
		return _extendedds;
	}

	public FmhparmValue getFmhparm() {
		return _fmhparm;
	}

	public FormfeedValue getFormfeed() {
		return _formfeed;
	}

	public HilightValue getHilight() {
		return _hilight;
	}

	public HorizformValue getHorizform() {
		return _horizform;
	}

	public Long getIoarealen() {
		return _ioarealen;
	}

	public Long getIoarealenalt() {
		return _ioarealenalt;
	}

	public KatakanaValue getKatakana() {
		return _katakana;
	}

	public String getLdclist() {
		return _ldclist;
	}

	public LightpenValue getLightpen() {
		return _lightpen;
	}

	public String getLogmode() {
		return _logmode;
	}

	public LogonmsgValue getLogonmsg() {
		return _logonmsg;
	}

	public MsrcontrolValue getMsrcontrol() {
		return _msrcontrol;
	}

	public Long getNepclass() {
		return _nepclass;
	}

	public ObformatValue getObformat() {
		return _obformat;
	}

	public OboperidValue getOboperid() {
		return _oboperid;
	}

	public OutlineValue getOutline() {
		return _outline;
	}

	/**
	 * Returns only the page size column value; the row has its own getter.
	 */
	public Long getPagesizecol() {
		return _pagesizecol;
	}

	public Long getPagesizerow() {
		return _pagesizerow;
	}

	public PartitionsValue getPartitions() {
		return _partitions;
	}

	public PrintadapterValue getPrintadapter() {
		return _printadapter;
	}

	public ProgsymbolsValue getProgsymbols() {
		return _progsymbols;
	}

	public QueryValue getQuery() {
		return _query;
	}

	/**
	 * Returns RECEIVESIZE as converted; nothing in the code ties it to getSendsize.
	 */
	public Long getReceivesize() {
		return _receivesize;
	}

	public RecovnotifyValue getRecovnotify() {
		return _recovnotify;
	}

	public RecovoptionValue getRecovoption() {
		return _recovoption;
	}

	public RelreqValue getRelreq() {
		return _relreq;
	}

	public RoutedmsgsValue getRoutedmsgs() {
		return _routedmsgs;
	}

	public Long getSendsize() {
		return _sendsize;
	}

	public String getSessiontype() {
		return _sessiontype;
	}

	public ShippableValue getShippable() {
		return _shippable;
	}

	public SignoffValue getSignoff() {
		return _signoff;
	}

	public SosiValue getSosi() {
		return _sosi;
	}

	public TextkybdValue getTextkybd() {
		return _textkybd;
	}

	public TextprintValue getTextprint() {
		return _textprint;
	}

	public TtiValue getTti() {
		return _tti;
	}

	public UctranValue getUctran() {
		return _uctran;
	}

	public ValidationValue getValidation() {
		return _validation;
	}

	public VerticalformValue getVerticalform() {
		return _verticalform;
	}

	public Long getUserarealen() {
		return _userarealen;
	}

	public String getAltsuffix() {
		return _altsuffix;
	}

	/**
	 * Returns TERMMODEL as a boxed Long taken once from the record.
	 */
	public Long getTermmodel() {
		return _termmodel;
	}

	/**
	 * The user data getters return Strings as read from USERDATA1 to USERDATA3.
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	/**
	 * Last typed getter; RSTSIGNOFF is also the last case in getAttributeValue.
	 */
	public RstsignoffValue getRstsignoff() {
		return _rstsignoff;
	}

	/**
	 * Returns TypetermDefinitionType.getInstance, the type whose constants drive both the
	 * constructor and getAttributeValue and whose string form ends the exception message.
	 */
	public TypetermDefinitionType getObjectType() {
		return TypetermDefinitionType.getInstance();
	}

	/**
	 * Creates a new reference on each call from the object type, the inherited container and this
	 * definition, so callers get a distinct reference object every time.
	 */
	public CICSDefinitionReference<ITypetermDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITypetermDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Every branch casts a getter's result to V without a check; this holds only while each
	 * constant is paired with the getter of its own value type, since a wrong pairing would
	 * compile and fail only where the caller uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity, one constant at a time in field order; distinct
		// constants cannot both match, so the order of cases does not change the outcome, and the
		// first hit returns even a null value without asking the superclass.
		if (attribute == TypetermDefinitionType.ALTPAGECOL) {
			return (V) getAltpagecol();
		}
		if (attribute == TypetermDefinitionType.ALTPAGEROW) {
			return (V) getAltpagerow();
		}
		if (attribute == TypetermDefinitionType.ALTSCREENCOL) {
			return (V) getAltscreencol();
		}
		if (attribute == TypetermDefinitionType.ALTSCREENROW) {
			return (V) getAltscreenrow();
		}
		if (attribute == TypetermDefinitionType.APLKYBD) {
			return (V) getAplkybd();
		}
		if (attribute == TypetermDefinitionType.APLTEXT) {
			return (V) getApltext();
		}
		// ASCII resolves to getAscii, a Long, so a caller typed for another value type gets a
		// ClassCastException only when it uses the result.
		if (attribute == TypetermDefinitionType.ASCII) {
			return (V) getAscii();
		}
		if (attribute == TypetermDefinitionType.ATI) {
			return (V) getAti();
		}
		if (attribute == TypetermDefinitionType.AUDIBLEALARM) {
			return (V) getAudiblealarm();
		}
		if (attribute == TypetermDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == TypetermDefinitionType.AUTOPAGE) {
			return (V) getAutopage();
		}
		if (attribute == TypetermDefinitionType.BACKTRANS) {
			return (V) getBacktrans();
		}
		if (attribute == TypetermDefinitionType.BRACKET) {
			return (V) getBracket();
		}
		if (attribute == TypetermDefinitionType.BUILDCHAIN) {
			return (V) getBuildchain();
		}
		// The CGCSGID parts resolve to two separate Long getters.
		if (attribute == TypetermDefinitionType.CGCSGIDCODE) {
			return (V) getCgcsgidcode();
		}
		if (attribute == TypetermDefinitionType.CGCSGIDGBLID) {
			return (V) getCgcsgidgblid();
		}
		if (attribute == TypetermDefinitionType.COLOR) {
			return (V) getColor();
		}
		if (attribute == TypetermDefinitionType.COPY) {
			return (V) getCopy();
		}
		if (attribute == TypetermDefinitionType.CREATESESS) {
			return (V) getCreatesess();
		}
		if (attribute == TypetermDefinitionType.DEFSCREENCOL) {
			return (V) getDefscreencol();
		}
		if (attribute == TypetermDefinitionType.DEFSCREENROW) {
			return (V) getDefscreenrow();
		}
		// DEVICE and the other String attributes return the String fields unchanged.
		if (attribute == TypetermDefinitionType.DEVICE) {
			return (V) getDevice();
		}
		if (attribute == TypetermDefinitionType.DISCREQ) {
			return (V) getDiscreq();
		}
		if (attribute == TypetermDefinitionType.DUALCASEKYBD) {
			return (V) getDualcasekybd();
		}
		if (attribute == TypetermDefinitionType.ERRCOLOR) {
			return (V) getErrcolor();
		}
		if (attribute == TypetermDefinitionType.ERRHILIGHT) {
			return (V) getErrhilight();
		}
		if (attribute == TypetermDefinitionType.ERRINTENSIFY) {
			return (V) getErrintensify();
		}
		if (attribute == TypetermDefinitionType.ERRLASTLINE) {
			return (V) getErrlastline();
		}
		if (attribute == TypetermDefinitionType.EXTENDEDDS) {
			return (V) getExtendedds();
		}
		if (attribute == TypetermDefinitionType.FMHPARM) {
			return (V) getFmhparm();
		}
		if (attribute == TypetermDefinitionType.FORMFEED) {
			return (V) getFormfeed();
		}
		// HILIGHT and ERRHILIGHT are separate constants routed to separate getters.
		if (attribute == TypetermDefinitionType.HILIGHT) {
			return (V) getHilight();
		}
		if (attribute == TypetermDefinitionType.HORIZFORM) {
			return (V) getHorizform();
		}
		// IOAREALEN and IOAREALENALT are separate constants and route to separate getters; asking
		// for one never returns the other.
		if (attribute == TypetermDefinitionType.IOAREALEN) {
			return (V) getIoarealen();
		}
		if (attribute == TypetermDefinitionType.IOAREALENALT) {
			return (V) getIoarealenalt();
		}
		if (attribute == TypetermDefinitionType.KATAKANA) {
			return (V) getKatakana();
		}
		if (attribute == TypetermDefinitionType.LDCLIST) {
			return (V) getLdclist();
		}
		if (attribute == TypetermDefinitionType.LIGHTPEN) {
			return (V) getLightpen();
		}
		if (attribute == TypetermDefinitionType.LOGMODE) {
			return (V) getLogmode();
		}
		if (attribute == TypetermDefinitionType.LOGONMSG) {
			return (V) getLogonmsg();
		}
		if (attribute == TypetermDefinitionType.MSRCONTROL) {
			return (V) getMsrcontrol();
		}
		// NEPCLASS returns a Long, like the size and length attributes.
		if (attribute == TypetermDefinitionType.NEPCLASS) {
			return (V) getNepclass();
		}
		if (attribute == TypetermDefinitionType.OBFORMAT) {
			return (V) getObformat();
		}
		if (attribute == TypetermDefinitionType.OBOPERID) {
			return (V) getOboperid();
		}
		if (attribute == TypetermDefinitionType.OUTLINE) {
			return (V) getOutline();
		}
		// PAGESIZECOL and PAGESIZEROW likewise route to their own getters.
		if (attribute == TypetermDefinitionType.PAGESIZECOL) {
			return (V) getPagesizecol();
		}
		if (attribute == TypetermDefinitionType.PAGESIZEROW) {
			return (V) getPagesizerow();
		}
		if (attribute == TypetermDefinitionType.PARTITIONS) {
			return (V) getPartitions();
		}
		if (attribute == TypetermDefinitionType.PRINTADAPTER) {
			return (V) getPrintadapter();
		}
		if (attribute == TypetermDefinitionType.PROGSYMBOLS) {
			return (V) getProgsymbols();
		}
		if (attribute == TypetermDefinitionType.QUERY) {
			return (V) getQuery();
		}
		if (attribute == TypetermDefinitionType.RECEIVESIZE) {
			return (V) getReceivesize();
		}
		if (attribute == TypetermDefinitionType.RECOVNOTIFY) {
			return (V) getRecovnotify();
		}
		if (attribute == TypetermDefinitionType.RECOVOPTION) {
			return (V) getRecovoption();
		}
		if (attribute == TypetermDefinitionType.RELREQ) {
			return (V) getRelreq();
		}
		if (attribute == TypetermDefinitionType.ROUTEDMSGS) {
			return (V) getRoutedmsgs();
		}
		// SENDSIZE resolves to getSendsize, a Long; RECEIVESIZE above resolves independently.
		if (attribute == TypetermDefinitionType.SENDSIZE) {
			return (V) getSendsize();
		}
		if (attribute == TypetermDefinitionType.SESSIONTYPE) {
			return (V) getSessiontype();
		}
		if (attribute == TypetermDefinitionType.SHIPPABLE) {
			return (V) getShippable();
		}
		if (attribute == TypetermDefinitionType.SIGNOFF) {
			return (V) getSignoff();
		}
		if (attribute == TypetermDefinitionType.SOSI) {
			return (V) getSosi();
		}
		if (attribute == TypetermDefinitionType.TEXTKYBD) {
			return (V) getTextkybd();
		}
		if (attribute == TypetermDefinitionType.TEXTPRINT) {
			return (V) getTextprint();
		}
		if (attribute == TypetermDefinitionType.TTI) {
			return (V) getTti();
		}
		if (attribute == TypetermDefinitionType.UCTRAN) {
			return (V) getUctran();
		}
		if (attribute == TypetermDefinitionType.VALIDATION) {
			return (V) getValidation();
		}
		if (attribute == TypetermDefinitionType.VERTICALFORM) {
			return (V) getVerticalform();
		}
		// USERAREALEN and TERMMODEL both resolve to Long getters, so the caller must request them
		// with a Long-typed attribute.
		if (attribute == TypetermDefinitionType.USERAREALEN) {
			return (V) getUserarealen();
		}
		if (attribute == TypetermDefinitionType.ALTSUFFIX) {
			return (V) getAltsuffix();
		}
		if (attribute == TypetermDefinitionType.TERMMODEL) {
			return (V) getTermmodel();
		}
		// These cases use the USERDATA_1 to USERDATA_3 constants, not the underscore-free column
		// keys the constructor reads.
		if (attribute == TypetermDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TypetermDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TypetermDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// RSTSIGNOFF is the last attribute this class recognises; anything after it is unknown
		// here.
		if (attribute == TypetermDefinitionType.RSTSIGNOFF) {
			return (V) getRstsignoff();
		}
		// Unmatched attributes are passed to the superclass lookup.
		V value = super.getAttributeValue(attribute);
		// Only a non-null superclass result is returned; a null one is handled like an unknown
		// attribute and ends in the exception below.
		if (value != null) {
			return value;
		}
		// For an attribute whose string form is X the message reads Supplied attribute "X" was not
		// a valid attribute for type, followed by the string form of the TypetermDefinitionType
		// instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TypetermDefinitionType.getInstance());
	}
}
