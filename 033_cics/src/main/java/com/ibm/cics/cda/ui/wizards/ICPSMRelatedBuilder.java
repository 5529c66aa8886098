/*
 * Declares the accessors a builder exposes for a target CICSplex, its managing CMAS and its CICS
 * system groups. It also declares read-only source CICSplex and groups, a new sysid and an MVS
 * image.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;

import java.util.List;

interface ICPSMRelatedBuilder {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	CICSplex getCICSplex();

	void setCICSplex(CICSplex aCICSplex);

	CICSplex getSourceSystemCICSplex();

	ICMAS getManagingCMAS();

	void setManagingCMAS(CMAS aCMAS);

	List<CICSGroup> getCICSSystemGroups();

	void setCICSSystemGroups(List<CICSGroup> aCICSSystemGroups);

	List<CICSGroup> getSourceCICSSystemGroups();

	String getNewSysID();

	IMVSImage getMVSImage();

	/**
	 * Unlike the other accessors, this one may throw CPHModelCommandException, which callers must
	 * handle.
	 */
	ICMAS getDefaultManagingCMAS() throws CPHModelCommandException;

}
