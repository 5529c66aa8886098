package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The master pane for the details block
 * contains the list of CICS Bundles selected on the first page,
 */
public class DeploymentMasterDetailsBlock extends MasterDetailsBlock {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. " // //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(DeploymentMasterDetailsBlock.class);

	TableViewer bundleTableViewer;
	private DeploymentValues deploymentValues;
	RegionTypeDeploymentDetailsPage detailsPage;
	private AbstractDeploymentWizardPage parentDeploymentPage;

	/**
	 * Constructor
	 *
	 * @param values
	 *           list of values that can be contain user entered values
	 * @param parent
	 *           parent first page
	 */
	public DeploymentMasterDetailsBlock(final DeploymentValues values, final AbstractDeploymentWizardPage parent) {
		deploymentValues = values;
		parentDeploymentPage = parent;
	}

	@Override
	protected void createMasterPart(final IManagedForm managedForm, final Composite parent) {

		final FormToolkit toolkit = managedForm.getToolkit();
		Section section = toolkit.createSection(parent, Section.EXPANDED);
		section.setText(BundleUIMessages.RegionTypeDeploymentDetailsPage_cicsbundleSectionString);
		final SectionPart sectionpart = new SectionPart(section);
		managedForm.addPart(sectionpart);
		// MULTI allows several rows to be selected, but selectBundle always sets a single element.
		bundleTableViewer = new TableViewer(section, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		final Table table = bundleTableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		bundleTableViewer.setLabelProvider(new DeploymentBundleLabelProvider(deploymentValues));
		bundleTableViewer.setContentProvider(new ArrayContentProvider());
		// Sorts by the same display name the details use, so a row moves when its bundle id
		// becomes readable or it stops being grayed.
		bundleTableViewer.setSorter(new ViewerSorter() {
			@Override
			public void sort(Viewer viewer, Object[] elements) {
				Arrays.sort(elements, new Comparator<Object>() {
					@Override
					public int compare(Object o1, Object o2) {
						// Every element is cast to BundleChoiceValue; the table input is the key
						// set from DeploymentValues.
						return getBundleChoiceValueName((BundleChoiceValue) o1).compareTo(getBundleChoiceValueName((BundleChoiceValue) o2));
					}
				});
			}
		});
		
		// Make table selectable
		bundleTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Forwards table selection to the managed form, which is how the registered
				// details page is told which bundle to show.
				managedForm.fireSelectionChanged(sectionpart, event.getSelection());
			}
		});
		
		section.setClient(bundleTableViewer.getTable());
	}
	
	/**
	 * Get the display name we use for the BundleChoiceValue
	 * -- we'll use the bundle ID if ready, if not the project name
	 */
	private String getBundleChoiceValueName(BundleChoiceValue bundle) {
		// Grayed bundles show the project name without reading the manifest.
		if(bundle.isGrayed()) {
			return bundle.getProject().getName();
		}
		try {
			// Assumes the project adapts to ICICSBundleProject; a null adapter is not guarded
			// against here.
			return getCICSBundleProject(bundle).getManifestImpl().getId();
		} catch (CICSBundleException e) {
			debug.warning("getBundleChoiceValueName", "Couldn't read bundle manifest for " + bundle); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A manifest read failure falls back to the project name, so sorting never fails on a bad
		// manifest.
		return bundle.getProject().getName(); // don't throw exception
	}
	
	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue) {
		IProject project = projectValue.getProject();
		return (ICICSBundleProject)project.getAdapter(ICICSBundleProject.class);
	}

	/**
	 * Get the details pane to select
	 *
	 * @param index
	 *           index of element in the list of BundleChoiceValues
	 *
	 * @return true if successful, false if index is out of range
	 */
	public boolean selectBundle(int index) {
		// getElementAt gives null for an index outside the current (sorted) rows, which becomes a
		// false return.
		Object obj = bundleTableViewer.getElementAt(index);
		if(obj == null) {
			return false;
		}
		BundleChoiceValue b = (BundleChoiceValue) obj;
		bundleTableViewer.setSelection(new StructuredSelection(b), true);
		return true;
	}

	/**
	 * reflect data changes in table views -- or create the table views if not existing already
	 */
	public synchronized void updateControls() {
		// The input is set once to the live key set, so later rebase calls appear through refresh
		// alone.
		if(bundleTableViewer.getInput() == null) {
			bundleTableViewer.setInput(deploymentValues.getBundles());
		}
		bundleTableViewer.refresh();
	}

	@Override
	protected void registerPages(DetailsPart part) {
		detailsPage = new RegionTypeDeploymentDetailsPage(deploymentValues, this);
		// Every BundleChoiceValue selection opens the same single details page instance.
		detailsPart.registerPage(BundleChoiceValue.class, detailsPage);
	}

	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
	}

	public AbstractDeploymentWizardPage getParentPage() {
		return parentDeploymentPage;
	}
}
