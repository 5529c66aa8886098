/*
 * Marks the end of an input array; its only own behaviour is a toString that returns a suppression
 * notice when the inherited suppressed flag is set and an empty string otherwise.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMInputArrayEndDataType;

public class ICMInputArrayEndDataTypeImpl extends ICMInputStructureEndDataTypeImpl implements ICMInputArrayEndDataType {
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 " +
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "%Z% %W% %I% %E% %U%";
	
	@Override
	public String toString() {
		// Starts empty so an end marker that is not suppressed prints as nothing.
		String s = "";
		if (isSuppressed()) {
			s =  "THIS FIELD IS BEING SUPPRESSED";
		}
		return s;
	}
}
