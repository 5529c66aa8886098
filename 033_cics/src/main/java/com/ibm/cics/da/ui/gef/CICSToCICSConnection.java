/*
 * A line between two regions; ConnectionManager reads the package-private ends directly and
 * compares them with equals.
 */
package com.ibm.cics.da.ui.gef;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;

public class CICSToCICSConnection {

	CICSSubSystem source;
	CICSSubSystem target;

	public CICSToCICSConnection(CICSSubSystem source, CICSSubSystem target) {
		this.source = source;
		this.target = target;
	}
}
