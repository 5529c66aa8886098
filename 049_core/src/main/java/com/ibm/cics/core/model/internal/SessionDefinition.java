/*
 * Holds one connection record as a typed, read-only object. The constructor pulls 27 raw fields
 * out of the record by their CICS names and converts each through its SessionDefinitionType
 * attribute and the record's normalizers. The getters return those stored values unchanged.
 * getAttributeValue gives generic callers the same values by attribute constant and defers to
 * CICSDefinition for attributes not declared here. getCICSObjectReference wraps this object
 * together with its type and container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.model.ISessionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * SessionDefinition read from one SESSDEF record; each field is converted through its attribute in SessionDefinitionType.
 */
public class SessionDefinition extends CICSDefinition implements ISessionDefinition {

	/**
	 * Enum-typed fields like this one hold whatever constant the attribute conversion produced.
	 * The cast in the constructor ties each field's declared type to that attribute's value type,
	 * so changing one means changing the other.
	 */
	private AutoconnectValue _autoconnect;
	/**
	 * Written fully qualified; the three fields declared this way, _buildchain, _discreq and
	 * _relreq, share the one YesNoValue enum from ICICSEnums.
	 */
	private com.ibm.cics.model.ICICSEnums.YesNoValue _buildchain;
	private String _connection;
	private com.ibm.cics.model.ICICSEnums.YesNoValue _discreq;
	private Long _ioarealen;
	private Long _ioarealen2;
	private Long _maxingrp;
	private Long _maxctwin;
	private String _modename;
	private Long _nepclass;
	private String _netnameq;
	private ProtocolValue _protocol;
	private Long _receivecount;
	private Long _receivesize;
	private RecovoptionValue _recovoption;
	private com.ibm.cics.model.ICICSEnums.YesNoValue _relreq;
	private Long _sendcount;
	private Long _sendsize;
	private String _sessname;
	private Long _sesspriority;
	private Long _userarealen;
	private String _userid;
	private String _receivepfx;
	private String _sendpfx;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	/**
	 * Fields are filled only here, and no setter is shown. Seeing newer values therefore means
	 * building a new instance from a newer record.
	 */
	public SessionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The same normalizer map from the record is passed to all 27 conversions, so every field
		// is normalised by one set of rules.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line follows one pattern: record.get reads the raw value by CICS name, the
		// attribute's get converts it, and the result is cast to the field type. A cast that does
		// not fit throws ClassCastException during construction.
		_autoconnect = (AutoconnectValue) ((CICSAttribute) SessionDefinitionType.AUTOCONNECT).get(record.get("AUTOCONNECT"), normalizers);
		_buildchain = (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.BUILDCHAIN).get(record.get("BUILDCHAIN"), normalizers);
		_connection = (String) ((CICSAttribute) SessionDefinitionType.CONNECTION).get(record.get("CONNECTION"), normalizers);
		_discreq = (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.DISCREQ).get(record.get("DISCREQ"), normalizers);
		_ioarealen = (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN).get(record.get("IOAREALEN"), normalizers);
		// The record key "IOAREALEN2" differs from the constant name IOAREALEN_2. When adding a
		// field, the string passed to record.get is the CICS name, not the Java constant name.
		_ioarealen2 = (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN_2).get(record.get("IOAREALEN2"), normalizers);
		_maxingrp = (Long) ((CICSAttribute) SessionDefinitionType.MAXINGRP).get(record.get("MAXINGRP"), normalizers);
		_maxctwin = (Long) ((CICSAttribute) SessionDefinitionType.MAXCTWIN).get(record.get("MAXCTWIN"), normalizers);
		_modename = (String) ((CICSAttribute) SessionDefinitionType.MODENAME).get(record.get("MODENAME"), normalizers);
		_nepclass = (Long) ((CICSAttribute) SessionDefinitionType.NEPCLASS).get(record.get("NEPCLASS"), normalizers);
		_netnameq = (String) ((CICSAttribute) SessionDefinitionType.NETNAMEQ).get(record.get("NETNAMEQ"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) SessionDefinitionType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_receivecount = (Long) ((CICSAttribute) SessionDefinitionType.RECEIVECOUNT).get(record.get("RECEIVECOUNT"), normalizers);
		_receivesize = (Long) ((CICSAttribute) SessionDefinitionType.RECEIVESIZE).get(record.get("RECEIVESIZE"), normalizers);
		_recovoption = (RecovoptionValue) ((CICSAttribute) SessionDefinitionType.RECOVOPTION).get(record.get("RECOVOPTION"), normalizers);
		_relreq = (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.RELREQ).get(record.get("RELREQ"), normalizers);
		_sendcount = (Long) ((CICSAttribute) SessionDefinitionType.SENDCOUNT).get(record.get("SENDCOUNT"), normalizers);
		_sendsize = (Long) ((CICSAttribute) SessionDefinitionType.SENDSIZE).get(record.get("SENDSIZE"), normalizers);
		_sessname = (String) ((CICSAttribute) SessionDefinitionType.SESSNAME).get(record.get("SESSNAME"), normalizers);
		_sesspriority = (Long) ((CICSAttribute) SessionDefinitionType.SESSPRIORITY).get(record.get("SESSPRIORITY"), normalizers);
		_userarealen = (Long) ((CICSAttribute) SessionDefinitionType.USERAREALEN).get(record.get("USERAREALEN"), normalizers);
		_userid = (String) ((CICSAttribute) SessionDefinitionType.USERID).get(record.get("USERID"), normalizers);
		_receivepfx = (String) ((CICSAttribute) SessionDefinitionType.RECEIVEPFX).get(record.get("RECEIVEPFX"), normalizers);
		_sendpfx = (String) ((CICSAttribute) SessionDefinitionType.SENDPFX).get(record.get("SENDPFX"), normalizers);
		// The user data fields follow the same split: keys USERDATA1 to USERDATA3 pair with
		// constants USERDATA_1 to USERDATA_3.
		_userdata1 = (String) ((CICSAttribute) SessionDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) SessionDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) SessionDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	/**
	 * Each getter returns the stored field with no further conversion or copying, so it returns
	 * null wherever the conversion produced null.
	 */
	public AutoconnectValue getAutoconnect() {
		return _autoconnect;
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getBuildchain() {
		return _buildchain;
	}

	public String getConnection() {
		return _connection;
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getDiscreq() {
		return _discreq;
	}

	public Long getIoarealen() {
		return _ioarealen;
	}

	public Long getIoarealen2() {
		return _ioarealen2;
	}

	public Long getMaxingrp() {
		return _maxingrp;
	}

	public Long getMaxctwin() {
		return _maxctwin;
	}

	public String getModename() {
		return _modename;
	}

	public Long getNepclass() {
		return _nepclass;
	}

	public String getNetnameq() {
		return _netnameq;
	}

	public ProtocolValue getProtocol() {
		return _protocol;
	}

	public Long getReceivecount() {
		return _receivecount;
	}

	public Long getReceivesize() {
		return _receivesize;
	}

	public RecovoptionValue getRecovoption() {
		return _recovoption;
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getRelreq() {
		return _relreq;
	}

	public Long getSendcount() {
		return _sendcount;
	}

	public Long getSendsize() {
		return _sendsize;
	}

	public String getSessname() {
		return _sessname;
	}

	public Long getSesspriority() {
		return _sesspriority;
	}

	public Long getUserarealen() {
		return _userarealen;
	}

	public String getUserid() {
		return _userid;
	}

	public String getReceivepfx() {
		return _receivepfx;
	}

	public String getSendpfx() {
		return _sendpfx;
	}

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
	 * Returns SessionDefinitionType.getInstance(), the same accessor that getAttributeValue uses
	 * when building its error message.
	 */
	public SessionDefinitionType getObjectType() {
		return SessionDefinitionType.getInstance();
	}

	public CICSDefinitionReference<ISessionDefinition> getCICSObjectReference() {
		// A new reference is made on each call from the object type, the container and this
		// object. This uses the generic CICSDefinitionReference, typed to ISessionDefinition.
		return new CICSDefinitionReference<ISessionDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are tested with == against the SessionDefinitionType constants, in field
		// order. For example, IOAREALEN_2 fails the first five tests and returns getIoarealen2(),
		// the value converted from the record's IOAREALEN2 field. A matched attribute returns its
		// field even when that field is null.
		if (attribute == SessionDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == SessionDefinitionType.BUILDCHAIN) {
			return (V) getBuildchain();
		}
		if (attribute == SessionDefinitionType.CONNECTION) {
			return (V) getConnection();
		}
		if (attribute == SessionDefinitionType.DISCREQ) {
			return (V) getDiscreq();
		}
		if (attribute == SessionDefinitionType.IOAREALEN) {
			return (V) getIoarealen();
		}
		if (attribute == SessionDefinitionType.IOAREALEN_2) {
			return (V) getIoarealen2();
		}
		if (attribute == SessionDefinitionType.MAXINGRP) {
			return (V) getMaxingrp();
		}
		if (attribute == SessionDefinitionType.MAXCTWIN) {
			return (V) getMaxctwin();
		}
		if (attribute == SessionDefinitionType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == SessionDefinitionType.NEPCLASS) {
			return (V) getNepclass();
		}
		if (attribute == SessionDefinitionType.NETNAMEQ) {
			return (V) getNetnameq();
		}
		if (attribute == SessionDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == SessionDefinitionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == SessionDefinitionType.RECEIVESIZE) {
			return (V) getReceivesize();
		}
		if (attribute == SessionDefinitionType.RECOVOPTION) {
			return (V) getRecovoption();
		}
		if (attribute == SessionDefinitionType.RELREQ) {
			return (V) getRelreq();
		}
		if (attribute == SessionDefinitionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == SessionDefinitionType.SENDSIZE) {
			return (V) getSendsize();
		}
		if (attribute == SessionDefinitionType.SESSNAME) {
			return (V) getSessname();
		}
		if (attribute == SessionDefinitionType.SESSPRIORITY) {
			return (V) getSesspriority();
		}
		if (attribute == SessionDefinitionType.USERAREALEN) {
			return (V) getUserarealen();
		}
		if (attribute == SessionDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == SessionDefinitionType.RECEIVEPFX) {
			return (V) getReceivepfx();
		}
		if (attribute == SessionDefinitionType.SENDPFX) {
			return (V) getSendpfx();
		}
		// The last three tests cover USERDATA_1 to USERDATA_3. A new field needs both a
		// constructor line and a test here, or generic callers reach the superclass instead of the
		// field.
		if (attribute == SessionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == SessionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == SessionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// Reached only when none of the 27 constants matched, for example when a StreamNameType
		// constant is passed. CICSDefinition is then asked for the value.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// A null from the superclass is treated as "not an attribute of this type". So any
		// attribute for which the superclass returns null ends in this exception, which names both
		// the attribute and SessionDefinitionType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SessionDefinitionType.getInstance());
	}
}
