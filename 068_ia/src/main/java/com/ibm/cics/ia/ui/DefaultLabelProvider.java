package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.ui.DetailsView.DetailsLabelProvider;
import com.ibm.cics.ia.ui.DetailsView.DetailsStructure;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * Labels of a details page that compares several columns (one per region or collection): a value
 * cell that differs from the row's first value is highlighted.
 */
public class DefaultLabelProvider extends DetailsLabelProvider {

	public DefaultLabelProvider(DetailsStructure structure, DetailsPresenter presenter) {
		super(structure);
	}

	@Override
	public Color getHighlightingColor(Object element, int columnIndex) {
		// Column 1 holds the value the others are compared with, so columns 0 and 1 are never
		// highlighted.
		if (columnIndex < 2) {
			return null;
		}
		String first = getColumnText(element, 1);
		String value = getColumnText(element, columnIndex);
		// Two null cells count as equal. For the row A, A, B, only column 3 turns yellow.
		if (first == null ? value == null : first.equals(value)) {
			return null;
		}
		// A system colour, owned by the display and not disposed here.
		return Display.getDefault().getSystemColor(SWT.COLOR_YELLOW);
	}
}
