/*
 * Builds the overview page of the bundle manifest editor. The page is a scrolled two-column form
 * with overview, actions, defined-resources and imported-resources sections, the editor's toolbar
 * contributions and a help button. A property listener passes each new editor input to the page.
 * Both input setters then refresh the export toolbar item so it reflects the current input.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.ScrolledPageBook;

/**
 * The overview page of the bundle manifest editor
 * 
 */
public class OverviewPage extends BundleManifestEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	protected static final String EDITOR_ID = "com.ibm.cics.bundle.editor.overviewPage"; //$NON-NLS-1$

	/**
	 * Construct an overview page for the bundle manifest editor
	 * 
	 * @param manifestEditor
	 *            editor
	 */
	public OverviewPage(BundleManifestEditor manifestEditor) {
		super(manifestEditor, EDITOR_ID, BundleUIMessages.OverviewPage_overviewPageName); 
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// Registered in init, before the form exists, so updateToolbar has to cope with a null
		// managed form.
		getEditor().addPropertyListener(new IPropertyListener() {
			@Override
			public void propertyChanged(Object source, int propId) {
				if (propId == IEditorPart.PROP_INPUT) {
					setInputWithNotify(getEditor().getEditorInput());
				}
			}
		});
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		
		form.setText(BundleUIMessages.OverviewPage_formText); 
		form.setImage(UIPlugin.getTableImage(BundleType.getInstance().getResourceTableName()));
		
		FormToolkit toolkit = managedForm.getToolkit();
		
		Composite body = form.getBody();
		body.setLayout(new FillLayout());
		
		ScrolledPageBook scrolledPageBook = new ScrolledPageBook(body);
		toolkit.adapt(scrolledPageBook);

		// A new Object is used as a key that is unique within this page book.
		Object pageKey = new Object();
		Composite parent = scrolledPageBook.createPage(pageKey); 
		// This layout is replaced below by the GridLayout with explicit margins and spacing, which
		// is the one that takes effect.
		parent.setLayout(new GridLayout(2, true));
		scrolledPageBook.showPage(pageKey);

		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 12;
		layout.marginBottom = 12;
		layout.marginLeft = 6;
		layout.marginRight = 6;
		layout.horizontalSpacing = 20;
		layout.verticalSpacing = 20;
		layout.makeColumnsEqualWidth = true;
		layout.numColumns = 2;
 
		parent.setLayout(layout);
		
		
		// The two-column grid fills row by row, so overview and actions share the first row and
		// the two resource sections share the second.
		managedForm.addPart(new OverviewSection(this, parent));	
		managedForm.addPart(new ActionsSection(this, parent));	
		
		// The editor input is cast to ManifestFileEditorInput, and the adapter result is passed to
		// the section as it is.
		IProject project = ((ManifestFileEditorInput)getEditorInput()).getFile().getProject();
		ICICSBundleProject bundleProject = (ICICSBundleProject)project.getAdapter(ICICSBundleProject.class);
		managedForm.addPart(new DefinedResourcesSection(this, parent, bundleProject));	
		
		managedForm.addPart(new ImportedResourcesSection(this, parent));	


		
		// The editor's items are contributed before the help action, so help appears after them on
		// the toolbar.
		IToolBarManager tbm = form.getToolBarManager();
		
		((BundleManifestEditor)getEditor()).contributeToToolbar(tbm);
		
		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Dependencies"); //$NON-NLS-1$
			}
		};
		helpAction.setToolTipText(BundleUIMessages.OverviewPage_helpToolTipText); 
		helpAction.setImageDescriptor(BundleActivator.getDefault().getImageRegistry().getDescriptor("DESC_HELP")); //$NON-NLS-1$
		
		tbm.add(helpAction);
		toolkit.decorateFormHeading(form.getForm());


		// The toolbar is updated after all items are added so that they are shown.
		form.updateToolBar();
		
		// Uses the same help context as the help action, so the form's context help opens the same
		// topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Dependencies"); //$NON-NLS-1$

	}
	
	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		updateToolbar();
	}
	
	@Override
	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);
		updateToolbar();
	}

	private void updateToolbar() {
		IManagedForm iManagedForm = getManagedForm();
		// Before createFormContent runs there is no managed form and no toolbar, so nothing is
		// refreshed. The export item is looked up by its id and updated.
		if (iManagedForm != null) {
			IContributionItem item = iManagedForm.getForm().getToolBarManager().find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
			item.update();
		}
	}

	public void updateFormSelection() {
		// Selecting the form just gives the page keyboard focus.
		setFocus();
	}

	
	
	
}
