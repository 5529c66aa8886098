package com.ibm.cics.core.ui.editors;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ApplicationResourcesMasterDetailsBlock extends MasterDetailsBlock {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private FormToolkit toolkit;
	private SectionPart sectionPart;
	private ApplicationResourcesPage formPage;

	public ApplicationResourcesMasterDetailsBlock(ApplicationResourcesPage formPage) {
		this.formPage = formPage;
	}

	@Override
	protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
		toolkit = managedForm.getToolkit();
		// The section part is kept so registerPages can give it as the source of the first
		// selection event.
		managedForm.addPart(sectionPart = new ApplicationResourcesMasterPart(formPage, parent, toolkit));
	}

	@Override
	protected void registerPages(DetailsPart part) {
		final ApplicationResourcesDetailPage resourcesPage = new ApplicationResourcesDetailPage(formPage);
// This is required for the structure tree selection to behave properly. We don't
// have a single "type" of thing that should get the same treatment (there are different subclasses of ApplicationAbstractResourcesWrapperAdapter
// that are selected in different circumstances) so in this case we use a single fixed key to always select the
// same details page. 
		part.setPageProvider(new IDetailsPageProvider() {
			private final Object RESOURCES_PAGE_KEY = new Object();

			@Override
			public Object getPageKey(Object object) {
				return RESOURCES_PAGE_KEY;
			}

			@Override
			public IDetailsPage getPage(Object key) {
				if (RESOURCES_PAGE_KEY.equals(key))
					return resourcesPage;
				return null;
			}
		});
		// Fires a placeholder selection so the details page is created and shown before the user
		// selects anything.
		part.selectionChanged(sectionPart, new StructuredSelection(new Object()));

	}

	@Override
	protected void applyLayoutData(SashForm sashForm) {
		super.applyLayoutData(sashForm);
		sashForm.setSashWidth(20);
	}

	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
	}

	@Override
	public void createContent(IManagedForm managedForm, Composite parent) {
		super.createContent(managedForm, parent);
		// Must run after super.createContent, which creates sashForm; gives the tree a quarter of
		// the width and the details three quarters.
		sashForm.setWeights(new int []{25, 75});
	}

}
