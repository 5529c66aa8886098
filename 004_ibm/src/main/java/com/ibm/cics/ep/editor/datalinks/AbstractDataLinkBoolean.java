/*
 * Base for data links behind a boolean widget. It adds no behaviour beyond passing the binding and
 * validator to AbstractDataLink, so subclasses still exchange values as strings such as "true".
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;

public abstract class AbstractDataLinkBoolean extends AbstractDataLink implements EMConstants {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
	+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	public AbstractDataLinkBoolean(EMEventBinding eventBinding, FieldValidator validator) {
		super(eventBinding, validator);
	}
}
