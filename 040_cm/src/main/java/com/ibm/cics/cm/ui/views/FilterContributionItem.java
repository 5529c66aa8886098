/*
 * Toolbar item that, when filled, places a Name label and a text input in the given parent;
 * getText returns what has been typed into that input.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class FilterContributionItem extends ContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved." + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$//$NON-NLS-2$

	private Text text;
	
	public FilterContributionItem(String id) {
		super(id);
	}

	@Override
	public void fill(Composite parent) {
		Label nameLabel = new Label(parent, SWT.NONE);
		nameLabel.setText("Name: ");
		TextInput input = new TextInput(parent, "Name");
		text = input.text;
	}
	
	/**
	 * The text field is only set in fill, so calling this before fill fails with a
	 * NullPointerException.
	 */
	public String getText() {
		return text.getText();
	}
}
