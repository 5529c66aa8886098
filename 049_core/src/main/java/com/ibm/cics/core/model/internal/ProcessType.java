/*
 * Holds a snapshot of one process type resource built from a single management connection record.
 * The constructor reads each raw column string by its key, converts it through the matching
 * ProcessTypeType attribute using the record's normalizers, and stores the typed result in a
 * private field. The getters return those fields unchanged. getAttributeValue lets generic callers
 * read any of these values by attribute constant, and defers every other attribute to
 * CICSResource.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProcessTypeReference;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public class ProcessType extends CICSResource implements IProcessType {
	
	/**
	 * Each field holds one converted column, and the constructor shows which key feeds it: for
	 * example, _auditlev comes from AUDITLEV and _enastat from ENASTAT.
	 */
	private String _name;
	private String _file;
	private String _auditlog;
	private AuditLevelValue _auditlev;
	private ICICSEnums.EnablementValue _enastat;
	private ChangeAgentValue _changeagent;
	private String _changeusrid;
	private String _changeagrel;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;

	/**
	 * The superclass is initialised from the same record first, and then each column is decoded in
	 * turn. The raw string is passed with the normalizer map to the attribute's get, and the
	 * result is cast to the field's type. That cast must match the type the attribute produces, or
	 * a ClassCastException is thrown here.
	 */
	public ProcessType(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);

		// Fetched once and reused for every column conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue;

		stringValue = record.get("NAME");	 
		_name = (String) ((CICSAttribute<?>)ProcessTypeType.NAME).get(stringValue, normalizers);
		stringValue = record.get("FILE");	 
		_file = (String) ((CICSAttribute<?>)ProcessTypeType.FILE).get(stringValue, normalizers);
		stringValue = record.get("AUDITLOG");	 
		_auditlog = (String) ((CICSAttribute<?>)ProcessTypeType.AUDIT_LOG).get(stringValue, normalizers);
		stringValue = record.get("AUDITLEV");	 
		// Enumerated columns (AUDITLEV, ENASTAT, CHANGEAGENT and INSTALLAGENT) are turned into
		// enum values by their attributes rather than kept as text.
		_auditlev = (AuditLevelValue) ((CICSAttribute<?>)ProcessTypeType.AUDIT_LEVEL).get(stringValue, normalizers);
		stringValue = record.get("ENASTAT");	 
		_enastat = (ICICSEnums.EnablementValue) ((CICSAttribute<?>)ProcessTypeType.STATUS).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGENT");	 
		_changeagent = (ChangeAgentValue) ((CICSAttribute<?>)ProcessTypeType.CHANGE_AGENT).get(stringValue, normalizers);
		stringValue = record.get("CHANGEUSRID");	 
		_changeusrid = (String) ((CICSAttribute<?>)ProcessTypeType.CHANGE_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGREL");	 
		_changeagrel = (String) ((CICSAttribute<?>)ProcessTypeType.CHANGE_AGENT_RELEASE).get(stringValue, normalizers);
		stringValue = record.get("CHANGETIME");	 
		// Time columns such as CHANGETIME, DEFINETIME and INSTALLTIME are converted to Date
		// objects by their attribute.
		_changetime = (Date) ((CICSAttribute<?>)ProcessTypeType.CHANGE_TIME).get(stringValue, normalizers);
		stringValue = record.get("DEFINESOURCE");	 
		_definesource = (String) ((CICSAttribute<?>)ProcessTypeType.DEFINE_SOURCE).get(stringValue, normalizers);
		stringValue = record.get("DEFINETIME");	 
		_definetime = (Date) ((CICSAttribute<?>)ProcessTypeType.DEFINE_TIME).get(stringValue, normalizers);
		stringValue = record.get("INSTALLUSRID");	 
		_installusrid = (String) ((CICSAttribute<?>)ProcessTypeType.INSTALL_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("INSTALLTIME");	 
		_installtime = (Date) ((CICSAttribute<?>)ProcessTypeType.INSTALL_TIME).get(stringValue, normalizers);
		stringValue = record.get("INSTALLAGENT");	 
		_installagent = (InstallAgentValue) ((CICSAttribute<?>)ProcessTypeType.INSTALL_AGENT).get(stringValue, normalizers);
		stringValue = record.get("BASDEFINEVER");	 
		// BASDEFINEVER is the only numeric column here and is held as a Long.
		_basdefinever = (Long) ((CICSAttribute<?>)ProcessTypeType.BASDEFINEVER).get(stringValue, normalizers);

	}

	public String getName() { return _name; }
	public String getFile() { return _file; }
	public String getAuditLog() { return _auditlog; }
	public AuditLevelValue getAuditLevel() { return _auditlev; }
	public ICICSEnums.EnablementValue getStatus() { return _enastat; }
	public ChangeAgentValue getChangeAgent() { return _changeagent; }
	public String getChangeUserID() { return _changeusrid; }
	public String getChangeAgentRelease() { return _changeagrel; }
	public Date getChangeTime() { return _changetime; }
	public String getDefineSource() { return _definesource; }
	public Date getDefineTime() { return _definetime; }
	public String getInstallUserID() { return _installusrid; }
	public Date getInstallTime() { return _installtime; }
	public InstallAgentValue getInstallAgent() { return _installagent; }
	public Long getBasdefinever() { return _basdefinever; }

	/**
	 * Returns the shared type descriptor rather than a per-instance object.
	 */
	public ProcessTypeType getObjectType() { return ProcessTypeType.getInstance(); }
	/**
	 * A new reference is built on each call from the owning container and this resource.
	 */
	public ProcessTypeReference getCICSObjectReference() { return new ProcessTypeReference(getCICSContainer(), this); }

	/**
	 * Attributes are matched by identity against the ProcessTypeType constants, so only those
	 * exact instances take this path. The unchecked cast relies on each constant's value type
	 * matching its getter's return type. A stored field that is null is returned as null without
	 * error.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ProcessTypeType.NAME) {
			return (V) getName();
		}	
		if (attribute == ProcessTypeType.FILE) {
			return (V) getFile();
		}	
		if (attribute == ProcessTypeType.AUDIT_LOG) {
			return (V) getAuditLog();
		}	
		if (attribute == ProcessTypeType.AUDIT_LEVEL) {
			return (V) getAuditLevel();
		}	
		if (attribute == ProcessTypeType.STATUS) {
			return (V) getStatus();
		}	
		if (attribute == ProcessTypeType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}	
		if (attribute == ProcessTypeType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}	
		if (attribute == ProcessTypeType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}	
		if (attribute == ProcessTypeType.CHANGE_TIME) {
			return (V) getChangeTime();
		}	
		if (attribute == ProcessTypeType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}	
		if (attribute == ProcessTypeType.DEFINE_TIME) {
			return (V) getDefineTime();
		}	
		if (attribute == ProcessTypeType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}	
		if (attribute == ProcessTypeType.INSTALL_TIME) {
			return (V) getInstallTime();
		}	
		if (attribute == ProcessTypeType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}	
		if (attribute == ProcessTypeType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}	
		// Unmatched attributes go to CICSResource. A null from there, whether the attribute is
		// unknown or just has no value, ends in an IllegalArgumentException that names the
		// attribute and this type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ProcessTypeType.getInstance());
	}
}
