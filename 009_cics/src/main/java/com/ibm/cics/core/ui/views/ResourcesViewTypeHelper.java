/*
 * Resolves the resource type a view should start on from a stored preference that holds a resource
 * table name.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSType;

import java.util.logging.Logger;

import org.eclipse.jface.preference.IPreferenceStore;

public class ResourcesViewTypeHelper {

	private static final Logger logger = Logger.getLogger(ResourcesViewTypeHelper.class.getPackage().getName());
	
	public static ICICSType getInitialType(IPreferenceStore store, String preferenceName, ICICSType deflt) {
		String typeName = store.getString(preferenceName);
		if (Debug.DEBUG_PREFERENCES)	
			Debug.event(logger, ResourcesViewTypeHelper.class.getName(), "getInitialType", "typeName="+typeName);
		ICICSType resourceType = null;
		if (typeName != null && !"".equals(typeName)) {
			resourceType = CICSTypes.findForResourceTableName(typeName);
		}				
		// A blank or unrecognised table name resets the preference to its default so the bad value
		// is not read again, and the caller's default type is returned.
		if (resourceType == null) {
			store.setToDefault(preferenceName);
			resourceType = deflt;
		}
		return resourceType;
	}
	
}
