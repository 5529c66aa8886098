package com.ibm.cics.cm.cpsm.comm;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

public class CMUtils implements Constants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Gets a CMDefinition from a listing of the application definitions based upon the
	 * key values of this object. These are the name, platform definition, major, minor and
	 * micro versions
	 * 
	 * @param context the primary key holding the key values
	 * 
	 * @return the single matching definition, or null if there is not exactly one match
	 */
	public static ICMDefinition getCMApplDefByListingWithKeyValues(IPrimaryKey context) {
		Configuration configuration = CMSMConnection.getConfiguration(context);
		// Passing false is required here; the flag's meaning is defined by Configuration and is
		// not visible in this method.
		IFilteredCollection<ICMDefinition> definitions = configuration.getDefinitions(false);
		// The object type must be set before the criteria are applied so the listing is restricted
		// to application definitions.
		definitions.setObjectType("APPLDEF");
		RestrictionCriteriaList searchParms = new RestrictionCriteriaList();
		// All five key values are matched with EQ, so a missing attribute on the context is passed
		// through as the comparison value rather than being skipped.
		searchParms.add(new RestrictionCriteria("NAME", FilterExpression.Operator.EQ, context.getAttributeValue("NAME")));
		searchParms.add(new RestrictionCriteria("PLATDEF", FilterExpression.Operator.EQ, context.getAttributeValue("PLATDEF")));
		searchParms.add(new RestrictionCriteria("MAJORVERSION", FilterExpression.Operator.EQ, context.getAttributeValue("MAJORVERSION")));
		searchParms.add(new RestrictionCriteria("MINORVERSION", FilterExpression.Operator.EQ, context.getAttributeValue("MINORVERSION")));
		searchParms.add(new RestrictionCriteria("MICROVERSION", FilterExpression.Operator.EQ, context.getAttributeValue("MICROVERSION")));
		definitions.setRestrictionCriteriaList(searchParms);
		List<ICMDefinition> results = definitions.getResults();
		// Both an empty listing and a duplicate match return null, so callers cannot tell "not
		// found" from "ambiguous".
		if (results.size() != 1) {
			return null;
		}
		
		return results.get(0);
	} 
}
