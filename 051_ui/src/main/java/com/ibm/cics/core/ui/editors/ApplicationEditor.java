/*
 * Multi-page editor for a CICS application. init names the editor tab after the application and
 * its version, and addPages puts an overview page and a resources page before the pages the base
 * editor adds.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.meta.ITypedObject;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The editor for an application.
 */
public class ApplicationEditor extends CICSDefinitionEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * Create a new and empty editor
	 */
	public ApplicationEditor() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.CICSDefinitionEditor#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The part name is built after super.init, from the inherited editorInput field; the last
		// message argument is an empty string.
		super.init(site,input);
		setPartName(Messages.getString("Definition.description", Messages.getString("ApplicationEditor.application"), getApplicationNameAndVersion(editorInput), ""));
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.MultiPageEditorPart#addPages()
	 */
	@Override
	protected void addPages() {

		// If either page throws PartInitException, the error is logged and any page not yet added
		// is skipped, but super.addPages still runs.
		try {
			addPage(new ApplicationOverviewPage(this));
			addPage(new ApplicationResourcesPage(this));
		} catch (PartInitException ex) {
			EditorsActivator.getDefault().logError("Couldn't initialize page: ",ex); //$NON-NLS-1$
		}	
		super.addPages();
	}
	
	@Override
	protected FormToolkit createToolkit(Display display) {
		return new FormToolkit(display);
	}
	
	/**
	 * For an explorer input holding an IApplication, appends the version to the input name: name
	 * APP with versions 1, 2 and 0 gives "APP (1.2.0)". String.valueOf prints a null name as
	 * "null". Any other input returns its name unchanged.
	 */
	private String getApplicationNameAndVersion(IEditorInput editorInput) {
		if (editorInput instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput)editorInput).getObject();
			if (object instanceof IApplication) {
				IApplication app = (IApplication)object;
				return new StringBuilder(String.valueOf(editorInput.getName()))
				.append(" (") //$NON-NLS-1$
				.append(app.getMajorVersion())
				.append(".") //$NON-NLS-1$
				.append(app.getMinorVersion())
				.append(".") //$NON-NLS-1$
				.append(app.getMicroVersion())
				.append(")") //$NON-NLS-1$
				.toString();
			}
		}

		return editorInput.getName();
	}

}
