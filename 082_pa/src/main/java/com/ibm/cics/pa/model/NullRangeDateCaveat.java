package com.ibm.cics.pa.model;

import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.pa.ui.Messages;

/**
 * A date caveat with neither start nor end: no date range is chosen, so it adds no condition.
 */
public class NullRangeDateCaveat extends DateCaveat {

	@Override
	public String getAsWhereClause(String columnPrefix) {
		return ""; //$NON-NLS-1$
	}

	@Override
	public String getLabel() {
		return Messages.getString("NullRangeDateCaveat_none"); //$NON-NLS-1$
	}

	@Override
	public ConstraintElement getConstraint(String likeValue, boolean specific) {
		// Null rather than a constraint, whatever the arguments.
		return null;
	}
}
