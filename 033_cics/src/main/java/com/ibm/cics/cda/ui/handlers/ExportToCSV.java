package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.adapters.DeploymentAssistantHost;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * This class handles exporting the Deployment Assistant model to a CSV file.
 * All the address spaces are filtered out of the Deployment Assistant model
 * and written to the specified CSV file.
 */
public class ExportToCSV extends AbstractDAIsConnectedHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c)" //$NON-NLS-1$
			+ " Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights -" +  //$NON-NLS-1$
	        " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ExportToCSV.class);

	/**
	 * The default file name for the exported DA model
	 */
	public static final String DEFAULT_CSV_FILENAME = "discoveryData.csv"; //$NON-NLS-1$

	RootModelElement root;	  // the top of the DA model tree

	/**
	 * The execute method for the DA model Export To CSV handler
	 *
	 * @param event The event that caused this method to be called
	 * @return This method always returns null
	 * @exception ExecutionException
	 *
	 * @see com.ibm.cics.cda.ui.handlers.ExportToCSV#isEnabledForObject(Object)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		debug.enter("execute"); //$NON-NLS-1$

		// The shell is taken from the active workbench window and is the parent for both the
		// message box and the file dialog.
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// An empty or unset model shows a message box and returns before any file dialog opens, so
		// no empty CSV file is ever created.
		if(root == null || root.getModelElements() == null || root.getModelElements().size() <=0)
		{
			debug.event("execute",  //$NON-NLS-1$
				"DA Model does not exist or is empty. Do nothing"); //$NON-NLS-1$

			MessageBox noModelToWrite = new MessageBox(shell, SWT.OK);
			noModelToWrite.setText(DAUIMessages.ExportDAModelHandler_ExportToCSV);
			noModelToWrite.setMessage(DAUIMessages.ExportDAModelHandler_NoModelToWrite);
			noModelToWrite.open();	// wait for user to click OK

			debug.exit("execute"); //$NON-NLS-1$
			return null;
		}

		final String exportTo = getExportFileName(shell);
		debug.event("execute",  //$NON-NLS-1$
				"FileDialog for CSV exporting returned: " + exportTo); //$NON-NLS-1$

		// A null result means the file dialog was cancelled, so nothing is scheduled and the
		// handler simply returns.
		if(exportTo != null)
		{
			// Export the DA model in a UI job
			UIJob exportJob = new UIJob(DAUIMessages.ExportDAModelHandler_ExportJobName) {

				public IStatus runInUIThread(IProgressMonitor monitor) {
					debug.enter("execute.runInUIThread"); //$NON-NLS-1$

					// Starts as CANCEL_STATUS and only becomes OK_STATUS after the file is
					// written, so a cancel or an exception leaves the job reporting cancel.
					IStatus jobStatus = Status.CANCEL_STATUS;

					try {
						// The total work is the number of model elements plus 16 extra units; for
						// example, 40 elements give a task of 56 units.
						int modelCount = root.getModelElements().size();

						int worked = 0;
						monitor.beginTask(DAUIMessages.ExportDAModelHandler_ExportJobName,
								   		  modelCount + 16); // extra units cover sorting, the header row and writing the file
						debug.event("execute.runInUIThread",  //$NON-NLS-1$
								"Monitor started for CSV export" + " (" + (modelCount + 16) + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

						List<IAddressSpace> modelElementAddressSpaces = new ArrayList<IAddressSpace>();
						if(!monitor.isCanceled()) {
							monitor.setTaskName(DAUIMessages.ExportDAModelHandler_FilteringDAModel);

							// Filter the DA model and only get address spaces from the entire model
							for (IModelElement modelElement : root.getModelElements()) {
								if (modelElement instanceof IAddressSpace &&
										getAddrSpaceType((IAddressSpace)modelElement) != null) {
									modelElementAddressSpaces.add((IAddressSpace)modelElement);
								}
								else {
									// Elements that are not exported address spaces are counted
									// here, while exported ones are counted when their rows are
									// written, so each element adds work once.
									worked++;
									monitor.worked(worked);
								}
							}
							debug.event("execute.runInUIThread",  //$NON-NLS-1$
									"Filtered " + modelCount //$NON-NLS-1$
									+ " model elements to " + modelElementAddressSpaces.size() //$NON-NLS-1$
									+ " address space model elements"); //$NON-NLS-1$

							// Sort the filtered list by address space type then job name
							Collections.sort(modelElementAddressSpaces, new Comparator<IAddressSpace>() {
								    public int compare(IAddressSpace addrSpaceA, IAddressSpace addrSpaceB)
								    {
								        // getAddrSpaceType never returns null here, because the
								        // filter above only keeps elements that have a type.
								        int nameCompare = getAddrSpaceType(addrSpaceA).compareTo(getAddrSpaceType(addrSpaceB));

								        if(nameCompare == 0)
								        {
								        	// if address space types are the same, sort by job name
							        		String jobNameA = addrSpaceA.getJobName();
							        		// A null job name sorts as an empty string, which puts
							        		// it before any named job of the same type.
							        		if(jobNameA == null) {
							        			jobNameA = ""; //$NON-NLS-1$
							        		}
							        		String jobNameB = addrSpaceB.getJobName();
							        		if(jobNameB == null) {
							        			jobNameB = ""; //$NON-NLS-1$
							        		}
								            nameCompare = jobNameA.compareTo(jobNameB);
								        }

								        return nameCompare;
								    }
								});

							worked += 5;
							monitor.worked(worked);
						}

						// Process the filtered DA model into the CSV string buffer
						StringBuffer sBuffer = new StringBuffer();
						// Each stage checks for cancellation separately, so a cancel between
						// stages skips the rest and leaves the file untouched.
						if(!monitor.isCanceled()) {
							monitor.setTaskName(DAUIMessages.ExportDAModelHandler_CreatingCSVData);

							// The header must be appended first so that it is the top row of the
							// file.
							createCSVHeader(sBuffer);
							debug.event("execute.runInUIThread",  //$NON-NLS-1$
									"Header row created: " + sBuffer.toString()); //$NON-NLS-1$

							worked++;
							monitor.worked(worked);

							for (IAddressSpace addrSpace : modelElementAddressSpaces) {
								createCSVRow(sBuffer, addrSpace);
								worked++;
								monitor.worked(worked);
							}
							debug.event("execute.runInUIThread",  //$NON-NLS-1$
									"Address space rows (" + modelElementAddressSpaces.size() //$NON-NLS-1$
									+ ") added to CSV contents"); //$NON-NLS-1$
						}

						// Write the CSV string buffer to the designated file
						if(!monitor.isCanceled()) {
							monitor.setTaskName(DAUIMessages.ExportDAModelHandler_WritingToFile);
							FileOutputStream fos = null;
							try {
								File f = new File(exportTo);
								// FileOutputStream truncates an existing file, which matches the
								// overwrite confirmation set in the dialog.
								fos = new FileOutputStream(f);
								// getBytes() uses the platform default charset, so non-ASCII names
								// are encoded according to the local JVM.
								fos.write(sBuffer.toString().getBytes());

								debug.event("execute.runInUIThread",  //$NON-NLS-1$
										"CSV export file " + exportTo + " created"); //$NON-NLS-1$ //$NON-NLS-2$
							}
							finally {
								// The stream is closed even when the write fails; any exception
								// still reaches the outer catch and is reported as CPHUI0004.
								if (fos != null) {
									fos.close();
								}
							}

							// Reports the remaining work in a single step before done() ends the
							// task.
							monitor.worked(modelCount + 10);
							monitor.done();

							jobStatus = Status.OK_STATUS;

							// CPHUI0005 reports success and is only issued after the file has been
							// written and closed.
							DAMessage daMessage = DAMessageFactory.createDAMessage("CPHUI0005", //$NON-NLS-1$
									 Arrays.asList(new String[] { exportTo }));
							DAMessageHandler.writeOutMessage("execute.runInUIThread", daMessage, false);	//$NON-NLS-1$
						}
					}
					catch (Exception ex) {
						debug.error("execute.runInUIThread", ex); //$NON-NLS-1$
						// The inserts are the export path, the exception message and the exception
						// class name.
						DAMessage daMessage = DAMessageFactory.createDAMessage("CPHUI0004", //$NON-NLS-1$
								 Arrays.asList(new String[] { exportTo, ex.getMessage(), ex.getClass().getName() }));
						DAMessageHandler.writeOutMessage("execute.runInUIThread", daMessage, false);	//$NON-NLS-1$
					}

					debug.exit("execute.runInUIThread"); //$NON-NLS-1$
					return jobStatus;
				}
			};

			exportJob.schedule();
		}

		debug.exit("execute"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Get the CSV file name from a file dialog
	 *
	 * @param shell The shell window for this handler
	 * @return The path of the chosen file, or null if the dialog was cancelled
	 *
	 * @see com.ibm.cics.cda.ui.handlers.ExportToCSV#execute(ExecutionEvent)
	 */
	public String getExportFileName(Shell shell) {
		FileDialog csvExport = new FileDialog(shell, SWT.SAVE);

		csvExport.setText(DAUIMessages.ExportDAModelHandler_ExportToCSV);
		csvExport.setFilterExtensions(new String[] {"*.csv"}); //$NON-NLS-1$
		csvExport.setFileName(DEFAULT_CSV_FILENAME);
		// With overwrite set, the dialog asks for confirmation before an existing file is chosen,
		// and execute later replaces that file.
		csvExport.setOverwrite(true);

		// Returns the absolute path of the file entered or selected
		return csvExport.open();
	}

	/**
	 * Determines and caches if this handler is enabled for the specified object.
	 *
	 * @param o DeploymentAssistantHost or IModelElement
	 *
	 * @return true if the Deployment Assistant model can be exported to a CSV file, false otherwise.
	 */
	@Override
	public boolean isEnabledForObject(Object o) {
		// Remember the root of the DA model - could be in selected deployment assistant host or
		// a selected model element belonging to a deployment assistant model
		if(o instanceof DeploymentAssistantHost) {
			// The root found here is kept in a field and later read by execute, so it must be set
			// before the command runs.
			root = ((DeploymentAssistantHost)o).getRootModelElement();
		}
		else if (o instanceof IModelElement) {
			root = ((IModelElement)o).getRoot();
		}
		else {
			// Any other kind of selection clears the root, which disables the handler.
			root = null;
		}

		if (root != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * This method outputs the header row for the CSV file for the exported Deployment Assistant model.
	 *
	 * @param sBuffer StringBuffer to append header row to (this parameter will be updated as a result of calling this method)
	 *
	 * @see com.ibm.cics.cda.ui.handlers.ExportToCSV#createCSVRow(StringBuffer, IAddressSpace)
	 */
	public void createCSVHeader(StringBuffer sBuffer) {
		// Write a header row using 'null' for addrSpaceModelElement
		createCSVRow(sBuffer, null); // writes a header row
	}

	/**
	 * This method outputs a row for the CSV file corresponding to the specified Deployment Assistant address space model element.
	 *
	 * @param sBuffer StringBuffer to append row to (this parameter will be updated as a result of calling this method)
	 * @param addrSpaceModelElement The address space for which the CSV row is being generated. If the value of this
	 *                              parameter is null, then a header row is generated.
	 */
	public void createCSVRow(StringBuffer sBuffer, IAddressSpace addrSpaceModelElement) {

		// In a data row, a count of -1 stands for "not applicable". Region types that have no
		// connection lists keep -1 and show the Not Applicable text.
		String addrSpaceType = null;
		String applid = null;
		String version = null;
		int ipicCount = -1;
		int mroCount = -1;
		int iscCount = -1;

		if (addrSpaceModelElement != null) {
			addrSpaceType = getAddrSpaceType(addrSpaceModelElement);

			if (addrSpaceModelElement instanceof CPSMServer) {
				applid = ((CPSMServer)addrSpaceModelElement).getApplid();
				version = convertCICSVersion((((CPSMServer)addrSpaceModelElement).getCICSVersion()));
				ipicCount = ((CPSMServer)addrSpaceModelElement).getIPICConnectedTo().size();
				mroCount = ((CPSMServer)addrSpaceModelElement).getMROConnectionsTo().size();
				iscCount = ((CPSMServer)addrSpaceModelElement).getISCConnectedTo().size();
			}
			else if (addrSpaceModelElement instanceof ManagedCICSRegion) {
				applid = ((ManagedCICSRegion)addrSpaceModelElement).getApplid();
				version = convertCICSVersion((((ManagedCICSRegion)addrSpaceModelElement).getCICSVersion()));
				ipicCount = ((ManagedCICSRegion)addrSpaceModelElement).getIPICConnectedTo().size();
				mroCount = ((ManagedCICSRegion)addrSpaceModelElement).getMROConnectionsTo().size();
				iscCount = ((ManagedCICSRegion)addrSpaceModelElement).getISCConnectedTo().size();
			}
			else if (addrSpaceModelElement instanceof UnmanagedCICSRegion) {
				applid = ((UnmanagedCICSRegion)addrSpaceModelElement).getApplid();
				version = convertCICSVersion((((UnmanagedCICSRegion)addrSpaceModelElement).getCICSVersion()));
			}
			else if (addrSpaceModelElement instanceof CMAS) {
				applid = ((CMAS)addrSpaceModelElement).getApplid();
				version = convertCICSVersion((((CMAS)addrSpaceModelElement).getCICSVersion()));
			}
		}

		// Data rows for address spaces whose type is not exported are skipped entirely; the header
		// row is always written.
		if(addrSpaceModelElement == null || addrSpaceType != null)
		{
			// Sysplex
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.Editor_Page_Title_sysplex));
			}
			else {
				String sysplexName = DAUIMessages.ExportDAModelHandler_NotKnown;
				IMVSImage imvsImage = addrSpaceModelElement.getIMVSImage();
				if(imvsImage instanceof MVSImage) {
					MVSImage mvsImage = (MVSImage)imvsImage;
					// Assumes an MVSImage always has a sysplex; any other IMVSImage keeps the Not
					// Known text.
					sysplexName = mvsImage.getSysplex().getDisplayName();
				}
				sBuffer.append(commaSafe(sysplexName));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// MVS Image
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.Editor_Page_Title_mvsimage));
			}
			else {
				// Unlike the sysplex column, this reads the MVS image without a null check, so
				// every exported address space must have one.
				sBuffer.append(commaSafe(addrSpaceModelElement.getIMVSImage().getDisplayName()));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// Address Space Type
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_AddressSpaceType));
			}
			else {
				// Not passed through commaSafe again, because getAddrSpaceType has already escaped
				// it.
				sBuffer.append(addrSpaceType);
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// Name/Job Name
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_NameJobName));
			}
			else {
				// The job name is preferred, and the display name is only used when the job name
				// is null; an empty job name is shown as Not Known and does not fall back.
				String name = addrSpaceModelElement.getJobName();
				if (name == null) {
					name = addrSpaceModelElement.getDisplayName();
				}
				if (name == null || name.equals("")) { //$NON-NLS-1$
					name = DAUIMessages.ExportDAModelHandler_NotKnown;
				}
				sBuffer.append(commaSafe(name));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// User identifier
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_UserIdentifier));
			}
			else {
				String user = addrSpaceModelElement.getUserID();
				if (user == null || user.equals("")) { //$NON-NLS-1$
					user = DAUIMessages.ExportDAModelHandler_NotKnown;
				}
				sBuffer.append(commaSafe(user));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// APPLID (CICS)
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.Editor_Applid_col_heading));
			}
			else {
				if (applid == null || applid.equals("")) { //$NON-NLS-1$
					applid = DAUIMessages.ExportDAModelHandler_NotApplicable;
				}
				sBuffer.append(commaSafe(applid));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// Version
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_Version));
			}
			else {
				if (version == null || version.equals("")) { //$NON-NLS-1$
					version = DAUIMessages.ExportDAModelHandler_NotKnown;
				}
				sBuffer.append(commaSafe(version));
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// IPIC Connections to
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_IPICConnections));
			}
			else {
				if (ipicCount<0) {
					sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_NotApplicable));
				}
				else {
					sBuffer.append(ipicCount);
				}
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// MRO Connections to
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_MROConnections));
			}
			else {
				if (mroCount<0) {
					sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_NotApplicable));
				}
				else {
					sBuffer.append(mroCount);
				}
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// ISC Connections to
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_ISCConnections));
			}
			else {
				if (iscCount<0) {
					sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_NotApplicable));
				}
				else {
					sBuffer.append(iscCount);
				}
			}
			sBuffer.append(", "); //$NON-NLS-1$

			// Tags Applied
			if (addrSpaceModelElement == null) {
				sBuffer.append(commaSafe(DAUIMessages.ExportDAModelHandler_Tags));
			}
			else {
				// Tags are joined with semicolons, so several tags stay in one column.
				sBuffer.append(commaSafe(separateTagEntries(addrSpaceModelElement.getTags(), "; "))); //$NON-NLS-1$
			}

			// Each row ends with the platform line separator, or "\n" if that property is not set.
			sBuffer.append(System.getProperty("line.separator", "\n")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * This method prepares an individual CSV row entry, turning null into an empty string
	 * and processing any commas it contains.
	 *
	 * @param csvEntry One of the entries to be processed
	 * @return The processed entry
	 *
	 * @see com.ibm.cics.cda.ui.handlers.ExportToCSV#createCSVHeader(StringBuffer)
	 * @see com.ibm.cics.cda.ui.handlers.ExportToCSV#createCSVRow(StringBuffer, IAddressSpace)
	 */
	private String commaSafe(String csvEntry) {
		if (csvEntry == null) {
			csvEntry = ""; //$NON-NLS-1$
		}

		// A comma becomes backslash-comma, for example "a,b" becomes "a\,b". Fields are not
		// quoted, so the reader must understand this escape.
		if (csvEntry.indexOf(',') != -1) {
			csvEntry = csvEntry.replaceAll(",", "\\\\,"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return csvEntry;
	}

	/**
	 * Get the string corresponding the address space type for the specified address space model element
	 *
	 * @param addrSpaceModelElement The address space to figure out the address space type for
	 * @return The address space type string, or null if the type is not exported
	 */
	private String getAddrSpaceType(IAddressSpace addrSpaceModelElement) {
		String addrSpaceType = null;

		if (addrSpaceModelElement instanceof CICSCFDataTable ) { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cicscfdatatable); }
		else if (addrSpaceModelElement instanceof CICSNameCounter)  { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cicsnamecounter); }
		else if (addrSpaceModelElement instanceof CICSplex)         { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cicsplex); }
		else if (addrSpaceModelElement instanceof CPSMServer)       { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cpsmserver); }
		else if (addrSpaceModelElement instanceof ManagedCICSRegion){ addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_managedcicsregion); }
		else if (addrSpaceModelElement instanceof UnmanagedCICSRegion) { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_unmanagedcicsregion); }
		else if (addrSpaceModelElement instanceof CICSTG)           { addrSpaceType = commaSafe(DAUIMessages.ExportDAModelHandler_CICSTG_Type); }
		else if (addrSpaceModelElement instanceof CICSTSQueueServer){ addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cicstsqueueserver); }
		else if (addrSpaceModelElement instanceof CMAS)             { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_cmas); }

		// This is a separate chain, not an else-if, so a DB2, MQ or IMS match overrides any CICS
		// type set above.
		if (addrSpaceModelElement instanceof DB2)                   { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_db2); }
		else if (addrSpaceModelElement instanceof MQ)               { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_mq); }
		else if (addrSpaceModelElement instanceof IMS)              { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_ims); }

		// Checked last, so an IMS region subcomponent is always labelled as an IMS region, even
		// when an earlier branch matched.
		if (addrSpaceModelElement instanceof IMSRegionSubcomponent) { addrSpaceType = commaSafe(DAUIMessages.Editor_Page_Title_ims_region); }

		return addrSpaceType;
	}

	/**
	 * This method scans through the list of tags and concatenates all the entries into one String using the
	 * specified separator string.
	 *
	 * @param list The list of tags to be concatenated together
	 * @param separator The string to put between each list entry
	 * @return One string containing all the tags concatenated together separated by the separator string
	 */
	private String separateTagEntries(EList<Tag> list, String separator) {
		StringBuffer sBuffer = new StringBuffer();

		boolean first=true;
		// An empty tag list gives an empty string, and the separator only goes between entries.
		for(Tag tag : list)
		{
			if(!first) {
				sBuffer.append(separator);
			}
			sBuffer.append(tag.getDisplayName());
			first=false;
		}

		return sBuffer.toString();
	}

	/**
	 * This method translates a CICS version entry using the CICS version map of the plug-in.
	 *
	 * @param version One of the CICS version entries to be translated
	 * @return The translated version or the original version if there is no translation for it
	 */
	private String convertCICSVersion(String version)
	{
		String convertedVersion;

		if(version != null)
		{
			// A version with no entry in the map is returned unchanged, and a null version stays
			// null.
			convertedVersion = CDAUIActivator.CICSVersionMap.get(version);
			if(convertedVersion != null)
			{
				version = convertedVersion;
			}
		}

		return version;
	}
}
