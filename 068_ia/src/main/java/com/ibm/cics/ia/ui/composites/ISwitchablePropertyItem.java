package com.ibm.cics.ia.ui.composites;

/**
 * A collector option that other options enable or disable; a disabled option is not sent.
 */
public interface ISwitchablePropertyItem {

	/**
	 * Turning an option off keeps it from being sent; its value is left as it is.
	 */
	public void setEnabled(boolean enabled);

	public boolean isEnabled();
}
