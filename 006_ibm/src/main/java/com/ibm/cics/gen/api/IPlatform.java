package com.ibm.cics.gen.api;

/**
 * API which describes the deployment platform containing values that
 * directly influence code generation
 */
public interface IPlatform {

	public static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp 5655-YA1 (c) Copyright Example Corp. 2014, 2019 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	public static final String SCCSID =
		"%Z% %W% %I% %E% %U%";

	/**
	 * Layout properties of the target platform that generated code must follow.
	 */
	public static enum FloatStyle {
		IBM_HEX_FLOAT, IEEE_754_FLOAT;
	}

	public static enum AlignableDataType {
		SHORT, INT, LONG, FLOAT, DOUBLE;
	}

	public static enum AlignmentLevel {
		/**
		 * Each level carries its size in bytes; for example, FOUR_BYTES gives 4, so an INT set to
		 * it is placed at an offset that is a multiple of 4.
		 */
		ONE_BYTE(1), TWO_BYTES(2), FOUR_BYTES(4), EIGHT_BYTES(8);

		private int size;

		private AlignmentLevel(int size) {
			this.size = size;
		}

		/**
		 * Returns the byte count (1, 2, 4 or 8), not the ordinal.
		 */
		public int getAlignmentLevel() {
			return size;
		}
	}

	public static enum EndianType {
		LITTLE_ENDIAN, BIG_ENDIAN;
	}

	public static enum ZonedEncodingType {
		ZONED_EBCDIC, ZONED_ASCII;
	}

	/**
	 * Set the float style used by the platform
	 * 
	 * @param float_style
	 */
	void setFloatStyle(FloatStyle float_style);

	/**
	 * @return the float style used by the platform
	 */
	FloatStyle getFloatStyle();

	/**
	 * Set the alignment for the specified data type
	 * 
	 * @param data_type
	 * @param alignment
	 */
	void setAlignment(AlignableDataType data_type, AlignmentLevel alignment);

	/**
	 * @param data_type
	 * @return the alignment setting for the specified data type
	 */
	AlignmentLevel getAlignment(AlignableDataType data_type);

	/**
	 * Set the endianness of the target platform
	 * 
	 * @param endian
	 */
	void setEndian(EndianType endian);

	/**
	 * @return the target platform's endianness
	 */
	EndianType getEndianness();

	/**
	 * Set the zoned encoding to use in the target platform
	 * 
	 * @param zoned_encoding
	 */
	void setZonedEncoding(ZonedEncodingType zoned_encoding);

	/**
	 * @return the zoned encoding to use in the target platform
	 */
	ZonedEncodingType getZonedEncoding();
}
