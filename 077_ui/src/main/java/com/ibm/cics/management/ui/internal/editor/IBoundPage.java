/*
 * Contract for an editor page that can rebind its widgets to the model and exposes the
 * attribute-to-widget map used for that binding.
 */
package com.ibm.cics.management.ui.internal.editor;

public interface IBoundPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	void bindValues();

	AttributeWidgetMap getAttributeWidgetMap();
}
