/*
 * Callback an explorer editor input uses to report one attribute's change, with the attribute id
 * plus its old and new values.
 */
package com.ibm.cics.core.ui.editors;

public interface IPropertyValueChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	void attributeValueChanged(IExplorerEditorInput object, Object id, Object oldValue, Object newValue);

}
