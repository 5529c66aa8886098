package com.ibm.cics.cda.ui.views;

import org.eclipse.jface.text.Document;

public class SpoolDocument extends Document {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The constructor passes initialContents to Document, so a new
	 * SpoolDocument starts with the given string as its contents.
	 */
	public SpoolDocument(String initialContents) {
		super(initialContents);
	}

}
