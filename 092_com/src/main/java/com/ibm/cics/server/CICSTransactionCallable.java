package com.ibm.cics.server;

import java.util.concurrent.Callable;

/**
 * A specialised {@link Callable} that provides the name of a CICS transaction.
 */
public interface CICSTransactionCallable<T> extends Callable<T> {

	 static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	 
	/**
	 * Get the transaction name for this callable.
	 * 
	 * @return Transaction name in String
	 */
	public String getTranid();
}
