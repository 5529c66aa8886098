/*
 * Shows the sysplex discovered over the Deployment Assistant connection as a table of MVS images
 * with checkboxes, and keeps the shared project builder in step with the boxes the user checks.
 * Work starts when the page becomes visible. If the page is already connected, it calls findImages
 * directly. Otherwise the base class connects and then calls connected, which runs findImages.
 * findImages stores the discovered sysplex in the builder and fills the table. getProject depends
 * on that sysplex, so it returns null until a discovery has set one.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.CDAUIActivator;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class DeploymentAssistantDiscoverImagesWizardPage extends DeploymentAssistantDiscoveryWizardPage {
	private static final Logger logger = Logger.getLogger(DeploymentAssistantDiscoverImagesWizardPage.class.getPackage().getName());

	
	/**
	 * Shared with the wizard that built this page. It receives the discovered sysplex and the set
	 * of checked MVS images.
	 */
	private DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;
	

	/**
	 * A new instance is made on every findImages call. populateTable reads its sysplex, so it is
	 * only valid after a run has finished.
	 */
	private DiscoverSysplexRunnable discoverImagesRunnable;
	
	private Table mvsImagesTable;
	/**
	 * @param builder 
	 */
	protected DeploymentAssistantDiscoverImagesWizardPage(DeploymentAssistantProjectBuilder builder) {
		super(Messages.DeploymentAssistantDiscoverImagesWizardPage_title);
		setTitle(Messages.DeploymentAssistantDiscoverImagesWizardPage_title);
		this.deploymentAssistantProjectBuilder = builder;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {

		
		Composite composite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 300;
		composite.setLayoutData(data);
		GridLayout layout = new GridLayout(1, false);
		composite.setLayout(layout);

		Label label = new Label(composite, SWT.WRAP);
		label.setText(Messages.DeploymentAssistantDiscoverImagesWizardPage_select_label_text);
		
		
		mvsImagesTable = new Table(composite, SWT.BORDER | SWT.CHECK);
		data = new GridData(GridData.FILL_BOTH);
		data.heightHint = 250;
		data.widthHint = 150;
		
		mvsImagesTable.setLayoutData(data);
		// Stays disabled until populateTable enables it after a successful discovery, so nothing
		// can be checked before images exist.
		mvsImagesTable.setEnabled(false);
		
		
		label = new Label(composite, 0);
		
		
		label = new Label(composite, 0);
		label.setText(Messages.DeploymentAssistantDiscoverImagesWizardPage_press_finish_label_text);
		
		
		label = new Label(composite, 0);
		
		label = new Label(composite, 0);
		label.setText(Messages.DeploymentAssistantDiscoverImagesWizardPage_press_next_label_text);
		
		
		label = new Label(composite, 0);
	
		
		
		
		mvsImagesTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every selection event, including a checkbox toggle, rebuilds the whole selection
				// rather than applying just the row that changed.
				calculateImageList();
			}
		});
		
		setControl(composite);


	}
	/**
	 * Walks every row: checked rows are added to the builder and unchecked rows are removed, so
	 * the builder always mirrors the table. For example, with three rows and only the second
	 * checked, the second image is added and the first and third are removed. updateButtons then
	 * lets the wizard re-evaluate Next and Finish.
	 */
	private void calculateImageList() {

		for (TableItem tableItem : mvsImagesTable.getItems()) {
			if(tableItem.getChecked()) {
				deploymentAssistantProjectBuilder.addMVSImage((MVSImage)tableItem.getData());
			}else {
				deploymentAssistantProjectBuilder.removeMVSImage((MVSImage)tableItem.getData());
			}
		}
		
		getContainer().updateButtons();
	}

	private void populateTable() {
		mvsImagesTable.setEnabled(true);
		discoverImagesRunnable.getSysplex().getPrimaryMVSImage();
		// Adds one row per image in the sysplex. The row data holds the MVSImage itself, which
		// calculateImageList casts back.
		for (MVSImage image : discoverImagesRunnable.getSysplex().getMvsImages()) {
			TableItem mvsTableItem = new TableItem(mvsImagesTable, SWT.NONE);
			mvsTableItem.setData(image);			
			mvsTableItem.setText(image.getName());
			
			mvsTableItem.setImage(CDAUIActivator.getImage("mvsimage"));	 //$NON-NLS-1$
		}
		
		
	}
	
	private void findImages() {
		
		// Clears earlier rows so that a repeated discovery, for example after a reconnect, does
		// not duplicate images.
		mvsImagesTable.removeAll();
		/*
		 * Uses the connection to find the available MVS images
		 * on the sysplex.
		 */
		try {
			discoverImagesRunnable = new DiscoverSysplexRunnable(DAConnectable.getDefault());
			// Forked and cancelable, so discovery runs off the UI thread with a progress bar while
			// this call blocks until it ends. A failure arrives as InvocationTargetException and a
			// cancel as InterruptedException, which is ignored and leaves the table empty.
			getContainer().run(true, true, discoverImagesRunnable);
			/*
			 * Update the sysplex in the model 
			 */
			if (deploymentAssistantProjectBuilder != null) {
				// The builder takes the result even when it is null, which replaces any earlier
				// sysplex.
				deploymentAssistantProjectBuilder.setSysplex(discoverImagesRunnable.getSysplex());
			}
			if (discoverImagesRunnable.getSysplex() != null) {
				populateTable();
			}
		
		} catch (InvocationTargetException e) {
			// Every failure is logged at WARNING. A job timeout is also reported through the
			// activator's warning log.
			logger.logp(Level.WARNING, DeploymentAssistantDiscoverImagesWizardPage.class.getName(), "findImages", "Exception discovering for an MVS image", e.getCause()); //$NON-NLS-1$ //$NON-NLS-2$

			if(e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			// The error message and the log both come from the cause.
			setErrorMessage(e.getCause().getLocalizedMessage());
		} catch (InterruptedException e) {
		}
	}

		
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// The work is posted with asyncExec so it runs after the page is shown. isConnected
		// reports true when getProject is null, which is the case before any sysplex is set, so
		// the first showing goes straight to discovery.
		if (visible) {
			/*
			 * Make sure the page is visible before trying anything
			 */
			getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					
					// try to connect to DA
					if (isConnected()) {
						findImages();
					} else {
						connect();
					}
				}
			});
		}
	
	}
	
	@Override
	protected void connected(IDAConnectable daConnectable) {
		// Called by the base class listener once a connection matching the project's configuration
		// is up.
		findImages();
	}

	
	@Override
	protected IProject getProject() {
		// Null until findImages has stored a sysplex.
		if (deploymentAssistantProjectBuilder.getSysplex() != null) {
			IFile file = DeploymentProjectRegistry.getFile(deploymentAssistantProjectBuilder.getSysplex());
			return file.getProject();
		}else {
			return null;
		}
	}
}
