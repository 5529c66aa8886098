/*
 * Tree node for a capture specification found under a matched event specification; its name is the
 * label text and parent links it to that event specification node.
 */
package com.ibm.cics.ep.search;

public class EPSearchMatchCaptureSpecification {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public final String CaptureSpecificationName;

	public final EPSearchMatchEventSpecification parent;

	EPSearchMatchCaptureSpecification(final EPSearchMatchEventSpecification parent, final String captureSpecificationName) {
		this.parent = parent;
			this.CaptureSpecificationName = captureSpecificationName;
	}

	@Override
	public String toString() {
		return parent.toString() + "/" + CaptureSpecificationName; //$NON-NLS-1$
	}
}
