package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * The definitions of each configuration whose name no other definition has.
 */
public class UniqueNamesQuery extends CMSearchQuery {

	public UniqueNamesQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		// Uniqueness is judged within one configuration, so a name found in two configurations
		// counts as unique in each.
		return configuration.getUniqueNames().getResults();
	}
}
