/*
 * Supplies a new, empty adapter set built by an ObjectFactory bound to the current schema.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;

public class CreateEPAdapterSets {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"5655-Y04 " +
	"(c) Copyright IBM Corp. 2009, 2011 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	public static EPAdapterSet getEmptyEPAdapterSet() {
		// A fresh factory on each call follows whatever schema SchemaManager reports at that
		// moment.
		ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
		return factory.createEPAdapterSet();
	}
}
