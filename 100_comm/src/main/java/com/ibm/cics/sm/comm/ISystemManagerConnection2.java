package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IRepository;

import java.util.List;

/**
 * A connection to a SystemManager instance
 * 
 * 
 */
public interface ISystemManagerConnection2 extends ISystemManagerConnection {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns a list of repositories defined on this connection
	 */
	List<IRepository> getRepositories();

}
