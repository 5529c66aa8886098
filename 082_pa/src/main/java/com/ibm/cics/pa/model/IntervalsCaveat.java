/*
 * Holds one shared filter clause over the interval type column, built from five boolean
 * preferences. The single instance computes the clause when it is first requested, and reassess
 * must be called again after those preferences change, since getClause only returns the stored
 * value.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

/**
 * Clause to limit intervals displayed
 *
 */
public class IntervalsCaveat {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	private static final Logger logger = Logger.getLogger(IntervalsCaveat.class.getPackage().getName());
	
	private static IntervalsCaveat instance;

	private Clause clause = null;

	private IntervalsCaveat() {
		reassess();
	}
	
	/**
	 * Singleton - delegate constructor
	 * @return the instance
	 */
	public static IntervalsCaveat getInstance() {
		if (instance == null) {
			instance = new IntervalsCaveat();
		}
		return instance;
	}
	
	/**
	 * Rebuilds the clause from the preferences; a preference that has never been set counts as
	 * true.
	 */
	public void reassess() {
		Debug.enter(logger, this.getClass().getName(), "reassess");
		List<String> values = new ArrayList<String>();
		String[] commands = new String[] {"com.ibm.cics.pa.ui.commands.int","com.ibm.cics.pa.ui.commands.eod",
				"com.ibm.cics.pa.ui.commands.uss","com.ibm.cics.pa.ui.commands.req","com.ibm.cics.pa.ui.commands.rrt"}; 
		for (String command : commands) {
			if (Platform
				.getPreferencesService()
				.getBoolean(Activator.getDefault().getBundle().getSymbolicName(),command, true, null)) {
				// Offset 28 is the length of the shared prefix "com.ibm.cics.pa.ui.commands.", so
				// "com.ibm.cics.pa.ui.commands.eod" yields "EOD".
				values.add(command.substring(28).toUpperCase());
			}
		}
		// With all five enabled no filter is needed and the clause is null; otherwise it is an IN
		// condition over the enabled values, for example INT and REQ when only those two are set.
		clause = (values.size() == commands.length) ? null : PresentationFactory.getInstance().createSimpleCondition(ColumnDefinition.INTERVAL_TYPE.getDBColumnRef(), null, ColumnReference.DataType.String, Comparator.IN, values.toArray(), false);
		Debug.exit(logger, this.getClass().getName(), "reassess", clause);
	}
	
	/**
	 * Generate a clause for the scope
	 * 
	 * @return Clause given scope selected
	 */
	public Clause getClause() {
		Debug.enter(logger, this.getClass().getName(), "getClause");
		Debug.exit(logger, this.getClass().getName(), "getClause", clause);
		return clause;
	}
}
