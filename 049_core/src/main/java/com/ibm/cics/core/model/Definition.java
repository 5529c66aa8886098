/*
 * Base for definition objects built either from a CPSM connection record or from plain values. The
 * record-based constructors chain down to one that stores the name, context and description and
 * converts the change and creation signature fields through attribute normalizers. Getters return
 * these stored values. The object type is looked up from the runtime class on first request and
 * then cached. Adapter, attribute, reference and parent reference lookups all answer null at this
 * level.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CPSMDefinitionContainer;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public abstract class Definition implements ICICSObject, IDescribable, ICoreObject, IContextProvider {

	private ICPSM cpsm;

	private String name;

	private IContext context;

	private String description;

	private String modified;

	private java.util.Date changeTime;

	private Date createTime;

	private ICICSEnums.ChangeagentDefinitionValue changeAgent;

	private String changeUserID;

	private String changeAgentRelease;
	
	private ICICSType type;

	private final static String DESCRIPTION = "DESC";

	private final static String CHANGE_TIME = "CHANGETIME";

	/**
	 * Record-based form with no context: the name is passed separately, and the description is
	 * still read from the record's DESC field.
	 */
	protected Definition(ICPSM cpsm, com.ibm.cics.sm.comm.SMConnectionRecord record, String resName) {
		this(cpsm, null, resName, record);
	}

	/**
	 * Takes the description from the record's DESC field and hands everything to the full record
	 * constructor.
	 */
	protected Definition(ICPSM cpsm, IContext context, String scopeName, com.ibm.cics.sm.comm.SMConnectionRecord record) {
		this(cpsm,context, scopeName, record.get(DESCRIPTION), record);
	}

	protected Definition(ICPSM cpsm, IContext context, String resName, String description, SMConnectionRecord record) {
		this.cpsm = cpsm;
		this.context = context;
		this.name = resName;
		this.description = description;
		// CHANGETIME is kept twice: raw here for getModified, and converted to a Date below with
		// the record's normalizers, so both views come from the same field.
		this.modified = record.get(CHANGE_TIME);
		String timeStamp = record.get(CHANGE_TIME);
		// The cast assumes the CHANGE_TIME attribute yields a Date; any other type throws
		// ClassCastException during construction.
		this.changeTime = (java.util.Date)((CICSAttribute) AbstractCICSDefinitionType.CHANGE_TIME).get(timeStamp,record.getNormalizers());
		// The other signature fields are read as CPSMDefinition reads them.
		this.createTime = (Date) ((CICSAttribute) AbstractCPSMDefinitionType.CREATE_TIME).get(record.get("CREATETIME"), record.getNormalizers());
		this.changeAgent = (ICICSEnums.ChangeagentDefinitionValue) ((CICSAttribute) AbstractCPSMDefinitionType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), record.getNormalizers());
		this.changeUserID = (String) ((CICSAttribute) AbstractCPSMDefinitionType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), record.getNormalizers());
		this.changeAgentRelease = (String) ((CICSAttribute) AbstractCPSMDefinitionType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), record.getNormalizers());
	}

	/**
	 * Creates a definition with the given name and no SMConnectionRecord.
	 */
	protected Definition(ICPSM cpsm, IContext context, String resName, String description) {
		// No record is read here, so modified, changeTime and every signature field stay null
		// unless a subclass overrides their getters.
		this.cpsm = cpsm;
		this.context = context;
		this.name = resName;
		this.description = description;
	}

	public ICPSM getCPSM() {
		return cpsm;
	}

	public Object getAdapter(Class clazz) {
		return null;
	}

	public void dispose() {
		// nothing to dispose here
	}

	public String getDescription() {
		return description;
	}

	public IContext getIContext() {
		return context;
	}

	/**
	 * @return changetime String that hasn't undergone any kind of normalization
	 */
	public String getModified() {
		return modified;
	}

	/**
	 * @return changetime as a Date
	 */
	public Date getChangeTime() {
		return changeTime;
	}

	public String getName() {
		return name;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return changeAgent;
	}

	public String getChangeUserID() {
		return changeUserID;
	}

	public String getChangeAgentRelease() {
		return changeAgentRelease;
	}

	/**
	 * Returns the same object as getCPSM.
	 */
	public ICPSM getCpsm() {
		return cpsm;
	}

	/**
	 * Builds a new container from the stored CPSM and context on each call; after the record-only
	 * constructor the context is null.
	 */
	public ICPSMDefinitionContainer getCICSContainer() {
		return new CPSMDefinitionContainer(cpsm, context);
	}

	/**
	 * For an instance named G1 this gives the concrete class's full name followed by [G1].
	 */
	public String toString() {
		return getClass().getName() + '[' + getName() + ']';
	}

	/**
	 * The lookup runs once per instance, and later calls return the cached field.
	 */
	public ICICSType getObjectType() {
		if (type == null) {
		  type = CICSTypes.findForImplementation(getClass());
		}
	  return type;
	}

	/**
	 * Same as getObjectType()
	 */
	@Deprecated
	public ICICSType getCICSType() {
	  return getObjectType();
	}

	public ICICSObjectReference getParentReference() {
	  return null;  // do not know what the parent is
	}

	/**
	 * Always null at this level; nothing here builds a reference.
	 */
	public ICICSObjectReference getReference() {
	  return null;
	}

	/**
	 * As in CICSObject, no attribute is held at this level; subclasses answer their own.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		return null;
	}
}
