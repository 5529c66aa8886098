package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICPSMDefinitionReference;

/**
 * A reference to a {@link ICPSMDefinition}
 * @generated
 */
public class CPSMDefinitionReference<T extends ICPSMDefinition> extends CICSObjectReference<T> implements ICPSMDefinitionReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICPSMDefinitionContainer container;
	
	public CPSMDefinitionReference(final ICICSType<T> type,
			final ICPSMDefinitionContainer container,
			final AttributeValue<?>... attributeValues) {
		super(type, attributeValues);
		this.container = container;
	}
	
	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		return container;
	}
}
