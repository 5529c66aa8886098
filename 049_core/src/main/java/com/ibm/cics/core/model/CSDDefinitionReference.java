package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDDefinition;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.model.ICSDDefinitionReference;

/**
 * A reference to a {@link ICSDDefinition}
 * @generated
 */
public class CSDDefinitionReference<T extends ICSDDefinition> extends CICSObjectReference<T> implements ICSDDefinitionReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICSDDefinitionContainer container;
	
	public CSDDefinitionReference(final ICICSType<T> type,
			final ICSDDefinitionContainer container,
			final AttributeValue<?>... attributeValues) {
		super(type, attributeValues);
		this.container = container;
	}
	
	@Override
	public ICSDDefinitionContainer getCICSContainer() {
		return container;
	}
}
