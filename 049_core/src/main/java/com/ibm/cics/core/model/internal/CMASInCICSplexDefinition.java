/*
 * Turns one CPLXCMAS connection record into a typed object. The constructor first lets
 * CPSMConfigurationDefinition take the record, then converts twenty record fields through the
 * matching attribute constants of CMASInCICSplexDefinitionType, using the record's normalizers.
 * The plain getters return the stored values. getAttributeValue gives generic callers the same
 * values by attribute and falls back to the superclass for attributes this class does not declare.
 * getName and getCICSObjectReference build on these to give the object a display name and a
 * reference tied to its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASInCICSplexDefinitionReference;
import com.ibm.cics.core.model.CMASInCICSplexDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASInCICSplexDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASInCICSplexDefinition read from one CPLXCMAS record; each field is converted through its attribute in CMASInCICSplexDefinitionType.
 */
public class CMASInCICSplexDefinition extends CPSMConfigurationDefinition implements ICMASInCICSplexDefinition {

	/**
	 * Each field is assigned once in the constructor and nothing in this class changes it later,
	 * so every getter returns the value converted at construction time.
	 */
	private String _cmasname;
	private String _cicsplex;
	private Long _interval;
	private SeccmdchkValue _seccmdchk;
	private SecreschkValue _secreschk;
	private SecbypassValue _secbypass;
	private String _sysid;
	private Long _status;
	private String _mpname;
	private Long _tmezoneo;
	private String _tmezone;
	private DaylghtsvValue _daylghtsv;
	private RodmpopValue _rodmpop;
	private StateValue _state;
	private MpstatusValue _mpstatus;
	private Long _readrs;
	private Long _updaters;
	private Long _toprsupd;
	private Long _botrsupd;
	private String _rspoolid;

	/**
	 * super(cpsm, context, record) must run first, so the superclass has already taken the record
	 * before these conversions start. The normalizer map is fetched once and shared by all twenty
	 * conversions.
	 */
	public CMASInCICSplexDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under its record key, converts it with the attribute's
		// get, and casts the result to the field's type. If an attribute yields a different type,
		// the cast throws ClassCastException and construction fails. Every key in this constructor
		// equals its attribute constant's name; for example, key CMASNAME goes through attribute
		// CMASNAME into _cmasname.
		_cmasname = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.CMASNAME).get(record.get("CMASNAME"), normalizers);
		_cicsplex = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.CICSPLEX).get(record.get("CICSPLEX"), normalizers);
		_interval = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.INTERVAL).get(record.get("INTERVAL"), normalizers);
		_seccmdchk = (SeccmdchkValue) ((CICSAttribute) CMASInCICSplexDefinitionType.SECCMDCHK).get(record.get("SECCMDCHK"), normalizers);
		_secreschk = (SecreschkValue) ((CICSAttribute) CMASInCICSplexDefinitionType.SECRESCHK).get(record.get("SECRESCHK"), normalizers);
		_secbypass = (SecbypassValue) ((CICSAttribute) CMASInCICSplexDefinitionType.SECBYPASS).get(record.get("SECBYPASS"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.SYSID).get(record.get("SYSID"), normalizers);
		_status = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		_mpname = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.MPNAME).get(record.get("MPNAME"), normalizers);
		_tmezoneo = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.TMEZONEO).get(record.get("TMEZONEO"), normalizers);
		_tmezone = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.TMEZONE).get(record.get("TMEZONE"), normalizers);
		_daylghtsv = (DaylghtsvValue) ((CICSAttribute) CMASInCICSplexDefinitionType.DAYLGHTSV).get(record.get("DAYLGHTSV"), normalizers);
		_rodmpop = (RodmpopValue) ((CICSAttribute) CMASInCICSplexDefinitionType.RODMPOP).get(record.get("RODMPOP"), normalizers);
		_state = (StateValue) ((CICSAttribute) CMASInCICSplexDefinitionType.STATE).get(record.get("STATE"), normalizers);
		_mpstatus = (MpstatusValue) ((CICSAttribute) CMASInCICSplexDefinitionType.MPSTATUS).get(record.get("MPSTATUS"), normalizers);
		_readrs = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.READRS).get(record.get("READRS"), normalizers);
		_updaters = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.UPDATERS).get(record.get("UPDATERS"), normalizers);
		_toprsupd = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.TOPRSUPD).get(record.get("TOPRSUPD"), normalizers);
		_botrsupd = (Long) ((CICSAttribute) CMASInCICSplexDefinitionType.BOTRSUPD).get(record.get("BOTRSUPD"), normalizers);
		_rspoolid = (String) ((CICSAttribute) CMASInCICSplexDefinitionType.RSPOOLID).get(record.get("RSPOOLID"), normalizers);
	}

	public String getCmasname() {
		return _cmasname;
	}

	public String getCicsplex() {
		return _cicsplex;
	}

	public Long getInterval() {
		return _interval;
	}

	public SeccmdchkValue getSeccmdchk() {
		return _seccmdchk;
	}

	public SecreschkValue getSecreschk() {
		return _secreschk;
	}

	public SecbypassValue getSecbypass() {
		return _secbypass;
	}

	public String getSysid() {
		return _sysid;
	}

	public Long getStatus() {
		return _status;
	}

	public String getMpname() {
		return _mpname;
	}

	public Long getTmezoneo() {
		return _tmezoneo;
	}

	public String getTmezone() {
		return _tmezone;
	}

	public DaylghtsvValue getDaylghtsv() {
		return _daylghtsv;
	}

	public RodmpopValue getRodmpop() {
		return _rodmpop;
	}

	public StateValue getState() {
		return _state;
	}

	public MpstatusValue getMpstatus() {
		return _mpstatus;
	}

	public Long getReadrs() {
		return _readrs;
	}

	public Long getUpdaters() {
		return _updaters;
	}

	public Long getToprsupd() {
		return _toprsupd;
	}

	public Long getBotrsupd() {
		return _botrsupd;
	}

	public String getRspoolid() {
		return _rspoolid;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Looks the attribute up by its CICS name CMASNAME and routes it through getAttributeValue
		// instead of reading _cmasname directly. String.valueOf turns a null value into the text
		// "null", so this never returns null.
		return String.valueOf(getAttributeValue(CMASInCICSplexDefinitionType.getInstance().findAttributeByCicsName("CMASNAME")));
	}

	public CMASInCICSplexDefinitionType getObjectType() {
		return CMASInCICSplexDefinitionType.getInstance();
	}

	public CMASInCICSplexDefinitionReference getCICSObjectReference() {
		// A new reference is built on every call from the current container and this object, so
		// two calls give two distinct reference objects.
		return new CMASInCICSplexDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Attributes are matched by identity (==), so only the constants of
	 * CMASInCICSplexDefinitionType hit these branches. The (V) casts are unchecked and rely on
	 * each constant's declared type matching the field it selects.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A matched attribute returns its field even when that field is null; only attributes
		// matching none of the twenty branches reach the code below.
		if (attribute == CMASInCICSplexDefinitionType.CMASNAME) {
			return (V) getCmasname();
		}
		if (attribute == CMASInCICSplexDefinitionType.CICSPLEX) {
			return (V) getCicsplex();
		}
		if (attribute == CMASInCICSplexDefinitionType.INTERVAL) {
			return (V) getInterval();
		}
		if (attribute == CMASInCICSplexDefinitionType.SECCMDCHK) {
			return (V) getSeccmdchk();
		}
		if (attribute == CMASInCICSplexDefinitionType.SECRESCHK) {
			return (V) getSecreschk();
		}
		if (attribute == CMASInCICSplexDefinitionType.SECBYPASS) {
			return (V) getSecbypass();
		}
		if (attribute == CMASInCICSplexDefinitionType.SYSID) {
			return (V) getSysid();
		}
		if (attribute == CMASInCICSplexDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == CMASInCICSplexDefinitionType.MPNAME) {
			return (V) getMpname();
		}
		if (attribute == CMASInCICSplexDefinitionType.TMEZONEO) {
			return (V) getTmezoneo();
		}
		if (attribute == CMASInCICSplexDefinitionType.TMEZONE) {
			return (V) getTmezone();
		}
		if (attribute == CMASInCICSplexDefinitionType.DAYLGHTSV) {
			return (V) getDaylghtsv();
		}
		if (attribute == CMASInCICSplexDefinitionType.RODMPOP) {
			return (V) getRodmpop();
		}
		if (attribute == CMASInCICSplexDefinitionType.STATE) {
			return (V) getState();
		}
		if (attribute == CMASInCICSplexDefinitionType.MPSTATUS) {
			return (V) getMpstatus();
		}
		if (attribute == CMASInCICSplexDefinitionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == CMASInCICSplexDefinitionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == CMASInCICSplexDefinitionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == CMASInCICSplexDefinitionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == CMASInCICSplexDefinitionType.RSPOOLID) {
			return (V) getRspoolid();
		}
		// The superclass answers for attributes not declared here. A null from it is treated as
		// not found, so an inherited attribute whose value is null also ends in
		// IllegalArgumentException, which names the attribute and this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASInCICSplexDefinitionType.getInstance());
	}
}
