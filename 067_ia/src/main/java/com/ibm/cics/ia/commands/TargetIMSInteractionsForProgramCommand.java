/*
 * Turns stored IMS call records for one program into Interaction objects. The constructor stores
 * the program and an optional transaction. getSelectionObject passes both, with the IMS data table
 * name, to TargetCommonInteractionForProgramCommand.getCommonSelectionObject. processRow then
 * converts each returned row by column position, taking regions and resources from the
 * ResourceFactory singleton rather than building them here.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * This command is used to retrieve a set of <code>Interaction</code> objects for the specified program.  The interactions might be
 * restricted to a specific transaction as well
 * 
 *
 */
@SuppressWarnings("nls")
public class TargetIMSInteractionsForProgramCommand extends IASQLCommand  {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(TargetIMSInteractionsForProgramCommand.class.getPackage().getName());

	/**
	 * Shared by getSelectionObject, which uses it to build the query, and processRow, which puts
	 * it into every Interaction.
	 */
	private Program program;
	private Transaction transaction;



	/**
	 * Delegates with a null transaction, which reaches getCommonSelectionObject unchanged.
	 */
	public TargetIMSInteractionsForProgramCommand(Program aProgram) {
		this(aProgram, null);
	}
	
	/**
	 * aProgram must be non-null, because the explicit toString call in the description throws
	 * NullPointerException; transaction may be null.
	 */
	public TargetIMSInteractionsForProgramCommand(Program aProgram, Transaction transaction) {
		super();

		Debug.enter(logger, TargetIMSInteractionsForProgramCommand.class.getName(), "TargetIMSInteractionsForProgramCommand", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$


		this.program = aProgram;
		this.transaction = transaction;
		
		setAsync(false);
		setDescription("IMS Interactions for " + aProgram.toString());	
		
		Debug.exit(logger, TargetIMSInteractionsForProgramCommand.class.getName(), "TargetIMSInteractionsForProgramCommand"); //NON-NLS-1$
	}


	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {		
		Debug.enter(logger, TargetIMSInteractionsForProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		// Columns are read by position as region id, verb, resource type and resource name, so
		// they must line up with the column order of the selection from getSelectionObject. Only
		// the verb and the name are trimmed, so those two must not be SQL NULL, while the id and
		// the type keep any padding.
		String applID = resultSet.getString(1);
		String verb = resultSet.getString(2).trim();
		String objectType = resultSet.getString(3);
		String objectID = resultSet.getString(4).trim();
			
		
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(applID);
		Resource object = ResourceFactory.getSingleton().getIMSResource(objectType, objectID);
		
		// The region from column 1 is passed as both the first and the last constructor argument,
		// and every row uses the program given to the constructor.
		Interaction interaction = new Interaction(sourceRegion, program, verb, object, sourceRegion);
		
		Debug.exit(logger, TargetIMSInteractionsForProgramCommand.class.getName(), "processRow"); //NON-NLS-1$
		return interaction;
	}
	
	@Override
	public SelectionObject getSelectionObject() {
		
		String table = IAUtilities.getIMSDataTableName();
		return TargetCommonInteractionForProgramCommand.getCommonSelectionObject(table, program, transaction);
		
	}
}
