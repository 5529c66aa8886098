/*
 * Shows local and remote files together in one MultiTypeResourcesView. The constructor passes a
 * view id and one type(...) entry for each file type, and only the help context id is overridden.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.RemoteFileType;

public class FilesView extends MultiTypeResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public FilesView() {
		// This view id has a dot before "files", while the help id below has an underscore, so the
		// two strings are distinct. Local files get eleven attributes and remote files four, and
		// region and name appear in both.
		super("com.ibm.cics.core.ui.view.files", //$NON-NLS-1$
				type(LocalFileType.getInstance(), LocalFileType.REGION_NAME, LocalFileType.NAME, LocalFileType.STATUS, LocalFileType.OPEN_STATUS, 
						LocalFileType.ADD, LocalFileType.BROWSE, LocalFileType.DELETE, LocalFileType.READ, LocalFileType.UPDATE, 
						LocalFileType.LSR_POOL_ID, LocalFileType.DS_NAME), 
				
				type(RemoteFileType.getInstance(), RemoteFileType.REGION_NAME, RemoteFileType.NAME, RemoteFileType.REMOTE_NAME,
						RemoteFileType.REMOTE_SYSTEM));
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_files"; //$NON-NLS-1$
	}

}
