package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.GetTargetVersionCommand;
import com.ibm.cics.ia.runtime.Version;

import java.util.List;
import java.util.logging.Logger;

/**
 * This singleton is responsible for retrieving the correct IExpressionValueModifier and using
 * it to perform any modifications required for backward compatibility
 */
public class ExpressionModifierFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ExpressionModifierFactory.class.getPackage().getName());

	public static final String DB_VERSION_2 = "2"; //$NON-NLS-1$
	public static final String DB_VERSION_3_1 = "3.1"; //$NON-NLS-1$

	//the current DB version
	public static final String CURRENT_DB_VERSION = DB_VERSION_3_1;

	//this is set to the correct value lazily when we need it
	private IExpressionValueModifier modifier = null;
	
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static ExpressionModifierFactory instance = new ExpressionModifierFactory();
	
	public static ExpressionModifierFactory getInstance() {
		return instance;
	}
	
	/**
	 * Returns the current IExpressionValueModifier, using the default one if none has been set.
	 * @return the current modifier
	 */
	public IExpressionValueModifier getModifier() {
		// The modifier field is shared by every caller of this singleton, so an initialize call
		// replaces the modifier others get from here.
		if (modifier == null) {
			//lazily get the correct modifier
			modifier = DefaultExpressionModifier.instance;
		}
		
		return modifier;
	}

	/**
	 * Chooses the modifier for the statement based on the version of the target database.
	 * @return the chosen modifier
	 */
	public IExpressionValueModifier initializeCurrentDBConnectionVersion(SQLStatement statement) {
		Debug.enter(logger, ExpressionModifierFactory.class.getName(), "initializeCurrentDBConnectionVersion", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Reset to the default first so that a statement of another type, or a non-version-2
		// target, never keeps the modifier chosen by an earlier call.
		IExpressionValueModifier chosen = DefaultExpressionModifier.instance;
		
		String dbVersion = checkTargetVersion();
		// Only a target version beginning with "2" selects a version-specific modifier; an empty
		// version from a failed lookup keeps the default.
		if (dbVersion.startsWith(DB_VERSION_2)) {
			if (statement instanceof DB2Query) {
				chosen = DB2ExpressionModifier.instance;
			} else if (statement instanceof IMSQuery || statement instanceof CICSQuery) {
				chosen = CICSIMSExpressionModifier.instance;
			}
		}
		modifier = chosen;

		Debug.exit(logger, ExpressionModifierFactory.class.getName(), "initializeCurrentDBConnectionVersion"); //$NON-NLS-1$
		return chosen;
	}

	/**
	 * Chooses the modifier for the statement based on its query type only.
	 * @return the chosen modifier
	 */
	public IExpressionValueModifier initializeMigratorDBConnectionVersion(SQLStatement statement) {
		Debug.enter(logger, ExpressionModifierFactory.class.getName(), "initializeMigratorDBConnectionVersion", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Unlike the current-connection variant, no target version is checked here; the query type
		// alone decides.
		IExpressionValueModifier chosen = DefaultExpressionModifier.instance;
		
		if (statement instanceof DB2Query) {
			chosen = DB2ExpressionModifier.instance;
		} else if (statement instanceof IMSQuery || statement instanceof CICSQuery) {
			chosen = CICSIMSExpressionModifier.instance;
		}
		modifier = chosen;

		Debug.exit(logger, ExpressionModifierFactory.class.getName(), "initializeMigratorDBConnectionVersion"); //$NON-NLS-1$
		return chosen;
	}
	
	/**
	 * Detects the target version
	 * @return a string representing the target version, or an empty string if it could not be determined
	 */
	private String checkTargetVersion() {
		Debug.enter(logger, ExpressionModifierFactory.class.getName(), "checkTargetVersion", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		//Fetch the target
		GetTargetVersionCommand command = new GetTargetVersionCommand();
		command.setAsync(false);

		List<?> results = null;
		String output = ""; //$NON-NLS-1$

		command.start();

		// Only status 1 is treated as success; any other status leaves the output empty.
		if (command.status() == 1) {
			results = command.getResults();
			if (!results.isEmpty()) {
				//if we only have one returned value
				if (results.size() < 2) {
					output = (String) results.get(0);
				}
			} 
		}

		Debug.exit(logger, ExpressionModifierFactory.class.getName(), "checkTargetVersion"); //$NON-NLS-1$
		return output;
	}

	/**
	 * Check if this query needs to be modified.
	 * @param query
	 * @return true if the query was modified, false otherwise
	 */
	public boolean modifyQuery(Query query) {
		Debug.enter(logger, ExpressionModifierFactory.class.getName(), "modifyQuery", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		boolean haveModifiedQuery = false;
		
		int dbVersion = query.getQueryDBVersion();
		// Version numbers are integers, e.g. 5100 is below 5200 and is upgraded, while 5200 itself
		// is left alone; the version is raised before the type-specific modifier runs.
		if (dbVersion < Version.CIU_52_VERSION) {
			//queries older than version 5200 are upgraded
			query.setQueryDBVersion(Version.CIU_52_VERSION);
		
			haveModifiedQuery = true;
			
			if (query instanceof DB2Query) {
				DB2ExpressionModifier.instance.modifyQuery(query);
			} else if (query instanceof IMSQuery || query instanceof CICSQuery) {
				CICSIMSExpressionModifier.instance.modifyQuery(query);
			}
		}
		
		Debug.exit(logger, ExpressionModifierFactory.class.getName(), "modifyQuery"); //$NON-NLS-1$
		return haveModifiedQuery;
	}
}
