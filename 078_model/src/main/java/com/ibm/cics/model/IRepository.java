package com.ibm.cics.model;

import java.util.List;

/**
 * A repository for an SM job.
 * 
 *
 */
public interface IRepository {
	/**
	 * A field on an interface is implicitly public static final, so every implementing class
	 * inherits this constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * @return the name of this repository
	 */
	public String getName();
	
	/**
	 * @return the full list of install targets
	 */
	public List<InstallTarget> getInstallTargets();
	

}
