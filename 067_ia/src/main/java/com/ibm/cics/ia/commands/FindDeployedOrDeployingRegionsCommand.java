package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Operation;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * The regions a platform deploys, or in which an application (or an operation of it) is deployed:
 * the regions whose recorded CICS commands ran in that platform or application.
 */
public class FindDeployedOrDeployingRegionsCommand extends IASQLCommand {

	private static final Logger logger = Logger.getLogger(FindDeployedOrDeployingRegionsCommand.class.getPackage().getName());

	private final Object resource;

	public FindDeployedOrDeployingRegionsCommand(Object aResource) {
		resource = aResource;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// The APPLID value is trimmed and turned into a Region by name through the shared factory.
		return ResourceFactory.getSingleton().getRegion(resultSet.getString(1).trim());
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, getClass().getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// APPLID holds the region name, the same column a Region resource is matched on.
		Selection result = selectDistinct("APPLID", resource); //$NON-NLS-1$
		Debug.exit(logger, getClass().getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}

	/**
	 * Selects the distinct values of a column of the CICS data rows that a platform, application,
	 * operation or region ran, in the current collection (a blank value, a row run outside any
	 * platform or application, left out).
	 */
	static Selection selectDistinct(String column, Object resource) {
		String table = IAUtilities.getCICSDataTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn(column, table, DataType.String, null);
		// Without a collection ID no collection condition is added, and all collections are
		// searched.
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", table, DataType.String, Comparator.EQ, new Object[] { collectionId }, Predicate.AND, false); //$NON-NLS-1$
		}
		// The order matters: an operation adds its own name and then falls through to its
		// application, which adds its own conditions and falls through to its platform. An
		// operation therefore gets all three levels of condition.
		if (resource instanceof Operation) {
			result.appendCondition("APPL_OPER", table, DataType.String, Comparator.EQ, new Object[] { ((Operation) resource).getName() }, Predicate.AND, false); //$NON-NLS-1$
			resource = ((Operation) resource).getApplication();
		}
		if (resource instanceof TSApplication) {
			TSApplication application = (TSApplication) resource;
			result.appendCondition("APPL_NAME", table, DataType.String, Comparator.EQ, new Object[] { application.getName() }, Predicate.AND, false); //$NON-NLS-1$
			// A version is held in three integer columns; version 1.2.3 gives APPL_VER1 = 1,
			// APPL_VER2 = 2 and APPL_VER3 = 3.
			result.appendCondition("APPL_VER1", table, DataType.Integer, Comparator.EQ, new Object[] { application.getMajorVersion() }, Predicate.AND, false); //$NON-NLS-1$
			result.appendCondition("APPL_VER2", table, DataType.Integer, Comparator.EQ, new Object[] { application.getMinorVersion() }, Predicate.AND, false); //$NON-NLS-1$
			result.appendCondition("APPL_VER3", table, DataType.Integer, Comparator.EQ, new Object[] { application.getMicroVersion() }, Predicate.AND, false); //$NON-NLS-1$
			resource = application.getPlatform();
		}
		// A Region is matched only when it is the resource itself. Any other type, or a null
		// platform, adds no resource condition, so every row of the collection matches.
		if (resource instanceof Platform) {
			result.appendCondition("PLATFORM", table, DataType.String, Comparator.EQ, new Object[] { ((Platform) resource).getName() }, Predicate.AND, false); //$NON-NLS-1$
		} else if (resource instanceof Region) {
			result.appendCondition("APPLID", table, DataType.String, Comparator.EQ, new Object[] { ((Region) resource).getName() }, Predicate.AND, false); //$NON-NLS-1$
		}
		// With the final flag true, this leaves out rows whose selected column is blank, as the
		// method comment describes.
		result.appendCondition(column, table, DataType.String, Comparator.EQ, new Object[] { "" }, Predicate.AND, true);
		// Sorted ascending by the selected column, so names come back in order.
		result.addOrderByCondition(column, table, Direction.ASC);
		return result;
	}
}
