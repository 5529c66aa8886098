/*
 * Lets the user edit one column of a name-transform rule in place, with the column chosen by name
 * and the cell editor supplied by the caller. getValue hands the editor the type's integer value,
 * or the source or target string with null shown as empty. setValue converts the value back,
 * writes only when it differs, then refreshes the rule's row.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.adapters.EditableNameTransformRuleAdapter;
import com.ibm.cph.common.model.damodel.NameTransformRuleType;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;

public class NameTransformRulesEditingSupport extends EditingSupport {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	// column code
	String columnName;
	CellEditor cellEditor;
	ColumnViewer viewer;

	public NameTransformRulesEditingSupport(ColumnViewer viewer, CellEditor cellEditor, String columnName) {
		super(viewer);
		this.viewer = viewer;
		this.columnName = columnName;
		this.cellEditor = cellEditor;
	}

	/**
	 * Leaves columnName, cellEditor and viewer unset.
	 */
	public NameTransformRulesEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {

		return cellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {

		// Every cell of the column is editable.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		if (element == null || !(element instanceof EditableNameTransformRuleAdapter)) {
			return null;
		}

		EditableNameTransformRuleAdapter rule = (EditableNameTransformRuleAdapter) element;
		if ("TYPE".equals(columnName)) { //$NON-NLS-1$
			// The editor receives the type's integer value, and setValue expects an Integer back.
			return rule.getType().getValue();
		}

		if ("SOURCE".equals(columnName)) { //$NON-NLS-1$
			// A null source is handed over as an empty string, so the editor never receives null.
			return rule.getSource() != null ? rule.getSource() : ""; //$NON-NLS-1$
		}

		if ("TARGET".equals(columnName)) { //$NON-NLS-1$
			return rule.getTarget() != null ? rule.getTarget() : ""; //$NON-NLS-1$
		}

		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		if (element == null || !(element instanceof EditableNameTransformRuleAdapter)) {
			return;
		}
		EditableNameTransformRuleAdapter rule = (EditableNameTransformRuleAdapter) element;
		if ("TYPE".equals(columnName)) { //$NON-NLS-1$
			NameTransformRuleType newValue = NameTransformRuleType.get((Integer) value);
			// Setters run only on a real change, so opening and closing an editor without edits
			// leaves the rule as it was.
			if (!rule.getType().equals(newValue)) {
				rule.setType(newValue);
			}
		} else if ("SOURCE".equals(columnName)) { //$NON-NLS-1$
			// A null current source is always overwritten, so the empty string shown for it is
			// stored after any edit.
			if (rule.getSource() == null || !rule.getSource().equals(value)) {
				rule.setSource((String) value);
			}
		} else if ("TARGET".equals(columnName)) { //$NON-NLS-1$
			if (rule.getTarget() == null || !rule.getTarget().equals(value)) {
				rule.setTarget((String) value);
			}
		}
		// Runs even when nothing changed, redrawing the row's text and error images.
		viewer.refresh(rule);
	}

}
