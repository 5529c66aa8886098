/*
 * Declares one callback, errorEvent, through which implementors are handed a
 * ChangePackage.ReadyListError.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;

public interface IChangePackageReadyListListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public void errorEvent(ChangePackage.ReadyListError rle);
}
