/*
 * Package-private contract for a builder that exposes its model root and a readable, settable MVS
 * image; IMVSAndCPSMRelatedBuilder extends it.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;

interface IMVSImageRelatedBuilder {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	RootModelElement getRoot();
	
	IMVSImage getMVSImage();
	
	void setMVSImage(IMVSImage aMVSImage);

}
