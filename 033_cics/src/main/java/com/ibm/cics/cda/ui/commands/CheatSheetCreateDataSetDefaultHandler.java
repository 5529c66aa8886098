/*
 * Creates a configuration data set for CPSM setup after the user confirms in a
 * ConfirmActionDialog; the data set is named by the command's datasetname parameter. If
 * DAConnectable is not connected, execute shows a warning and stops. Otherwise performOK calls
 * createConfigDatasetForCPSMSetup and reports a success, a failed job or a connection error on the
 * z/OS console. The success field carries the outcome from performOK back to execute, which
 * returns that message string.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.comm.DatasetResult;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ConfirmActionDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class CheatSheetCreateDataSetDefaultHandler implements IHandler {

	/** Dataset name parameter. */
	public static String DATASETNAME = "datasetname"; //$NON-NLS-1$
	
	/** Handler listeners. */
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();
	
	private static final Logger logger = Logger.getLogger(CheatSheetCreateDataSetDefaultHandler.class.getPackage().getName());
	
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	public void dispose() {
		//do nothing
	}

	/**
	 * Outcome message shared by execute and performOK. It starts as the unsuccessful message and
	 * is reset to it on every execute, so an earlier success never carries over.
	 */
	String success = Messages.CheatSheetCreateDataSetDefaultHandler_unsuccessfully;
	
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final DAConnectable connectable = DAConnectable.getDefault();
		boolean connected = connectable.isConnected();
		success = Messages.CheatSheetCreateDataSetDefaultHandler_unsuccessfully;
		// When disconnected, only a warning dialog is shown and the unsuccessful message is
		// returned.
		if(!connected){
			MessageDialog.openWarning(Display.getDefault()
					.getActiveShell(), Messages.CheatSheetCreateDataSetDefaultHandler_unableToCreate_dialogTitle, 
					Messages.CheatSheetCreateDataSetDefaultHandler_unableToCreate_dialogMessage);
		}else{
			// The datasetname parameter must be present, since toUpperCase is called on it
			// directly. A value such as my.cfg becomes MY.CFG, and that form is used for both the
			// request and the messages.
			final String mvsDataset = 
				event.getParameter(DATASETNAME).toUpperCase();
			
			ConfirmActionDialog dialog = new ConfirmActionDialog(Display.getDefault().getActiveShell()) {
				
				protected void performOK() throws InterruptedException,InvocationTargetException {
					
					try {
						
						DatasetResult result = connectable.createConfigDatasetForCPSMSetup(mvsDataset);
						// Only this branch changes success. A failed result keeps the unsuccessful
						// message and prints the job ID returned with the result.
						if(result.wasSuccessful()){
							
							ZOSConsole.print(null, NLS.bind(Messages.CheatSheetCreateDataSetDefaultHandler_created_consoleMessage,
									new Object[] { mvsDataset }), true, true);
							success = Messages.CheatSheetCreateDataSetDefaultHandler_successfully;
						}else{
							
							String jobID = result.getJobID();
							
							ZOSConsole.print(null, NLS.bind(Messages.CheatSheetCreateDataSetDefaultHandler_error1_consoleMessage, 
									new Object[] { mvsDataset, jobID }), true, true);						
						}
					} catch (ConnectionException e) {
						// A connection failure is reported on the console with the exception's
						// message instead of being thrown, so execute still returns the
						// unsuccessful message.
						Debug.event(logger, getClass().getName(),
								"execute");

						ZOSConsole.print(null, NLS.bind(Messages.CheatSheetCreateDataSetDefaultHandler_error2_consoleMessage, 
								new Object[] { mvsDataset, e.getMessage() }), true, true);
						
					} catch (InterruptedException e) {
					}
				}
			};
			
			dialog.setMessage(NLS.bind(Messages.CheatSheetCreateDataSetDefaultHandler_createDataset_dialogMessage, mvsDataset));
			dialog.setTitle(Messages.CheatSheetCreateDataSetDefaultHandler_createDataset_dialogTitle);
			dialog.open();	
		}
		// Returns the value that success holds once dialog.open() has returned.
		return success;
	}

	/**
	 * Always enabled and handled; the connection state is checked inside execute instead.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}

}
