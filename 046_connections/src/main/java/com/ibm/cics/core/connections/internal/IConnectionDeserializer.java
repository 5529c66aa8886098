/*
 * Declares the read side of connection storage: load returns a list of connection parameters and
 * reports any failure to read as an IOException.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.List;

public interface IConnectionDeserializer {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	List<ConnectionParameters> load() throws IOException;
	
}
