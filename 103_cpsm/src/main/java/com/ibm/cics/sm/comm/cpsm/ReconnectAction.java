package com.ibm.cics.sm.comm.cpsm;

/**
 * This enum class represents the different acceptable values for the
 * 'reconnect' option.
 */
public enum ReconnectAction {

	/** represents the value 'N' for the 'reconnect' option */
	NO("N"),
	/** represents the value 'J' for the 'reconnect' option */
	JOIN("J"), 
	/** represents the value 'Y' for the 'reconnect' option */
	YES("Y");
	
	private String value;

	ReconnectAction(String value) {
		this.value = value;
	}
	
	/**
	 * returns the string value of this option.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
		// Returns the one-letter option value, such as "J" for JOIN, not the constant name.
		return this.value;
	}
	
}
