package com.ibm.cics.ia.runtime;

public interface Copyright {
	public static final String Statement = "Acme Confidential \n OCO Source Materials \n5697-J23/CA5D \n" +
				"(C) Copyright Acme Corp. 2005, 2007" +
				"The source code for the program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office. \n" +
				"CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\n" +
				"This applies to all the files listed in the table of contents for this jar file";
}
