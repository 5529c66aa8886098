package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ResourceFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * The platforms that deploy a region or an application (or an operation of it): the platforms in
 * which its recorded CICS commands ran.
 */
public class FindDeployingPlatformCommand extends IASQLCommand {

	private static final Logger logger = Logger.getLogger(FindDeployingPlatformCommand.class.getPackage().getName());

	private final Object resource;

	public FindDeployingPlatformCommand(Object aResource) {
		resource = aResource;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// The trimmed PLATFORM value is turned into a Platform by name through the shared factory.
		return ResourceFactory.getSingleton().getPlatform(resultSet.getString(1).trim());
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, getClass().getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Uses the same conditions as the region lookup but selects PLATFORM, so a Platform
		// resource simply returns itself.
		SelectionObject result = FindDeployedOrDeployingRegionsCommand.selectDistinct("PLATFORM", resource); //$NON-NLS-1$
		Debug.exit(logger, getClass().getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
