/*
 * A wizard page that discovers the subsystems on the project builder's MVS images and lists them
 * in a tree. Each time the page becomes visible, findSubSystems is queued on the UI thread. It
 * clears the tree and runs a DiscoverMVSImageRunnable for each image other than the sysplex's
 * primary one. It then adds every image to the builder and shows its subsystems, runs a
 * DiscoverSysplexRunnable, and finally enables the tree. A failure from the container's run is
 * logged and shown as the page's error message; cancellation ends discovery quietly.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.CDAUIUtilities;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

public class DeploymentAssistantDiscoveSubSystemsWizardPage extends WizardPage {

	private static final Logger logger = Logger.getLogger(DeploymentAssistantDiscoveSubSystemsWizardPage.class.getPackage().getName());



	private DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;
	private DiscoverSysplexRunnable discoverImagesRunnable;
	private Tree subSystemsTree;
	private List<MVSImage> mvsImagesToSearch = new ArrayList<MVSImage>();

	protected DeploymentAssistantDiscoveSubSystemsWizardPage(DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder) {
		super(Messages.DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_page_name); 
		setTitle(Messages.DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_page_title); 
		setMessage(Messages.DeploymentAssistantDiscoveSubSystemsWizardPage_wizard_poage_description); 
		this.deploymentAssistantProjectBuilder = deploymentAssistantProjectBuilder;
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(data);
		GridLayout layout = new GridLayout(1, false);
		composite.setLayout(layout);


		// The tree starts disabled and is only enabled by populateTable, after all discovery runs
		// succeed.
		subSystemsTree = new Tree(composite,SWT.BORDER);

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The hints give the tree a starting size of 150 by 250 pixels, while it still fills the
		// space it is given.
		data.heightHint = 250;
		data.widthHint = 150;
		subSystemsTree.setLayoutData(data);
		subSystemsTree.setEnabled(false);
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.DeploymentAssistantDiscoveSubSystemsWizardPage_pressFinish_label_text ); 

		label = new Label(composite, SWT.NONE);
		label.setText(Messages.DeploymentAssistantDiscoveSubSystemsWizardPage_pressNext_label_text ); 


		setControl(composite);
	}

	private void showSubSystems(MVSImage anMVSImage) {
		// Fills the tree from the image through CDAUIUtilities.
		CDAUIUtilities.updateUI(anMVSImage, subSystemsTree);
	}


	private void populateTable() {
		subSystemsTree.setEnabled(true);
	}

	private void findSubSystems() {
		// find the sub systems.
		subSystemsTree.removeAll();


		try {

			Sysplex sysplex = deploymentAssistantProjectBuilder.getSysplex();
			for (MVSImage mvsImage : deploymentAssistantProjectBuilder.getMvsImagesToDiscover()) {
				// The primary image is found by reference comparison. It is not rediscovered, but
				// it is still added to the builder and shown.
				if (mvsImage != sysplex.getPrimaryMVSImage()){
					DiscoverMVSImageRunnable runnable = new DiscoverMVSImageRunnable(sysplex, mvsImage, DAConnectable.getDefault());
					// run(true, true, ...) executes the runnable in another thread and allows
					// cancelling, but only returns when it ends. A failure skips the remaining
					// images, the sysplex discovery and the enabling of the tree.
					getContainer().run(true, true, runnable);
				}
				deploymentAssistantProjectBuilder.addMVSImage(mvsImage);
				showSubSystems(mvsImage);
				
				
			}
			
			discoverImagesRunnable = new DiscoverSysplexRunnable(DAConnectable.getDefault());
			getContainer().run(true, true, discoverImagesRunnable);

			populateTable();


		} catch (InvocationTargetException e) {
			// The cause is logged; a job timeout is also logged as a warning, and the page shows
			// the cause's message as its error.
			logger.logp(Level.WARNING, DeploymentAssistantDiscoveSubSystemsWizardPage.class.getName(), "findSubSystems", "Exception in discovery", e.getCause() );
			if (e.getCause() instanceof JobTimedOutException ) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			// A null cause falls back to the exception itself, and a null message falls back to
			// toString, so the error message is never null.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			setErrorMessage(cause.getLocalizedMessage() != null ? cause.getLocalizedMessage() : cause.toString());
		} catch (InterruptedException e) {
			// On cancel, the tree stays disabled and no error is set.
			return; 
			// do nothing.
		}

	}




	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {

			// asyncExec lets the page finish becoming visible before the blocking discovery runs
			// start. Each later show repeats discovery from a cleared tree.
			getShell().getDisplay().asyncExec(new Runnable(){

				public void run() {
					findSubSystems();
				}

			});
		}
	}
}
