/*
 * Gives an editable view of a pipeline definition: edits are held as external strings in a
 * MutableSMRecord named "PIPEDEF", and reads prefer an edited value over the wrapped definition's
 * value. String, enum and Long attributes all follow one path. Each setter validates a value,
 * converts it through its attribute with the record's normalizers and stores it under a record
 * key, and each getter converts the stored string back to the typed value. isDirty reports whether
 * any edit exists, and getRecord produces the record to send, with key values added.
 * getAttributeValue maps generic lookups onto the typed getters, and findReferences searches for
 * objects that refer to this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IPipelineDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePipelineDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutablePipelineDefinition extends MutableCICSDefinition implements IMutablePipelineDefinition {
	
	/**
	 * Supplies the value of each attribute that has no pending edit; it is assigned only in the
	 * constructor.
	 */
	private IPipelineDefinition delegate;

	/**
	 * Only the edits made through the setters live here; an attribute with no entry falls back to
	 * the delegate.
	 */
	private MutableSMRecord record;

	public MutablePipelineDefinition(ICPSM cpsm, IContext context, IPipelineDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is created from the "PIPEDEF" name, not from the wrapped definition, so an
		// entry exists only after a setter has stored one.
		this.record = new MutableSMRecord("PIPEDEF");
	}

	public SMConnectionRecord getRecord() {
		// Key values are set on the new record made from the pending one rather than on the field,
		// so the field keeps only edited attributes and isDirty is not affected.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Any stored edit makes this true: for example, after setShelf alone the size is 1 and the
		// object is dirty.
		if (record.size() != 0) { return true; }
		return false;
	}

	public String getUserdata1() {
		// A null result means this attribute was never set here, so the wrapped definition's value
		// is returned as is.
		String result = this.record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = this.record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = this.record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	public String getDescription() {
		String result = this.record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	public String getConfigurationFile() {
		// The record key "CONFIGFILE" differs from the constant CONFIGURATION_FILE;
		// setConfigurationFile writes the same key, and the two must stay in step.
		String result = this.record.get("CONFIGFILE");
		if (result == null) {
			return delegate.getConfigurationFile();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.CONFIGURATION_FILE).get(result, record.getNormalizers());
		}
	}

	public String getShelf() {
		String result = this.record.get("SHELF");
		if (result == null) {
			return delegate.getShelf();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.SHELF).get(result, record.getNormalizers());
		}
	}

	public ICICSEnums.EnablementValue getStatus() {
		// STATUS is stored as a string, so a stored edit is converted back into an EnablementValue
		// by the attribute; with no edit, the wrapped definition's enum is returned.
		String result = this.record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			return (ICICSEnums.EnablementValue)((CICSAttribute<?>)PipelineDefinitionType.STATUS).get(result, record.getNormalizers());
		}
	}

	public String getWSDirectory() {
		// Stored under "WSDIR" rather than the attribute's name; setWSDirectory uses the same key.
		String result = this.record.get("WSDIR");
		if (result == null) {
			return delegate.getWSDirectory();
		} else {
			return (String)((CICSAttribute<?>)PipelineDefinitionType.WS_DIRECTORY).get(result, record.getNormalizers());
		}
	}

	public Long getResponseWaitSeconds() {
		// RESPWAIT holds the wait as a string that the attribute converts back into a Long. A null
		// lookup means no edit was made, not a zero wait, so the wrapped value is used.
		String result = this.record.get("RESPWAIT");
		if (result == null) {
			return delegate.getResponseWaitSeconds();
		} else {
			return (Long)((CICSAttribute<?>)PipelineDefinitionType.RESPONSE_WAIT_SECONDS).get(result, record.getNormalizers());
		}
	}


	public void setUserdata1(String _userdata1) {
		// The value is validated first, then converted to its external form with the record's
		// normalizers, and only then stored; the record changes only after validate returns.
		PipelineDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		this.record.set("USERDATA1", connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		PipelineDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		this.record.set("USERDATA2", connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		PipelineDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		this.record.set("USERDATA3", connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		PipelineDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		this.record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	public void setConfigurationFile(String _configurationFile) {
		PipelineDefinitionType.CONFIGURATION_FILE.validate(_configurationFile);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.CONFIGURATION_FILE).set(_configurationFile, record.getNormalizers());
		this.record.set("CONFIGFILE", connectionSpecificExternalValue);
	}

	public void setShelf(String _shelf) {
		PipelineDefinitionType.SHELF.validate(_shelf);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.SHELF).set(_shelf, record.getNormalizers());
		this.record.set("SHELF", connectionSpecificExternalValue);
	}

	public void setStatus(ICICSEnums.EnablementValue _status) {
		// The enum setter follows the same path as the string setters: validate, convert to the
		// external string, then store under "STATUS".
		PipelineDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.EnablementValue>)PipelineDefinitionType.STATUS).set(_status, record.getNormalizers());
		this.record.set("STATUS", connectionSpecificExternalValue);
	}

	public void setWSDirectory(String _WSDirectory) {
		PipelineDefinitionType.WS_DIRECTORY.validate(_WSDirectory);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PipelineDefinitionType.WS_DIRECTORY).set(_WSDirectory, record.getNormalizers());
		this.record.set("WSDIR", connectionSpecificExternalValue);
	}

	public void setResponseWaitSeconds(Long _responseWaitSeconds) {
		PipelineDefinitionType.RESPONSE_WAIT_SECONDS.validate(_responseWaitSeconds);
		// The Long is also stored as a string, and getResponseWaitSeconds reverses the conversion
		// through the same attribute and normalizers.
		String connectionSpecificExternalValue = ((CICSAttribute<Long>)PipelineDefinitionType.RESPONSE_WAIT_SECONDS).set(_responseWaitSeconds, record.getNormalizers());
		this.record.set("RESPWAIT", connectionSpecificExternalValue);
	}

	/**
	 * Compares the attribute by identity with each constant of the type and returns the typed
	 * getter's merged value, so pending edits are visible here as well. Any attribute not matched
	 * is handled by the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		if (attribute == PipelineDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute == PipelineDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute == PipelineDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute == PipelineDefinitionType.CONFIGURATION_FILE) {
			return (V)getConfigurationFile();
		}
		if (attribute == PipelineDefinitionType.SHELF) {
			return (V)getShelf();
		}
		if (attribute == PipelineDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == PipelineDefinitionType.WS_DIRECTORY) {
			return (V)getWSDirectory();
		}
		if (attribute == PipelineDefinitionType.RESPONSE_WAIT_SECONDS) {
			return (V)getResponseWaitSeconds();
		}
		return super.getAttributeValue(attribute);
	}
	
	@Override
	public PipelineDefinitionType getObjectType() {
		return PipelineDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IPipelineDefinition> referenceAttribute) {
		// The factory lists objects of the referring type within this definition's CPSM and
		// context. The reference attribute narrows it to those that point at the reference built
		// by getCICSObjectReference.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	public CICSDefinitionReference<IPipelineDefinition> getCICSObjectReference() {
		// The reference combines the object type with context, name, version and CSD group;
		// findReferences relies on it to match referring objects.
		return new CICSDefinitionReference<IPipelineDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
