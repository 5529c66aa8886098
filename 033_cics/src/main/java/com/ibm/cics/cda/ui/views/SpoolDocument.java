package com.ibm.cics.cda.ui.views;

import org.eclipse.jface.text.Document;

public class SpoolDocument extends Document {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The constructor body is empty and never passes initialContents to Document, so a new
	 * SpoolDocument always starts empty whatever string is given.
	 */
	public SpoolDocument(String initialContents) {
	}

}
