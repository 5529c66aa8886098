/*
 * Wraps a read-only XML transform and lets one attribute, validation status, be edited without
 * touching the wrapped object. The edit is held as a connection-specific string under
 * "VALIDATIONST" in a change record. getValidationStatus prefers that string over the wrapped
 * value, and every other getter reads straight from the wrapped object. Setting a value equal to
 * the wrapped one stores null instead of a string. getRecord produces the record to send, with key
 * values taken from this object, and getAttributeValue dispatches generic attribute lookups to the
 * getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.XMLTransformReference;
import com.ibm.cics.core.model.XMLTransformType;
import com.ibm.cics.model.IXMLTransform;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableXMLTransform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class MutableXMLTransform extends MutableCICSResource implements IMutableXMLTransform {
	/**
	 * Unchanged source object; every getter except getValidationStatus returns its value directly.
	 */
	private IXMLTransform delegate;
	/**
	 * Change record created with the type name "XMLTRANS"; it receives entries only through
	 * setValidationStatus.
	 */
	private MutableSMRecord record;

	public MutableXMLTransform(ICPSM cpsm, IContext context, IXMLTransform cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("XMLTRANS");
	}

	public SMConnectionRecord getRecord() {
		// The key values are set on a new record built from the pending edits; the field itself
		// never receives them.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Dirty whenever the change record holds at least one entry.
		if (record.size() != 0)
			return true;
		return false;
	}

	public String getName() {
		return delegate.getName();
	}

	public EnableStatusValue getEnableStatus() {
		return delegate.getEnableStatus();
	}

	public Long getCcsid() {
		return delegate.getCcsid();
	}

	public String getBundle() {
		return delegate.getBundle();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public ValidationStatusValue getValidationStatus() {
		// A null entry means no pending edit, so the wrapped object's status is used.
		String result = record.get("VALIDATIONST");
		if (result == null) {
			return delegate.getValidationStatus();
		} else {
			// Turns the stored external string back into a ValidationStatusValue using the
			// attribute definition and the record's normalizers, the reverse of the conversion in
			// setValidationStatus.
			return (ValidationStatusValue) ((CICSAttribute)XMLTransformType.VALIDATION_STATUS).get(result, record.getNormalizers());
		}
	}

	public String getXsdBind() {
		return delegate.getXsdBind();
	}

	public String getXmlSchema() {
		return delegate.getXmlSchema();
	}

	public Long getMappingVersionNumber() {
		return delegate.getMappingVersionNumber();
	}

	public Long getMappingReleaseNumber() {
		return delegate.getMappingReleaseNumber();
	}

	public String getMappingLevel() {
		return delegate.getMappingLevel();
	}

	public String getMinimumRuntimeLevel() {
		return delegate.getMinimumRuntimeLevel();
	}

	public Long getMinimumRuntimeVersionNumber() {
		return delegate.getMinimumRuntimeVersionNumber();
	}

	public Long getMinimumRuntimeReleaseNumber() {
		return delegate.getMinimumRuntimeReleaseNumber();
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}


	public void setValidationStatus(ValidationStatusValue _validationStatus) {
		// equals is called on the argument, so passing null throws; passing the wrapped object's
		// current value stores null under "VALIDATIONST" instead of a string.
		if (_validationStatus.equals(delegate.getValidationStatus())) {
			record.set("VALIDATIONST", null);
		} else {
			// Validates before converting, so a rejected value leaves the record as it was.
			XMLTransformType.VALIDATION_STATUS.validate(_validationStatus);
			// The conversion depends on the record's normalizers, so the stored string is specific
			// to this connection.
			String connectionSpecificExternalValue = ((CICSAttribute)XMLTransformType.VALIDATION_STATUS).set(_validationStatus, record.getNormalizers());
			record.set("VALIDATIONST", connectionSpecificExternalValue);
		}			
	}
	
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attribute constants are compared by identity; unknown attributes are passed to the
		// superclass.
		if (attribute == XMLTransformType.NAME)
			return (V)getName();
		if (attribute == XMLTransformType.ENABLE_STATUS)
			return (V)getEnableStatus();
		if (attribute == XMLTransformType.CCSID)
			return (V)getCcsid();
		if (attribute == XMLTransformType.BUNDLE)
			return (V)getBundle();
		if (attribute == XMLTransformType.CHANGE_AGENT)
			return (V)getChangeAgent();
		if (attribute == XMLTransformType.CHANGE_AGENT_RELEASE)
			return (V)getChangeAgentRelease();
		if (attribute == XMLTransformType.CHANGE_USER_ID)
			return (V)getChangeUserID();
		if (attribute == XMLTransformType.DEFINE_SOURCE)
			return (V)getDefineSource();
		if (attribute == XMLTransformType.INSTALL_AGENT)
			return (V)getInstallAgent();
		if (attribute == XMLTransformType.INSTALL_USER_ID)
			return (V)getInstallUserID();
		if (attribute == XMLTransformType.DEFINE_TIME)
			return (V)getDefineTime();
		if (attribute == XMLTransformType.CHANGE_TIME)
			return (V)getChangeTime();
		if (attribute == XMLTransformType.INSTALL_TIME)
			return (V)getInstallTime();
		if (attribute == XMLTransformType.BASDEFINEVER)
			return (V)getBasdefinever();
		if (attribute == XMLTransformType.VALIDATION_STATUS)
			return (V)getValidationStatus();
		if (attribute == XMLTransformType.XSD_BIND)
			return (V)getXsdBind();
		if (attribute == XMLTransformType.XML_SCHEMA)
			return (V)getXmlSchema();
		if (attribute == XMLTransformType.MAPPING_VERSION_NUMBER)
			return (V)getMappingVersionNumber();
		if (attribute == XMLTransformType.MAPPING_RELEASE_NUMBER)
			return (V)getMappingReleaseNumber();
		if (attribute == XMLTransformType.MAPPING_LEVEL)
			return (V)getMappingLevel();
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_LEVEL)
			return (V)getMinimumRuntimeLevel();
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_VERSION_NUMBER)
			return (V)getMinimumRuntimeVersionNumber();
		if (attribute == XMLTransformType.MINIMUM_RUNTIME_RELEASE_NUMBER)
			return (V)getMinimumRuntimeReleaseNumber();
		if (attribute == XMLTransformType.USE_COUNT)
			return (V)getUseCount();
		return super.getAttributeValue(attribute);
	}

	public XMLTransformType getObjectType() {
		return XMLTransformType.getInstance();
	}

	public XMLTransformReference getCICSObjectReference() {
		// The name comes from the wrapped object, so the reference always identifies the original
		// transform.
		return new XMLTransformReference(getCICSContainer(), getName());
	}
}
