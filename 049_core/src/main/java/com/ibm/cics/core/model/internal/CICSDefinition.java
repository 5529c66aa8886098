/*
 * Abstract base for definition objects built from a SMConnectionRecord. The constructor passes
 * cpsm and context to CICSObject and reads nine common fields, looking each one up by its record
 * key and converting it through the matching AbstractCICSDefinitionType attribute and the record's
 * normalizers. Subclass constructors call this constructor first and then read their own fields.
 * Their getAttributeValue checks their own constants and then calls this class's version, which
 * answers the common attributes and passes the rest to CICSObject.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public abstract class CICSDefinition extends CICSObject implements ICICSDefinition {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Record keys for the common fields. The version is stored under DEFVER, so the constant's
	 * name differs from its key.
	 */
	private static final String NAME = "NAME"; //$NON-NLS-1$
	private static final String VERSION = "DEFVER"; //$NON-NLS-1$
	private static final String CHANGE_TIME = "CHANGETIME"; //$NON-NLS-1$
	private static final String CREATE_TIME = "CREATETIME";  //$NON-NLS-1$
	private static final String DESCRIPTION = "DESCRIPTION";  //$NON-NLS-1$
	private static final String CHANGEAGENT = "CHANGEAGENT";  //$NON-NLS-1$
	private static final String CHANGEUSRID = "CHANGEUSRID";  //$NON-NLS-1$
	private static final String CHANGEAGREL = "CHANGEAGREL";  //$NON-NLS-1$
	private static final String CSDGROUP = "CSDGROUP";  //$NON-NLS-1$
	
	private final String name;
	private Long version;
	private Date createTime;
	private Date changeTime;
	private String description;
	
	private ICICSEnums.ChangeagentDefinitionValue _changeagent;
	private String _changeusrid;
	private String _changeagrel;
	private String _csdgroup;
	
	
	

	public CICSDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		Map<String,INormalizer> normalizers = record.getNormalizers();
		// Each line pairs a record key with the attribute that converts its text: DEFVER text
		// becomes a Long through VERSION, and CHANGETIME and CREATETIME text becomes a Date.
		this.name = (String) ((CICSAttribute) AbstractCICSDefinitionType.NAME).get(record.get(NAME),normalizers);
		this.version = (Long) ((CICSAttribute) AbstractCICSDefinitionType.VERSION).get(record.get(VERSION),normalizers);
		this.changeTime = (Date) ((CICSAttribute) AbstractCICSDefinitionType.CHANGE_TIME).get(record.get(CHANGE_TIME),normalizers);
		this.createTime = (Date) ((CICSAttribute) AbstractCICSDefinitionType.CREATE_TIME).get(record.get(CREATE_TIME),normalizers);
		this.description = (String) ((CICSAttribute) AbstractCICSDefinitionType.DESCRIPTION).get(record.get(DESCRIPTION),normalizers);
		
		// These four fields use the same lookup-then-convert pattern as the five above; the change
		// agent converts to an enum value rather than a string.
		this._changeagent = (ICICSEnums.ChangeagentDefinitionValue) ((CICSAttribute) AbstractCICSDefinitionType.CHANGE_AGENT).get(record.get(CHANGEAGENT),normalizers);
		this._changeusrid = (String) ((CICSAttribute) AbstractCICSDefinitionType.CHANGE_USER_ID).get(record.get(CHANGEUSRID),normalizers);
		this._changeagrel = (String) ((CICSAttribute) AbstractCICSDefinitionType.CHANGE_AGENT_RELEASE).get(record.get(CHANGEAGREL),normalizers);
		this._csdgroup = (String) ((CICSAttribute) AbstractCICSDefinitionType.CSDGROUP).get(record.get(CSDGROUP),normalizers);
				
	}

	/**
	 * Redeclared abstract so each concrete definition must return a reference typed to its own
	 * interface.
	 */
	@Override
	public abstract CICSDefinitionReference<? extends ICICSDefinition> getCICSObjectReference();
	
	/**
	 * Returns the inherited context field, the one the object was built in; it is also used by
	 * getCICSContainer and by subclasses for references.
	 */
	public IContext getContext(){
		return context;
	}

	/**
	 * Each call makes a new container from the same cpsm and context; nothing is cached.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		return new CICSDefinitionContainer(cpsm, context);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Long getVersion() {
		return version;
	}

	@Override
	public Date getCreateTime() {
		return createTime;
	}

	@Override
	public Date getChangeTime() {
		return changeTime;
	}
	
	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return _changeagent;
	}
	
	@Override
	public String getChangeUserID() {
		return _changeusrid;
	}
	
	@Override
	public String getChangeAgentRelease() {
		return _changeagrel;
	}
	
	@Override
	public String getCSDGroup() {
		return _csdgroup;
	}
	
	/**
	 * Attributes are matched by reference against AbstractCICSDefinitionType constants. A match
	 * returns the stored value, which may be null; anything else is answered by CICSObject.
	 */
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		if(AbstractCICSDefinitionType.CHANGE_AGENT==attribute){
			return (T) getChangeAgent();
		}
		if(AbstractCICSDefinitionType.CHANGE_AGENT_RELEASE==attribute){
			return (T) getChangeAgentRelease();
		}
		if(AbstractCICSDefinitionType.CHANGE_TIME == attribute) {
			return (T) getChangeTime();
		}
		if(AbstractCICSDefinitionType.CHANGE_USER_ID==attribute){
			return (T) getChangeUserID();
		}
		if(AbstractCICSDefinitionType.CREATE_TIME == attribute){
			return (T) getCreateTime();
		}
		if(AbstractCICSDefinitionType.CSDGROUP==attribute){
			return (T) getCSDGroup();
		}
		if(AbstractCICSDefinitionType.DESCRIPTION==attribute){
			return (T) getDescription();
		}
		if(AbstractCICSDefinitionType.NAME==attribute){
			return (T) getName();
		}
		if(AbstractCICSDefinitionType.VERSION == attribute){
			return (T)getVersion();
		}
		return super.getAttributeValue(attribute);
	}
	
	
	
}
