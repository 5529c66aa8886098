package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.ui.internal.wizard.SplitExportCalculator.TreeShowable;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.ui.BundleLabelProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeNodeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * The page that prompts the user if they want to export all bundles
 */
@SuppressWarnings("restriction")
public class UnexportedBundlesPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. "  //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(UnexportedBundlesPage.class);

	/**
	 * Tree viewer showing all bundles that can be exported
	 */

	private TreeViewer unexportedBundlesViewer;

	/**
	 * Content provider for the bundle group list.
	 */

	private TreeNodeContentProvider contentProvider;

	/**
	 * The list of attached MVS bundles that aren't already exported.<br>
	 * Null if the calculation is incomplete.
	 */

	private List<TreeShowable> input = null;

	/**
	 * Lock on the calculation of attached bundles list.<br>
	 * If the list is being calculated the thread will be blocked
	 */

	private Object calculationLock = new Object();

	/**
	 * The help context ID
	 */

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.application.ui.UnexportedBundlesPage";

	/**
	 * Constructor
	 */

	public UnexportedBundlesPage() {
		super(UnexportedBundlesPage.class.getName());

		setTitle(Messages.UnexportedBundlesPage_title);
		setMessage(Messages.UnexportedBundlesPage_message, IMessageProvider.WARNING);
	}

	/**
	 * Creates the UI controls
	 */

	public void createControl(Composite parent) {
		Composite pageArea = new Composite(parent, SWT.NONE);
		setControl(pageArea);

		pageArea.setLayoutData(GridDataFactory.fillDefaults().create());
		pageArea.setLayout(GridLayoutFactory.swtDefaults().create());

		Label introLabel = new Label(pageArea, SWT.NONE);
		introLabel.setText(Messages.UnexportedBundlesPage_label);
		introLabel.setLayoutData(GridDataFactory.fillDefaults().create());

		contentProvider = new TreeNodeContentProvider();

		unexportedBundlesViewer = new TreeViewer(pageArea);
		unexportedBundlesViewer.getTree().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		unexportedBundlesViewer.setContentProvider(contentProvider);
		unexportedBundlesViewer.setComparator(new ViewerComparator());
		unexportedBundlesViewer.setLabelProvider(new BundleLabelProvider());

		// Applies any result computed before the controls existed, since setInput skips the viewer
		// while it is null.
		setInput(input);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CONTEXT_ID);

	}

	/**
	 * Sets the input on the viewer from the list of {@link TreeShowable} objects.
	 * 
	 * @param treeShowables
	 */

	private void setInput(List<TreeShowable> treeShowables) {
		// The list is cached even when the viewer does not exist yet, so createControl can apply
		// it later.
		this.input = treeShowables;

		if (unexportedBundlesViewer != null) {
			if (treeShowables != null) {
				// Each TreeShowable becomes one root node; an empty list gives an empty tree.
				TreeNode rootNode[] = new TreeNode[treeShowables.size()];

				for (int i = 0; i < treeShowables.size(); i++) {
					rootNode[i] = treeShowables.get(i).createTreeNode();
				}
				unexportedBundlesViewer.setInput(rootNode);
			} else {
				unexportedBundlesViewer.setInput(null);
			}

			unexportedBundlesViewer.expandAll();
		}

	}

	/**
	 * Kicks off a calculation on a different thread. The calculated list will be cached and used in the event that this
	 * page is visible.
	 * 
	 * @param splitExportCalculator
	 */

	public void recalculateUnexportedBundles(final SplitExportCalculator splitExportCalculator) {

		synchronized (calculationLock) {
			// The page stays incomplete until the calculation finishes, so isRequired treats an
			// unfinished or failed calculation as requiring this page.
			setPageComplete(false);

			try {
				// Runs forked and cancellable while calculationLock is held; joinCalculation
				// blocks on the same lock until this returns.
				getContainer().run(true, true, new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						final List<TreeShowable> finalResults;
						try {
							finalResults = splitExportCalculator.calculate(monitor);
						} catch (CICSSystemManagerException e) {
							throw new InvocationTargetException(e);
						} catch (CICSBundleException e) {
							throw new InvocationTargetException(e);
						}

						// The viewer and page state are SWT objects, so the result is applied on
						// the UI thread; syncExec keeps the runnable, and so the lock, held until
						// the input is set.
						Display.getDefault().syncExec(new Runnable() {
							public void run() {

								setInput(finalResults);

								// if the page is required and it isn't currently displayed
								if (internalIsRequired() && !isCurrentPage()) {
									setMessage(Messages.UnexportedBundlesPage_message, IMessageProvider.WARNING);
								} else {
									setPageComplete(true);
								}
							}
						});
					}
				});
			} catch (InvocationTargetException e) {
				DEBUG.error("recalculateUnexportedBundles", e);
				// The page is left incomplete here, which makes isRequired return true so the
				// failure stays visible.
				setMessage(Messages.UnexportedBundlesPage_unableToDetectBundlesInstalled);

			} catch (InterruptedException e) {
				// calculation cancelled by user.
				setMessage(Messages.ApplicationBindingChoiceWizardPage_validationCanceledByUser, IMessageProvider.ERROR);

			}
		}

	}

	/**
	 * Marks the page complete when it becomes visible and gives the focus to the viewer.
	 */

	public void setVisible(boolean visible) {
		// Whatever the calculation left, showing the page lets the user move on from it.
		if (visible && !isPageComplete()) {
			setPageComplete(true);
		}
		super.setVisible(visible);

		// Focus is set after super.setVisible so the tree is already shown; this assumes
		// createControl has run.
		if (visible) {
			unexportedBundlesViewer.getTree().setFocus();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * Waits for any running calculation to finish before deciding whether this page is required.
	 * 
	 */

	public boolean isRequired() {

		// this is synchronous and if concurrent validation is taking place it will block
		joinCalculation();

		if (!isPageComplete()) {
			// the calculation failed or found bundles that need to be shown
			return true;
		}

		return internalIsRequired();
	}

	/**
	 * Waits until any calculation running on a different thread has completed before returning.
	 */

	private void joinCalculation() {
		// The empty block only acquires and releases the lock, so it returns once any calculation
		// holding it has finished.
		synchronized (calculationLock) {
		}
	}

	/**
	 * Determines if this page is required based on the cached list of unexported bundles
	 * 
	 * @return true if this page is required. False otherwise.
	 */

	private boolean internalIsRequired() {

		// Before the controls exist the page is treated as required.
		if (unexportedBundlesViewer == null) {
			return true;
		}

		// A null input means no result yet; an empty list means nothing needs exporting, so the
		// page is skipped.
		if (input != null && !input.isEmpty()) {
			return true;
		}

		return false;
	}

}
