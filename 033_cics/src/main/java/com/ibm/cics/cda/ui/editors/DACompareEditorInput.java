/*
 * Compare editor input for two CICS assets, handed to the superclass as left and right. Its name
 * is a description pattern filled with the left asset's applid and then the right asset's.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.ICICSAsset;

import java.text.MessageFormat;

/**
 * Compare editor input for instances of ICICSAsset
 */
public class DACompareEditorInput extends AbstractDACompareEditorInput {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2014 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$

	public DACompareEditorInput(ICICSAsset left, ICICSAsset right) {
		super(left, right);
	}
	
	@Override
	public String getName() {
		ICICSAsset leftAsset = left;
		ICICSAsset rightAsset = right;
		// Example: with applids A and B, the pattern's first placeholder gets A and the second
		// gets B; the pattern text is looked up by key at run time.
		return MessageFormat.format(DAUIMessages.getString("DACompareEditorInput_Description"), leftAsset.getApplid(), rightAsset.getApplid()); //$NON-NLS-1$

	}
	
	@Override
	public Class getObjectType() {
		return ICICSAsset.class;
	}

}
