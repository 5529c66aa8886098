/*
 * Defines the editor page that shows an application's resources. It titles the form, sets its icon
 * from the application type's resource table, and adds a help action to the form toolbar. The body
 * is filled by a master/details block that receives this page, so its parts can read the edited
 * application through getApplication and getApplicationProperty.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.meta.ITypedObject;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class ApplicationResourcesPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PAGE_ID = "com.ibm.cics.core.ui.editors.ApplicationResourcesPage"; //$NON-NLS-1$
	// same as the page id
	private static final String HELP_CONTEXT_ID = PAGE_ID;

	public ApplicationResourcesPage(FormEditor editor) {
		super(editor, PAGE_ID, Messages.getString("ApplicationResourcesPage.pageTitle")); //$NON-NLS-1$
	}

	protected void createFormContent(IManagedForm managedForm) {
		// The heading is decorated before the toolbar is created, so the toolbar is placed in the
		// styled heading.
		super.createFormContent(managedForm);
		FormToolkit toolkit = managedForm.getToolkit();

		ScrolledForm scrolledForm = managedForm.getForm();
		scrolledForm.setText(getTitle());
		scrolledForm.setImage(UIPlugin.getTableImage(ApplicationType.getInstance().getResourceTableName()));
		Form form = scrolledForm.getForm();

		Composite body = scrolledForm.getBody();
		toolkit.decorateFormHeading(form);
		createFormToolBar(form);

		ApplicationResourcesMasterDetailsBlock masterDetailsBlock = new ApplicationResourcesMasterDetailsBlock(this);
		// The body layout is set after the block has added its content to the body.
		masterDetailsBlock.createContent(managedForm, body);
		body.setLayout(createBodyLayout());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	private Layout createBodyLayout() {
		return LayoutFactory.createFormGridLayout(true, 1);
	}

	private void createFormToolBar(Form form) {
		IToolBarManager formToolBarManager = form.getToolBarManager();
		// The help action sits in a group named after the page. The additions separator that
		// follows lets contributed actions go after the help action.
		formToolBarManager.add(new GroupMarker(PAGE_ID));
		formToolBarManager.appendToGroup(PAGE_ID, new HelpAction(PAGE_ID));
		formToolBarManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		// Passing false updates only the items that have changed.
		formToolBarManager.update(false);
	}

	public <T> T getApplicationProperty(ICICSAttribute<T> attribute) {
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof TypedObjectExplorerEditorInput) {
			// The result is cast to T without a check. It is null when the input is not a
			// TypedObjectExplorerEditorInput.
			return (T) ((TypedObjectExplorerEditorInput)editorInput).getPropertyValue(attribute);
		} else {
			return null;
		}
	}

	public IApplication getApplication() {
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof TypedObjectExplorerEditorInput) {
			ITypedObject object = ((TypedObjectExplorerEditorInput)editorInput).getObject();
			if (object instanceof IApplication) {
				return (IApplication) object;
			}
		}
		// Reached when the input is not a TypedObjectExplorerEditorInput or its object is not an
		// IApplication.
		return null;
	}
}
