package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.ICPSMManagerReference;

/**
 * A reference to a {@link ICPSMManager}
 * @generated
 */
public class CPSMManagerReference<T extends ICPSMManager> extends CICSObjectReference<T> implements ICPSMManagerReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICPSMManagerContainer container;
	
	protected CPSMManagerReference(final ICICSType<T> type,
			final ICPSMManagerContainer container,
			final AttributeValue<?>... attributeValues) {
		super(type, attributeValues);
		this.container = container;
	}
	
	@Override
	public ICPSMManagerContainer getCICSContainer() {
		return container;
	}
}
