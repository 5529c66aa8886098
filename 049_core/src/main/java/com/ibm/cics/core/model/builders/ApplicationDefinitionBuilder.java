/*
 * Builds an application definition (record type "APPLDEF") in memory, holding each attribute as a
 * converted string in one MutableSMRecord. Each typed setter validates its value against the
 * matching ApplicationDefinitionType attribute, converts it with that attribute's set and the
 * record's normalizers, and stores the result under a fixed record key. Each getter reverses that
 * conversion. The generic getAttributeValue and setAttributeValue map an attribute constant onto
 * those typed methods, so both paths share the same validation and conversion. The container and
 * platform reference lookups are not supported, and no object reference is returned.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.IApplicationDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IPlatformDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableApplicationDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class ApplicationDefinitionBuilder extends DefinitionBuilder implements IMutableApplicationDefinition {

	/**
	 * Sole state of the builder: every setter writes here and every getter reads here, keyed by
	 * record column names such as "NAME" or "PLATDEF", and its normalizers drive conversion in
	 * both directions.
	 */
	private MutableSMRecord record = new MutableSMRecord("APPLDEF");
	
	/**
	 * Every argument goes through its setter, so each is validated and a null argument stores null
	 * under its key rather than being skipped; each setter writes its own key, so the call order
	 * does not change the result.
	 */
	public ApplicationDefinitionBuilder(String _name, Long _majorVersion, String _applicationDirectory, Long _minorVersion, Long _microVersion, String _bindingDirectory, String _description, String _platformDefinition) {
		this.setName(_name);
		this.setMajorVersion(_majorVersion);
		this.setApplicationDirectory(_applicationDirectory);
		this.setMinorVersion(_minorVersion);
		this.setMicroVersion(_microVersion);
		this.setBindingDirectory(_bindingDirectory);
		this.setDescription(_description);
		this.setPlatformDefinition(_platformDefinition);
	}

	/**
	 * copyAttributes runs only after the eight explicit values are in the record, and any
	 * Exception it throws propagates out of the constructor.
	 */
	public ApplicationDefinitionBuilder(String _name, Long _majorVersion, String _applicationDirectory, Long _minorVersion, Long _microVersion, String _bindingDirectory, String _description, String _platformDefinition, IApplicationDefinition anotherDef) throws Exception{
		this(_name, _majorVersion, _applicationDirectory, _minorVersion, _microVersion, _bindingDirectory, _description, _platformDefinition);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Always throws, because a builder has no container to report.
	 */
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the live field rather than a copy, so later setter calls are visible through any
	 * reference already handed out.
	 */
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	/**
	 * validate runs before the record is touched, so a value it rejects by throwing leaves the
	 * previously stored name unchanged.
	 */
	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if (_name != null) {
			ApplicationDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		// A null name reaches here with the value still null, which clears the key instead of
		// leaving the old value.
		record.set("NAME", connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description != null) {
			ApplicationDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	public void setPlatformDefinition(String _platformDefinition) {
		String connectionSpecificExternalValue = null;
		if (_platformDefinition != null) {
			ApplicationDefinitionType.PLATFORM_DEFINITION.validate(_platformDefinition);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.PLATFORM_DEFINITION).set(_platformDefinition, record.getNormalizers());
		}
		record.set("PLATDEF", connectionSpecificExternalValue);
	}

	public void setApplicationDirectory(String _applicationDirectory) {
		String connectionSpecificExternalValue = null;
		if (_applicationDirectory != null) {
			ApplicationDefinitionType.APPLICATION_DIRECTORY.validate(_applicationDirectory);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.APPLICATION_DIRECTORY).set(_applicationDirectory, record.getNormalizers());
		}
		record.set("APPLDIR", connectionSpecificExternalValue);
	}

	/**
	 * The Long is turned into the external string that set returns, and that string is what the
	 * record stores; getMajorVersion casts the converted value back to Long.
	 */
	public void setMajorVersion(Long _majorVersion) {
		String connectionSpecificExternalValue = null;
		if (_majorVersion != null) {
			ApplicationDefinitionType.MAJOR_VERSION.validate(_majorVersion);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.MAJOR_VERSION).set(_majorVersion, record.getNormalizers());
		}
		record.set("MAJORVERSION", connectionSpecificExternalValue);
	}

	public void setMinorVersion(Long _minorVersion) {
		String connectionSpecificExternalValue = null;
		if (_minorVersion != null) {
			ApplicationDefinitionType.MINOR_VERSION.validate(_minorVersion);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.MINOR_VERSION).set(_minorVersion, record.getNormalizers());
		}
		record.set("MINORVERSION", connectionSpecificExternalValue);
	}

	public void setMicroVersion(Long _microVersion) {
		String connectionSpecificExternalValue = null;
		if (_microVersion != null) {
			ApplicationDefinitionType.MICRO_VERSION.validate(_microVersion);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.MICRO_VERSION).set(_microVersion, record.getNormalizers());
		}
		record.set("MICROVERSION", connectionSpecificExternalValue);
	}

	public void setBindingDirectory(String _bindingDirectory) {
		String connectionSpecificExternalValue = null;
		if (_bindingDirectory != null) {
			ApplicationDefinitionType.BINDING_DIRECTORY.validate(_bindingDirectory);
			connectionSpecificExternalValue = ((CICSAttribute) ApplicationDefinitionType.BINDING_DIRECTORY).set(_bindingDirectory, record.getNormalizers());
		}
		record.set("BINDDIR", connectionSpecificExternalValue);
	}

	/**
	 * A missing key returns null without calling get; otherwise the stored string is converted
	 * back with the same normalizers used when it was set and then cast to String.
	 */
	public String getName() {
		String result = record.get("NAME");
		return result == null ? null : (String) ((CICSAttribute) ApplicationDefinitionType.NAME).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) ApplicationDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public String getPlatformDefinition() {
		String result = record.get("PLATDEF");
		return result == null ? null : (String) ((CICSAttribute) ApplicationDefinitionType.PLATFORM_DEFINITION).get(result, record.getNormalizers());
	}

	public String getApplicationDirectory() {
		String result = record.get("APPLDIR");
		return result == null ? null : (String) ((CICSAttribute) ApplicationDefinitionType.APPLICATION_DIRECTORY).get(result, record.getNormalizers());
	}

	public Long getMajorVersion() {
		String result = record.get("MAJORVERSION");
		return result == null ? null : (Long) ((CICSAttribute) ApplicationDefinitionType.MAJOR_VERSION).get(result, record.getNormalizers());
	}

	public Long getMinorVersion() {
		String result = record.get("MINORVERSION");
		return result == null ? null : (Long) ((CICSAttribute) ApplicationDefinitionType.MINOR_VERSION).get(result, record.getNormalizers());
	}

	public Long getMicroVersion() {
		String result = record.get("MICROVERSION");
		return result == null ? null : (Long) ((CICSAttribute) ApplicationDefinitionType.MICRO_VERSION).get(result, record.getNormalizers());
	}

	public String getBindingDirectory() {
		String result = record.get("BINDDIR");
		return result == null ? null : (String) ((CICSAttribute) ApplicationDefinitionType.BINDING_DIRECTORY).get(result, record.getNormalizers());
	}

	/**
	 * Matching uses reference equality with the ApplicationDefinitionType constants, so only those
	 * exact instances are recognised; any other attribute, even one with the same name, reaches
	 * the IllegalArgumentException. The result is an unchecked cast to V from the typed getter.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute){
		if(attribute == ApplicationDefinitionType.NAME){
			return (V) getName();
		}else if(attribute == ApplicationDefinitionType.DESCRIPTION){
			return (V) getDescription();
		}else if(attribute == ApplicationDefinitionType.PLATFORM_DEFINITION){
			return (V) getPlatformDefinition();
		}else if(attribute == ApplicationDefinitionType.APPLICATION_DIRECTORY){
			return (V) getApplicationDirectory();
		}else if(attribute == ApplicationDefinitionType.MAJOR_VERSION){
			return (V) getMajorVersion();
		}else if(attribute == ApplicationDefinitionType.MINOR_VERSION){
			return (V) getMinorVersion();
		}else if(attribute == ApplicationDefinitionType.MICRO_VERSION){
			return (V) getMicroVersion();
		}else if(attribute == ApplicationDefinitionType.BINDING_DIRECTORY){
			return (V) getBindingDirectory();
		}else{
			throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not a valid attribute for type "+ApplicationDefinitionType.getInstance());
		}
	}

	/**
	 * Each branch casts the value to the attribute's declared type before calling the typed
	 * setter, so the setter's validation still applies; a null value passes the cast and clears
	 * the attribute. An unrecognised attribute is rejected before anything is written.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value){
		if(attribute == ApplicationDefinitionType.NAME){
			setName(ApplicationDefinitionType.NAME.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.DESCRIPTION){
			setDescription(ApplicationDefinitionType.DESCRIPTION.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.PLATFORM_DEFINITION){
			setPlatformDefinition(ApplicationDefinitionType.PLATFORM_DEFINITION.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.APPLICATION_DIRECTORY){
			setApplicationDirectory(ApplicationDefinitionType.APPLICATION_DIRECTORY.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.MAJOR_VERSION){
			setMajorVersion(ApplicationDefinitionType.MAJOR_VERSION.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.MINOR_VERSION){
			setMinorVersion(ApplicationDefinitionType.MINOR_VERSION.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.MICRO_VERSION){
			setMicroVersion(ApplicationDefinitionType.MICRO_VERSION.getType().cast(value));
		}else if(attribute == ApplicationDefinitionType.BINDING_DIRECTORY){
			setBindingDirectory(ApplicationDefinitionType.BINDING_DIRECTORY.getType().cast(value));
		}else{
			throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not settable for type "+ApplicationDefinitionType.getInstance());
		}
	}

	public ApplicationDefinitionType getObjectType() {
		return ApplicationDefinitionType.getInstance();
	}

	/**
	 * Always null, because a builder has no object reference; callers must handle the null.
	 */
	public IApplicationDefinitionReference getCICSObjectReference() {
		return null;
	}

	/**
	 * Always throws, even though the platform definition name is stored; getPlatformDefinition
	 * returns that name as a string.
	 */
	public IPlatformDefinitionReference getPlatformDefinitionReference() {
		throw new UnsupportedOperationException();
	}


}
