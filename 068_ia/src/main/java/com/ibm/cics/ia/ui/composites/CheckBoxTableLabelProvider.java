package com.ibm.cics.ia.ui.composites;

import org.eclipse.jface.viewers.LabelProvider;

/** Labels of a query's check box table: each row shows its value. */
class CheckBoxTableLabelProvider extends LabelProvider {
}
