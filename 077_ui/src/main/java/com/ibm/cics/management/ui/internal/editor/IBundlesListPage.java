/*
 * Contract for a page that exposes the root of a bundle list document and the section that shows
 * those bundles.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.management.model.bundlelist.DocumentRoot;

public interface IBundlesListPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public DocumentRoot getBundlesDocRoot();
	
	public BundlesSection getBundlesSection();
}
