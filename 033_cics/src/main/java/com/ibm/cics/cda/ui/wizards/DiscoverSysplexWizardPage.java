/*
 * Wizard page that runs a sysplex discovery and lets the user move the MVS images it finds into
 * the deployment workspace, then tick the ones to discover further. When the page is shown it
 * either discovers at once or connects first, and discovery itself runs through the wizard
 * container as a cancellable forked operation. Results fill the left table, leaving out names
 * already in the sysplex the builder held when the page was built. Moving an authorized image
 * registers it with the builder, and ticking workspace rows adds or removes it from the builder's
 * images to discover. The Next button depends on at least one row being ticked.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIUtilities;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class DiscoverSysplexWizardPage extends
		DeploymentAssistantDiscoveryWizardPage {

	private static final Logger logger = 
		Logger.getLogger(DiscoverSysplexWizardPage.class.getPackage().getName());

	private Sysplex sysplex;

	private Table workspaceImages;
	private Table discoveredImages;

	private DiscoverSysplexRunnable discoverImagesRunnable;
	private DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;

	private Button addButton;

	private Button addAllButton;

	@SuppressWarnings("unused")
	private boolean canProceed;

	@SuppressWarnings("unused")
	private Sysplex discoveredSysplex;

	/**
	 * Builder's sysplex captured at construction. It decides whether the workspace table is
	 * pre-filled, and it is the name list used to filter discovery results.
	 */
	private Sysplex originalSysplex;

	/**
	 * Key under which each discovered row stores a Boolean authorization flag. The add button
	 * reads it back to skip unauthorized images.
	 */
	private static String AUTH = "AUTH";

	/**
	 * Title and message depend on whether the builder already has a sysplex; the rediscover
	 * message includes that sysplex's name.
	 */
	public DiscoverSysplexWizardPage(DeploymentAssistantProjectBuilder aDeploymentAssistantProjectBuilder) {
		super("sysplex.discover"); //$NON-NLS-1$
		
		// set the message/title according to whether the sysplex has
		// already been discovered or not
		if (aDeploymentAssistantProjectBuilder.getSysplex() == null) {
			setTitle(Messages.DiscoverSysplexWizardPage_discover_title);
			setMessage(Messages.DiscoverSysplexWizardPage_discover_message);
		} else {
			setTitle(Messages.DiscoverSysplexWizardPage_rediscover_title);
			setMessage(NLS.bind(Messages.DiscoverSysplexWizardPage_rediscover_message, aDeploymentAssistantProjectBuilder.getSysplex().getName()));
		}
		
		this.deploymentAssistantProjectBuilder = aDeploymentAssistantProjectBuilder;
		this.originalSysplex = aDeploymentAssistantProjectBuilder.getSysplex();
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		
		// Create layout
		Composite composite = new Composite(parent, SWT.NONE);
		setControl(composite);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(data);
		// Three columns: discovered table, button column, workspace table. The first label spans
		// all three, and an empty label pads the header row so the two table labels sit over their
		// tables.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.verticalSpacing = 10;
		composite.setLayout(gridLayout);

		// Label - label text
		Label label = new Label(composite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 3;
		label.setLayoutData(data);
		label.setText(Messages.DiscoverSysplexWizardPage_label_text);
		

		// Label - discovered images
		label = new Label(composite, SWT.NONE);
		label.setText(Messages.DiscoverSysplexWizardPage_descovered_label);

		// Label - empty, to line up
		new Label(composite, SWT.NONE);

		// Label - images in deployment assistant workspace
		label = new Label(composite, SWT.NONE);
		label.setText(Messages.DiscoverSysplexWizardPage_existing_label);

		// List of discovered images
		discoveredImages = new Table(composite, SWT.MULTI | SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 100;
		composite.setLayoutData(data);
		discoveredImages.setLayoutData(data);

		// Composite with action buttons
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		buttonComposite.setLayoutData(data);
		buttonComposite.setLayout(new GridLayout(1, false));

		// List of images in the workspace
		workspaceImages = new Table(composite, SWT.CHECK | SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 150;
		composite.setLayoutData(data);
		workspaceImages.setLayoutData(data);

		addButton = new Button(buttonComposite, SWT.NONE);
		addButton.setText(Messages.DiscoverSysplexWizardPage_add_button);
		// Stays disabled until the discovered-images selection listener sees at least one selected
		// row.
		addButton.setEnabled(false);


		// Add listener to enable the 'add' button if there is a 
		// selection in the first place
		discoveredImages.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addButton.setEnabled(discoveredImages.getSelectionCount() > 0);
			}
		});

		// Add listener to 'add' button to add images that were discovered to the list 
		// of images to be checked in
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				for (TableItem item : discoveredImages.getSelection()) {
					// populateDiscoveredImages sets this flag on every discovered row, so the
					// unboxing has a value. Unauthorized rows are silently left in the left table.
					Boolean isAuthorized = (Boolean) item.getData(AUTH);
					if (isAuthorized) {
						MVSImage newlyDiscoveredImage = (MVSImage) item.getData();
						TableItem tableItem = new TableItem(workspaceImages, SWT.NONE);
						tableItem.setText(getText(newlyDiscoveredImage));
						tableItem.setImage(CDAUIActivator.getImage("mvsimage"));
						tableItem.setData(newlyDiscoveredImage);

						// The row is disposed only after its data has been copied into the new
						// workspace row, so each image appears in exactly one table.
						item.dispose();

						// New images go to the builder directly, or into the page's sysplex when
						// that field is non-null.
						if (sysplex == null) {
							deploymentAssistantProjectBuilder.addMVSImage(newlyDiscoveredImage);
						} else {
							sysplex.addMVSImage(newlyDiscoveredImage);
						}

						// A moved image starts unticked, so it only joins the images to discover
						// when the user ticks it, through the workspace listener below.
						tableItem.setChecked(false); // not checked by default

						getContainer().updateButtons();
					}
				}
			}
		});
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		addButton.setLayoutData(data);

		
		// Add listener for the check-boxes on the existing images
		workspaceImages.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
								
				// The handler acts on the row's current check state. A plain row selection
				// therefore repeats the same add or remove call on the builder.
				TableItem tableItem = (TableItem)e.item;
				if (tableItem.getChecked()) {
					deploymentAssistantProjectBuilder.addMVSImageToDiscover((MVSImage)tableItem.getData());
				} else {
					deploymentAssistantProjectBuilder.removeMVSImageToDiscover((MVSImage)tableItem.getData());
				}
				
				getContainer().updateButtons();
			}
		});

		populateWorkspaceImages();
				
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				parent, "com.ibm.cics.cda.ui.wizard_discover_sysplex_mvsimages"); //$NON-NLS-1$

	}

	/**
	 * If there is already a discovered Sysplex retrieve and display the MVS images
	 */
	private void populateWorkspaceImages() {
		if (originalSysplex != null) {
			// Reads the builder's sysplex, which is the same object as originalSysplex unless it
			// has since been replaced; rows are added in sorted order.
			List<MVSImage> mvsImages = deploymentAssistantProjectBuilder.getSysplex().getMvsImages();
			for (IModelElement image : DAUIUtilities.asSortedCollection(mvsImages)) {
				TableItem tableItem = new TableItem(workspaceImages, SWT.NONE);

	  			tableItem.setImage(CDAUIActivator.getImage("mvsimage"));
	  			tableItem.setText(getText((MVSImage) image));
	  			tableItem.setData(image);
				}				
			}
		}

	/**
	 * Using the sysplex retrieved populate the discovered images list
	 */
	private void populateDiscoveredImages() {
		
		// populate the table from the discovered resources, via the discovery runnable 
		for (MVSImage newlyDiscoveredImage : discoverImagesRunnable.getSysplex().getMvsImages()) {
			
			// Matching is by name only. For example, if the original sysplex has SYSA and
			// discovery returns SYSA and SYSB, only SYSB is listed.
			boolean previouslyDiscovered = false;
			
			// have we already discovered this one?
			if (originalSysplex != null) {
				for (MVSImage existingImage : originalSysplex.getMvsImages()) {
					if (existingImage.getName().equals(newlyDiscoveredImage.getName())) {
						previouslyDiscovered = true;
						break;					
					}
				}
			}
			
			if (!previouslyDiscovered) {
				TableItem tableItem = new TableItem(discoveredImages, SWT.NONE);
				// mark unauthorized image
				if (discoverImagesRunnable.getSysplex().isNotAuth(newlyDiscoveredImage)) {
					// set all the disabled attributes 
					tableItem.setImage(CDAUIActivator.getImage("MVSIMAGE_NOTAUTH"));
					// Unauthorized images are still listed, with a distinct icon, but the add
					// button ignores them.
					tableItem.setData(AUTH, false);
				} else {
					tableItem.setImage(CDAUIActivator.getImage("mvsimage"));
					tableItem.setData(AUTH, true);
				}
				tableItem.setText(getText(newlyDiscoveredImage));				
				tableItem.setData(newlyDiscoveredImage);
			}
		}
		// Lets the container re-query canFlipToNextPage now that the tables have changed.
		getContainer().updateButtons();	
	}

	/**
	 * Update the discoverd images list
	 */
	private void discoverSysplex() {
		// Clears earlier results so a repeated discovery does not list the same images twice.
		discoveredImages.removeAll();
		try {
			discoverImagesRunnable = new DiscoverSysplexRunnable(DAConnectable.getDefault());
			// Forked and cancellable: runs off the UI thread with a progress monitor while this
			// call blocks until done. Cancelling surfaces as InterruptedException, which cancels
			// the whole wizard.
			getContainer().run(true, true, discoverImagesRunnable);
			discoveredImages.setEnabled(true);
			workspaceImages.setEnabled(true);
			
			discoveredSysplex = (Sysplex) discoverImagesRunnable.getSysplex();
			
			if (deploymentAssistantProjectBuilder != null) {
				// if not already set set it here
				if (deploymentAssistantProjectBuilder.getSysplex() == null) {
					// Only the first discovery sets the sysplex. On rediscovery the existing one
					// is kept, so added images go into the sysplex already in the workspace.
					deploymentAssistantProjectBuilder.setSysplex(discoverImagesRunnable.getSysplex());
				}
			}
			
			populateDiscoveredImages();

		} catch (InvocationTargetException e) {
			logger.logp(Level.WARNING, DiscoverSysplexWizardPage.class.getName(), "discoverSysplex", "Exception in discovery", e.getCause());
			// Timeouts are also written to the plug-in log. Every failure shows its cause's
			// message as the page error.
			if (e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}
			setErrorMessage(e.getCause().getLocalizedMessage());
		} catch (InterruptedException e) {
			getWizard().performCancel();
		}

	}

	/** {@inheritDoc} */
	public boolean canFlipToNextPage() {
		boolean needNextPage = false;
		// Returns false for an empty table or when no row is ticked, so at least one checked
		// workspace image is needed to go on.
		for (TableItem tItem : workspaceImages.getItems()) {
			if (tItem.getChecked()) {
				needNextPage = true;
				break;
			}
		}

		// only go to the next page if something has been
		// selected
		return needNextPage;
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);

        if (visible) {
            // Connection and discovery can take a long time,
            // so they are started asynchronously rather than from the visible event handler
        	getShell().getDisplay().asyncExec(new Runnable() {
                public void run() {
                    // isConnected and connect come from the base page. Without a connection,
                    // discovery is left to the connected callback below.
                    if (DiscoverSysplexWizardPage.this.isConnected()) {
                    	DiscoverSysplexWizardPage.this.discoverSysplex();
                    } else {
                    	DiscoverSysplexWizardPage.this.connect();
                    }
                }
            });
        }
	}

	/**
	 * Override that starts discovery as soon as a connection to the default connectable is
	 * reported.
	 */
	protected void connected(IDAConnectable daConnectable) {
		discoverSysplex();
	}
	
	protected IProject getProject() {

		// Prefers the page's own sysplex and falls back to the builder's. Null is returned when
		// neither exists or when the registry has no file for the chosen sysplex.
		Sysplex aSysPlex = this.sysplex != null ? this.sysplex : this.deploymentAssistantProjectBuilder.getSysplex();
		
		if (aSysPlex == null) {
			return null;
		}
		
		IFile mvsImageFile = DeploymentProjectRegistry.getFile(aSysPlex);
		
		if (mvsImageFile == null) {
			return null;
		}
				
		return mvsImageFile.getProject();
	}

}
