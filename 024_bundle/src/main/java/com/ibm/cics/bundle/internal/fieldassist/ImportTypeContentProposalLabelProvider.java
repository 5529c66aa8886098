/*
 * Renders import-type proposals in the content-assist popup. The text is the proposal's label. The
 * icon is the table image of the CICS type mapped from the part type name, or a blank registry
 * image when no CICS type maps.
 */
package com.ibm.cics.bundle.internal.fieldassist;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A {@link LabelProvider} that can render {@link ImportTypeContentProposal} labels with icons
 */
public class ImportTypeContentProposalLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2012 " + //$NON-NLS-1$
            "All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
            "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public Image getImage(Object element) {
		// Assumes every element is an ImportTypeContentProposal; any other element throws
		// ClassCastException here and in getText.
		ImportTypeContentProposal proposal = (ImportTypeContentProposal)element;
		ICICSType<?> type = BundleTypeHelper.getCICSType(proposal.getType().getBundlePartTypeName());
		if (type!=null){
			return UIPlugin.getTableImage(type.getResourceTableName());
		}
		// Used when the part type name maps to no CICS type, so every row still gets an icon.
		return BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
	}

	@Override
	public String getText(Object element) {
		ImportTypeContentProposal proposal = (ImportTypeContentProposal)element;
		return proposal.getLabel();
	}

}
