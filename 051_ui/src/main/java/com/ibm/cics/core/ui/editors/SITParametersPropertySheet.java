package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.SystemParameterValue;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * The property sheet of the SIT parameters editor: a parameter read from a region's system
 * parameters shows its value with the source it came from (the SIT, an override or the console,
 * or COMBINED where its segments came from more than one).
 */
public class SITParametersPropertySheet extends EditorPropertySheet {

	public SITParametersPropertySheet(Composite container, EditorMessageManagerAdapter messageManager, IUndoContext undoContext,
			IStatusLineManager statusLineManager, IEditorActionBarContributor actionBarContributor) {
		super(container, messageManager, undoContext, statusLineManager, actionBarContributor);
	}

	@Override
	protected void setValueForTreeItem(TreeItem treeItem, IPropertyDescriptor descriptor, Object modelValue) {
		// Only a system parameter value that carries a source is shown with that source. Any other
		// value, including one whose source is null, is shown the default way by the superclass.
		if (modelValue instanceof SystemParameterValue && ((SystemParameterValue) modelValue).getSource() != null) {
			SystemParameterValue value = (SystemParameterValue) modelValue;
			// The message takes the value as its first argument and the source as its second.
			treeItem.setText(valueColumnNumber, NLS.bind(Messages.getString("SITParametersPropertySheet.valueAndSource"), //$NON-NLS-1$
					value.getValue(), value.getSource()));
		} else {
			super.setValueForTreeItem(treeItem, descriptor, modelValue);
		}
	}
}
