package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CommonFieldsValidator;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSEnums;

import java.util.Date;

/**
 * Abstract CICS Definition Object Type.
 */
public abstract class AbstractCICSDefinitionType<T extends ICICSDefinition> extends AbstractDefinitionType<T> {

	/**
	 * Held as a constant so the notice travels with the compiled class; nothing in this file reads
	 * it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The Name attribute
	 */
	public static final ICICSAttribute<String> NAME = new CICSStringAttribute("name", "default", "NAME", new CommonFieldsValidator.Name(), "", null, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * The Description attribute
	 */
	public static final ICICSAttribute<String> DESCRIPTION = new CICSStringAttribute("description", "default", "DESCRIPTION", new CommonFieldsValidator.Description(), "", null, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * The Version attribute
	 */
	public static final ICICSAttribute<Long> VERSION = new CICSLongAttribute("version", "default", "DEFVER", new CommonFieldsValidator.Version(), 0l, null, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * The CSDGroup attribute
	 */
	public static final ICICSAttribute<String> CSDGROUP = CICSAttribute.create("CSDGroup", "default", "CSDGROUP", String.class, new CommonFieldsValidator.CSDGgroup(), null, CICSRelease.e660, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
	
	/**
	 * The ChangeTime attribute
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = new CICSDateAttribute("changeTime", "definitionsignature", "CHANGETIME", null, null, null, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
	/**
	 * The CreateTime attribute
	 */
	public static final ICICSAttribute<Date> CREATE_TIME = new CICSDateAttribute("createTime", "definitionsignature", "CREATETIME", null, null, null, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
	/**
	 * The ChangeAgent attribute
	 */
	public static final ICICSAttribute<ICICSEnums.ChangeagentDefinitionValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "definitionsignature", "CHANGEAGENT", ICICSEnums.ChangeagentDefinitionValue.class, ICICSAttributeValidator.NULLOBJ, null, CICSRelease.e660, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
	/**
	 * The ChangeUserID attribute
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "definitionsignature", "CHANGEUSRID", String.class, ICICSAttributeValidator.NULLOBJ, null, CICSRelease.e660, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
	/**
	 * The ChangeAgentRelease attribute
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "definitionsignature", "CHANGEAGREL", String.class, ICICSAttributeValidator.NULLOBJ, null, CICSRelease.e660, null); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 

	/**
	 * These three attributes, in this order, form the primary key of every CICS definition;
	 * createKeyMap in AbstractCICSType pairs key values with them by position, so reordering this
	 * array changes which value lands on which attribute.
	 */
	private static final ICICSAttribute<?>[] KEY_ATTRIBUTES = { NAME, VERSION, CSDGROUP };

	/**
	 * Construct a type for a CICS Definition
	 *
	 * @param implementationType the implementation type 
	 * @param interfaceType the interface type
	 * @param essentialTable the CICS table name. 
	 * @param mutableImplementation A mutable implementation of this type or null if there is no mutable type. 
	 * @param mutableInterface the mutable interface type
	 * @param nameAttribute the name of this CICS object
	 * @param validFrom the first release in which the type is valid
	 * @param validTo the last release in which the type is valid
	 */
	public AbstractCICSDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			Class<? extends T> mutableImplementation,
			Class<? extends T> mutableInterface, String nameAttribute, CICSRelease validFrom, CICSRelease validTo) {
		// Every CICS definition type shares the same key attributes, so subclasses cannot supply
		// their own and always get NAME, VERSION and CSDGROUP.
		super(implementationType, interfaceType, essentialTable,
				mutableImplementation, mutableInterface, nameAttribute, 
				KEY_ATTRIBUTES, validFrom, validTo);
	} 

}
