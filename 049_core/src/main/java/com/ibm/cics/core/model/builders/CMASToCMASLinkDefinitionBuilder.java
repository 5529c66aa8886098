/*
 * Assembles a CMAS-to-CMAS link definition as named string fields in one MutableSMRecord of type
 * CMTCMDEF. Each typed setter checks its argument against the matching
 * CMASToCMASLinkDefinitionType attribute, converts it to an external string with the record's
 * normalizers and stores it under a fixed key. Each getter reads that key and converts the string
 * back through the same attribute. getAttributeValue and setAttributeValue route attribute
 * constants to these typed accessors, so both paths share one store. The constructors fill six
 * leading fields first, and one of them then passes this builder to BuilderHelper.copyAttributes
 * along with another definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;
import com.ibm.cics.model.ICMASToCMASLinkDefinitionReference;
import com.ibm.cics.model.ICPSMConfigurationDefinitionContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCMASToCMASLinkDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class CMASToCMASLinkDefinitionBuilder extends DefinitionBuilder implements IMutableCMASToCMASLinkDefinition {
	/**
	 * Holds every attribute value as a string keyed by attribute name; all setters write here, all
	 * getters read here, and getRecord hands out this same object.
	 */
	private MutableSMRecord record = new MutableSMRecord("CMTCMDEF");

	
	/**
	 * Each argument goes through its public setter rather than straight into the record, so
	 * validation and normalization apply here too; a null argument skips validation and stores
	 * null.
	 */
	public CMASToCMASLinkDefinitionBuilder(String _targetname, String _targetappl, String _sysid, ProtocolValue _protocol, Long _sendbuf, Long _recvbuf) {
		// Each setter writes its own key, so the order of these calls does not change the
		// resulting record.
		setTargetname(_targetname);
		setTargetappl(_targetappl);
		setSysid(_sysid);

		setProtocol(_protocol);

		// SENDBUF and RECVBUF take boxed Long values, so null is accepted here and leaves those
		// fields null.
		setSendbuf(_sendbuf);
		setRecvbuf(_recvbuf);
	}
	
	/**
	 * The six setters run first through this(...), and only then is copyAttributes given this
	 * builder, so anything it writes replaces the values just set; its declared Exception is why
	 * this constructor throws Exception.
	 */
	public CMASToCMASLinkDefinitionBuilder(String _targetname, String _targetappl, String _sysid, ProtocolValue _protocol, Long _sendbuf, Long _recvbuf, ICMASToCMASLinkDefinition anotherDef) throws Exception {
		this(_targetname, _targetappl, _sysid, _protocol, _sendbuf, _recvbuf);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * A builder is not attached to any container, so this throws UnsupportedOperationException on
	 * every call; callers must not rely on it.
	 */
	@Override
	public ICPSMConfigurationDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the record field itself rather than a copy, so it reflects setter calls made after
	 * it was obtained.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	/**
	 * Prints the class name followed by the record's own string form in brackets, for example
	 * com.ibm.cics.core.model.builders.CMASToCMASLinkDefinitionBuilder[...].
	 */
	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}		

/**
 * Every setter in this class follows this pattern: a null argument skips validation and stores
 * null under the key, clearing any earlier value, while a non-null one is validated and then
 * converted to the connection-specific string that the record keeps.
 */
public void setTargetname(String _targetname) {
		String connectionSpecificExternalValue = null;
		if (_targetname != null) {
			// Validation comes before conversion and storing, so if validate rejects the value by
			// throwing, the record keeps its previous TARGETNAME.
			CMASToCMASLinkDefinitionType.TARGETNAME.validate(_targetname);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETNAME).set(_targetname, record.getNormalizers());
		}

		record.set("TARGETNAME", connectionSpecificExternalValue);
	}

	/**
	 * @param _targetappl value for <code>TARGETAPPL</code> attribute
	 */
	public void setTargetappl(String _targetappl) {
		String connectionSpecificExternalValue = null;
		if (_targetappl != null) {
			CMASToCMASLinkDefinitionType.TARGETAPPL.validate(_targetappl);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETAPPL).set(_targetappl, record.getNormalizers());
		}

		record.set("TARGETAPPL", connectionSpecificExternalValue);
	}

	/**
	 * @param _sysid value for <code>SYSID</code> attribute
	 */
	public void setSysid(String _sysid) {
		String connectionSpecificExternalValue = null;
		if (_sysid != null) {
			CMASToCMASLinkDefinitionType.SYSID.validate(_sysid);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.SYSID).set(_sysid, record.getNormalizers());
		}

		record.set("SYSID", connectionSpecificExternalValue);
	}

	/**
	 * @param _protocol value for <code>PROTOCOL</code> attribute
	 */
	public void setProtocol(ProtocolValue _protocol) {
		String connectionSpecificExternalValue = null;
		if (_protocol != null) {
			// The enum value goes through the same validate-and-convert path; the record stores
			// only its string form, which getProtocol turns back into a ProtocolValue.
			CMASToCMASLinkDefinitionType.PROTOCOL.validate(_protocol);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		}

		record.set("PROTOCOL", connectionSpecificExternalValue);
	}

	/**
	 * @param _modename value for <code>MODENAME</code> attribute
	 */
	public void setModename(String _modename) {
		String connectionSpecificExternalValue = null;
		if (_modename != null) {
			CMASToCMASLinkDefinitionType.MODENAME.validate(_modename);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.MODENAME).set(_modename, record.getNormalizers());
		}

		record.set("MODENAME", connectionSpecificExternalValue);
	}

	/**
	 * @param _recvpfx value for <code>RECVPFX</code> attribute
	 */
	public void setRecvpfx(String _recvpfx) {
		String connectionSpecificExternalValue = null;
		if (_recvpfx != null) {
			CMASToCMASLinkDefinitionType.RECVPFX.validate(_recvpfx);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVPFX).set(_recvpfx, record.getNormalizers());
		}

		record.set("RECVPFX", connectionSpecificExternalValue);
	}

	/**
	 * @param _sendpfx value for <code>SENDPFX</code> attribute
	 */
	public void setSendpfx(String _sendpfx) {
		String connectionSpecificExternalValue = null;
		if (_sendpfx != null) {
			CMASToCMASLinkDefinitionType.SENDPFX.validate(_sendpfx);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDPFX).set(_sendpfx, record.getNormalizers());
		}

		record.set("SENDPFX", connectionSpecificExternalValue);
	}

	/**
	 * @param _description value for <code>DESCRIPTION</code> attribute
	 */
	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description != null) {
			CMASToCMASLinkDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}

		// The DESCRIPTION attribute is stored under the key DESC, not DESCRIPTION; getDescription
		// reads the same DESC key, so the two must change together.
		record.set("DESC", connectionSpecificExternalValue);
	}

	/**
	 * @param _sendbuf value for <code>SENDBUF</code> attribute
	 */
	public void setSendbuf(Long _sendbuf) {
		String connectionSpecificExternalValue = null;
		if (_sendbuf != null) {
			CMASToCMASLinkDefinitionType.SENDBUF.validate(_sendbuf);
			// Numeric values are converted to strings as well, because the record holds strings
			// only; getSendbuf casts the converted-back value to Long.
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDBUF).set(_sendbuf, record.getNormalizers());
		}

		record.set("SENDBUF", connectionSpecificExternalValue);
	}

	/**
	 * @param _recvbuf value for <code>RECVBUF</code> attribute
	 */
	public void setRecvbuf(Long _recvbuf) {
		String connectionSpecificExternalValue = null;
		if (_recvbuf != null) {
			CMASToCMASLinkDefinitionType.RECVBUF.validate(_recvbuf);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVBUF).set(_recvbuf, record.getNormalizers());
		}

		record.set("RECVBUF", connectionSpecificExternalValue);
	}

	/**
	 * @param _secattach value for <code>SECATTACH</code> attribute
	 */
	public void setSecattach(String _secattach) {
		String connectionSpecificExternalValue = null;
		if (_secattach != null) {
			CMASToCMASLinkDefinitionType.SECATTACH.validate(_secattach);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.SECATTACH).set(_secattach, record.getNormalizers());
		}

		record.set("SECATTACH", connectionSpecificExternalValue);
	}

	/**
	 * @param _secname value for <code>SECNAME</code> attribute
	 */
	public void setSecname(String _secname) {
		String connectionSpecificExternalValue = null;
		if (_secname != null) {
			CMASToCMASLinkDefinitionType.SECNAME.validate(_secname);
			connectionSpecificExternalValue = ((CICSAttribute) CMASToCMASLinkDefinitionType.SECNAME).set(_secname, record.getNormalizers());
		}

		record.set("SECNAME", connectionSpecificExternalValue);
	}

	/**
	 * @return value for <code>TARGETNAME</code> attribute
	 */
	public String getTargetname() {
		// Every getter mirrors its setter: a null entry returns null without calling the
		// attribute, otherwise the stored string is converted back with the same normalizers and
		// cast to the getter's declared return type.
		String result = record.get("TARGETNAME");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETNAME).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>TARGETAPPL</code> attribute
	 */
	public String getTargetappl() {
		String result = record.get("TARGETAPPL");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.TARGETAPPL).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>SYSID</code> attribute
	 */
	public String getSysid() {
		String result = record.get("SYSID");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SYSID).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>PROTOCOL</code> attribute
	 */
	public ProtocolValue getProtocol() {
		String result = record.get("PROTOCOL");
		return (result == null ? null : (ProtocolValue) ((CICSAttribute) CMASToCMASLinkDefinitionType.PROTOCOL).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>MODENAME</code> attribute
	 */
	public String getModename() {
		String result = record.get("MODENAME");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.MODENAME).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>RECVPFX</code> attribute
	 */
	public String getRecvpfx() {
		String result = record.get("RECVPFX");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVPFX).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>SENDPFX</code> attribute
	 */
	public String getSendpfx() {
		String result = record.get("SENDPFX");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDPFX).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>DESCRIPTION</code> attribute
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESC");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.DESCRIPTION).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>SENDBUF</code> attribute
	 */
	public Long getSendbuf() {
		String result = record.get("SENDBUF");
		return (result == null ? null : (Long) ((CICSAttribute) CMASToCMASLinkDefinitionType.SENDBUF).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>RECVBUF</code> attribute
	 */
	public Long getRecvbuf() {
		String result = record.get("RECVBUF");
		return (result == null ? null : (Long) ((CICSAttribute) CMASToCMASLinkDefinitionType.RECVBUF).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>SECATTACH</code> attribute
	 */
	public String getSecattach() {
		String result = record.get("SECATTACH");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SECATTACH).get(result, record.getNormalizers()));
	}

	/**
	 * @return value for <code>SECNAME</code> attribute
	 */
	public String getSecname() {
		String result = record.get("SECNAME");
		return (result == null ? null : (String) ((CICSAttribute) CMASToCMASLinkDefinitionType.SECNAME).get(result, record.getNormalizers()));
	}

	/**
	 * Matches attributes by reference identity against the constants of
	 * CMASToCMASLinkDefinitionType, checking them in order and delegating to the typed getter; the
	 * unchecked cast to V relies on each constant's value type matching that getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CMASToCMASLinkDefinitionType.TARGETNAME) return (V) getTargetname();
		if (attribute == CMASToCMASLinkDefinitionType.TARGETAPPL) return (V) getTargetappl();
		if (attribute == CMASToCMASLinkDefinitionType.SYSID) return (V) getSysid();
		if (attribute == CMASToCMASLinkDefinitionType.PROTOCOL) return (V) getProtocol();
		if (attribute == CMASToCMASLinkDefinitionType.MODENAME) return (V) getModename();
		if (attribute == CMASToCMASLinkDefinitionType.RECVPFX) return (V) getRecvpfx();
		if (attribute == CMASToCMASLinkDefinitionType.SENDPFX) return (V) getSendpfx();
		if (attribute == CMASToCMASLinkDefinitionType.DESCRIPTION) return (V) getDescription();
		if (attribute == CMASToCMASLinkDefinitionType.SENDBUF) return (V) getSendbuf();
		if (attribute == CMASToCMASLinkDefinitionType.RECVBUF) return (V) getRecvbuf();
		if (attribute == CMASToCMASLinkDefinitionType.SECATTACH) return (V) getSecattach();
		if (attribute == CMASToCMASLinkDefinitionType.SECNAME) return (V) getSecname();
		
		// Any other attribute, including null, falls through every check and ends here with
		// IllegalArgumentException naming this definition type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a " +
				"valid attribute for type " + CMASToCMASLinkDefinitionType.getInstance());
	}

	/**
	 * Dispatches the same way as getAttributeValue, but first casts value to the attribute's
	 * declared type so the typed setter receives its parameter class; the setter's usual
	 * validation and conversion then apply.
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == CMASToCMASLinkDefinitionType.TARGETNAME)
			setTargetname(CMASToCMASLinkDefinitionType.TARGETNAME.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.TARGETAPPL)
			setTargetappl(CMASToCMASLinkDefinitionType.TARGETAPPL.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.SYSID)
			setSysid(CMASToCMASLinkDefinitionType.SYSID.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.PROTOCOL)
			setProtocol(CMASToCMASLinkDefinitionType.PROTOCOL.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.MODENAME)
			setModename(CMASToCMASLinkDefinitionType.MODENAME.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.RECVPFX)
			setRecvpfx(CMASToCMASLinkDefinitionType.RECVPFX.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.SENDPFX)
			setSendpfx(CMASToCMASLinkDefinitionType.SENDPFX.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.DESCRIPTION)
			setDescription(CMASToCMASLinkDefinitionType.DESCRIPTION.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.SENDBUF)
			setSendbuf(CMASToCMASLinkDefinitionType.SENDBUF.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.RECVBUF)
			setRecvbuf(CMASToCMASLinkDefinitionType.RECVBUF.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.SECATTACH)
			setSecattach(CMASToCMASLinkDefinitionType.SECATTACH.getType().cast(value));
		else if (attribute == CMASToCMASLinkDefinitionType.SECNAME)
			setSecname(CMASToCMASLinkDefinitionType.SECNAME.getType().cast(value));
		else
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not " +
				"settable for type " + CMASToCMASLinkDefinitionType.getInstance());
	}

	/**
	 * Returns the shared type instance, the same object that the exception messages above print.
	 */
	@Override
	public CMASToCMASLinkDefinitionType getObjectType() {
		return CMASToCMASLinkDefinitionType.getInstance();
	}

	/**
	 * A builder has no live object to refer to, so this returns null on every call; callers must
	 * check for it.
	 */
	@Override
	public ICMASToCMASLinkDefinitionReference getCICSObjectReference() {
		return null;
	}
}
