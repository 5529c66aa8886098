/*
 * Fetches the affinity groups of one region by calling ProcedureCIUSPAFF in "RGN" mode with the
 * region name and an argument built from the affinity type. Each result row becomes an AffGroup
 * named after its transaction group. Rows whose transaction group is null give a null result. The
 * region and affinity type come from the constructor, and setRegion can replace the region before
 * getSelectionObject reads it.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.IAffinityBuilderInputGroup;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAFF;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

public class AffinityGroupsReportCommand 
	extends StoredProcedureCommand {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	
  private static final Logger logger = Logger.getLogger(AffinityGroupsReportCommand.class.getPackage().getName());
  /**
   * 	Create AffinityGroupsReportCommand.
   *	@param aRegion
   */
  public AffinityGroupsReportCommand(Region aRegion, AffinityType anAffinityType) {
		super();
		region = aRegion;
		affinityType = anAffinityType;
    // The category names the DB2 connection that getSelectionObject also looks up through
    // DB2Host.getDefault.
    setCategory("com.ibm.cics.ia.connection.db2");
	}

	public Object processRow( ResultSet resultSet )
	throws SQLException  {
    Debug.enter(logger, AffinityGroupsReportCommand.class.getName(),"processRow");
		/*
		 * Getting Results
		 */
		HashMap<String,String> values = new HashMap<String,String>();
		
		// Columns are read by position. Column 11 is never read, and columns 12 to 15 fill the
		// TYPE, TRANCOUNT, PROGCOUNT and BUILD keys, so positions must match the procedure's
		// result set.
		String applid = resultSet.getString( 1 );
		String trangroup = resultSet.getString( 2 );
		String affType = resultSet.getString( 3 );
		String groupType = resultSet.getString( 4 );
		String affinity = resultSet.getString( 5 );
		String affWorsened = resultSet.getString( 6 );
		String lifetime = resultSet.getString( 7 );
		String lifeWorsened = resultSet.getString( 8 );
		String recovery = resultSet.getString( 9 );
		String resource = resultSet.getString( 10 );

		String affGrpType = resultSet.getString( 12 );
		String affGrpTranCount = resultSet.getString( 13 );
		String affGrpProgCount = resultSet.getString( 14 );
		String affGrpBuild = resultSet.getString( 15 );

		// Each null column becomes "" and every other value is trimmed, so consumers never see
		// null in the map.
		values.put( "APPLID", applid == null ? "" : applid.trim());
		values.put( "TRANGROUP", trangroup == null ? "" : trangroup.trim());
		values.put( "AFFTYPE", affType == null ? "" : affType.trim());
		values.put( "GROUPTYPE", groupType == null ? "" : groupType.trim());
		values.put( "AFFINITY", affinity == null ? "" : affinity.trim());
		values.put( "AFFWORSENED", affWorsened == null ? "" : affWorsened.trim());
		values.put( "LIFETIME", lifetime == null ? "" : lifetime.trim());
		values.put( "LIFEWORSENED", lifeWorsened == null ? "" : lifeWorsened.trim());
		values.put( "RECOVERY", recovery == null ? "" : recovery.trim());
		values.put( "RESOURCE", resource == null ? "" : resource.trim());
		values.put( "TYPE", affGrpType == null ? "" : affGrpType.trim());
		values.put( "TRANCOUNT", affGrpTranCount == null ? "" : affGrpTranCount.trim());
		values.put( "PROGCOUNT", affGrpProgCount == null ? "" : affGrpProgCount.trim());
		values.put( "BUILD", affGrpBuild == null ? "" : affGrpBuild.trim());
		
		// The test uses the raw trangroup, not the trimmed map value. A blank but non-null group
		// name still produces an AffGroup, named with the untrimmed string, while the map holds
		// "".
		if( trangroup != null ) {
			IAffinityBuilderInputGroup affGroup = new AffGroup( trangroup, values );
      Debug.exit(logger, AffinityGroupsReportCommand.class.getName(),"processRow");
			return affGroup;
		} else {
      Debug.exit(logger, AffinityGroupsReportCommand.class.getName(),"processRow");
			// A null return marks a row without a transaction group, so callers collecting rows
			// must expect null entries.
			return null;
		}
	}

	/**
	 * Only the region can be changed after construction. The affinity type stays fixed.
	 */
	public void setRegion( Region aRegion ) {
		region = aRegion;
	}

	public SelectionObject getSelectionObject() {
    Debug.enter(logger, AffinityGroupsReportCommand.class.getName(),"getSelectionObject");
		Selection result = null;		
			
		// Getting ProcedureCIUSPAFF if available
		if( DB2Host.getDefault("com.ibm.cics.ia.connection.db2").isProcedureAvailable( new ProcedureCIUSPAFF() )) {
			ProcedureCIUSPAFF sp = new ProcedureCIUSPAFF();
			// The third argument is the affinity type's string followed by eight '%' characters;
			// for example, a type whose toString is "X" gives "X%%%%%%%%". Region and affinityType
			// must be non-null here.
			result = (Selection) sp.getSelectionObject("RGN", region.getName(), affinityType.toString() + "%%%%%%%%");
		}
    Debug.exit(logger, AffinityGroupsReportCommand.class.getName(),"getSelectionObject");
		return result;
	}
		
	private Region region;
	private AffinityType affinityType; 
	
}
