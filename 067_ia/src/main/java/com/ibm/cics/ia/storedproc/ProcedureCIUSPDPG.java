/*
 * Describes the CIUSPDPG stored procedure, which lists or deletes applications. The constructor
 * registers eight positional parameter slots, getSelectionObject builds the named call model with
 * five inputs and three outputs, and isAvailable runs a synchronous list call through that model.
 * The model is cached in selectionObject and shared between calls, so the arguments that first
 * reach getSelectionObject fix the call for the life of the instance.
 */
package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.Messages;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.eclipse.jface.dialogs.MessageDialog;

/**
 * Stored procedure CIUSPDPG, used to list or delete applications.
 *
 */
public class ProcedureCIUSPDPG extends StoredProcedureDefinition {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		  + "5655-YB1 " //$NON-NLS-1$
		  + "(c) Copyright ExampleCo Corp. 2009, 2015 " //$NON-NLS-1$
		  + "All Rights Reserved. " //$NON-NLS-1$
		  + "US Government Users Restricted Rights - " //$NON-NLS-1$
		  + "Use, duplication or disclosure restricted " //$NON-NLS-1$
		  + "by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	private final static String NAME = "CIUSPDPG"; //$NON-NLS-1$
	
	private final static String IN_CALLTYPE = "IN_CALLTYPE"; //$NON-NLS-1$
	private final static String IN_COLLID = "IN_COLLID"; //$NON-NLS-1$
	private final static String IN_APPLID = "IN_APPLID"; //$NON-NLS-1$
	private final static String IN_PNAME = "IN_PNAME"; //$NON-NLS-1$
	private final static String IN_TNAME = "IN_TNAME"; //$NON-NLS-1$

	public final static String PCOUNT = "PCOUNT"; //$NON-NLS-1$

	public final static String RC = "RC"; //$NON-NLS-1$

	public final static String ERRMSG = "ERRMSG"; //$NON-NLS-1$
	
	/**
	 * Call type codes sent as IN_CALLTYPE; isAvailable sends the list code.
	 */
	public final static String LIST_APPLICATIONS = "L";
	public final static String DELETE_APPLICATION = "D";

	private Program program;
	private Region region;
	/**
	 * Built on the first getSelectionObject call and returned unchanged after that.
	 */
	private StoredProcedure selectionObject;

	public ProcedureCIUSPDPG() {
		super();
		name = NAME;

		// Initialise (in)parameters
		parameters = new HashMap<Integer,StoredProcParameter>();
		// Positions 1 to 5 are the String inputs, in the same order as the IN_ names added in
		// getSelectionObject.
		int paramCounter = 1;
		while (paramCounter <= 5) {
			parameters.put(paramCounter++, new StoredProcParameter(
					DataType.String, SPParameterType.Input));
		}

		// Initialise output parameters
		while (paramCounter <= 5+2) {
			// Positions 6 and 7 hold the Integer outputs PCOUNT and RC; paramCounter enters this
			// loop as 6 and leaves as 8.
			parameters.put(paramCounter++, new StoredProcParameter(
					DataType.Integer, SPParameterType.Output));
		}
		// Position 8 is the String ERRMSG output, so the map ends with eight entries.
		while (paramCounter <= 5+2+1) {
			parameters.put(paramCounter++, new StoredProcParameter(
					DataType.String, SPParameterType.Output));
		}

		// Inherited result set count, set to 3 for this procedure.
		resultSetCount = 3;
	}

	/**
	 * Returns the cached model if one exists, so a later call with a different callType, appId or
	 * names gets the first call's values back.
	 */
	public SelectionObject getSelectionObject(String callType, String appId, String pName, String tName) {
		if (selectionObject != null) {
			return selectionObject;
		}
			
		selectionObject = PresentationFactory.getInstance().createStoredProcedure(name, null);
		
		// An empty shared collection id from IASQLCommand becomes "%"; otherwise the id is used as
		// it is.
		String collectionId = StringUtil.isEmpty(IASQLCommand.getCollectionId()) == true ? "%" : IASQLCommand.getCollectionId();
		// An empty appId also becomes "%", for example "" gives "%", while pName and tName are
		// passed through unchanged.
		String applId = StringUtil.isEmpty(appId) == true ? "%" : appId;
		
		selectionObject.addInputParameter(IN_CALLTYPE, callType, DataType.String);
		selectionObject.addInputParameter(IN_COLLID, collectionId, DataType.String);
		selectionObject.addInputParameter(IN_APPLID, applId, DataType.String);
		selectionObject.addInputParameter(IN_PNAME, pName, DataType.String);
		selectionObject.addInputParameter(IN_TNAME, tName, DataType.String);
		
		// Outputs are added in the same order as positions 6 to 8 in the constructor.
		selectionObject.addOutputParameter(PCOUNT, DataType.Integer);
		selectionObject.addOutputParameter(RC, DataType.Integer);
		selectionObject.addOutputParameter(ERRMSG, DataType.String);

		return selectionObject;
	}

	public boolean isAvailable(final String pName, final String tName) {
		// Anonymous command that reduces each row to its first column as a String and takes its
		// call model from this instance's cached getSelectionObject.
		StoredProcedureCommand command = new StoredProcedureCommand() {
			@Override
			public Object processRow(ResultSet resultSet) throws SQLException {
				return resultSet.getString(1);
			}

			@Override
			public SelectionObject getSelectionObject() {
				// Asks for a list across all application ids ("%") for the given pName and tName.
				// If the model is already cached, these arguments are not used.
				return ProcedureCIUSPDPG.this.getSelectionObject(LIST_APPLICATIONS, "%", pName, tName);
			}
		};

		command
				.setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
		// Async is switched off before start, and the status is read straight after start returns.
		command.setAsync(false);
		command.start();

		// Status 1 or 3 counts as available. Status 2 shows an error dialog with the localized
		// procedure-execute message and returns false. Any other status returns false without a
		// dialog.
		if (command.status() == 1) {
			return true;
		} else if (command.status() == 3) {
			return true;
		} else if (command.status() == 2) {
			MessageDialog.open(MessageDialog.ERROR, null, "Error", Messages.getString("PurgeWizard.procedureExecuteError.message"), MessageDialog.ERROR);
			return false;
		}
		return false;
	}
}
