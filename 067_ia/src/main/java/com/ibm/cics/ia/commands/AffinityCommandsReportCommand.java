/*
 * Fetches the affinity commands of one affinity group by calling the ProcedureCIUSPAFF stored
 * procedure in "GRP" mode with the group's region name and transaction group. Each result row
 * becomes an AffCommand owned by that group. getSelectionObject returns null when the default DB2
 * host for the category does not offer the procedure. processRow reads eleven columns by position
 * and builds a map of trimmed strings.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAFF;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

public class AffinityCommandsReportCommand 
	extends StoredProcedureCommand {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	
  private static final Logger logger = Logger.getLogger(AffinityCommandsReportCommand.class.getPackage().getName());

	public AffinityCommandsReportCommand(AffGroup anAffGroup) {
		super();
		// The group must be non-null before getSelectionObject runs, because it calls
		// affGroup.getRegion(). The no-argument constructor leaves it null.
		affGroup = anAffGroup;
		setAsync(false);
    // The category names the DB2 connection that getSelectionObject also looks up through
    // DB2Host.getDefault.
    setCategory("com.ibm.cics.ia.connection.db2");
	}

	public AffinityCommandsReportCommand() {
		this(null);
	}

	public Object processRow( ResultSet resultSet )
	throws SQLException  {
    Debug.enter(logger, AffinityCommandsReportCommand.class.getName(),"processRow", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		/*
		 * Getting Results
		 */
		HashMap<String,String> values = new HashMap<String,String>();
		
		// Columns are read by position 1 to 11, so this order must match the order of the
		// procedure's result set.
		String applid = resultSet.getString( 1 );
		String transid = resultSet.getString( 2 );
		String program = resultSet.getString( 3 );
		String offset = resultSet.getString( 4 );
		String affCmdCommand = resultSet.getString( 5 );
		String affCmdResType = resultSet.getString( 6 );
		String affCmdAffGroup = resultSet.getString( 7 );
		String affCmdTerminal = resultSet.getString( 8 );
		String affCmdBTS = resultSet.getString( 9 );
		String affCmdLINK3270 = resultSet.getString( 10 );
		String affCmdUsage = resultSet.getString( 11 );
		   
		// Each null column becomes "" and every other value is trimmed, so every map value is
		// non-null and free of padding; for example, "CICSA   " is stored as "CICSA".
		values.put( "APPLID", applid == null ? "" : applid.trim());
		values.put( "TRANSID", transid == null ? "" : transid.trim());
		values.put( "PROGRAM", program == null ? "" : program.trim());
		values.put( "OFFSET", offset == null ? "" : offset.trim());
		values.put( "COMMAND", affCmdCommand == null ? "" : affCmdCommand.trim());
		values.put( "RESTYPE", affCmdResType == null ? "" : affCmdResType.trim());
		values.put( "AFFGROUP", affCmdAffGroup == null ? "" : affCmdAffGroup.trim());
		values.put( "TERMINAL", affCmdTerminal == null ? "" : affCmdTerminal.trim());
		values.put( "BTS", affCmdBTS == null ? "" : affCmdBTS.trim());
		values.put( "LINK3270", affCmdLINK3270 == null ? "" : affCmdLINK3270.trim());
		values.put( "USAGE", affCmdUsage == null ? "" : affCmdUsage.trim());
				
		// Each command is tied to the group held by this command object, not to any group read
		// from the row.
		AffCommand affCommand = new AffCommand( affGroup, values );
    Debug.exit(logger, AffinityCommandsReportCommand.class.getName(),"processRow");
		return affCommand;
	}
	
	public SelectionObject getSelectionObject() {
    Debug.enter(logger, AffinityCommandsReportCommand.class.getName(),"getSelectionObject", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		Selection result = null;
			
		// Getting ProcedureCIUSPAFF if available
		if( DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable( new ProcedureCIUSPAFF() )) {
			ProcedureCIUSPAFF sp = new ProcedureCIUSPAFF();
			// The returned SelectionObject is cast to Selection, which assumes the procedure
			// returns that type.
			result = (Selection) sp.getSelectionObject("GRP", affGroup.getRegion().getName(), affGroup.getTranGroup() );
		}
    Debug.exit(logger, AffinityCommandsReportCommand.class.getName(),"getSelectionObject");
		return result;
	}

	
	private AffGroup affGroup; 
}
