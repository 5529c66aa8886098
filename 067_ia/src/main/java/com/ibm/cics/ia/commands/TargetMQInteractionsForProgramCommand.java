/*
 * Turns stored MQ call records for one program into Interaction objects in the same way as the IMS
 * command, but resolves resources through getMQResource. getSelectionObject passes the MQ data
 * table name, the program and the optional transaction to getCommonSelectionObject. processRow
 * then converts each returned row by column position.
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

@SuppressWarnings("nls")
public class TargetMQInteractionsForProgramCommand extends IASQLCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(TargetMQInteractionsForProgramCommand.class.getPackage().getName());

	private Program program;
	private Transaction transaction;

	public TargetMQInteractionsForProgramCommand(Program aProgram) {
		this(aProgram, null);
	}
	
	/**
	 * Unlike the IMS command, a null aProgram does not fail here, because string concatenation
	 * renders it, so the description just reads "MQ Interactions for null".
	 */
	public TargetMQInteractionsForProgramCommand(Program aProgram, Transaction transaction) {
		super();

		Debug.enter(logger, TargetMQInteractionsForProgramCommand.class.getName(), "TargetMQInteractionsForProgramCommand", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$


		this.program = aProgram;
		this.transaction = transaction;
		
		setAsync(false);
		setDescription("MQ Interactions for " + aProgram);	
		
		Debug.exit(logger, TargetMQInteractionsForProgramCommand.class.getName(), "TargetMQInteractionsForProgramCommand"); //NON-NLS-1$
	}


	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {		
		Debug.enter(logger, TargetMQInteractionsForProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		// The row layout by position is region id, verb, resource type and resource name. The verb
		// and the name are trimmed, so those columns must not be SQL NULL.
		String applID = resultSet.getString(1);
		String verb = resultSet.getString(2).trim();
		String objectType = resultSet.getString(3);
		String objectID = resultSet.getString(4).trim();
			
		
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(applID);
		// The type is passed untrimmed, so any padding in column 3 reaches getMQResource exactly
		// as read.
		Resource object = ResourceFactory.getSingleton().getMQResource(objectType, objectID);
		
		// Every row yields a new Interaction for the same program, with the row's region in both
		// region positions.
		Interaction interaction = new Interaction(sourceRegion, program, verb, object, sourceRegion);
		
		Debug.exit(logger, TargetMQInteractionsForProgramCommand.class.getName(), "processRow"); //NON-NLS-1$
		return interaction;
	}

	@Override
	public SelectionObject getSelectionObject() {
		
		String table = IAUtilities.getMQDataTableName(); 
		return TargetCommonInteractionForProgramCommand.getCommonSelectionObject(table, program, transaction);
		
	}

}
