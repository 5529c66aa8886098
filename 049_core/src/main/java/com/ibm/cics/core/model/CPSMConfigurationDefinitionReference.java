package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMConfigurationDefinition;
import com.ibm.cics.model.ICPSMConfigurationDefinitionContainer;
import com.ibm.cics.model.ICPSMConfigurationDefinitionReference;

/**
 * A reference to a {@link ICPSMConfigurationDefinition}
 * @generated
 */
public class CPSMConfigurationDefinitionReference<T extends ICPSMConfigurationDefinition> extends CICSObjectReference<T> implements ICPSMConfigurationDefinitionReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICPSMConfigurationDefinitionContainer container;
	
	public CPSMConfigurationDefinitionReference(final ICICSType<T> type,
			final ICPSMConfigurationDefinitionContainer container,
			final AttributeValue<?>... attributeValues) {
		super(type, attributeValues);
		this.container = container;
	}
	
	@Override
	public ICPSMConfigurationDefinitionContainer getCICSContainer() {
		return container;
	}
}
