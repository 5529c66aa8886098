package com.ibm.cics.server;

/**
 * Contains additional response data returned by phrase verification operations.
 */
public class VerifyPhraseResponse {
	
	private int daysLeft;
	private int esmReason;
	private int esmResp;
	private int invalidCount;

	/**
	 * The parameter order (esmReason, esmResp, daysLeft, invalidCount) differs from the field
	 * order. Callers must follow the parameter order, since all four are ints and a swap compiles
	 * silently.
	 */
	protected VerifyPhraseResponse(int esmReason, int esmResp, int daysLeft, int invalidCount) {
		this.daysLeft = daysLeft;
		this.esmReason = esmReason;
		this.esmResp = esmResp;
		this.invalidCount = invalidCount;
	}

       /**
        * Number of days left
        *
        * @return The number of days left
        *
        */
	public int getDaysLeft() {
		return daysLeft;
	}

       /**
        * Provides detailed information about the error
        *
        * @return The detailed information about errors
        *
        */
	public int getEsmReason() {
		return esmReason;
	}

       /**
        * Response code from the external security manager
        *
        * @return The external security manager response code
        *
        */
	public int getEsmResp() {
		return esmResp;
	}

       /**
        * Invalid attempt counter
        *
        * @return The number of invalid attempts
        *
        */
	public int getInvalidCount() {
		return invalidCount;
	}
	
	/**
	 * STRING conversion
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		// The prefix is Object.toString, giving the class name and identity hash.
		builder.append(super.toString());

		builder.append(" Security response:");
		builder.append(invalidCount);
		builder.append(daysLeft);
		builder.append(esmReason);
		builder.append(esmResp);
		
		return builder.toString();
	}
}
