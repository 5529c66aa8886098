/*
 * Collects the name, space characteristics and storage classes of a new data set over three wizard
 * pages, then creates it on finish through a DataSetBuilder run in the wizard's progress
 * container. The pages share the chosen name through updateDataSetNameInOtherPages, which stores
 * it in datasetName for performFinish. They validate the name through validateDatasetName, which
 * depends on the connection kept current by a listener registered in init. setInitialPath and the
 * source JCL flag must be set before addPages, because addPages copies them into the pages. The
 * flag also makes the characteristics page the starting page.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.zos.model.DataSetBuilder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class DataSetWizard extends Wizard implements INewWizard, IExecutableExtension {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP" + //$NON-NLS-1$
		" (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final static Debug DEBUG = new Debug(DataSetWizard.class);

	public final static String ID = "com.ibm.cics.zos.ui.wizards.dataset"; //$NON-NLS-1$
	
	private String initialPath;
	private String datasetName;
	private NewDSNamePage	dsNamePage;
	private NewDSCharacteristicsPage dsCharacteristicsPage;
	private NewDSSystemManagedStoragePage dsSystemManagedStoragePage;
	
	/**
	 * Set from the extension attribute or from setGenerateSourceJCL, and read by addPages and
	 * getStartingPage, so it has to be set before the pages are created.
	 */
	private boolean generateSourceJCL = false;
	
	private IZOSConnectable zosConnectable;

	private ConnectionServiceListener connectionServiceListener;

	public DataSetWizard() {
		setWindowTitle(ZOSCoreUIMessages.NewDatasetWizard_Title);
	}

	@Override
	public void addPages() {
		
		dsNamePage = new NewDSNamePage(this);
		addPage(dsNamePage);
		dsNamePage.setInitialPath(initialPath);
		// In source JCL mode the name and characteristics pages are flagged, but the storage page
		// is not.
		if (generateSourceJCL) {
			dsNamePage.setSourceDataset = true;
		}
		

		dsCharacteristicsPage = new NewDSCharacteristicsPage(this);
		addPage(dsCharacteristicsPage);
		dsCharacteristicsPage.setInitialPath(initialPath);
		if (generateSourceJCL) {
			dsCharacteristicsPage.setSourceDataset = true;
		}
		
		
		dsSystemManagedStoragePage = new NewDSSystemManagedStoragePage(this);
		addPage(dsSystemManagedStoragePage);
		dsSystemManagedStoragePage.setInitialPath(initialPath);
		DEBUG.event("addPages", dsNamePage); //$NON-NLS-1$
	}
	
	@Override
	public IWizardPage getStartingPage() {
		// The name page is skipped in source JCL mode, so the name must reach datasetName through
		// updateDataSetNameInOtherPages called from another page.
		if (generateSourceJCL) {
			return dsCharacteristicsPage; 
		} else {
			return dsNamePage;
		}
	}
	
	@Override
	public boolean needsProgressMonitor() {
		// Returning true makes the container provide the progress area used by the run call in
		// performFinish.
		return true;
	}

	public boolean performFinish() {
		
		DEBUG.enter("performFinish"); //$NON-NLS-1$

		// datasetName is only set by updateDataSetNameInOtherPages, and this final copy lets the
		// runnable below use it.
		final String dataSetPath = datasetName;
		
		final DataSetBuilder builder =	new DataSetBuilder(dataSetPath);
		// All page values are read into the builder on the calling thread before the runnable is
		// forked, so the background thread works only on the builder.
		builder.datasetType = dsCharacteristicsPage.getDatasetType();
		builder.spaceUnits = dsCharacteristicsPage.getSpaceUnits();
		builder.primaryAllocation = dsCharacteristicsPage.getPrimaryAllocation();
		builder.secondaryAllocation = dsCharacteristicsPage.getSecondaryAllocation();
		builder.directoryBlocks = dsCharacteristicsPage.getDirectoryBlocks();
		builder.format = dsCharacteristicsPage.getRecordFormat();
		builder.recordLength = dsCharacteristicsPage.getRecordLength();
		builder.blockSize = dsCharacteristicsPage.getBlockSize();
		builder.volume = dsCharacteristicsPage.getVolume();
		builder.genericUnit = dsCharacteristicsPage.getGenericUnit();
		builder.dataClass = dsSystemManagedStoragePage.getDataClass();
		builder.managementClass = dsSystemManagedStoragePage.getManagementClass();
		builder.storageClass = dsSystemManagedStoragePage.getStorageClass();

		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				try {
					// The task has 100 units, and half is reported before the create call so the
					// bar moves while the request is outstanding.
					monitor.beginTask(MessageFormat.format(ZOSCoreUIMessages.DataSetWizard_createDataSet, dataSetPath), 100);
					monitor.worked(50);
					ZOSConnectable.getSingleton().create(builder);
					monitor.worked(100);
					monitor.done();
				} catch (IOException ex) {
					// A checked IOException must be wrapped to leave run, and the catch below
					// unwraps its cause for display.
					throw new InvocationTargetException(ex);
				}
			}
		};
		
		try {
			// The first true forks the runnable off the UI thread, and the second makes it
			// cancelable.
			getContainer().run(true, true, runnable);
		} catch (InvocationTargetException invocationTargetException) {
			String localizedMessage = invocationTargetException.getCause().getLocalizedMessage();
			// Returning false after showing the cause's message on every page keeps the wizard
			// open, so the input can be corrected and the create retried.
			setMessageAllPages(localizedMessage);
			DEBUG.exit("performFinish", false); //$NON-NLS-1$
			return false;

		} catch (InterruptedException e1) {
			/*  User cancelled so close wizard */
		}
		
		DEBUG.exit("performFinish", true); //$NON-NLS-1$
		return true;
	}

	/**
	 * Utility method to set the same message in every page of the wizard.
	 */
	private void setMessageAllPages(String localizedMessage) {
		if (dsNamePage != null) {
			dsNamePage.setErrorMessage(localizedMessage);
		}
		dsCharacteristicsPage.setErrorMessage(localizedMessage);
		dsSystemManagedStoragePage.setErrorMessage(localizedMessage);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		// The listener exists only if init ran, so dispose checks for null before calling
		// makeStale on it.
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
	}
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The listener is registered before the current connectable is read, so a connection made
		// afterwards is also picked up.
		IConnectionService connService = ConnectionsPlugin.getDefault().getConnectionService();
		connService.addConnectionServiceListener(getConnectionServiceListener());
		setConnectable((IZOSConnectable)connService.getConnectable("com.ibm.cics.zos.comm.connection")); //$NON-NLS-1$
	}
	
	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				@Override
				public void event(ConnectionServiceEvent event) {
					// Only events for the data set connection category matter. A connect stores
					// the new connectable, an exception or disconnect clears it, and other event
					// kinds are ignored.
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
						if (event instanceof ConnectedEvent) {
							DataSetWizard.this.setConnectable((IZOSConnectable)event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							DataSetWizard.this.setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							DataSetWizard.this.setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}
	
	private void setConnectable(IZOSConnectable aZOSConnectable) {
		// Storing null makes validateDatasetName report that there is no connection, and
		// updateButtons lets the container re-evaluate its buttons after the change.
		zosConnectable = aZOSConnectable;
		if (getContainer() != null) {
			// Container may not have been created yet - There is an
			// order of creation issue where any listeners on the
			// connection service will be stale until dispose is called.
			getContainer().updateButtons();
		}
	}
	
	public void setInitialPath(String anInitialPath) {
		// Initial path as selected in the view
		if (anInitialPath != null) {
			this.initialPath = anInitialPath;
			
			// Some paths could be complicated like this: USER1.TEST1(TEST2).TEST3.TEST4
			// In that case just find the initial USER1. component
			int indexOfPeriod = anInitialPath.indexOf( "."); //$NON-NLS-1$
			if ( indexOfPeriod != -1) {
				initialPath = anInitialPath.substring( 0, indexOfPeriod + 1);
			}
		}
	}
	
	/**
	 * Returns the name of the dataset that was specified.
	 * 
	 * @return the dataset name
	 */
	public String getDatasetName() {
		return datasetName;
	}

	public NewDSCharacteristicsPage getDsCharacteristicsPage() {
		return dsCharacteristicsPage;
	}
	
	/* Boolean to avoid infinite loop when trying to update dataset names in other pages */
	private boolean updatingDataSetNames = false; 
	public void updateDataSetNameInOtherPages(String aDatasetName, WizardPage sourcePage) {
		DEBUG.enter("updateDataSetNameInOtherPages", aDatasetName); //$NON-NLS-1$
		// A nested call made while the pages' text fields are being updated returns at once, so
		// the update does not recurse.
		if (updatingDataSetNames) {
			DEBUG.exit("updateDataSetNameInOtherPages", updatingDataSetNames); //$NON-NLS-1$
			return;
		}
		updatingDataSetNames = true;
		
		// The name is stored before any page is updated. The source page is skipped so its own
		// field is not overwritten while it is being edited, and any page whose text field is
		// still null is also skipped.
		this.datasetName = aDatasetName;
		if (dsNamePage != null && dsNamePage.textDatasetName != null && sourcePage != dsNamePage) {
			dsNamePage.textDatasetName.setText(datasetName);
		}
		if (dsCharacteristicsPage.textDatasetName != null && sourcePage != dsCharacteristicsPage) {
			dsCharacteristicsPage.textDatasetName.setText(datasetName);
		}
		if (dsSystemManagedStoragePage.textDatasetName != null && sourcePage != dsSystemManagedStoragePage) {
			dsSystemManagedStoragePage.textDatasetName.setText(datasetName);
		}
		updatingDataSetNames = false;
		DEBUG.exit("updateDataSetNameInOtherPages", updatingDataSetNames); //$NON-NLS-1$
	}
	
	public String validateDatasetName(String datasetName) {
		String errorMessage = null;
		// Checks run in order: no live connection, then a connection lacking data set support,
		// then an empty name, then the shared name validator, and null means the name is valid.
		// For example, with a live capable connection an empty name returns the name-required
		// message before the validator runs.
		if (zosConnectable == null || !zosConnectable.isConnected()) {
			return ZOSCoreUIMessages.DataSetWizard_noZosConnection;
		} else if (!zosConnectable.canPerform("ACTION_SUPPORT_DATA_SETS", "")) { //$NON-NLS-1$ //$NON-NLS-2$
			return ZOSCoreUIMessages.ConnectionDoesNotSupportDataSets;
		} else {
			if(!Utilities.hasContent(datasetName)) {
				errorMessage = ZOSCoreUIMessages.NewDSNamePage_DatasetNameRequired;
			} else {
				try {
					com.ibm.cics.common.util.Utilities.
						validateDatasetName(datasetName);
				} catch (IllegalArgumentException e) {
					// The validator signals an invalid name by throwing, and its message becomes
					// the returned error.
					errorMessage = e.getMessage();
				}
			}
			return errorMessage;
		}
	}

	public void setGenerateSourceJCL() {
		// This only turns the mode on, and it must be called before addPages to affect the pages.
		this.generateSourceJCL = true;
	}

	public void setInitializationData(IConfigurationElement aconfig,	String propertyName, Object data) throws CoreException {
		String generateSourceJCL = aconfig.getAttribute("generateSourceJCL"); //$NON-NLS-1$
		if (generateSourceJCL != null) {
			// Boolean.valueOf gives true only for 'true' in any letter case, so 'TRUE' enables
			// source JCL mode and 'yes' disables it. A missing attribute keeps the current value.
			this.generateSourceJCL = Boolean.valueOf(generateSourceJCL);
		}
	}
}
