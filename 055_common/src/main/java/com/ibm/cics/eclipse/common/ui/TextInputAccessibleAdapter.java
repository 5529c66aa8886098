/*
 * Supplies the accessible name of a control, taken either from a fixed string or from a Label's
 * current text.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Label;

/**
 * Provides the name of the label that is associated with this TextInput.
 */
public class TextInputAccessibleAdapter extends AccessibleAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	private String accessibleString = null;
	/**
	 * Only one of the two fields is set, depending on which constructor ran.
	 */
	private Label accessibleLabel = null;

	public TextInputAccessibleAdapter (String anAccessibleString){
		this.accessibleString = anAccessibleString;
	}

	public TextInputAccessibleAdapter (Label anAccessibleLabel){
		this.accessibleLabel = anAccessibleLabel;
	}

	public void getName(AccessibleEvent e) {
		// A non-null string wins. Otherwise the label text is read at each query, so later changes
		// to the label are reflected.
		if(accessibleString != null){
			e.result = accessibleString;
		} else{
		e.result = accessibleLabel.getText();
		}
	}

}
