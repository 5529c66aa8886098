package com.ibm.cics.core.ui.editors.wizards;

import java.util.EventListener;

import org.eclipse.swt.widgets.Text;

/**
 * Interface to provide validation logic for the name field.
 */
public interface IValidateNameDoesntExistListener extends EventListener {
	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validates the name provided - must not be an existing resource
	 * @param source the text field holding the name
	 * @param nameString the name to check
	 */
	void validateNameDoesntExist(Text source, String nameString);
}
