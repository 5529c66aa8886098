package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;

/**
 * The root of a tree of install targets (region groups and regions of a CICSplex) that the
 * install and add dialogs let the user choose from.
 */
public interface IInstallTargetRoot extends ICoreObject {

	/** @return the name shown for the root */
	String getName();

	/** @return the targets under the root */
	ICICSObject[] getTargets();
}
