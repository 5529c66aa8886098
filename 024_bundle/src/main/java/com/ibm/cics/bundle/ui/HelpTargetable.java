package com.ibm.cics.bundle.ui;

/**
 * Provides a target to show in the help at the top of the wizard page.
 */
public interface HelpTargetable {
	/**
	 * Returns the help context id to show for the wizard page.
	 */
	public abstract String getHelpContextId();
}
