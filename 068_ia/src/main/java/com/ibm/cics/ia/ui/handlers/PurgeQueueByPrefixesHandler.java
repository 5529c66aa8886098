/*
 * Command handler that asks the user for purge parameters in a PurgeQueueByPrefixDialog and then
 * runs the ProcedureCIUSPPUR stored procedure with them inside a progress dialog. getParameters
 * turns a cancelled dialog into an empty map, and procedureExecute treats a map without IN_PREOBJ
 * as nothing to do, so cancelling leads to no database call. The call is built as an anonymous
 * StoredProcedureCommand whose selection object comes from the purge type, the prefix and the
 * length of the trimmed prefix. Failures are shown in a message dialog and traced through Debug,
 * and execute always returns null.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPPUR;
import com.ibm.cics.ia.ui.Messages;
import com.ibm.cics.ia.ui.PurgeQueueByPrefixDialog;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

public class PurgeQueueByPrefixesHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2016 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	private static final Logger logger = Logger.getLogger(PurgeQueueByPrefixesHandler.class.getPackage().getName());
	private String title;
 
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The boolean from procedureExecute is discarded, so cancel, success and error all look
		// the same to the command framework.
		procedureExecute(getParameters());
		return null;
	}
	
	private HashMap<String, String> getParameters() {
		// Display.getCurrent() is non-null only on a UI thread, so execute must be called there.
		PurgeQueueByPrefixDialog purgeQueueByPrefixDialog = new PurgeQueueByPrefixDialog(Display.getCurrent().getActiveShell());
	    int returnCode = purgeQueueByPrefixDialog.open();
	    if (returnCode == IDialogConstants.OK_ID) {
	      return purgeQueueByPrefixDialog.getParameters();
	    } else {
	      // An empty map rather than null lets procedureExecute call size() and get() without a
	      // null check.
	      return new HashMap<String, String>();
	    }
	}
	
	private boolean procedureExecute(final HashMap<String, String> parameters) {
	    Debug.enter(logger, PurgeQueueByPrefixesHandler.class.getName(), "procedureExecute",
	        new String[] {"Thread ID: " + Thread.currentThread().getId(), "parameters size: " + parameters.size()});
	    
	    // A cancelled dialog, or any map without IN_PREOBJ, stops here; this return skips the
	    // Debug.exit trace.
	    if (parameters.get("IN_PREOBJ") == null) {
	      return false;
	    }
	    
	    // The length counts the trimmed prefix while the prefix itself is sent as entered: 'ABC '
	    // is sent as 'ABC ' with length string '3'.
	    final Integer length = parameters.get("IN_PREOBJ").trim().length();
	    final String lengthString = length.toString();
	    // IN_PTYPE defaults to 'ENQ/DEQ' when the key is absent and is upper-cased either way, so
	    // 'abc' becomes 'ABC'.
	    final String pType = (parameters.containsKey("IN_PTYPE") ? parameters.get("IN_PTYPE") : "ENQ/DEQ").toUpperCase();
	    final String prefix = parameters.get("IN_PREOBJ");
	    
	    // processRow maps each result row to its first column as a string; getSelectionObject
	    // builds the procedure call from the captured final values.
	    final StoredProcedureCommand command = new StoredProcedureCommand() {
	      public Object processRow(ResultSet rs) throws SQLException {
	        return rs.getString(1);
	      }

	      @Override
	      public SelectionObject getSelectionObject() {
	        return (new ProcedureCIUSPPUR()).getSelectionObject(pType, prefix, lengthString);
	      }
	    };
	    
	    // The category string selects the connection the command runs on; the status check right
	    // after start() relies on the call not being asynchronous.
	    command.setCategory("com.ibm.cics.ia.connection.db2");
	    command.setAsync(false);
	    
	    try {

	      // With run(true, false, ...), ProgressMonitorDialog runs the work in a forked thread and
	      // offers no cancel button; a null parent shell is passed.
	      new ProgressMonitorDialog(null).run(true, false, new IRunnableWithProgress() {
	        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	          command.start();
	          
	          // status 2 signals an SQL error
	          if (command.status() != 1 && command.status() != 3 && command.status() == 2) {
	        	  // Reached only when status() is 2, because that value already excludes 1 and 3;
	        	  // the message text comes from the Messages bundle.
	        	  MessageDialog.open(org.eclipse.jface.dialogs.MessageDialog.ERROR, null, "Error", Messages.getString("PurgeQueueByPrefix.procedureExecuteError.message"), 1);
	        	  Debug.exit(logger, PurgeQueueByPrefixesHandler.class.getName(), "procedureExecute", "SQL error");
	          }
	        
	        }
	      });
	    } catch (InvocationTargetException e) {
	      // An exception thrown inside the runnable arrives wrapped in InvocationTargetException;
	      // the user sees the same error text as for status 2, and the cause is logged as a
	      // warning.
	      MessageDialog.open(org.eclipse.jface.dialogs.MessageDialog.ERROR, null, "Error", Messages.getString("PurgeQueueByPrefix.procedureExecuteError.message"), 1);
	      Debug.warning(logger, PurgeQueueByPrefixesHandler.class.getName(), "procedureExecute", "InvocationTargetException", e);
	    } catch (InterruptedException e) {
	      // An interruption is only logged; no dialog is shown.
	      Debug.error(logger, PurgeQueueByPrefixesHandler.class.getName(), "procedureExecute", e);
	    }
	    
	    Debug.exit(logger, PurgeQueueByPrefixesHandler.class.getName(), "procedureExecute", "return true");
	    // true is returned after errors too; only the missing-prefix case gives false.
	    return true;
	}
}
