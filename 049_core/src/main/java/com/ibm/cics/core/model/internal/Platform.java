/*
 * Turns one CPSM connection record describing a platform into a typed model object. The
 * constructor reads each raw string from the record by its key, converts it through the matching
 * PlatformType attribute and the record's normalizers, and stores the result in a field. These
 * fields are set only in the constructor, and the getters return them unchanged. getAttributeValue
 * maps a PlatformType attribute constant to the same getter and falls back to CPSMManager for
 * anything else. Related applications are not stored but looked up through a reference built from
 * this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformReference;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public class Platform extends CPSMManager implements IPlatform {
	private Date _changetime;
	private ChangeagentValue _changeagent;
	private Date _createtime;
	private String _changeusrid;
	private String _changeagrel;
	private String _platdef;
	private StatusValue _status;
	private String _description;
	private String _platdir;
	private String _plathome;
	private String _platform;
	private EnablestatusValue _enablestatus;
	
	public Platform(ICPSM cpsm, IContext context, SMConnectionRecord cr) {
		super(cpsm, context, cr);
		
		// The normalizers come from the record itself and are passed to every conversion below, so
		// each field is decoded with this record's own rules.
		Map<String, INormalizer> normalizers = cr.getNormalizers();
		
		String stringVal;
		
		// Each step reads one raw string by its record key and converts it; the cast must match
		// the attribute's value type, or construction fails with a ClassCastException.
		stringVal = cr.get("CHANGETIME");
		_changetime = (Date)((CICSAttribute)PlatformType.CHANGETIME).get(stringVal, normalizers);
		
		stringVal = cr.get("CHANGEAGENT");
		_changeagent = (ChangeagentValue)((CICSAttribute)PlatformType.CHANGEAGENT).get(stringVal, normalizers);
		
		stringVal = cr.get("CREATETIME");
		_createtime = (Date)((CICSAttribute)PlatformType.CREATETIME).get(stringVal, normalizers);
		
		stringVal = cr.get("CHANGEUSRID");
		_changeusrid = (String)((CICSAttribute)PlatformType.CHANGEUSRID).get(stringVal, normalizers);
		
		stringVal = cr.get("CHANGEAGREL");
		_changeagrel = (String)((CICSAttribute)PlatformType.CHANGEAGREL).get(stringVal, normalizers);
		
		// Record keys do not always match the attribute constant names: PLATDEF feeds
		// PLATFORM_DEFINITION_NAME, PLATDIR feeds PLATFORM_DIRECTORY, PLATHOME feeds PLATFORM_HOME
		// and PLATFORM feeds NAME.
		stringVal = cr.get("PLATDEF");
		_platdef = (String)((CICSAttribute)PlatformType.PLATFORM_DEFINITION_NAME).get(stringVal, normalizers);
		
		stringVal = cr.get("STATUS");
		_status = (StatusValue)((CICSAttribute)PlatformType.STATUS).get(stringVal, normalizers);
		
		stringVal = cr.get("DESCRIPTION");
		_description = (String)((CICSAttribute)PlatformType.DESCRIPTION).get(stringVal, normalizers);
		
		stringVal = cr.get("PLATDIR");
		_platdir = (String)((CICSAttribute)PlatformType.PLATFORM_DIRECTORY).get(stringVal, normalizers);
		
		stringVal = cr.get("PLATHOME");
		_plathome = (String)((CICSAttribute)PlatformType.PLATFORM_HOME).get(stringVal, normalizers);
		
		stringVal = cr.get("PLATFORM");
		_platform = (String)((CICSAttribute)PlatformType.NAME).get(stringVal, normalizers);
		
		stringVal = cr.get("ENABLESTATUS");
		_enablestatus = (EnablestatusValue)((CICSAttribute)PlatformType.ENABLESTATUS).get(stringVal, normalizers);
	}
	
	public java.util.Date getChangetime() { 
		return _changetime;
	}
	
	public ChangeagentValue getChangeagent() { 
		return _changeagent;
	}
	
	public java.util.Date getCreatetime() { 
		return _createtime;
	}
	
	public String getChangeusrid() { 
		return _changeusrid;
	}
	
	public String getChangeagrel() { 
		return _changeagrel;
	}
	
	public String getPlatformDefinitionName() { 
		return _platdef;
	}
	
	public StatusValue getStatus() { 
		return _status;
	}
	
	public String getDescription() { 
		return _description;
	}
	
	public String getPlatformDirectory() { 
		return _platdir;
	}
	
	public String getPlatformHome() { 
		return _plathome;
	}
	
	public String getName() { 
		return _platform;
	}
	
	public EnablestatusValue getEnablestatus() { 
		return _enablestatus;
	}
	
	public PlatformType getObjectType() {
		return PlatformType.getInstance();
	}

	/**
	 * A new reference is built on each call, pairing this object with the container supplied by
	 * the superclass.
	 */
	public PlatformReference getCICSObjectReference() {
		return new PlatformReference(getCICSContainer(), this);
	}
	
	/**
	 * Attributes are compared by identity, so only the exact PlatformType constants reach these
	 * twelve branches. A matched attribute returns its stored value even when that value is null,
	 * with no exception.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PlatformType.CHANGETIME) {
			return (V)getChangetime();
		}
		
		if (attribute == PlatformType.CHANGEAGENT) {
			return (V)getChangeagent();
		}
		
		if (attribute == PlatformType.CREATETIME) {
			return (V)getCreatetime();
		}
		
		if (attribute == PlatformType.CHANGEUSRID) {
			return (V)getChangeusrid();
		}
		
		if (attribute == PlatformType.CHANGEAGREL) {
			return (V)getChangeagrel();
		}
		
		if (attribute == PlatformType.PLATFORM_DEFINITION_NAME) {
			return (V)getPlatformDefinitionName();
		}
		
		if (attribute == PlatformType.STATUS) {
			return (V)getStatus();
		}
		
		if (attribute == PlatformType.DESCRIPTION) {
			return (V)getDescription();
		}
		
		if (attribute == PlatformType.PLATFORM_DIRECTORY) {
			return (V)getPlatformDirectory();
		}
		
		if (attribute == PlatformType.PLATFORM_HOME) {
			return (V)getPlatformHome();
		}
		
		if (attribute == PlatformType.NAME) {
			return (V)getName();
		}
		
		if (attribute == PlatformType.ENABLESTATUS) {
			return (V)getEnablestatus();
		}
		
		// Reached only for attributes outside the twelve checks above, which are then delegated to
		// CPSMManager.
		V result = super.getAttributeValue(attribute);
		
		if (result != null) {
			return result;
		}
		
		// A null from the superclass is treated like an unknown attribute. For example, an
		// attribute belonging to another type, or one the superclass answers with null, ends here.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PlatformType.getInstance());
	}
	
	public ICICSObjectSet<IApplication> getApplications() {
		// Applications are resolved on each call through the APPLICATIONS relationship, starting
		// from a fresh reference to this platform, so nothing is cached.
		return PlatformType.APPLICATIONS.getFrom(getCICSObjectReference());
	}
}
