package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.IBoundPage;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.core.ValidationUtil;
import com.ibm.cics.platform.model.deployment.DeployBundle;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.ScrolledPageBook;

public abstract class DeploymentPage extends ManagementPage implements IBoundPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Used for entry, exit and error tracing.
	 */
	private static final Debug DEBUG = new Debug(DeploymentPage.class);

	public final static String id = DeploymentPage.class.getName();

	/**
	 * Key to identify the Region Types to CICS Bundles view.
	 */
	static final Object REGION_TYPES_TO_CICS_BUNDLES_KEY = new Object();

	/**
	 * Key to identify the CICS Bundles to Region Types view.
	 */
	static final Object CICS_BUNDLES_TO_REGION_TYPES_KEY = new Object();

	/**
	 * The current page.
	 */
	private Object currentPageKey = REGION_TYPES_TO_CICS_BUNDLES_KEY;

	/**
	 * The scrolled page book we use to store the master/details pages.
	 */
	private ScrolledPageBook scrolledPageBook;

	/**
	 * The EMF list wrapping the deployment statements.
	 */
	protected IObservableList deploymentStatements;

	/**
	 * The EMF set wrapping the amalgamated set of region types.
	 */
	protected IObservableSet amalgamatedRegionTypes;

	/**
	 * The EMF set wrapping the amalgamated set of CICS bundles.
	 */
	protected IObservableSet amalgamatedCICSBundles;

	/**
	 * The EMF set wrapping the set of unbound CICS bundles.
	 */
	protected IObservableSet unboundCICSBundles;

	/**
	 * The EMF set wrapping the set of orphaned CICS bundles.
	 */
	protected IObservableSet orphanedCICSBundles;

	/**
	 * The Region Types to CICS Bundles master/details page.
	 */
	MasterDetailsPage regionTypesToCICSBundlesPage;

	/**
	 * The CICS Bundles to Region Types master/details page.
	 */
	MasterDetailsPage cicsBundlesToRegionTypesPage;

	/**
	 * Abstract editor page that holds two master/details views of the same deployment statements,
	 * one region-type-first and one bundle-first, and switches between them.
	 */
	public DeploymentPage(FormEditor editor) {
		super(editor, id, Messages.DeploymentPage_title);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		// Title
		form.setText(Messages.DeploymentPage_title);

		try {
			// A missing icon only logs an error; the page is still built, just without an image.
			form.setImage(ImageDescriptor.createFromURL(
					new URL("platform:/plugin/org.eclipse.ui.navigator/icons/full/elcl16/synced.png")).createImage()); //$NON-NLS-1$
		} catch (MalformedURLException e) {
			DEBUG.error("createFormContent", e); //$NON-NLS-1$
		}
		// Place field decorations at the top left of the controls.
		managedForm.getMessageManager().setDecorationPosition(SWT.TOP | SWT.LEFT);

		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = form.getBody();

		// Both master/details pages live in a page book; only one is shown at a time.
		body.setLayout(new FillLayout());
		scrolledPageBook = new ScrolledPageBook(body);
		toolkit.adapt(scrolledPageBook);

		Composite regionTypesToCICSBundlesPageHolder = scrolledPageBook.createPage(REGION_TYPES_TO_CICS_BUNDLES_KEY);
		Composite cicsBundlesToRegionTypesPageHolder = scrolledPageBook.createPage(CICS_BUNDLES_TO_REGION_TYPES_KEY);

		// Both pages are created and laid out before bindValues runs, so the bindings can find
		// their viewers.
		regionTypesToCICSBundlesPage = createRegionTypesToCICSBundlesPage(managedForm, regionTypesToCICSBundlesPageHolder);
		regionTypesToCICSBundlesPage.createLayout();

		cicsBundlesToRegionTypesPage = createCICSBundlesToRegionTypesPage(managedForm, cicsBundlesToRegionTypesPageHolder);
		cicsBundlesToRegionTypesPage.createLayout();

		// The region-types-to-bundles page shows first because currentPageKey starts at that key.
		scrolledPageBook.showPage(currentPageKey);
		bindValues();
		toolkit.decorateFormHeading(form.getForm());

		IToolBarManager tbm = form.getToolBarManager();
		Action helpAction = new Action("help") { //$NON-NLS-1$
			public void run() {

				PlatformUI.getWorkbench().getHelpSystem().displayHelp(getHelpContextID());

			}
		};
		helpAction.setToolTipText(Messages.DeploymentPage_helpTooltip);
		helpAction.setImageDescriptor(getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_LCL_LINKTO_HELP));
		tbm.add(helpAction);
		tbm.update(false);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());

	}

	/**
	 * The ID to supply to the help system to display help.
	 * 
	 * @return The help context ID.
	 */
	protected abstract String getHelpContextID();

	protected abstract MasterDetailsPage createCICSBundlesToRegionTypesPage(IManagedForm managedForm, Composite cicsBundlesToRegionTypesPageHolder);

	protected abstract MasterDetailsPage createRegionTypesToCICSBundlesPage(IManagedForm managedForm, Composite regionTypesToBundlesPageHolder);

	@Override
	public void handleOpen(ISelection selection, OpenAction openAction) {
		DEBUG.enter("handleOpen", selection, openAction); //$NON-NLS-1$

		// Does nothing for a null, empty or non-structured selection, or one with more than one
		// element.
		if ((selection != null) && !selection.isEmpty() && (selection instanceof IStructuredSelection)) {
			IStructuredSelection structuredSelection = (StructuredSelection) selection;
			if (structuredSelection.size() == 1) {
				Object element = structuredSelection.getFirstElement();
				openAction.run(element);
			}
		}

		DEBUG.exit("handleOpen"); //$NON-NLS-1$

	}

	/**
	 * Switch the displayed page.
	 */
	public void switchPage() {
		// Toggles between the two keys; any other value of currentPageKey falls through to the
		// region-types page.
		if (currentPageKey == REGION_TYPES_TO_CICS_BUNDLES_KEY) {
			currentPageKey = CICS_BUNDLES_TO_REGION_TYPES_KEY;
		} else {
			currentPageKey = REGION_TYPES_TO_CICS_BUNDLES_KEY;
		}
		scrolledPageBook.showPage(currentPageKey);
	}

	/**
	 * Convert the supplied DeployBundle to a CICSBundle.
	 * 
	 * @param deployBundle
	 *            - The supplied DeployBundle.
	 * @return The new CICS bundle.
	 */
	public static CICSBundle convertDeployBundleToCICSBundle(DeployBundle deployBundle) {
		CICSBundle cicsBundle = BundlelistFactory.eINSTANCE.createCICSBundle();
		cicsBundle.setId(deployBundle.getId());
		cicsBundle.setMajorVersion(deployBundle.getMajorVersion());
		cicsBundle.setMinorVersion(deployBundle.getMinorVersion());
		cicsBundle.setMicroVersion(deployBundle.getMicroVersion());
		return cicsBundle;
	}

	/**
	 * Return whether the supplied CICS Bundles are the same.
	 * 
	 * @param cicsBundle1
	 *            The first CICS bundle.
	 * @param cicsBundle2
	 *            The second CICS bundle.
	 * @return true if and only if the CICS bundles are the same.
	 */
	public static boolean cicsBundlesMatch(CICSBundle cicsBundle1, CICSBundle cicsBundle2) {
		EList<EAttribute> allCICSBundleAttributes = BundlelistPackage.Literals.CICS_BUNDLE.getEAllAttributes();
		boolean matches = true;
		// Stops at the first attribute that differs.
		for (EAttribute attribute : allCICSBundleAttributes) {
			if (cicsBundle2.eGet(attribute) == null ? cicsBundle1.eGet(attribute) != null
					: !cicsBundle2.eGet(attribute).equals(cicsBundle1.eGet(attribute))) {
				matches = false;
				break;
			}
		}
		return matches;
	}

	/**
	 * Get the deployment statements in use.
	 * 
	 * @return The deployment statements.
	 */
	public IObservableList getDeploymentStatements() {
		return deploymentStatements;
	}

	/**
	 * Get the unbound CICS bundles.
	 * 
	 * @return The unbound CICS bundles.
	 */
	public IObservableSet getUnboundCICSBundles() {
		return unboundCICSBundles;
	}

	/**
	 * Get the orphaned CICS bundles.
	 * 
	 * @return The orphaned CICS bundles.
	 */
	public IObservableSet getOrphanedCICSBundles() {
		return orphanedCICSBundles;
	}

	/**
	 * Get the amalgamated region type set in use.
	 * 
	 * @return The amalgamated region type set in use.
	 */
	public IObservableSet getAmalgamatedRegionTypes() {
		return amalgamatedRegionTypes;
	}

	/**
	 * Get the amalgamated CICS bundle set in use.
	 * 
	 * @return The amalgamated CICS bundle set in use.
	 */
	public IObservableSet getAmalgamatedCICSBundles() {
		return amalgamatedCICSBundles;
	}

	/**
	 * The packageset bundles of the deployment statements, by the region type they are deployed to.
	 */
	protected Map<String, List<CICSBundle>> getRegionTypeDeploymentMap(IObservableList deploymentStatements) {
		List<DeployBundle> deployBundles = new ArrayList<DeployBundle>();
		for (Object statement : deploymentStatements) {
			deployBundles.add((DeployBundle) statement);
		}
		return ValidationUtil.getPackagesetBundleDeploymentMap(deployBundles);
	}

}
