/*
 * Editor for typed objects that holds a single attributes page, created in addPages. After the
 * superclass init, the part name and content description are both rebuilt from the
 * "Definition.description" message. Refreshes and update errors are forwarded to the attributes
 * page, so addPages has to run before either one.
 */
package com.ibm.cics.core.ui.editors;

import java.util.List;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class TypedObjectEditor extends ResourceDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-S97 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set only in addPages.
	 */
	private AttributesPage attributesPage;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Captured after super.init so the message can use the name the superclass set.
		String originalPartName = getPartName();
		String description = getDescription();
		// A null description becomes an empty string.
		setContentDescription(Messages.getString("Definition.description", originalPartName, editorInput.getName(), description!=null ? description : "")); //$NON-NLS-1$ //$NON-NLS-2$
		// Same message as the content description but with an empty description, so the tab name
		// carries no description.
		setPartName(Messages.getString("Definition.description", originalPartName, editorInput.getName(), ""));
	}

	
	/**
	 * Returns an empty string by default; used only to build the content description.
	 */
	protected String getDescription() {
		return ""; //$NON-NLS-1$
	}

	protected CICSUpdateError handleUpdateErrors(List<UpdateException.PropertyError> propertyErrors) {
		CICSUpdateError updateError = super.handleUpdateErrors(propertyErrors);
		// The page's own error widgets are added to the superclass result.
		updateError.addWidgets(attributesPage.handleUpdateErrors(propertyErrors));
		return updateError;
	}

	@Override
	protected void refreshUI() {
		super.refreshUI();
		attributesPage.refresh();
	}
	

	protected AttributesPage createAttributesPage() {
		return new AttributesPage(this, getUndoContext(), getPropertySheetHelpContextId());
	}

	protected void addPages() {
		// Created through an overridable factory. If addPage fails, the error is logged and the
		// field still holds the page.
		attributesPage = createAttributesPage();
		try {
			addPage(attributesPage);
		} catch (PartInitException ex) {
			EditorsActivator.getDefault().logError("Couldn't initialize attributes page", ex); //$NON-NLS-1$
		}
	}
	

}
