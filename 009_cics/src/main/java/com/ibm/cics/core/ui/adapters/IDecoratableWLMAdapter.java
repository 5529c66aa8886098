package com.ibm.cics.core.ui.adapters;

/**
 * A workload tree node that gives the text decorating its label.
 */
public interface IDecoratableWLMAdapter {

	/**
	 * @return the decoration for the node's label, or null for none
	 */
	String getDecoration();
}
