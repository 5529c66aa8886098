/*
 * Turns one CMTCMDEF connection record into a typed object. The constructor converts twelve values
 * through CMASToCMASLinkDefinitionType attributes after CPSMConfigurationDefinition has taken the
 * record. Getters expose the values, and getAttributeValue serves them to generic callers with a
 * superclass fallback. getName reports the target name as the object's name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionReference;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CMASToCMASLinkDefinition read from one CMTCMDEF record; each field is converted through its attribute in CMASToCMASLinkDefinitionType.
 */
public class CMASToCMASLinkDefinition extends CPSMConfigurationDefinition implements ICMASToCMASLinkDefinition {

	/**
	 * These fields are assigned only in the constructor and are not changed afterwards by this
	 * class.
	 */
	private String _targetname;
	private String _targetappl;
	private String _sysid;
	private ProtocolValue _protocol;
	private String _modename;
	private String _recvpfx;
	private String _sendpfx;
	private String _description;
	private Long _sendbuf;
	private Long _recvbuf;
	private String _secattach;
	private String _secname;

	public CMASToCMASLinkDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is read once after the superclass constructor and passed to every
		// conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_targetname = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETNAME).get(record.get("TARGETNAME"), normalizers);
		_targetappl = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETAPPL).get(record.get("TARGETAPPL"), normalizers);
		_sysid = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SYSID).get(record.get("SYSID"), normalizers);
		_protocol = (ProtocolValue) ((CICSAttribute) CMASToCMASLinkDefinitionType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		_modename = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.MODENAME).get(record.get("MODENAME"), normalizers);
		_recvpfx = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVPFX).get(record.get("RECVPFX"), normalizers);
		_sendpfx = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDPFX).get(record.get("SENDPFX"), normalizers);
		// The DESCRIPTION attribute is read from the record key DESC, unlike the other eleven
		// fields, whose keys equal their attribute names; this pairing must change together with
		// either side.
		_description = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_sendbuf = (Long) ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDBUF).get(record.get("SENDBUF"), normalizers);
		_recvbuf = (Long) ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVBUF).get(record.get("RECVBUF"), normalizers);
		_secattach = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SECATTACH).get(record.get("SECATTACH"), normalizers);
		_secname = (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SECNAME).get(record.get("SECNAME"), normalizers);
	}

	public String getTargetname() {
		return _targetname;
	}

	public String getTargetappl() {
		return _targetappl;
	}

	public String getSysid() {
		return _sysid;
	}

	public ProtocolValue getProtocol() {
		return _protocol;
	}

	public String getModename() {
		return _modename;
	}

	public String getRecvpfx() {
		return _recvpfx;
	}

	public String getSendpfx() {
		return _sendpfx;
	}

	public String getDescription() {
		return _description;
	}

	public Long getSendbuf() {
		return _sendbuf;
	}

	public Long getRecvbuf() {
		return _recvbuf;
	}

	public String getSecattach() {
		return _secattach;
	}

	public String getSecname() {
		return _secname;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The object's name is its TARGETNAME value, found by CICS name and routed through
		// getAttributeValue. String.valueOf turns a null target name into the text "null", so this
		// never returns null.
		return String.valueOf(getAttributeValue(CMASToCMASLinkDefinitionType.getInstance().findAttributeByCicsName("TARGETNAME")));
	}

	public CMASToCMASLinkDefinitionType getObjectType() {
		return CMASToCMASLinkDefinitionType.getInstance();
	}

	public CMASToCMASLinkDefinitionReference getCICSObjectReference() {
		// A new reference object is created on each call from the current container and this
		// object.
		return new CMASToCMASLinkDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Attributes match by identity (==) against the CMASToCMASLinkDefinitionType constants. The
	 * unchecked (V) casts rely on each constant's type matching its field, and a matched attribute
	 * returns its field even when null.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CMASToCMASLinkDefinitionType.TARGETNAME) {
			return (V) getTargetname();
		}
		if (attribute == CMASToCMASLinkDefinitionType.TARGETAPPL) {
			return (V) getTargetappl();
		}
		if (attribute == CMASToCMASLinkDefinitionType.SYSID) {
			return (V) getSysid();
		}
		if (attribute == CMASToCMASLinkDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == CMASToCMASLinkDefinitionType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == CMASToCMASLinkDefinitionType.RECVPFX) {
			return (V) getRecvpfx();
		}
		if (attribute == CMASToCMASLinkDefinitionType.SENDPFX) {
			return (V) getSendpfx();
		}
		if (attribute == CMASToCMASLinkDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CMASToCMASLinkDefinitionType.SENDBUF) {
			return (V) getSendbuf();
		}
		if (attribute == CMASToCMASLinkDefinitionType.RECVBUF) {
			return (V) getRecvbuf();
		}
		if (attribute == CMASToCMASLinkDefinitionType.SECATTACH) {
			return (V) getSecattach();
		}
		if (attribute == CMASToCMASLinkDefinitionType.SECNAME) {
			return (V) getSecname();
		}
		// Unmatched attributes go to the superclass. A null from it is treated as unknown, so an
		// inherited attribute with a null value also ends in IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CMASToCMASLinkDefinitionType.getInstance());
	}
}
