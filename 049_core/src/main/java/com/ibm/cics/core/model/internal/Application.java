/*
 * Builds a context-specific view of one CICS application from a CPSM connection record. The
 * constructor reads sixteen raw values by record key and converts each through the matching
 * ApplicationType attribute and the record's normalizers. It stores the typed results: dates,
 * enumerated status values, Long version parts and strings. The getters return those fields
 * unchanged. getAttributeValue maps each ApplicationType attribute constant to its getter and
 * defers other attributes to the CPSMManager superclass. getPlatformReference follows the type's
 * platform relationship from this object, and getCICSObjectReference wraps this object with its
 * container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ApplicationReference;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IPlatformReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public class Application extends CPSMManager implements IApplication {

	/**
	 * Fields follow record keys, and some are exposed under other names: APPLICATION fills
	 * _application (getName), APPLDEF fills _appldef (getApplicationDefinitionName), PLATDEF fills
	 * _platdef and AVAILSTATUS fills _availstatus (getAvailability).
	 */
	private Date _changetime;
	private IApplication.ChangeagentValue _changeagent;
	private Date _createtime;
	private String _changeusrid;
	private String _changeagrel;
	private String _appldef;
	private String _application;
	/**
	 * The version is kept as three separate boxed Long parts; nothing in this class combines them
	 * into one value.
	 */
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	private String _platdef;
	private String _appldir;
	private String _description;
	private IApplication.EnableStatusValue _enablestatus;
	private String _binddir;
	private IApplication.AvailabilityValue _availstatus;

	/**
	 * Construct a context-specific view of an application from
	 * the supplied record.
	 */
	public Application(ICPSM cpsmManager, IContext context, SMConnectionRecord record) {
		super(cpsmManager, context, record);
		// Fetched once and reused by all sixteen conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value = null;
		value = record.get("CHANGETIME");
		// The attribute converts the raw CHANGETIME string to a Date; the cast must match the
		// attribute's value type, or construction fails with ClassCastException.
		_changetime = (Date) ((CICSAttribute) ApplicationType.CHANGETIME).get(value, normalizers);
		value = record.get("CHANGEAGENT");
		// Enumerated fields such as change agent, enable status and availability come back as the
		// nested IApplication value types, produced by their attribute's conversion.
		_changeagent = (IApplication.ChangeagentValue) ((CICSAttribute) ApplicationType.CHANGEAGENT).get(value, normalizers);
		value = record.get("CREATETIME");
		_createtime = (Date) ((CICSAttribute) ApplicationType.CREATETIME).get(value, normalizers);
		value = record.get("CHANGEUSRID");
		// CHANGEUSRID and CHANGEAGREL are stored as plain strings, with no further parsing here.
		_changeusrid = (String) ((CICSAttribute) ApplicationType.CHANGEUSRID).get(value, normalizers);
		value = record.get("CHANGEAGREL");
		_changeagrel = (String) ((CICSAttribute) ApplicationType.CHANGEAGREL).get(value, normalizers);
		value = record.get("APPLDEF");
		// APPLDEF and PLATDEF supply the names of the application and platform definitions, kept
		// as plain strings.
		_appldef = (String) ((CICSAttribute) ApplicationType.APPLICATION_DEFINITION_NAME).get(value, normalizers);
		value = record.get("APPLICATION");
		// The record key APPLICATION, not NAME, supplies the object's name.
		_application = (String) ((CICSAttribute) ApplicationType.NAME).get(value, normalizers);
		value = record.get("MAJORVERSION");
		_majorversion = (Long) ((CICSAttribute) ApplicationType.MAJOR_VERSION).get(value, normalizers);
		value = record.get("MINORVERSION");
		_minorversion = (Long) ((CICSAttribute) ApplicationType.MINOR_VERSION).get(value, normalizers);
		value = record.get("MICROVERSION");
		_microversion = (Long) ((CICSAttribute) ApplicationType.MICRO_VERSION).get(value, normalizers);
		value = record.get("PLATDEF");
		_platdef = (String) ((CICSAttribute) ApplicationType.PLATFORM_DEFINITION_NAME).get(value, normalizers);
		value = record.get("APPLDIR");
		_appldir = (String) ((CICSAttribute) ApplicationType.APPLICATION_DIRECTORY).get(value, normalizers);
		value = record.get("DESCRIPTION");
		_description = (String) ((CICSAttribute) ApplicationType.DESCRIPTION).get(value, normalizers);
		value = record.get("ENABLESTATUS");
		// Enable status and availability come from separate keys, ENABLESTATUS and AVAILSTATUS, so
		// the two statuses are stored independently.
		_enablestatus = (IApplication.EnableStatusValue) ((CICSAttribute) ApplicationType.ENABLE_STATUS).get(value, normalizers);
		value = record.get("BINDDIR");
		_binddir = (String) ((CICSAttribute) ApplicationType.BINDING_DIRECTORY).get(value, normalizers);
		value = record.get("AVAILSTATUS");
		_availstatus = (IApplication.AvailabilityValue) ((CICSAttribute) ApplicationType.AVAILABILITY).get(value, normalizers);
	}

	/**
	 * Returns the CHANGETIME
	 *
	 * @return Date
	 */
	public Date getChangetime(){
		return _changetime;
	}
	
	/**
	 * Returns the changeagent
	 *
	 * @return IApplication.ChangeagentValue
	 */
	public IApplication.ChangeagentValue getChangeagent(){
		return _changeagent;
	}
	
	/**
	 * Returns the CREATETIME
	 *
	 * @return Date
	 */
	public Date getCreatetime(){
		return _createtime;
	}
	
	/**
	 * Returns the changeusrid
	 *
	 * @return String
	 */
	public String getChangeusrid(){
		return _changeusrid;
	}
	
	/**
	 * Returns the changeagrel
	 *
	 * @return String
	 */
	public String getChangeagrel(){
		return _changeagrel;
	}
	
	/**
	 * Returns the applicationDefinitionName
	 *
	 * @return String
	 */
	public String getApplicationDefinitionName(){
		return _appldef;
	}
	
	/**
	 * Returns the name
	 *
	 * @return String
	 */
	public String getName(){
		return _application;
	}
	
	/**
	 * Returns the majorVersion
	 *
	 * @return Long
	 */
	public Long getMajorVersion(){
		return _majorversion;
	}
	
	/**
	 * Returns the minorVersion
	 *
	 * @return Long
	 */
	public Long getMinorVersion(){
		return _minorversion;
	}
	
	/**
	 * Returns the microVersion
	 *
	 * @return Long
	 */
	public Long getMicroVersion(){
		return _microversion;
	}
	
	/**
	 * Returns the platformDefinitionName
	 *
	 * @return String
	 */
	public String getPlatformDefinitionName(){
		return _platdef;
	}
	
	/**
	 * Returns the applicationDirectory
	 *
	 * @return String
	 */
	public String getApplicationDirectory(){
		return _appldir;
	}
	
	/**
	 * Returns the description
	 *
	 * @return String
	 */
	public String getDescription(){
		return _description;
	}
	
	/**
	 * Returns the enableStatus
	 *
	 * @return IApplication.EnableStatusValue
	 */
	public IApplication.EnableStatusValue getEnableStatus(){
		return _enablestatus;
	}
	
	/**
	 * Returns the bindingDirectory
	 *
	 * @return String
	 */
	public String getBindingDirectory(){
		return _binddir;
	}
	
	/**
	 * Returns the availability
	 *
	 * @return IApplication.AvailabilityValue
	 */
	public IApplication.AvailabilityValue getAvailability(){
		return _availstatus;
	}
	

	/**
	 * Returns the Type
	 */
	public ApplicationType getObjectType() {
		return ApplicationType.getInstance();
	}

	/**
	 * Returns a reference to this object.
	 */
	public ApplicationReference getCICSObjectReference() {
		// A new reference is built on every call from the container and this object.
		return new ApplicationReference(getCICSContainer(), this);
	}
	/**
	 * Returns the value for a given Attribute
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by identity against ApplicationType constants, and a matched attribute
		// returns its field even if that field is null; for example, AVAILABILITY with no
		// converted value returns null rather than throwing.
		if (attribute == ApplicationType.CHANGETIME) return (V)getChangetime();
		if (attribute == ApplicationType.CHANGEAGENT) return (V)getChangeagent();
		if (attribute == ApplicationType.CREATETIME) return (V)getCreatetime();
		if (attribute == ApplicationType.CHANGEUSRID) return (V)getChangeusrid();
		if (attribute == ApplicationType.CHANGEAGREL) return (V)getChangeagrel();
		if (attribute == ApplicationType.APPLICATION_DEFINITION_NAME) return (V)getApplicationDefinitionName();
		if (attribute == ApplicationType.NAME) return (V)getName();
		if (attribute == ApplicationType.MAJOR_VERSION) return (V)getMajorVersion();
		if (attribute == ApplicationType.MINOR_VERSION) return (V)getMinorVersion();
		if (attribute == ApplicationType.MICRO_VERSION) return (V)getMicroVersion();
		if (attribute == ApplicationType.PLATFORM_DEFINITION_NAME) return (V)getPlatformDefinitionName();
		if (attribute == ApplicationType.APPLICATION_DIRECTORY) return (V)getApplicationDirectory();
		if (attribute == ApplicationType.DESCRIPTION) return (V)getDescription();
		if (attribute == ApplicationType.ENABLE_STATUS) return (V)getEnableStatus();
		if (attribute == ApplicationType.BINDING_DIRECTORY) return (V)getBindingDirectory();
		if (attribute == ApplicationType.AVAILABILITY) return (V)getAvailability();
		// Unmatched attributes go to the superclass; only a non-null value from there is returned,
		// and null raises an IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) return value;
		throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not a valid attribute for type "+ApplicationType.getInstance());
	}
	
	
	/**
	 * Return the reference to the platform object
	 *
	 * @return a reference to the platform object
	 */
	public IPlatformReference getPlatformReference(){
		// The platform reference is resolved by ApplicationType.PLATFORM_REFERENCE from this
		// object on each call; no result is cached in this class.
		return ApplicationType.PLATFORM_REFERENCE.getTo(this);
	}

	
}
