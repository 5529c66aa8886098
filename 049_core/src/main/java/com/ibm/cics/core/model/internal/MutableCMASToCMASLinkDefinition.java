/*
 * Lets a CMAS-to-CMAS link definition be edited: Targetappl, Sysid, Protocol, Modename, Recvpfx,
 * Sendpfx, Description, Sendbuf, Recvbuf, Secattach and Secname have setters, while the target
 * name and object name come only from the wrapped definition. Each editable pair shares one key in
 * the private CMTCMDEF record. The setter validates a changed value and stores its converted
 * string, and the getter converts it back or uses the delegate when the key holds nothing.
 * getAttributeValue sends lookups through these getters, so pending edits are visible to generic
 * attribute readers.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCMASToCMASLinkDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CMASToCMASLinkDefinition: changed values are kept, in their external form, in a pending CMTCMDEF record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCMASToCMASLinkDefinition extends MutableCPSMConfigurationDefinition implements IMutableCMASToCMASLinkDefinition {

	/**
	 * Baseline for every field: getters fall back to it and setters compare with it; this class
	 * never writes to it.
	 */
	private final ICMASToCMASLinkDefinition delegate;

	/**
	 * Pending changes keyed by CMTCMDEF field name, such as SENDBUF or SECNAME, holding strings in
	 * the form produced by each attribute's set conversion.
	 */
	private final MutableSMRecord record;

	public MutableCMASToCMASLinkDefinition(ICPSM cpsm, IContext context, ICMASToCMASLinkDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CMTCMDEF");
	}

	/**
	 * setKeyValueFrom is applied to the new record only, so the field keeps holding pending
	 * changes alone while the returned record also carries this object's key values.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Depends only on the record's size; the delegate is not consulted.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * The target name has no setter and no record key, so it is read from the delegate on every
	 * call.
	 */
	public String getTargetname() {
		return delegate.getTargetname();
	}

	public String getTargetappl() {
		// Like every editable getter here, a null from the record means no pending change;
		// otherwise the string is converted back through the attribute with the record's
		// normalizers.
		String result = record.get("TARGETAPPL");
		if (result == null) {
			return delegate.getTargetappl();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.TARGETAPPL).get(result, record.getNormalizers());
	}

	public String getSysid() {
		String result = record.get("SYSID");
		if (result == null) {
			return delegate.getSysid();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SYSID).get(result, record.getNormalizers());
	}

	public ProtocolValue getProtocol() {
		// The protocol is held in the record as a string and turned back into a ProtocolValue by
		// the PROTOCOL attribute's get.
		String result = record.get("PROTOCOL");
		if (result == null) {
			return delegate.getProtocol();
		}
		return ((CICSAttribute<ProtocolValue>) CMASToCMASLinkDefinitionType.PROTOCOL).get(result, record.getNormalizers());
	}

	public String getModename() {
		String result = record.get("MODENAME");
		if (result == null) {
			return delegate.getModename();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.MODENAME).get(result, record.getNormalizers());
	}

	public String getRecvpfx() {
		String result = record.get("RECVPFX");
		if (result == null) {
			return delegate.getRecvpfx();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.RECVPFX).get(result, record.getNormalizers());
	}

	public String getSendpfx() {
		String result = record.get("SENDPFX");
		if (result == null) {
			return delegate.getSendpfx();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SENDPFX).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public Long getSendbuf() {
		// Worked case: if the delegate's send buffer is 4096 and setSendbuf(8192) was called,
		// SENDBUF holds the converted form of 8192 and this returns the value decoded from it;
		// after setSendbuf(4096) the key holds null and the delegate's 4096 is returned.
		String result = record.get("SENDBUF");
		if (result == null) {
			return delegate.getSendbuf();
		}
		return ((CICSAttribute<Long>) CMASToCMASLinkDefinitionType.SENDBUF).get(result, record.getNormalizers());
	}

	public Long getRecvbuf() {
		String result = record.get("RECVBUF");
		if (result == null) {
			return delegate.getRecvbuf();
		}
		return ((CICSAttribute<Long>) CMASToCMASLinkDefinitionType.RECVBUF).get(result, record.getNormalizers());
	}

	public String getSecattach() {
		String result = record.get("SECATTACH");
		if (result == null) {
			return delegate.getSecattach();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SECATTACH).get(result, record.getNormalizers());
	}

	public String getSecname() {
		String result = record.get("SECNAME");
		if (result == null) {
			return delegate.getSecname();
		}
		return ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SECNAME).get(result, record.getNormalizers());
	}

	/**
	 * Read from the delegate on every call, with no record key, so the name cannot be pending.
	 */
	public String getName() {
		return delegate.getName();
	}

	public void setTargetappl(String value) {
		// As in every setter here, the comparison is with the delegate's value, not a pending one,
		// so restoring the original writes null for the key instead of storing a change;
		// Objects.equals makes null match a null original.
		if (Objects.equals(value, delegate.getTargetappl())) {
			record.set("TARGETAPPL", null);
		} else {
			// Validation runs before the store; if it throws, TARGETAPPL keeps whatever it held
			// before this call.
			CMASToCMASLinkDefinitionType.TARGETAPPL.validate(value);
			record.set("TARGETAPPL", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.TARGETAPPL).set(value, record.getNormalizers()));
		}
	}

	public void setSysid(String value) {
		if (Objects.equals(value, delegate.getSysid())) {
			record.set("SYSID", null);
		} else {
			CMASToCMASLinkDefinitionType.SYSID.validate(value);
			record.set("SYSID", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SYSID).set(value, record.getNormalizers()));
		}
	}

	public void setProtocol(ProtocolValue value) {
		if (Objects.equals(value, delegate.getProtocol())) {
			record.set("PROTOCOL", null);
		} else {
			CMASToCMASLinkDefinitionType.PROTOCOL.validate(value);
			record.set("PROTOCOL", ((CICSAttribute<ProtocolValue>) CMASToCMASLinkDefinitionType.PROTOCOL).set(value, record.getNormalizers()));
		}
	}

	public void setModename(String value) {
		if (Objects.equals(value, delegate.getModename())) {
			record.set("MODENAME", null);
		} else {
			CMASToCMASLinkDefinitionType.MODENAME.validate(value);
			record.set("MODENAME", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.MODENAME).set(value, record.getNormalizers()));
		}
	}

	public void setRecvpfx(String value) {
		if (Objects.equals(value, delegate.getRecvpfx())) {
			record.set("RECVPFX", null);
		} else {
			CMASToCMASLinkDefinitionType.RECVPFX.validate(value);
			record.set("RECVPFX", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.RECVPFX).set(value, record.getNormalizers()));
		}
	}

	public void setSendpfx(String value) {
		if (Objects.equals(value, delegate.getSendpfx())) {
			record.set("SENDPFX", null);
		} else {
			CMASToCMASLinkDefinitionType.SENDPFX.validate(value);
			record.set("SENDPFX", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SENDPFX).set(value, record.getNormalizers()));
		}
	}

	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			CMASToCMASLinkDefinitionType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	public void setSendbuf(Long value) {
		// A null value against a non-null original fails the equals check and is passed to
		// validate, which decides whether it is accepted before anything reaches SENDBUF.
		if (Objects.equals(value, delegate.getSendbuf())) {
			record.set("SENDBUF", null);
		} else {
			CMASToCMASLinkDefinitionType.SENDBUF.validate(value);
			record.set("SENDBUF", ((CICSAttribute<Long>) CMASToCMASLinkDefinitionType.SENDBUF).set(value, record.getNormalizers()));
		}
	}

	public void setRecvbuf(Long value) {
		// RECVBUF is independent of SENDBUF: each buffer size has its own key, check and
		// conversion.
		if (Objects.equals(value, delegate.getRecvbuf())) {
			record.set("RECVBUF", null);
		} else {
			CMASToCMASLinkDefinitionType.RECVBUF.validate(value);
			record.set("RECVBUF", ((CICSAttribute<Long>) CMASToCMASLinkDefinitionType.RECVBUF).set(value, record.getNormalizers()));
		}
	}

	public void setSecattach(String value) {
		if (Objects.equals(value, delegate.getSecattach())) {
			record.set("SECATTACH", null);
		} else {
			CMASToCMASLinkDefinitionType.SECATTACH.validate(value);
			record.set("SECATTACH", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SECATTACH).set(value, record.getNormalizers()));
		}
	}

	public void setSecname(String value) {
		// Last editable field; SECATTACH and SECNAME are stored under separate keys and can be
		// pending independently.
		if (Objects.equals(value, delegate.getSecname())) {
			record.set("SECNAME", null);
		} else {
			CMASToCMASLinkDefinitionType.SECNAME.validate(value);
			record.set("SECNAME", ((CICSAttribute<String>) CMASToCMASLinkDefinitionType.SECNAME).set(value, record.getNormalizers()));
		}
	}

	public CMASToCMASLinkDefinitionType getObjectType() {
		return CMASToCMASLinkDefinitionType.getInstance();
	}

	/**
	 * Comes from the delegate, which cannot see the private record, so pending changes play no
	 * part in the reference.
	 */
	public ICMASToCMASLinkDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity with CMASToCMASLinkDefinitionType constants in field
		// order; anything unmatched goes to MutableCPSMConfigurationDefinition.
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
		return super.getAttributeValue(attribute);
	}
}
