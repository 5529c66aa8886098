/*
 * Lists the distinct CSECT names that the CSect info table records for one program in one data
 * set, sorted by name. getSelectionObject scopes the query to the program's name and the data
 * set's name. processRow wraps each name in a CSect that links back to the same program and data
 * set objects given to the constructor.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.CSect;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Query command returning CSect objects for a single program and data set pair.
 */
public class FindCSectsCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 " +   //$NON-NLS-1$ 
	"(c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users " + //$NON-NLS-1$
	"Restricted Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
	"ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(FindCSectsCommand.class.getPackage().getName());
	/**
	 * Both fields are dereferenced by getSelectionObject, so they must be non-null before the
	 * query is built.
	 */
	private Program program;
	/**
	 * Its name is compared with the DSNAME column.
	 */
	private Resource dsn;

	public FindCSectsCommand(Program program, Resource dsn) {
		this.program = program;
		this.dsn = dsn;
	}

	/*
	 * processRow() 
	 *   - Use resultSet to construct an CSect object
	 * Input: ResultSet 
	 * Output: CSect
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, FindCSectsCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		String csectName = resultSet.getString(1);
		// Column 1 is CSECT_NAME, the only column selected, and it is passed on untrimmed.
		CSect cSect = new CSect(csectName);
		// Every row gets the same dsn and program instances, so all returned CSects share them.
		cSect.setDsn(dsn);
		cSect.setProgram(program);
		Debug.exit(logger, FindCSectsCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return cSect;
	}

	/*
	 * getSelectionObject() 
	 *   - Create a Selection Object
	 *     - Add column CSECT_NAME in the selection object 
	 *     - Scope to the PROGRAM and DSNAME given
	 * Input: none
	 * Output: Selection Object
	 */
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, FindCSectsCommand.class.getName(),
				"getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String table = IAUtilities.getCSectInfoTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		
		result.getSelect().addSelectionColumn("CSECT_NAME", table, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		result.getSelect().setDistinct(true);
		// Both conditions are ANDed, so a CSECT listed under the program in another data set is
		// excluded.
		result.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {program.getName()}, QueryElement.Predicate.AND, false); 
		result.appendCondition("DSNAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {dsn.getName()}, QueryElement.Predicate.AND, false); 
		// Sorted ascending by name; DISTINCT keeps each name once.
		result.addOrderByCondition("CSECT_NAME", table, Direction.ASC);
		
		Debug.exit(logger, FindCSectsCommand.class.getName(),"getSelectionObject");  //$NON-NLS-1$
		
		return result;
	}

}
