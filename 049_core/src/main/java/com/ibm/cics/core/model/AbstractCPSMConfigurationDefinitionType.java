/*
 * Describes CPSM configuration definition objects at the type level. It bounds the interface to
 * ICPSMConfigurationDefinition and publishes five change-tracking attributes in the
 * "definitionsignature" group. Every constructor argument goes unchanged to AbstractDefinitionType
 * and from there to AbstractCICSType, which checks and stores them. Subclasses choose their own
 * key attributes, unlike AbstractCICSDefinitionType, which always passes NAME, VERSION and
 * CSDGROUP.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICPSMConfigurationDefinition;

import java.util.Date;

/**
 * The two date attributes below carry no validator, while the other three use
 * ICICSAttributeValidator.NULLOBJ and pass CICSRelease.e660 to CICSAttribute.create.
 */
public abstract class AbstractCPSMConfigurationDefinitionType<T extends ICPSMConfigurationDefinition> extends AbstractDefinitionType<T> {
	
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
	 * The mutable implementation and interface may be null. AbstractCICSType throws
	 * IllegalArgumentException when a non-null mutable interface is a class, when
	 * implementationType is an interface, or when interfaceType is a class.
	 */
	public AbstractCPSMConfigurationDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			Class<? extends T> mutableImplementation,
			Class<? extends T> mutableInterface, String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		// keyAttributes is copied in order into a LinkedHashSet, so repeats collapse: {A, B, A}
		// gives two keys, and constructPrimaryKey then needs exactly two values.
		super(implementationType, interfaceType, essentialTable, mutableImplementation, mutableInterface, nameAttribute, keyAttributes, validFrom, validTo);
	}

	/**
	 * For types without mutable variants AbstractCICSType fills both mutable slots with null, so
	 * getMutableImplementation and getMutableInterface return null.
	 */
	public AbstractCPSMConfigurationDefinitionType(Class<? extends T> implementationType,
			Class<T> interfaceType, String essentialTable,
			String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		super(implementationType, interfaceType, essentialTable, nameAttribute, keyAttributes, validFrom, validTo);
	}

}
