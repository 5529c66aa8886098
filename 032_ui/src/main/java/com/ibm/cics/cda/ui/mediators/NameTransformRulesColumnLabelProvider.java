/*
 * Renders one column of the name-transform rules table from an EditableNameTransformRuleAdapter,
 * picking the content by the column name given at construction. TYPE shows a translated message
 * looked up from the rule type; SOURCE and TARGET show the raw strings. Whichever column matches
 * the rule's error field gets the error marker image.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.EditableNameTransformRuleAdapter;
import com.ibm.cics.cda.ui.wizards.Messages;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public class NameTransformRulesColumnLabelProvider extends CellLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * Expected to be TYPE, SOURCE or TARGET; any other name sets no text but can still show the
	 * error image.
	 */
	private String columnName;

	private static final String TYPE_COLUMN_NAME_PREFIX = "NameTransformRulesWizardMainPage_column_TYPE_"; //$NON-NLS-1$
	private static final String COLUMN_TEXT_SUFFIX = "_text"; //$NON-NLS-1$

	public NameTransformRulesColumnLabelProvider(String columnName) {
		this.columnName = columnName;
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		// Cells whose element is not a rule adapter are left untouched.
		if (element == null || !(element instanceof EditableNameTransformRuleAdapter)) {
			return;
		}

		EditableNameTransformRuleAdapter rule = (EditableNameTransformRuleAdapter) element;

		if ("TYPE".equals(columnName)) { //$NON-NLS-1$
			// The message key is built from the type's string form; a type X gives
			// NameTransformRulesWizardMainPage_column_TYPE_X_text.
			cell.setText(Messages.getString(TYPE_COLUMN_NAME_PREFIX + rule.getType() + COLUMN_TEXT_SUFFIX));
		} else if ("SOURCE".equals(columnName)) { //$NON-NLS-1$
			cell.setText(rule.getSource());
		} else if ("TARGET".equals(columnName)) { //$NON-NLS-1$
			cell.setText(rule.getTarget());
		}

		// If there is any error , add the error icon to the column.
		if (columnName.equals(rule.getErrorField())) {
			cell.setImage(CDAUIActivator.getErrorMarkerImage());
		} else {
			// Cleared explicitly so that a cell showing the marker loses it once the rule's error
			// field moves or clears.
			cell.setImage(null);
		}

	}

}
