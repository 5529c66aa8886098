/*
 * Holds one CICS region definition as read from a CPSM record. The constructor converts each
 * record field through its CICSRegionDefinitionType attribute, using the record's shared
 * normalizers, and keeps the result in a private field. The getters return those fields.
 * getAttributeValue dispatches on the identity of the type's attribute constants, falls back to
 * the superclass, and throws when neither knows the attribute. As a parent, the region reads its
 * child definitions and models from the CPSM connection in a context scoped by its own name.
 * getGroupMemberships follows a relationship starting from a freshly built reference to this
 * region.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.CICSRegionDefinitionReference;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CICSRegionDefinition read from one record; each field is converted through its attribute in CICSRegionDefinitionType.
 */
public class CICSRegionDefinition extends CPSMDefinition implements ICICSRegionDefinition, com.ibm.cics.core.model.IParent {

	/**
	 * Besides being returned by getName, _name is the scope used when children of this region are
	 * read.
	 */
	private String _name;
	private ICICSRegionDefinition.DynrouteValue _dynroute;
	/**
	 * Numeric fields are boxed Longs holding exactly what the conversion returned. Unboxing one
	 * that is null throws NullPointerException, so callers reading them as primitives must check
	 * first.
	 */
	private Long _retention;
	private Long _cicssamp;
	private Long _glblsamp;
	private Long _dbxsamp;
	private Long _connsamp;
	private Long _filesamp;
	private Long _jrnlsamp;
	private Long _progsamp;
	private Long _termsamp;
	private Long _tdqsamp;
	private Long _transamp;
	/**
	 * Fields typed with ICICSRegionDefinition's nested value types hold the converted settings as
	 * those types. The String fields, such as the action names further down, keep the converted
	 * text.
	 */
	private ICICSRegionDefinition.MonstatusValue _monstatus;
	private ICICSRegionDefinition.RtastatusValue _rtastatus;
	private ICICSRegionDefinition.WlmstatusValue _wlmstatus;
	private ICICSRegionDefinition.SeccmdchkValue _seccmdchk;
	private ICICSRegionDefinition.SamsevValue _samsev;
	private ICICSRegionDefinition.SossevValue _sossev;
	private ICICSRegionDefinition.SecbypassValue _secbypass;
	private ICICSRegionDefinition.SecreschkValue _secreschk;
	private ICICSRegionDefinition.SdmsevValue _sdmsev;
	private ICICSRegionDefinition.TdmsevValue _tdmsev;
	private ICICSRegionDefinition.MxtsevValue _mxtsev;
	private ICICSRegionDefinition.StlsevValue _stlsev;
	/**
	 * The action fields are plain text, read from keys of the same names as their attributes.
	 */
	private String _samaction;
	private String _sosaction;
	private String _sdmaction;
	private String _tdmaction;
	private String _mxtaction;
	private String _stlaction;
	private String _pricmas;
	private String _actvtime;
	private String _description;
	/**
	 * _tmezoneo is numeric while _tmezone is text; each is read from its own record key.
	 */
	private Long _tmezoneo;
	private String _tmezone;
	private ICICSRegionDefinition.DaylghtsvValue _daylghtsv;
	private String _applid;
	private ICICSRegionDefinition.AutoinstValue _autoinst;
	private ICICSRegionDefinition.AinsfailValue _ainsfail;
	private String _sysid;
	private String _networkid;
	private String _host;
	private Long _port;
	private Long _readrs;
	private Long _updaters;
	private String _mpcmasid;
	/**
	 * _context holds the value read from the record's CONTEXT key. It is separate from the context
	 * field used in getChildrenAsArray and getChildrenAsModel, which is the IContext this object
	 * was read in.
	 */
	private String _context;
	private Long _toprsupd;
	private Long _botrsupd;
	private Long _wlmthrsh;
	private ICICSRegionDefinition.WlmqmodeValue _wlmqmode;
	private ICICSRegionDefinition.WlmoptenValue _wlmopten;
	private ICICSRegionDefinition.NrmsevValue _nrmsev;
	private String _nrmaction;
	private ICICSRegionDefinition.CreateOriginValue _createorigin;

	/**
	 * super runs first with the same connection, context and record. After that the record is read
	 * one field at a time. Each raw value goes through its attribute's get, and the result is cast
	 * to the field's declared type. If an attribute's converted type did not match its field, the
	 * cast would throw ClassCastException here, during construction.
	 */
	public CICSRegionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map, fetched once, is handed to every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each attribute constant is cast to the raw CICSAttribute type so that get can take the
		// raw record value and the normalizers; the result is then cast to the field's type.
		_name = (String) ((CICSAttribute) CICSRegionDefinitionType.NAME).get(record.get("NAME"), normalizers);
		_dynroute = (ICICSRegionDefinition.DynrouteValue) ((CICSAttribute) CICSRegionDefinitionType.DYNROUTE).get(record.get("DYNROUTE"), normalizers);
		_retention = (Long) ((CICSAttribute) CICSRegionDefinitionType.RETENTION).get(record.get("RETENTION"), normalizers);
		_cicssamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.CICSSAMP).get(record.get("CICSSAMP"), normalizers);
		_glblsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.GLBLSAMP).get(record.get("GLBLSAMP"), normalizers);
		_dbxsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.DBXSAMP).get(record.get("DBXSAMP"), normalizers);
		_connsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.CONNSAMP).get(record.get("CONNSAMP"), normalizers);
		_filesamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.FILESAMP).get(record.get("FILESAMP"), normalizers);
		_jrnlsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.JRNLSAMP).get(record.get("JRNLSAMP"), normalizers);
		_progsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.PROGSAMP).get(record.get("PROGSAMP"), normalizers);
		_termsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.TERMSAMP).get(record.get("TERMSAMP"), normalizers);
		_tdqsamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.TDQSAMP).get(record.get("TDQSAMP"), normalizers);
		_transamp = (Long) ((CICSAttribute) CICSRegionDefinitionType.TRANSAMP).get(record.get("TRANSAMP"), normalizers);
		// The nested value-type fields start here; their casts name ICICSRegionDefinition's own
		// value types, so a conversion giving any other type fails at this point.
		_monstatus = (ICICSRegionDefinition.MonstatusValue) ((CICSAttribute) CICSRegionDefinitionType.MONSTATUS).get(record.get("MONSTATUS"), normalizers);
		_rtastatus = (ICICSRegionDefinition.RtastatusValue) ((CICSAttribute) CICSRegionDefinitionType.RTASTATUS).get(record.get("RTASTATUS"), normalizers);
		_wlmstatus = (ICICSRegionDefinition.WlmstatusValue) ((CICSAttribute) CICSRegionDefinitionType.WLMSTATUS).get(record.get("WLMSTATUS"), normalizers);
		_seccmdchk = (ICICSRegionDefinition.SeccmdchkValue) ((CICSAttribute) CICSRegionDefinitionType.SECCMDCHK).get(record.get("SECCMDCHK"), normalizers);
		_samsev = (ICICSRegionDefinition.SamsevValue) ((CICSAttribute) CICSRegionDefinitionType.SAMSEV).get(record.get("SAMSEV"), normalizers);
		_sossev = (ICICSRegionDefinition.SossevValue) ((CICSAttribute) CICSRegionDefinitionType.SOSSEV).get(record.get("SOSSEV"), normalizers);
		_secbypass = (ICICSRegionDefinition.SecbypassValue) ((CICSAttribute) CICSRegionDefinitionType.SECBYPASS).get(record.get("SECBYPASS"), normalizers);
		_secreschk = (ICICSRegionDefinition.SecreschkValue) ((CICSAttribute) CICSRegionDefinitionType.SECRESCHK).get(record.get("SECRESCHK"), normalizers);
		_sdmsev = (ICICSRegionDefinition.SdmsevValue) ((CICSAttribute) CICSRegionDefinitionType.SDMSEV).get(record.get("SDMSEV"), normalizers);
		_tdmsev = (ICICSRegionDefinition.TdmsevValue) ((CICSAttribute) CICSRegionDefinitionType.TDMSEV).get(record.get("TDMSEV"), normalizers);
		_mxtsev = (ICICSRegionDefinition.MxtsevValue) ((CICSAttribute) CICSRegionDefinitionType.MXTSEV).get(record.get("MXTSEV"), normalizers);
		_stlsev = (ICICSRegionDefinition.StlsevValue) ((CICSAttribute) CICSRegionDefinitionType.STLSEV).get(record.get("STLSEV"), normalizers);
		_samaction = (String) ((CICSAttribute) CICSRegionDefinitionType.SAMACTION).get(record.get("SAMACTION"), normalizers);
		_sosaction = (String) ((CICSAttribute) CICSRegionDefinitionType.SOSACTION).get(record.get("SOSACTION"), normalizers);
		_sdmaction = (String) ((CICSAttribute) CICSRegionDefinitionType.SDMACTION).get(record.get("SDMACTION"), normalizers);
		_tdmaction = (String) ((CICSAttribute) CICSRegionDefinitionType.TDMACTION).get(record.get("TDMACTION"), normalizers);
		_mxtaction = (String) ((CICSAttribute) CICSRegionDefinitionType.MXTACTION).get(record.get("MXTACTION"), normalizers);
		_stlaction = (String) ((CICSAttribute) CICSRegionDefinitionType.STLACTION).get(record.get("STLACTION"), normalizers);
		_pricmas = (String) ((CICSAttribute) CICSRegionDefinitionType.PRICMAS).get(record.get("PRICMAS"), normalizers);
		_actvtime = (String) ((CICSAttribute) CICSRegionDefinitionType.ACTVTIME).get(record.get("ACTVTIME"), normalizers);
		// The description comes from the record key DESC, not DESCRIPTION. Keys that differ from
		// their attribute names, as here and for APPLID against APPL_ID, SYSID against SYS_ID and
		// NETWORKID against NETWORK_ID, must be spelled as the record spells them.
		_description = (String) ((CICSAttribute) CICSRegionDefinitionType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_tmezoneo = (Long) ((CICSAttribute) CICSRegionDefinitionType.TMEZONEO).get(record.get("TMEZONEO"), normalizers);
		_tmezone = (String) ((CICSAttribute) CICSRegionDefinitionType.TMEZONE).get(record.get("TMEZONE"), normalizers);
		_daylghtsv = (ICICSRegionDefinition.DaylghtsvValue) ((CICSAttribute) CICSRegionDefinitionType.DAYLGHTSV).get(record.get("DAYLGHTSV"), normalizers);
		_applid = (String) ((CICSAttribute) CICSRegionDefinitionType.APPL_ID).get(record.get("APPLID"), normalizers);
		_autoinst = (ICICSRegionDefinition.AutoinstValue) ((CICSAttribute) CICSRegionDefinitionType.AUTOINST).get(record.get("AUTOINST"), normalizers);
		_ainsfail = (ICICSRegionDefinition.AinsfailValue) ((CICSAttribute) CICSRegionDefinitionType.AINSFAIL).get(record.get("AINSFAIL"), normalizers);
		_sysid = (String) ((CICSAttribute) CICSRegionDefinitionType.SYS_ID).get(record.get("SYSID"), normalizers);
		_networkid = (String) ((CICSAttribute) CICSRegionDefinitionType.NETWORK_ID).get(record.get("NETWORKID"), normalizers);
		_host = (String) ((CICSAttribute) CICSRegionDefinitionType.HOST).get(record.get("HOST"), normalizers);
		_port = (Long) ((CICSAttribute) CICSRegionDefinitionType.PORT).get(record.get("PORT"), normalizers);
		_readrs = (Long) ((CICSAttribute) CICSRegionDefinitionType.READRS).get(record.get("READRS"), normalizers);
		_updaters = (Long) ((CICSAttribute) CICSRegionDefinitionType.UPDATERS).get(record.get("UPDATERS"), normalizers);
		_mpcmasid = (String) ((CICSAttribute) CICSRegionDefinitionType.MPCMASID).get(record.get("MPCMASID"), normalizers);
		// Reads the record's CONTEXT key into _context; the IContext this object was read in is
		// not touched.
		_context = (String) ((CICSAttribute) CICSRegionDefinitionType.CONTEXT).get(record.get("CONTEXT"), normalizers);
		_toprsupd = (Long) ((CICSAttribute) CICSRegionDefinitionType.TOPRSUPD).get(record.get("TOPRSUPD"), normalizers);
		_botrsupd = (Long) ((CICSAttribute) CICSRegionDefinitionType.BOTRSUPD).get(record.get("BOTRSUPD"), normalizers);
		_wlmthrsh = (Long) ((CICSAttribute) CICSRegionDefinitionType.WLMTHRSH).get(record.get("WLMTHRSH"), normalizers);
		_wlmqmode = (ICICSRegionDefinition.WlmqmodeValue) ((CICSAttribute) CICSRegionDefinitionType.WLMQMODE).get(record.get("WLMQMODE"), normalizers);
		_wlmopten = (ICICSRegionDefinition.WlmoptenValue) ((CICSAttribute) CICSRegionDefinitionType.WLMOPTEN).get(record.get("WLMOPTEN"), normalizers);
		_nrmsev = (ICICSRegionDefinition.NrmsevValue) ((CICSAttribute) CICSRegionDefinitionType.NRMSEV).get(record.get("NRMSEV"), normalizers);
		_nrmaction = (String) ((CICSAttribute) CICSRegionDefinitionType.NRMACTION).get(record.get("NRMACTION"), normalizers);
		// CREATEORIGIN is the last key read. No conversion here uses another field's value, so the
		// order of these reads carries no meaning.
		_createorigin = (ICICSRegionDefinition.CreateOriginValue) ((CICSAttribute) CICSRegionDefinitionType.CREATE_ORIGIN).get(record.get("CREATEORIGIN"), normalizers);
	}

	/**
	 * Returns the stored field directly. Unlike types that look up their name attribute, no
	 * attribute search is involved, and the same value is the scope for child reads.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Each getter returns its field unchanged, so repeated calls give the same value and the
	 * record is never read again.
	 */
	public ICICSRegionDefinition.DynrouteValue getDynroute() {
		return _dynroute;
	}

	public Long getRetention() {
		return _retention;
	}

	public Long getCicssamp() {
		return _cicssamp;
	}

	public Long getGlblsamp() {
		return _glblsamp;
	}

	public Long getDbxsamp() {
		return _dbxsamp;
	}

	public Long getConnsamp() {
		return _connsamp;
	}

	public Long getFilesamp() {
		return _filesamp;
	}

	public Long getJrnlsamp() {
		return _jrnlsamp;
	}

	public Long getProgsamp() {
		return _progsamp;
	}

	public Long getTermsamp() {
		return _termsamp;
	}

	public Long getTdqsamp() {
		return _tdqsamp;
	}

	public Long getTransamp() {
		return _transamp;
	}

	public ICICSRegionDefinition.MonstatusValue getMonstatus() {
		return _monstatus;
	}

	public ICICSRegionDefinition.RtastatusValue getRtastatus() {
		return _rtastatus;
	}

	public ICICSRegionDefinition.WlmstatusValue getWlmstatus() {
		return _wlmstatus;
	}

	public ICICSRegionDefinition.SeccmdchkValue getSeccmdchk() {
		return _seccmdchk;
	}

	public ICICSRegionDefinition.SamsevValue getSamsev() {
		return _samsev;
	}

	public ICICSRegionDefinition.SossevValue getSossev() {
		return _sossev;
	}

	public ICICSRegionDefinition.SecbypassValue getSecbypass() {
		return _secbypass;
	}

	public ICICSRegionDefinition.SecreschkValue getSecreschk() {
		return _secreschk;
	}

	public ICICSRegionDefinition.SdmsevValue getSdmsev() {
		return _sdmsev;
	}

	public ICICSRegionDefinition.TdmsevValue getTdmsev() {
		return _tdmsev;
	}

	public ICICSRegionDefinition.MxtsevValue getMxtsev() {
		return _mxtsev;
	}

	public ICICSRegionDefinition.StlsevValue getStlsev() {
		return _stlsev;
	}

	public String getSamaction() {
		return _samaction;
	}

	public String getSosaction() {
		return _sosaction;
	}

	public String getSdmaction() {
		return _sdmaction;
	}

	public String getTdmaction() {
		return _tdmaction;
	}

	public String getMxtaction() {
		return _mxtaction;
	}

	public String getStlaction() {
		return _stlaction;
	}

	public String getPricmas() {
		return _pricmas;
	}

	public String getActvtime() {
		return _actvtime;
	}

	public String getDescription() {
		return _description;
	}

	public Long getTmezoneo() {
		return _tmezoneo;
	}

	public String getTmezone() {
		return _tmezone;
	}

	public ICICSRegionDefinition.DaylghtsvValue getDaylghtsv() {
		return _daylghtsv;
	}

	/**
	 * The ID-style getters return the fields filled from the APPLID, SYSID and NETWORKID keys.
	 */
	public String getApplID() {
		return _applid;
	}

	public ICICSRegionDefinition.AutoinstValue getAutoinst() {
		return _autoinst;
	}

	public ICICSRegionDefinition.AinsfailValue getAinsfail() {
		return _ainsfail;
	}

	public String getSysID() {
		return _sysid;
	}

	public String getNetworkID() {
		return _networkid;
	}

	public String getHost() {
		return _host;
	}

	public Long getPort() {
		return _port;
	}

	public Long getReadrs() {
		return _readrs;
	}

	public Long getUpdaters() {
		return _updaters;
	}

	public String getMpcmasid() {
		return _mpcmasid;
	}

	/**
	 * Returns the text read from the record's CONTEXT key, not the IContext of this object;
	 * getIContext-style access to that context is not offered by this class.
	 */
	public String getContext() {
		return _context;
	}

	public Long getToprsupd() {
		return _toprsupd;
	}

	public Long getBotrsupd() {
		return _botrsupd;
	}

	public Long getWlmthrsh() {
		return _wlmthrsh;
	}

	public ICICSRegionDefinition.WlmqmodeValue getWlmqmode() {
		return _wlmqmode;
	}

	public ICICSRegionDefinition.WlmoptenValue getWlmopten() {
		return _wlmopten;
	}

	public ICICSRegionDefinition.NrmsevValue getNrmsev() {
		return _nrmsev;
	}

	public String getNrmaction() {
		return _nrmaction;
	}

	public ICICSRegionDefinition.CreateOriginValue getCreateOrigin() {
		return _createorigin;
	}

	/**
	 * Builds a new reference to this region and asks the type's GROUP_MEMBERSHIPS relationship for
	 * the matching entries. The result comes from that relationship's getFrom, not from any field
	 * held here.
	 */
	public ICICSObjectSet<ISystemSystemGroupEntry> getGroupMemberships() {
		return CICSRegionDefinitionType.GROUP_MEMBERSHIPS.getFrom(this.getCICSObjectReference());
	}

	public CICSRegionDefinitionType getObjectType() {
		return CICSRegionDefinitionType.getInstance();
	}

	/**
	 * A new reference is created on each call, pairing getCICSContainer's container with this
	 * definition.
	 */
	public CICSRegionDefinitionReference getCICSObjectReference() {
		return new CICSRegionDefinitionReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Branches compare attribute objects by identity against the CICSRegionDefinitionType
		// constants, one per field and in the same order as the constructor reads them. For
		// example, passing CICSRegionDefinitionType.PORT returns getPort(), the Long converted
		// from the PORT key.
		if (attribute == CICSRegionDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == CICSRegionDefinitionType.DYNROUTE) {
			return (V) getDynroute();
		}
		if (attribute == CICSRegionDefinitionType.RETENTION) {
			return (V) getRetention();
		}
		if (attribute == CICSRegionDefinitionType.CICSSAMP) {
			return (V) getCicssamp();
		}
		if (attribute == CICSRegionDefinitionType.GLBLSAMP) {
			return (V) getGlblsamp();
		}
		if (attribute == CICSRegionDefinitionType.DBXSAMP) {
			return (V) getDbxsamp();
		}
		if (attribute == CICSRegionDefinitionType.CONNSAMP) {
			return (V) getConnsamp();
		}
		if (attribute == CICSRegionDefinitionType.FILESAMP) {
			return (V) getFilesamp();
		}
		if (attribute == CICSRegionDefinitionType.JRNLSAMP) {
			return (V) getJrnlsamp();
		}
		if (attribute == CICSRegionDefinitionType.PROGSAMP) {
			return (V) getProgsamp();
		}
		if (attribute == CICSRegionDefinitionType.TERMSAMP) {
			return (V) getTermsamp();
		}
		if (attribute == CICSRegionDefinitionType.TDQSAMP) {
			return (V) getTdqsamp();
		}
		if (attribute == CICSRegionDefinitionType.TRANSAMP) {
			return (V) getTransamp();
		}
		if (attribute == CICSRegionDefinitionType.MONSTATUS) {
			return (V) getMonstatus();
		}
		if (attribute == CICSRegionDefinitionType.RTASTATUS) {
			return (V) getRtastatus();
		}
		if (attribute == CICSRegionDefinitionType.WLMSTATUS) {
			return (V) getWlmstatus();
		}
		if (attribute == CICSRegionDefinitionType.SECCMDCHK) {
			return (V) getSeccmdchk();
		}
		if (attribute == CICSRegionDefinitionType.SAMSEV) {
			return (V) getSamsev();
		}
		if (attribute == CICSRegionDefinitionType.SOSSEV) {
			return (V) getSossev();
		}
		if (attribute == CICSRegionDefinitionType.SECBYPASS) {
			return (V) getSecbypass();
		}
		if (attribute == CICSRegionDefinitionType.SECRESCHK) {
			return (V) getSecreschk();
		}
		if (attribute == CICSRegionDefinitionType.SDMSEV) {
			return (V) getSdmsev();
		}
		if (attribute == CICSRegionDefinitionType.TDMSEV) {
			return (V) getTdmsev();
		}
		if (attribute == CICSRegionDefinitionType.MXTSEV) {
			return (V) getMxtsev();
		}
		if (attribute == CICSRegionDefinitionType.STLSEV) {
			return (V) getStlsev();
		}
		if (attribute == CICSRegionDefinitionType.SAMACTION) {
			return (V) getSamaction();
		}
		if (attribute == CICSRegionDefinitionType.SOSACTION) {
			return (V) getSosaction();
		}
		if (attribute == CICSRegionDefinitionType.SDMACTION) {
			return (V) getSdmaction();
		}
		if (attribute == CICSRegionDefinitionType.TDMACTION) {
			return (V) getTdmaction();
		}
		if (attribute == CICSRegionDefinitionType.MXTACTION) {
			return (V) getMxtaction();
		}
		if (attribute == CICSRegionDefinitionType.STLACTION) {
			return (V) getStlaction();
		}
		if (attribute == CICSRegionDefinitionType.PRICMAS) {
			return (V) getPricmas();
		}
		if (attribute == CICSRegionDefinitionType.ACTVTIME) {
			return (V) getActvtime();
		}
		if (attribute == CICSRegionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CICSRegionDefinitionType.TMEZONEO) {
			return (V) getTmezoneo();
		}
		if (attribute == CICSRegionDefinitionType.TMEZONE) {
			return (V) getTmezone();
		}
		if (attribute == CICSRegionDefinitionType.DAYLGHTSV) {
			return (V) getDaylghtsv();
		}
		// APPL_ID is answered from the field filled from the APPLID key; the same holds below for
		// SYS_ID and NETWORK_ID.
		if (attribute == CICSRegionDefinitionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == CICSRegionDefinitionType.AUTOINST) {
			return (V) getAutoinst();
		}
		if (attribute == CICSRegionDefinitionType.AINSFAIL) {
			return (V) getAinsfail();
		}
		if (attribute == CICSRegionDefinitionType.SYS_ID) {
			return (V) getSysID();
		}
		if (attribute == CICSRegionDefinitionType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		if (attribute == CICSRegionDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == CICSRegionDefinitionType.PORT) {
			return (V) getPort();
		}
		if (attribute == CICSRegionDefinitionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == CICSRegionDefinitionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == CICSRegionDefinitionType.MPCMASID) {
			return (V) getMpcmasid();
		}
		if (attribute == CICSRegionDefinitionType.CONTEXT) {
			return (V) getContext();
		}
		if (attribute == CICSRegionDefinitionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == CICSRegionDefinitionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == CICSRegionDefinitionType.WLMTHRSH) {
			return (V) getWlmthrsh();
		}
		if (attribute == CICSRegionDefinitionType.WLMQMODE) {
			return (V) getWlmqmode();
		}
		if (attribute == CICSRegionDefinitionType.WLMOPTEN) {
			return (V) getWlmopten();
		}
		if (attribute == CICSRegionDefinitionType.NRMSEV) {
			return (V) getNrmsev();
		}
		if (attribute == CICSRegionDefinitionType.NRMACTION) {
			return (V) getNrmaction();
		}
		if (attribute == CICSRegionDefinitionType.CREATE_ORIGIN) {
			return (V) getCreateOrigin();
		}
		// Only attributes not matched above reach the superclass chain; a null answer from it is
		// taken as not belonging to this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message names both the rejected attribute and the type, using their string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CICSRegionDefinitionType.getInstance());
	}

	/** Children (the CSD lists and groups of the region) are read in the scope of this region. */
	public IList getChildren(ICICSType childType) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType childType) {
		// Child definitions are read through the connection in a ScopedContext built from this
		// object's context.getContext() and the region's name. For example, a region named R1 read
		// in context P scopes the read to R1 within P.
		return getCPSM().getDefinitions(childType, new com.ibm.cics.sm.comm.ScopedContext(context.getContext(), getName()));
	}

	public com.ibm.cics.core.model.ResourcesModel getChildrenAsModel(ICICSType childType) {
		// Uses the same scope as getChildrenAsArray but returns the connection's model for the
		// child type, cast to ResourcesModel; a model of any other class would fail that cast.
		return (com.ibm.cics.core.model.ResourcesModel) getCPSM().getModel(childType, new com.ibm.cics.sm.comm.ScopedContext(context.getContext(), getName()));
	}
}
