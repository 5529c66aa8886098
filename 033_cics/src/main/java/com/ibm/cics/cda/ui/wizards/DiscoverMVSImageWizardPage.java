/*
 * Shows an MVS image as it is in the workspace next to the same image as freshly discovered, in
 * two side-by-side trees. When the page becomes visible and nothing has been discovered yet, it
 * either runs discovery straight away or asks the base page to connect, and the connected callback
 * then runs discovery. Discovery runs a rediscovery runnable in the wizard container, redraws the
 * discovered tree and refreshes the buttons. Page completion depends on the builder's discovered
 * image and on whether the latest discovery was cancelled.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.cda.ui.ReDiscoverMVSImageRunnable;
import com.ibm.cics.core.ui.ConnectionStatus;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

/**
 * A wizard page for discovering an MVS Image to get the changes.
 */
public class DiscoverMVSImageWizardPage extends DeploymentAssistantDiscoveryWizardPage {
	private static final Logger logger = Logger.getLogger(DiscoverMVSImageWizardPage.class.getPackage().getName());

	/**
	 * The builder is shared with the owning wizard: its existing image fills the left tree, its
	 * discovered image fills the right tree, and getProject resolves the project from the existing
	 * image's file.
	 */
	private MVSImageChangesBuilder mvsImageChangesBuilder;
	private Tree workspaceTree;
	private Tree discoveredTree;
	private ConnectionStatus connectionStatus;
	private IResourceManagerListener resourceManagerListener;
	/**
	 * Set when a discovery is cancelled and cleared when one succeeds; a failed discovery leaves
	 * it unchanged. isPageComplete reads it.
	 */
	private boolean cancelled;

	protected DiscoverMVSImageWizardPage(MVSImageChangesBuilder mvsImageChangesBuilder) {
		super(Messages.DiscoverMVSImageWizardPage_wizard_page_name);
		setTitle(Messages.DiscoverMVSImageWizardPage_wizard_page_title);
		// The message is the description text followed directly by the existing image's name, so
		// the builder must already hold an existing image when the page is constructed.
		setMessage(new StringBuilder(Messages.DiscoverMVSImageWizardPage_wizard_page_description)
				.append(mvsImageChangesBuilder.getExistingMVSImage().getName()).toString());
		this.mvsImageChangesBuilder = mvsImageChangesBuilder;
	}

	@Override
	public void dispose() {
		// Stop listening for connection changes
		if (resourceManagerListener != null) {
			UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.cda.comm.category",
					resourceManagerListener);
		}
		super.dispose();
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		setControl(composite);
		// The grid has two equal-width columns: the label row puts the workspace heading on the
		// left and the discovered heading on the right, and the trees are created in the same
		// order so each sits under its heading.
		GridLayout gridLayout = new GridLayout(2, true);
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.DiscoverMVSImageWizardPage_workspace_label_text);
		label = new Label(composite, SWT.NONE);
		label.setText(Messages.DiscoverMVSImageWizardPage_discovered_label_text);

		createWorkspaceTree(composite);
		createDiscoveredTree(composite);

		// Only the workspace tree is filled here; the discovered tree stays empty until a
		// discovery fills it, and setVisible relies on that emptiness.
		populateWorkspaceTree();

	}

	private void createDiscoveredTree(Composite c) {
		discoveredTree = new Tree(c, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Both trees grab any spare space, start from a 200 by 200 size hint and start disabled;
		// runDiscovery enables them.
		data.heightHint = 200;
		data.widthHint = 200;
		discoveredTree.setLayoutData(data);
		discoveredTree.setEnabled(false);
	}

	private void createWorkspaceTree(Composite c) {
		workspaceTree = new Tree(c, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 200;
		workspaceTree.setLayoutData(data);
		workspaceTree.setEnabled(false);

	}

	private void populateWorkspaceTree() {
		CDAUIUtilities.updateUI(mvsImageChangesBuilder.getExistingMVSImage(), workspaceTree);
	}

	private void updateDiscoveredTree() {
		CDAUIUtilities.updateUI(mvsImageChangesBuilder.getDiscoveredMVSImage(), discoveredTree);
	}

	/**
	 * Connect or discover when this page becomes visible and nothing has been discovered yet
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// An empty discovered tree means no discovery has filled it yet, so coming back to the
		// page after a discovery does not start another one.
		if (visible && (discoveredTree.getItemCount() == 0)) {
			// Deferred with asyncExec so the page is drawn before discovery or the connection
			// attempt begins; the runnable executes on the display's UI thread.
			getContainer().getShell().getDisplay().asyncExec(new Runnable() {

				@Override
				public void run() {
					// See if we are connected
					if (isConnected()) {
						runDiscovery();
					} else {
						// When there is no connection, the page connects instead, and the
						// connected override below starts discovery once a connection is reported.
						connect();
					}
				}
			});
		}
	}

	private void runDiscovery() {
		try {
			// The trees are enabled before the runnable starts, so they stay enabled even if
			// discovery fails or is cancelled.
			discoveredTree.setEnabled(true);
			workspaceTree.setEnabled(true);
			ReDiscoverMVSImageRunnable discoverMVSImageRunnable = new ReDiscoverMVSImageRunnable(
					mvsImageChangesBuilder);
			// Forked and cancelable, and blocks until the rediscovery runnable ends;
			// updateDiscoveredTree then draws whatever discovered image the builder holds.
			getContainer().run(true, true, discoverMVSImageRunnable);
			cancelled = false;

			updateDiscoveredTree();

			// The buttons are refreshed because isPageComplete depends on the discovered image and
			// the cancelled flag, both of which may just have changed.
			getContainer().updateButtons();

		} catch (InvocationTargetException e) {
			// The wrapped cause is logged. A timed-out job is also written to the plug-in's
			// warning log, and the cause's message becomes the page's error message for every
			// failure.
			logger.logp(Level.WARNING, DiscoverMVSImageWizardPage.class.getName(), "runDiscovery",
					"Exception in discovery", e.getCause()); //$NON-NLS-1$//$NON-NLS-2$
			if (e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			setErrorMessage(e.getCause().getLocalizedMessage());
		} catch (InterruptedException e) {
			// Once cancelled, the page stays incomplete until a later discovery succeeds.
			cancelled = true;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
	 */
	@Override
	public boolean isPageComplete() {
		// Complete only when something was discovered and the latest discovery was not cancelled.
		return mvsImageChangesBuilder.getDiscoveredMVSImage() != null && !cancelled;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cda.ui.wizards.DeploymentAssistantDiscoveryWizardPage#connected(IDAConnectable)
	 */
	@Override
	protected void connected(IDAConnectable daConnectable) {
		// Discovery starts as soon as the base page reports a connection, which is the second
		// route into runDiscovery besides setVisible.
		runDiscovery();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.cda.ui.wizards.DeploymentAssistantDiscoveryWizardPage#getProject()
	 */
	@Override
	protected IProject getProject() {
		// Resolved through the deployment project registry's file for the existing image, then
		// that file's project.
		IFile mvsImageFile = DeploymentProjectRegistry.getFile(mvsImageChangesBuilder.getExistingMVSImage());
		return mvsImageFile.getProject();
	}

}
