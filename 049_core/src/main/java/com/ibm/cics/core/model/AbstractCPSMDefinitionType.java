/*
 * Base type descriptor for CPSM definition objects, bounding the interface to ICPSMDefinition so
 * that isDefinition in AbstractCICSType reports true for its subclasses. It adds the same five
 * "definitionsignature" attributes as the configuration-definition base. Otherwise it only
 * forwards constructor arguments through AbstractDefinitionType to AbstractCICSType, which checks
 * the class arguments and stores the ordered key-attribute set used to build primary keys.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICPSMDefinition;

import java.util.Date;

/**
 * Abstract CPSM Definition Object Type.
 */
public abstract class AbstractCPSMDefinitionType<T extends ICPSMDefinition> extends AbstractDefinitionType<T> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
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
	 * The caller supplies the key attributes. The array must be non-null, since AbstractCICSType
	 * iterates it directly, and an empty array gives a type whose constructPrimaryKey accepts only
	 * zero values.
	 */
	public AbstractCPSMDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			Class<? extends T> mutableImplementation,
			Class<? extends T> mutableInterface, String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		super(implementationType, interfaceType, essentialTable, mutableImplementation, mutableInterface, nameAttribute, keyAttributes, validFrom, validTo);
	}

	/**
	 * Without mutable types the chain reaches AbstractCICSType's package-private constructor,
	 * which delegates with null for both mutable slots.
	 */
	public AbstractCPSMDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		super(implementationType, interfaceType, essentialTable, nameAttribute, keyAttributes, validFrom, validTo);
	}

}
