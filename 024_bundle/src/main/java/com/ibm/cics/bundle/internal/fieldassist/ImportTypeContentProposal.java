package com.ibm.cics.bundle.internal.fieldassist;

import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;

import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * A simple {@link IContentProposal} class for use when content assist is required on a bundle import
 */
public class ImportTypeContentProposal implements IContentProposal {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2012 " + //$NON-NLS-1$
            "All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
            "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final BundlePartType type;
	
	/**
	 * Create an import type content proposal for the given type
	 * @param type the bundle part type being proposed
	 */
	public ImportTypeContentProposal(BundlePartType type){
		this.type=type;		
	}
	
	/**
	 * @return the type of import
	 */
	public BundlePartType getType(){
		return type;
	}

	public String getLabel() {
		return type.getScreenName();
	}

	public String getDescription() {
		return BundleUIMessages.bind(
				BundleUIMessages.BundleTypeHelper_importAResourceOfKnownType, type.getScreenName(), type.getBundlePartTypeName());
	}

	/**
	 * Puts the cursor just after the last '/' of the inserted type name, for example at 4 for
	 * "abc/xyz", or at the end when there is no '/'.
	 */
	public int getCursorPosition() {
		int index = type.getBundlePartTypeName().lastIndexOf('/');
		if (index!=-1){
			return index+1;
		} else {
			return getContent().length();
		}
	}

	/**
	 * The inserted text is the bundle part type name, while the label shown is the screen name.
	 */
	public String getContent() {
		return type.getBundlePartTypeName();
	}
	
}
