package com.ibm.cics.bundle.ui;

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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A master/details block for bundle deployment.
 */
public class DeploymentMasterDetailsBlock extends MasterDetailsBlock {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Acme 2012, 2014 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DeploymentMasterDetailsBlock.class);

	/**
	 * The table containing the list of bundles
	 */
	TableViewer bundleTableViewer;

	/**
	 * The object containing all the input data for the page.
	 */
	private DeploymentValues deploymentValues;

	/**
	 * The details page for the details of this bundle type deployment
	 */
	RegionTypeDeploymentDetailsPage detailsPage;

	/**
	 * The wizard page hosting this block.
	 */
	private AbstractDeploymentWizardPage parentDeploymentPage;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the wizard page hosting this block
	 * @param values
	 */
	public DeploymentMasterDetailsBlock(DeploymentValues values, AbstractDeploymentWizardPage parent) {
		this.deploymentValues = values;
		this.parentDeploymentPage = parent;
	}

	@Override
	protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
		FormToolkit toolkit = managedForm.getToolkit();

		Section section = toolkit.createSection(parent, ExpandableComposite.EXPANDED);
		section.setText(BundleUIMessages.RegionTypeDeploymentDetailsPage_cicsbundleSectionString);
		final SectionPart sectionpart = new SectionPart(section);
		managedForm.addPart(sectionpart);

		bundleTableViewer = new TableViewer(section, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
		Table table = bundleTableViewer.getTable();
		table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		bundleTableViewer.setLabelProvider(new DeploymentBundleLabelProvider(deploymentValues));
		bundleTableViewer.setContentProvider(new ArrayContentProvider());

		// Rows are sorted by the same text the names use, so the order follows what is shown.
		bundleTableViewer.setSorter(new ViewerSorter() {

			@Override
			public void sort(final Viewer viewer, final Object[] elements) {
				Arrays.sort(elements, new Comparator<Object>() {

					public int compare(Object o1, Object o2) {
						// Every element must be a BundleChoiceValue. compareTo is case-sensitive,
						// so uppercase names sort before lowercase ones.
						return getBundleChoiceValueName((BundleChoiceValue) o1).compareTo(getBundleChoiceValueName((BundleChoiceValue) o2));
					}
				});
			}
		});

		bundleTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				managedForm.fireSelectionChanged(sectionpart, event.getSelection());
			}
		});
		section.setClient(bundleTableViewer.getTable());

	}

	/**
	 * Get the text for a bundle choice value item
	 * 
	 * @param bundle
	 * @return the text to be used to represent this bundle choice value
	 */
	private String getBundleChoiceValueName(BundleChoiceValue bundle) {
		// Grayed bundles are always named by project, and their manifest is not read.
		if (bundle.isGrayed()) {
			return bundle.getProject().getName();
		} else {
			try {
				String id = getCICSBundleProject(bundle).getManifestImpl().getId();
				// a manifest without an id is shown by its project name
				return id != null ? id : bundle.getProject().getName();
			} catch (CICSBundleException e) {
				debug.warning("getBundleChoiceValueName", "Couldn't read bundle manifest for " + bundle);
				return bundle.getProject().getName();
			}
		}
	}

	/**
	 * @param projectValue
	 * @return the cics bundle project
	 */
	private ICICSBundleProject getCICSBundleProject(BundleChoiceValue projectValue) {
		IProject project = projectValue.getProject();
		// Assumes the project adapts to ICICSBundleProject. A null adapter would fail when the
		// manifest is read.
		return project.getAdapter(ICICSBundleProject.class);
	}

	/**
	 * Select the specified bundle row in the table
	 * 
	 * @param currentRow
	 * @return true if the row was selected, false if there is no bundle at that row index
	 */
	public boolean selectBundle(int currentRow) {
		// The index is into the sorted, displayed order, and getElementAt gives null when it is
		// out of range.
		Object row = bundleTableViewer.getElementAt(currentRow);
		if (row == null) {
			return false;
		}
		BundleChoiceValue b = (BundleChoiceValue) row;
		// The true flag scrolls the selected row into view. Selecting a row fires the selection
		// listener, which drives the details page.
		bundleTableViewer.setSelection(new StructuredSelection(b), true);
		return true;
	}

	/**
	 * Update the controls on the area of the page for the master-details block only.
	 */
	public synchronized void updateControls() {
		// The input is set only once. Later calls just refresh the existing bundle list rather
		// than replacing it.
		if (bundleTableViewer.getInput() == null)
			bundleTableViewer.setInput(deploymentValues.getBundles());
		bundleTableViewer.refresh();
	}

	@Override
	protected void registerPages(DetailsPart part) {
		detailsPage = new RegionTypeDeploymentDetailsPage(deploymentValues, this);
		// Every BundleChoiceValue selection is shown by this single details page.
		detailsPart.registerPage(BundleChoiceValue.class, detailsPage);

	}

	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
		// no toolbar actions
	}

	/**
	 * @return the parent deployment page
	 */
	public AbstractDeploymentWizardPage getParentPage() {
		return parentDeploymentPage;
	}
}
