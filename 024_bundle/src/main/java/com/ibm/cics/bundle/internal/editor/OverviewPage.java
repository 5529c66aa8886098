package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.model.ui.ModelUIPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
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
 * Form page for the bundle manifest overview. When the project lacks the bundle nature, the page
 * still builds every section but shows a warning and disables the whole body.
 */
public class OverviewPage extends BundleManifestEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2020 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected final static String EDITOR_ID = "com.ibm.cics.bundle.editor.overviewPage"; //$NON-NLS-1$

	private boolean hasBundleNature;

	/**
	 * hasBundleNature decides the warning message, whether the actions section is added, how many
	 * columns the overview section spans, and whether the body is enabled.
	 */
	public OverviewPage(BundleManifestEditor editor, boolean hasBundleNature) {
		super(editor, EDITOR_ID, BundleUIMessages.OverviewPage_overviewPageName);
		this.hasBundleNature = hasBundleNature;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);

		// Editor input can change, in which case update the input used by this page.
		// This works by monitoring the IEditorPart.PROP_INPUT property
		getEditor().addPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				if (propId == IEditorPart.PROP_INPUT) {
					// The notifying setter is used so that sections listening for PROP_INPUT on
					// this page (such as OverviewSection) mark themselves stale and refresh.
					setInputWithNotify(getEditor().getEditorInput());
				}
			}
		});
	}

	/**
	 * The overview editor pages layout is a 2 column grid:
	 * FIRST ROW: 
	 * This contains the section for the overview information. If this
	 * project is a bundle project it takes a single column and the other
	 * column holds the section for action items, otherwise it spans
	 * both columns.
	 * SECOND ROW: 
	 * This contains the 2 sections "DefinedResourcesSection" and "ImportedResourcesSection"
	 */
	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);
		final ScrolledForm form = managedForm.getForm();
		form.setText(BundleUIMessages.OverviewPage_formText);
		// Set logo for page
		form.setImage(ModelUIPlugin.getTypeImage(BundleType.getInstance()));
		if (!hasBundleNature) {
			form.setMessage(BundleUIMessages.BundleManifestEditor_notInBundleProjectEditorInput, IMessageProvider.WARNING);
		}
		
		final FormToolkit toolkit = managedForm.getToolkit();

		Composite body = form.getBody();
		body.setLayout(new FillLayout());

		// Contains the page parent.
		ScrolledPageBook scrolledPageBook = new ScrolledPageBook(body);
		toolkit.adapt(scrolledPageBook);
		// Actual parent page.
		Object pageKey = new Object();
		Composite parent = scrolledPageBook.createPage(pageKey);

		// Set a temporary layout until it is reset below.
		parent.setLayout(new GridLayout(2, true));
		// The page has to be shown before sections are added, or the created page would not be the
		// visible one.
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
		// Two columns of equal width
		layout.makeColumnsEqualWidth = true;
		layout.numColumns = 2;
		// Sections are laid out in creation order on a two-column grid, so adding them in a
		// different order moves them to other cells.
		parent.setLayout(layout);

		// Section that contains the basic overview information.
		managedForm.addPart(
				new OverviewSection(this, parent, hasBundleNature));
		// Without the actions section the overview section spans both columns (see
		// OverviewSection), so the resource sections still start on the second row.
		if (hasBundleNature) {
			// Add an action section to the far right
			managedForm.addPart(
					new ActionsSection(this, parent));
		}
		
		// Setup for resources and build paths
		IProject project = ((ManifestFileEditorInput)getEditorInput()).getFile().getProject();
		// The adapter lookup may return null; whatever it returns is passed straight to
		// DefinedResourcesSection.
		ICICSBundleProject bundleProject = project.getAdapter(ICICSBundleProject.class);
		// Section which describes and allows the modification of the
		// resources which this bundle makes available	
		managedForm.addPart(
				new DefinedResourcesSection(this,  parent, bundleProject));
		// Section which describes and allows the modification of 
		// the resources which this bundle depends on	
		managedForm.addPart(
				new ImportedResourcesSection(this, parent));

		IToolBarManager tbm = form.getToolBarManager();
		((BundleManifestEditor)getEditor()).contributeToToolbar(tbm);	
		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Dependencies"); //$NON-NLS-1$
			}
		};
		helpAction.setToolTipText(BundleUIMessages.OverviewPage_helpToolTipText); 
		helpAction.setImageDescriptor(BundleActivator.getDefault().getImageRegistry()
				.getDescriptor("DESC_HELP")); //$NON-NLS-1$
		
		tbm.add(helpAction);
		// Decorating the heading and then calling updateToolBar makes the toolbar items appear in
		// the form header.
		toolkit.decorateFormHeading(form.getForm());
		form.updateToolBar();

		// Disabling the body disables all child sections at once when the project is not a bundle
		// project.
		body.setEnabled(hasBundleNature);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Dependencies"); //$NON-NLS-1$
	}

	/**
	 * Both input setters refresh the export toolbar item so that its enabled state follows the new
	 * input.
	 */
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		updateToolbar();
	}

	protected void setInputWithNotify(IEditorInput input) {
		super.setInputWithNotify(input);
		updateToolbar();
	}

	private void updateToolbar() {
		IManagedForm iManagedForm = getManagedForm();
		// The managed form is null until the form content has been created, so input changes
		// before then skip the toolbar update.
		if (iManagedForm != null) {
			IContributionItem item = iManagedForm.getForm()
					.getToolBarManager()
					.find("com.ibm.cics.bundle.editor.commands.export"); //$NON-NLS-1$
			// This assumes contributeToToolbar has added an item with this id; find returns null
			// otherwise.
			item.update();
		}
	}

	/**
	 * Selecting the form only gives this page focus.
	 */
	public void updateFormSelection() {
		setFocus();
	}

}
