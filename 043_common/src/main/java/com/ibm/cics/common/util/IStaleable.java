package com.ibm.cics.common.util;

/**
 * An interface that describes an object that can be made stale.
 */
public interface IStaleable{
	
	/**
	 * Fields in an interface are implicitly public, static and final.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2011, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$
	
    /**
     * Return stale state
     * @return boolean
     */
    public boolean isStale();

    /**
     * Flag as stale (i.e. flag that it should be disposed of and removed)
     */
    public void makeStale();
}
