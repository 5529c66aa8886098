/*
 * Lets Eclipse action enablement test a Job's status attribute; every other attribute name or
 * target type tests false.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.Job;

import org.eclipse.ui.IActionFilter;

public class JobActionFilter implements IActionFilter, IZOSConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		
	@Override
	public boolean testAttribute(Object target, String name, String value) {
		if ("status".equals(name)) { //$NON-NLS-1$
			if (target instanceof Job) {
				String status = ((Job)target).getStatus();
				// Both sides are trimmed and compared ignoring case, so a status of "ACTIVE "
				// matches the value "active".
				return status.trim().equalsIgnoreCase(value.trim());
			}
		}

		return false;
	}
}
