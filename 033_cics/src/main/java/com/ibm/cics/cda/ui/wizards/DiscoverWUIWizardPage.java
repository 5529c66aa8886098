/*
 * A wizard page that runs a CPSM discovery against the project builder and lists the resulting
 * operations in a tree. When the page is shown it connects first if needed, and the base class's
 * connected callback then starts the same discovery. The discovery runs in the wizard container
 * with progress and cancel support. It then reads one operations manager per CICS subsystem from
 * the builder. Only the operations that apply to the builder's sysplex are added, grouped under a
 * lazily created additions node and an updates node. The page counts as complete once at least one
 * operation has been listed.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.operations.ICPSMDiscoveryAddOperation;
import com.ibm.cics.cda.discovery.model.operations.ICPSMDiscoveryLinkOperation;
import com.ibm.cics.cda.discovery.model.operations.ICPSMDiscoveryOperation;
import com.ibm.cics.cda.discovery.model.operations.ICPSMDiscoveryUpdateOperation;
import com.ibm.cics.cda.discovery.model.operations.LinkDetails;
import com.ibm.cics.cda.discovery.model.operations.OperationsManager;
import com.ibm.cics.cda.ui.CDAUIActivator;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class DiscoverWUIWizardPage extends DeploymentAssistantDiscoveryWizardPage {

	private static final Logger logger = Logger.getLogger(DiscoverWUIWizardPage.class.getPackage().getName());

	/**
	 * Supplies the connectable, runs the discovery and holds the per-subsystem operations managers
	 * that the tree is built from.
	 */
	private final DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;
	private final IProject project;
	private Tree discoveredTree;
	/**
	 * The two group nodes start as null and are created on the first operation of their kind, so a
	 * kind with no operations gets no node.
	 */
	private TreeItem addTreeItem;
	private TreeItem updateTreeItem;

	public DiscoverWUIWizardPage(DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder, IProject project) {
		super(Messages.DiscoverWUIWizardPage_page_name);
		setTitle(Messages.DiscoverWUIWizardPage_page_title);
		setDescription(Messages.DiscoverWUIWizardPage_page_description);
		this.deploymentAssistantProjectBuilder = deploymentAssistantProjectBuilder;
		this.project = project;
	}
	
	/**
	 * Cleared by populateDiscoveredTree when any applicable operation is listed, and read by
	 * isPageComplete.
	 */
	boolean empty = true;

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		setControl(c);
		GridLayout gridLayout = new GridLayout(1, true);
		c.setLayout(gridLayout);
		Label l = new Label(c, SWT.NONE);
		l.setText(Messages.DiscoverWUIWizardPage_label_text);
		createDiscoveredTree(c);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
			"com.ibm.cics.cda.ui.wizard_discover_wui");
	}
	
	public void performHelp() {
		PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.cda.ui.wizard_discover_wui");
	}

	private void createDiscoveredTree(Composite c) {
		discoveredTree = new Tree(c, SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 200;
		discoveredTree.setLayoutData(data);
		// The tree stays disabled until runDiscovery has filled it.
		discoveredTree.setEnabled(false);
	}

	@Override
	protected IProject getProject() {
		return project;
	}

	@Override
	protected void connected(IDAConnectable daConnectable) {
		// Called after a connection made by connect() succeeds, so the discovery runs without the
		// page being shown again.
		runDiscovery();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// asyncExec queues the work on the UI thread, so the page finishes becoming visible
			// before the blocking progress run starts.
			getContainer().getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (isConnected()) {
						runDiscovery();
					} else {
						connect();
					}
				}
			});
		}
	}

	private void runDiscovery() {
		try {
			// The connectable must be set before the runnable is built and run, because the
			// discovery uses it.
			deploymentAssistantProjectBuilder.setConnectable(DAConnectable.getDefault());
			DiscoverCPSMRunnable runnable = new DiscoverCPSMRunnable(deploymentAssistantProjectBuilder);
			// Forked and cancelable: exceptions thrown by the runnable arrive wrapped in
			// InvocationTargetException, and a user cancel arrives as InterruptedException, which
			// leaves the page unchanged.
			getContainer().run(true, true, runnable);
			Map<CICSSubSystem, OperationsManager> operationsManagers = deploymentAssistantProjectBuilder.getOperationsManagers();
			populateDiscoveredTree(operationsManagers);
			discoveredTree.setEnabled(true);
			getContainer().updateButtons();
			discoveredTree.setFocus();
		} catch (InvocationTargetException e) {
			logger.logp(Level.WARNING, DiscoverWUIWizardPage.class.getName(), "runDiscovery", "Exception in discovery", e.getCause());
			// A timeout is also written to the plug-in log, in addition to the logger entry above.
			if (e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			// The page shows the cause's message when there is one, and otherwise the wrapper's
			// own message.
			setErrorMessage(e.getCause() != null ? e.getCause().getLocalizedMessage() : e.getLocalizedMessage());
		} catch (InterruptedException e) {
			// Cancelled
		}
	}

	private void populateDiscoveredTree(Map<CICSSubSystem, OperationsManager> operationsManagers) {
		Set<Entry<CICSSubSystem, OperationsManager>> entrySet = operationsManagers.entrySet();
		for (Entry<CICSSubSystem, OperationsManager> entry : entrySet) {
			OperationsManager value = entry.getValue();
			List<ICPSMDiscoveryOperation> operations = value.getOperations();
			for (ICPSMDiscoveryOperation icpsmDiscoveryOperation : operations) {
				// Operations that do not apply to the builder's sysplex are neither shown nor
				// counted toward completing the page.
				if (icpsmDiscoveryOperation.shouldApply(deploymentAssistantProjectBuilder.getSysplex())) {
					addToTree(icpsmDiscoveryOperation);
					empty = false;
				}
			}
		}
		// When nothing applies, an information message replaces the empty tree's silence, and the
		// page stays incomplete.
		if (empty) {
			setMessage(Messages.DiscoverWUIWizardPage_no_new_found_message, INFORMATION);
		}
		getContainer().updateButtons();
	}

	
	/**
	 * Add operations become leaves under the additions node. Every other kind goes under the
	 * updates node. A link operation's links form a nested chain rather than siblings: links A, B,
	 * C give updates > A > B > C. Update operations add one leaf each. Any other kind is shown by
	 * its toString text without an image.
	 */
	private void addToTree(ICPSMDiscoveryOperation icpsmDiscoveryOperation) {
		if (icpsmDiscoveryOperation instanceof ICPSMDiscoveryAddOperation) {
			ICPSMDiscoveryAddOperation addOperation = (ICPSMDiscoveryAddOperation) icpsmDiscoveryOperation;
			if (addTreeItem == null) {
				addTreeItem = new TreeItem(discoveredTree, SWT.NONE);
				addTreeItem.setText(Messages.DiscoverWUIWizardPage_new_elements_treeitem_text);
				addTreeItem.setImage(CDAUIActivator.getFolderAddition());
			}
			TreeItem treeItem = new TreeItem(addTreeItem, SWT.NONE);
			treeItem.setText(addOperation.getName());
			treeItem.setImage(CDAUIActivator.getImage(addOperation.getType()));
		} else {
			if (updateTreeItem == null) {
				updateTreeItem = new TreeItem(discoveredTree, SWT.NONE);
				updateTreeItem.setText(Messages.DiscoverWUIWizardPage_updated_elemnts_treeitem_text);
				updateTreeItem.setImage(CDAUIActivator.getFolderChange());
			}

			if (icpsmDiscoveryOperation instanceof ICPSMDiscoveryLinkOperation) {
				ICPSMDiscoveryLinkOperation linkOperation = (ICPSMDiscoveryLinkOperation) icpsmDiscoveryOperation;
				List<LinkDetails> linkDetails = linkOperation.getLinks();
				TreeItem parent = updateTreeItem;
				for (LinkDetails detail : linkDetails) {
					TreeItem treeItem = new TreeItem(parent, SWT.NONE);
					treeItem.setText(detail.getName());
					treeItem.setImage(CDAUIActivator.getImage(detail.getType()));
					// Each link becomes the parent of the next one, which produces the chain.
					parent = treeItem;
				}
			} else 	if (icpsmDiscoveryOperation instanceof ICPSMDiscoveryUpdateOperation) {
				ICPSMDiscoveryUpdateOperation updateOperation = (ICPSMDiscoveryUpdateOperation) icpsmDiscoveryOperation;
				TreeItem treeItem = new TreeItem(updateTreeItem, SWT.NONE);
				treeItem.setText(updateOperation.getName());
				treeItem.setImage(CDAUIActivator.getImage(updateOperation.getType()));
			} else {
				TreeItem treeItem = new TreeItem(updateTreeItem, SWT.NONE);
				treeItem.setText(icpsmDiscoveryOperation.toString());
			}
		}

	}

	@Override
	public boolean isPageComplete() {
		// True only after an applicable operation was listed; the flag is never set back to true
		// by this class.
		return !empty;
	}
}
