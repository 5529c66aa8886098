/*
 * Base for data links behind a read-only combo. At construction it turns the validator's valid
 * values into display items, while subclasses still read and write the model through getData and
 * setDataToModel.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;

import java.util.List;

public abstract class AbstractDataLinkReadOnlyCombo extends AbstractDataLink implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	
	/**
	 * The constructor replaces this array, and getItemsWithDefaultFirst returns the array itself,
	 * so callers share it.
	 */
	private String[] itemsWithDefaultFirst = new String[0];

	public AbstractDataLinkReadOnlyCombo(EMEventBinding eventBinding, FieldValidator validator) {
		super(eventBinding, validator);

		List<String> validValues = validator.getValidValues();

		// Add the valid values as the items of this combo box, translating
		// each raw model value into its friendly display string
		int offset = 0;
		itemsWithDefaultFirst = new String[validator.getValidValues().size()];

		// The binding is dereferenced here, so this constructor needs a non-null binding.
		EditorMediator editorMediator = eventBinding.getEditorMediator();
		
		// Items keep the validator's order, so the first valid value becomes the first item.
		for (String value : validValues) {
			itemsWithDefaultFirst[offset++] = editorMediator.rawValueToFriendlyString(value);
		}
	}

	public String[] getItemsWithDefaultFirst() {
		return itemsWithDefaultFirst;
	}
}
