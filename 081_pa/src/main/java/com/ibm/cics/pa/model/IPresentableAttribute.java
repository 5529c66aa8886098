package com.ibm.cics.pa.model;

import com.ibm.cics.model.ICICSAttribute;

/**
 * Interface which is implemented by all the definitions representing ICICSAttribute entities but
 * prior to the presentation stage.
 * 
 * Some fields contain reference when obtained; association between raw data and accepted value over a number of releases, for example ICSPLTYP in
 * terms of VTAM/SNASERVER in terms of LU0/LU6.1 etc. etc., while related fields remain 'as
 * supplied'
 * 
 */
public interface IPresentableAttribute<T> extends ICICSAttribute<T> {

	/**
	 * Marker interface: it adds no members to ICICSAttribute and only tags definitions used before
	 * presentation.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2010 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

}
