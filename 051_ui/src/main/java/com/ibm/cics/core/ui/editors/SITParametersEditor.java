/*
 * Supplies a typed-object editor whose attributes page builds a SITParametersPropertySheet instead
 * of the default property sheet.
 */
package com.ibm.cics.core.ui.editors;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorSite;

public class SITParametersEditor extends TypedObjectEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. " + //$NON-NLS-1$ 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
		"with Example Vendor."; //$NON-NLS-1$

	private class SITParametersAttributesPage extends AttributesPage {
		
		public SITParametersAttributesPage(TypedObjectEditor editor, IUndoContext undoContext, String helpContextID) {
			super(editor, undoContext, helpContextID);
		}

		@Override
		protected EditorPropertySheet createPropertySheet(Composite parent, IStatusLineManager statusLineManager) {
			// The sheet uses the outer editor's message controller and undo context, so its edits
			// join the editor's undo history and its errors appear in the editor's messages.
			return new SITParametersPropertySheet(parent, SITParametersEditor.this.messageController, SITParametersEditor.this.getUndoContext(), statusLineManager, ((IEditorSite)getSite()).getActionBarContributor());
		}
	};

	@Override
	protected AttributesPage createAttributesPage() {
		return new SITParametersAttributesPage(this, getUndoContext(), "com.ibm.cics.core.ui.editors.SITParametersEditor");
	}
};
