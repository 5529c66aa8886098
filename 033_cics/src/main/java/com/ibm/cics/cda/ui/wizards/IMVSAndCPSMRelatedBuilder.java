/*
 * Joins IMVSImageRelatedBuilder and ICPSMRelatedBuilder; getMVSImage, declared by both with the
 * same signature, becomes one method.
 */
package com.ibm.cics.cda.ui.wizards;

interface IMVSAndCPSMRelatedBuilder extends IMVSImageRelatedBuilder,
		ICPSMRelatedBuilder {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

}
