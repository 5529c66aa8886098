package com.ibm.cics.cm.ui.da.model;

import java.text.MessageFormat;

/**
 * Label holding the report set type, written out as the REPORTSET parameter.
 *
 */
public class ReportSetLabel extends DALabel {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The possible types of report set.
	 *
	 */
	public enum ReportSetType {

		/**
		 * Report Set 1
		 */
		ONE("1"), //$NON-NLS-1$

		/**
		 * Report Set 2
		 */
		TWO("2"), //$NON-NLS-1$

		/**
		 * None
		 */
		NONE("0"); //$NON-NLS-1$

		/**
		 * The value of the type
		 */
		private String	value;

		/**
		 * Constructor
		 * @param value The value of the type
		 */
		ReportSetType(String value) {
			this.value = value;
		}

		/**
		 * Get the value of the type
		 */
		@Override
		public String toString() {
			// Returns the digit rather than the constant name, so callers that format the type get
			// "1", "2" or "0".
			return value;
		}
	}

	/**
	 * The type of the report set
	 */
	private ReportSetType type = ReportSetType.NONE;

	/**
	 * Default Constructor
	 */
	public ReportSetLabel() {
		// Starts with an empty label; the report set is carried by type, which defaults to NONE
		// until setType is called.
		super( "" ); //$NON-NLS-1$
	}

	/**
	 * Get type of report set
	 * @return Return the type of report set.
	 */
	public ReportSetType getType() {
		return type;
	}

	/**
	 * Set type of report set.
	 * @param type
	 */
	public void setType( String type ) {
		// Any string other than "1" or "2", including the empty string, maps to NONE; a null
		// argument throws NullPointerException from equals.
		if ( type.equals( "1" ) ) { //$NON-NLS-1$
			this.type = ReportSetType.ONE;
		} else if ( type.equals( "2" ) ) { //$NON-NLS-1$
			this.type = ReportSetType.TWO;
		} else {
			this.type = ReportSetType.NONE;
		}
	}

	@Override
	public String toXMLTag() {
		// The type's toString gives the digit, so a NONE label is written as
		// <REPORTSET>0</REPORTSET>.
		return MessageFormat.format( getXMLTag(), type.toString() );
	}

	@Override
	protected String jclParameter() {
		return "REPORTSET"; //$NON-NLS-1$
	}

	@Override
	protected String getXMLTag() {
		return "<REPORTSET>{0}</REPORTSET>"; //$NON-NLS-1$
	}
}
