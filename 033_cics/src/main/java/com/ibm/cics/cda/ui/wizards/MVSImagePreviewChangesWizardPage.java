/*
 * A wizard page that previews, for each MVS image change builder, the subsystems that rediscovery
 * would add or change. The tree first gets one top node per builder's existing image, and each
 * node's data holds that image object. Once the page is shown and a connection exists, every
 * builder is rediscovered in the wizard container. populateContents then hangs a new-subsystems
 * folder and a changes folder under each image node. If there is no connection, the page asks for
 * one, and the connected callback repeats the discovery. The Finish button is driven by
 * isPageComplete, and Next is always disabled.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.AttributeChange;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.MVSImageChanges;
import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.discovery.model.SubSystemChange;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.CDAUIUtilities;
import com.ibm.cics.cda.ui.ReDiscoverMVSImageRunnable;
import com.ibm.cics.cda.ui.decorators.ConnectedRegionDecorator;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for previewing the changes in the subsystems for an MVSImage
 */
public class MVSImagePreviewChangesWizardPage extends
		DeploymentAssistantDiscoveryWizardPage {

	private static final Logger logger = Logger.getLogger(MVSImagePreviewChangesWizardPage.class.getPackage().getName());
	private Tree changesTree;
	/**
	 * Set when the user cancels a rediscovery, which stops populateContents from filling the tree.
	 */
	private boolean isCancelled = false;
	private final List<MVSImageChangesBuilder> mvsImageChangesBuilders;
	private  ConnectedRegionDecorator decorator = new ConnectedRegionDecorator();

	/**
	 * Constructs the <code>MVSImagePreviewChangesWizardPage</code> with the
	 * specified change builders
	 * 
	 * @param mvsImageChangesBuilders
	 *            the builders of the MVS image changes to preview
	 */
	public MVSImagePreviewChangesWizardPage(List<MVSImageChangesBuilder> mvsImageChangesBuilders) {
		super(Messages.MVSImagePreviewChangesWizardPage_pageName);
		setMessage(Messages.MVSImagePreviewChangesWizardPage_wizard_page_message);
		setTitle(Messages.MVSImagePreviewChangesWizardPage_wizard_title);
		this.mvsImageChangesBuilders = mvsImageChangesBuilders;
	}

	/**
	 * Create the control and the expected GUI elements on the Composite given
	 * 
	 * @param parent
	 *            The Composite that this
	 *            <code>MVSImagePreviewChangesWizardPage</code> should
	 *            take as a parent.
	 */
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));

		Label l = new Label(c, SWT.NONE);
		l.setText(Messages.MVSImagePreviewChangesWizardPage_changes_label_text);
		changesTree = new Tree(c, SWT.BORDER);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 250;
		data.heightHint = 250;

		changesTree.setLayoutData(data);

		// Only the top image nodes exist at this point, and the tree stays disabled until
		// populateContents has run.
		populateImagesTree();
		changesTree.setEnabled(false);

		l = new Label(c, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		l.setLayoutData(data);
		l.setText(Messages.MVSImagePreviewChangesWizardPage_pressFinish_label_text);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				"com.ibm.cics.cda.ui.wizard_discover_mvsimage_subsystems");

		setControl(c);
	}
	
	public void performHelp() {
		PlatformUI.getWorkbench().getHelpSystem().displayHelp("com.ibm.cics.cda.ui.wizard_discover_mvsimage_subsystems");
	}

	/**
	 * removeAll lets the repeated calls from setVisible rebuild the top nodes instead of appending
	 * duplicates.
	 */
	private void populateImagesTree() {
		changesTree.removeAll();
		for (MVSImageChangesBuilder builder : mvsImageChangesBuilders) {
			TreeItem treeItem = new TreeItem(changesTree, SWT.NONE);
			builder.getExistingMVSImage();
			treeItem.setText(getText(builder.getExistingMVSImage()));
			treeItem.setImage(CDAUIActivator.getImage("mvsimage")); //$NON-NLS-1$
			// getMVSImageItem later finds this node by comparing this stored object by reference.
			treeItem.setData(builder.getExistingMVSImage());
		}
	}

	/**
	 * Matches by reference identity against the data set in populateImagesTree, and returns null
	 * when no top node holds the builder's image.
	 */
	private TreeItem getMVSImageItem(MVSImageChangesBuilder builder) {
		for (TreeItem treeItem : changesTree.getItems()) {
			if (builder.getExistingMVSImage() == treeItem.getData()) {
				return treeItem;
			}
		}
		return null;
	}

	/**
	 * Populate the tree that shows new subsystems and changes to subsystems
	 */
	private void populateContents() {
		new ArrayList<ISubSystem>();
		if (isCancelled) {
			return;
		}

		changesTree.setEnabled(true);
		for (MVSImageChangesBuilder builder : mvsImageChangesBuilders) {
			MVSImageChanges mvsImageChanges = builder.getMVSImageChanges();
			TreeItem mvsImageItem = getMVSImageItem(builder);
			// New Subsystems
			List<ISubSystem> newSubSystems = mvsImageChanges.getNewSubSystems();
			if (!newSubSystems.isEmpty()) {
				TreeItem newSubSystemsTreeItem = new TreeItem(mvsImageItem, SWT.NONE);
				newSubSystemsTreeItem.setImage(CDAUIActivator.getFolderAddition());
				// After updateUI builds the children, the folder text is replaced with a formatted
				// count of the nodes beneath it. For example, three new subsystems give the
				// message formatted with 3.
				CDAUIUtilities.updateUI(newSubSystems, newSubSystemsTreeItem);

				//overwrite the folder text to indicate the number of children without decorators
				int numberOfSubsystems = CDAUIUtilities.countNodesOfChildren(newSubSystemsTreeItem);
				String text = Messages.MVSImagePreviewChangesWizardPage_newSubsystems_treeitem_text;
				text = MessageFormat.format(text, numberOfSubsystems);
				newSubSystemsTreeItem.setText(text);
			} else {
				TreeItem newSubSystemsTreeItem = new TreeItem(mvsImageItem, SWT.NONE);
				newSubSystemsTreeItem.setImage(CDAUIActivator.getFolderAddition());
				newSubSystemsTreeItem.setText(Messages.MVSImagePreviewChangesWizardPage_noNewSubsystem_treeitem_text);
			}

			List<SubSystemChange> changes = mvsImageChanges.getChanges();
			if (!changes.isEmpty()) {
				TreeItem changedTreeItem = new TreeItem(mvsImageItem, SWT.NONE);
				changedTreeItem.setImage(CDAUIActivator.getFolderChange());
				for (SubSystemChange subSystemChange : changes) {
					createChangedTreeItem(changedTreeItem, subSystemChange);
				}
				changedTreeItem.setText(Messages.MVSImagePreviewChangesWizardPage_changed_treeitem_text);
			} else {
				// A "no changes" folder is added only when the image already had subsystems; an
				// image with none gets no second folder.
				if (builder.getExistingMVSImage().getSubSystems().size() > 0) {
					TreeItem changedTreeItem = new TreeItem(mvsImageItem, SWT.NONE);
					changedTreeItem.setImage(CDAUIActivator.getFolderChange());
					changedTreeItem.setText(Messages.MVSImagePreviewChangesWizardPage_noChanges_treeitem_text);
				}
			}
			changesTree.setFocus();
		}

		// Only the top image nodes are expanded here.
		for (TreeItem treeItem : changesTree.getItems()) {
			treeItem.setExpanded(true);
		}

		getContainer().updateButtons();

	}

	/**
	 * Adds one node per changed subsystem, and under it one node per changed attribute, with the
	 * message bound to the attribute name, old value and new value in that order.
	 */
	private void createChangedTreeItem(TreeItem changedTreeItem, SubSystemChange subSystemChange) {
		TreeItem treeItem = new TreeItem(changedTreeItem, SWT.NONE);
		treeItem.setText(subSystemChange.getName());
		
		treeItem.setImage(CDAUIActivator.getSubsystemImageDescriptor(subSystemChange.getISubSystem()).createImage());

		List<AttributeChange> changedAttributes = subSystemChange.getChangedAttributes();
		if (!changedAttributes.isEmpty()) {
			for (AttributeChange attributeChange : changedAttributes) {
				TreeItem attributeItem = new TreeItem(treeItem, SWT.NONE);
				attributeItem.setImage(CDAUIActivator.getAttributeImage());
				attributeItem.setText(NLS.bind(Messages.MVSImagePreviewChangesWizardPage_changeItem_text,
						new Object[] { attributeChange.getAttributeName(), attributeChange.getOldValue(),
						attributeChange.getNewValue() }));
				
			}
		}
	}

	/**
	 * Rediscover each MVS image to find the changes to its subsystems
	 */
	protected void discoverChanges() {
		try {
			for (MVSImageChangesBuilder builder : mvsImageChangesBuilders) {
				// Builders are skipped while the page shows an error message. A failure ends the
				// whole loop anyway, because the catch blocks lie outside it.
				if (getErrorMessage() == null) {
					builder.setConnectable(DAConnectable.getDefault());
					ReDiscoverMVSImageRunnable discoverMVSImageRunnable = new ReDiscoverMVSImageRunnable(builder);
					getContainer().run(true, true, discoverMVSImageRunnable);
				}
			}
		} catch (InvocationTargetException e) {
			logger.logp(Level.WARNING, getClass().getName(), "discoverChanges", "Exception discovering for an MVS image", e.getCause());
			if (e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			setErrorMessage(DAModelUtilities.toDisplayString(e));
		} catch (InterruptedException e) {
			// A cancel during any rediscovery cancels the whole wizard and blocks later
			// population.
			isCancelled = true;
			getWizard().performCancel();
		}

	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// The tree reset, the discovery and the population run later on the UI thread, after
			// super.setVisible below has shown the page.
			getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					populateImagesTree();
					if (isConnected()) {
						discoverChanges();
						if (getErrorMessage() == null) {
							populateContents();
						}
					} else {
						// This message blocks discoverChanges until connected clears it.
						setErrorMessage(Messages.MVSImagePreviewChangesWizardPage_notConnected_errorMessage);
						connect();
					}
				}
			});
		}
		super.setVisible(visible);
	}

	/**
	 * True if any builder has run and found changes. For example, with two builders where the
	 * first has not run and the second has run with changes, the result is true. An empty list is
	 * always incomplete.
	 */
	public boolean isPageComplete() {
		if (mvsImageChangesBuilders.isEmpty()) {
			return false;
		}
		
		for (MVSImageChangesBuilder builder : mvsImageChangesBuilders) {
			if (builder.hasRun() && builder.getMVSImageChanges().hasChanges()) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean canFlipToNextPage() {
		// This is the last page, so Next is never enabled.
		return false;
	}

	@Override
	protected void connected(IDAConnectable daConnectable) {
		// Clearing the error message is needed: otherwise the not-connected message set by
		// setVisible would make discoverChanges skip every builder.
		setErrorMessage(null);
		discoverChanges();
		if (getErrorMessage() == null) {
			populateContents();
		}
	}

	@Override
	protected IProject getProject() {
		// The project is taken from the file of the first builder's existing image. The result is
		// null when there are no builders or the image has no registered file.
		if (mvsImageChangesBuilders.size() > 0) {
			MVSImageChangesBuilder mvsImageChangesBuilder = mvsImageChangesBuilders.get(0);
			MVSImage existingMVSImage = mvsImageChangesBuilder.getExistingMVSImage();
			IFile file = DeploymentProjectRegistry.getFile(existingMVSImage);
			if (file != null) {
				return file.getProject();
			}
		}
		return null;
	}
}
