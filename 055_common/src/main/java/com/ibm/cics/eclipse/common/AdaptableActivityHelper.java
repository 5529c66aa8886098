package com.ibm.cics.eclipse.common;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.activities.WorkbenchActivityHelper;

/**
 * Filters objects against workbench activities, using adapters to find each object's plugin
 * contribution.
 */
public class AdaptableActivityHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EX1 (c) Copyright Example Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * For a given array of {@link Object}s return an array of non restricted
	 * objects.
	 * 
	 * @param array
	 *            the array to check.
	 * @return an array of unrestricted objects.
	 */
	public static Object[] restrictArray(Object[] array) {
		ArrayList<Object> result = new ArrayList<Object>(array.length);
		for (int i = 0; i < array.length; ++i) {
			if (!restrictUseOf(array[i]))
				result.add(array[i]);
		}
		// The result array keeps the runtime component type of the input. A String[] passed in
		// therefore returns a String[], possibly empty. A null input array throws.
		return result.toArray((Object[]) Array.newInstance(array.getClass()
				.getComponentType(), result.size()));
	}

	/**
	 * Uses the mechanism of adaption from {@link Platform} object adapters or
	 * self adaption to test an object.
	 * 
	 * @param object
	 *            the object to test
	 * @return <code>true</code> if the associated contribution is to be
	 *         restricted, <code>false</code> otherwise
	 */
	public static boolean restrictUseOf(Object object) {

		IPluginContribution adapter = null;
		if (object instanceof IPluginContribution)
			adapter = (IPluginContribution) object;

		// Objects that are not contributions themselves are adapted through the adapter manager.
		// loadAdapter may load the adapter's plugin.
		if (adapter == null && object != null) {
			adapter = (IPluginContribution) Platform.getAdapterManager()
					.loadAdapter(object,
							IPluginContribution.class.getName());
		}

		if (adapter != null)
			return WorkbenchActivityHelper.restrictUseOf(adapter);

		// Null objects, and objects with no contribution adapter, are never restricted.
		return false;
	}
}
