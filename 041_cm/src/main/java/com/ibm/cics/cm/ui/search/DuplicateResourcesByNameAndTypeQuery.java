package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;

import java.util.List;

/**
 * The definitions of each configuration that share their name and type with another.
 */
public class DuplicateResourcesByNameAndTypeQuery extends CMSearchQuery {

	public DuplicateResourcesByNameAndTypeQuery(String description, List<Configuration> configurations) {
		super(description, configurations);
	}

	@Override
	protected List<? extends ICMObject> search(Configuration configuration) {
		// Duplicates are found within each configuration. Definitions that match only across
		// configurations are not reported.
		return configuration.getDuplicatesByNameAndType().getResults();
	}
}
