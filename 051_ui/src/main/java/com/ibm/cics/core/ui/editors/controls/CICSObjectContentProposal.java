/*
 * Turns a CICS object into a content proposal whose text is the external, display form of the
 * object's name. The text is computed once, in the constructor, and stored; the cursor is placed
 * after it, and no label or description is given.
 */
package com.ibm.cics.core.ui.editors.controls;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * The contents proposal for a CICS resource
 */
public class CICSObjectContentProposal implements IContentProposal {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private String proposal;

	/**
	 * @param cicsObject
	 */
	public CICSObjectContentProposal(ICICSObject cicsObject) {
		ICICSType cicsType = cicsObject.getCICSType();
		String nameAttributeCICSName = cicsType.getNameAttribute();
		// The type's name attribute is looked up by its CICS name, so that its
		// internal-to-external conversion can be applied to the object's name.
		ICICSAttribute<?> nameAttribute = cicsType.findAttributeByCicsName(nameAttributeCICSName);
		Object nameAttributeInternalValue = cicsObject.getName();
		// The raw cast drops the wildcard type parameter, which lets internalToExternal accept the
		// name value as a plain Object.
		proposal = ((ICICSAttribute) nameAttribute).internalToExternal(nameAttributeInternalValue);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getContent()
	 */
	public String getContent() {
		return proposal;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getCursorPosition()
	 */
	public int getCursorPosition() {
		// Puts the cursor after the whole inserted text; for a proposal of "ABC" it returns 3.
		return proposal.length();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getDescription()
	 */
	public String getDescription() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getLabel()
	 */
	public String getLabel() {
		return null;
	}

}
