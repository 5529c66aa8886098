/*
 * Holds a changeable description of how a target machine lays out data: float format, byte order,
 * zoned decimal encoding and the alignment of each basic numeric type. The constructor fills every
 * field with a default, so a new instance describes a big-endian EBCDIC machine with hex floats
 * before any setter runs. Each setter replaces its one value in place with no checks, and each
 * getter returns what was last stored. toString gathers all of these settings into one line.
 */
package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IPlatform;

import java.util.HashMap;
import java.util.Map;

public class Platform implements IPlatform {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-YA1 (c) Copyright IBM Corp. 2005, 2015 All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	private static final String SCCSID = "%Z% %W% %I% %E% %U%"; //$NON-NLS-1$

	/**
	 * The float style of this platform
	 */
	private FloatStyle floatStyle;

	/**
	 * The alignment level for each alignable data type.
	 */
	private Map<AlignableDataType, AlignmentLevel> alignments = new HashMap<AlignableDataType, AlignmentLevel>();

	/**
	 * The endian type of this platform
	 */
	private EndianType endianType;

	/**
	 * Read back through getZonedEncoding and printed by toString.
	 */
	private ZonedEncodingType zonedEncodingType;

	public Platform() {
		floatStyle = FloatStyle.IBM_HEX_FLOAT;
		// Each default level matches the type's size in bytes, e.g. LONG is 8 bytes wide and
		// aligned on 8.
		alignments.put(AlignableDataType.SHORT, AlignmentLevel.TWO_BYTES);
		alignments.put(AlignableDataType.INT, AlignmentLevel.FOUR_BYTES);
		alignments.put(AlignableDataType.LONG, AlignmentLevel.EIGHT_BYTES);
		alignments.put(AlignableDataType.FLOAT, AlignmentLevel.FOUR_BYTES);
		alignments.put(AlignableDataType.DOUBLE, AlignmentLevel.EIGHT_BYTES);
		endianType = EndianType.BIG_ENDIAN;
		zonedEncodingType = ZonedEncodingType.ZONED_EBCDIC;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#setFloatStyle(com.ibm.cics.gen.api.IPlatform.FloatStyle)
	 */
	public void setFloatStyle(FloatStyle floatStyle) {
		this.floatStyle = floatStyle;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#getFloatStyle()
	 */
	public FloatStyle getFloatStyle() {
		return floatStyle;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Endian=" + endianType); //$NON-NLS-1$
		sb.append(" Float=" + getFloatStyle()); //$NON-NLS-1$
		sb.append(" Zoned=" + getZonedEncoding()); //$NON-NLS-1$

		// Walks every enum value rather than the map's keys, so the output has a fixed order, and
		// a type with no entry prints as "=null".
		for (AlignableDataType adt : AlignableDataType.values()) {
			sb.append(" " + adt + "=" + alignments.get(adt)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#setAlignment(com.ibm.cics.gen.api.IPlatform.AlignableDataType, com.ibm.cics.gen.api.IPlatform.AlignmentLevel)
	 */
	public void setAlignment(AlignableDataType dataType,
			AlignmentLevel alignment) {
		// Replaces any level stored earlier for this type, since the map holds one entry per type.
		alignments.put(dataType, alignment);

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#getAlignment(com.ibm.cics.gen.api.IPlatform.AlignableDataType)
	 */
	public AlignmentLevel getAlignment(AlignableDataType dataType) {
		// Gives null for a type that has no entry in the map, that is, one set neither by the
		// constructor nor through setAlignment.
		return alignments.get(dataType);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#setEndian(com.ibm.cics.gen.api.IPlatform.EndianType)
	 */
	public void setEndian(EndianType endianness) {
		// The new value is stored as given, with no check, and a null would be printed by toString
		// as is.
		endianType = endianness;

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#getEndianness()
	 */
	public EndianType getEndianness() {
		return endianType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#setZonedEncoding(com.ibm.cics.gen.api.IPlatform.ZonedEncodingType)
	 */
	public void setZonedEncoding(ZonedEncodingType zoned) {
		zonedEncodingType = zoned;

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.IPlatform#getZonedEncoding()
	 */
	public ZonedEncodingType getZonedEncoding() {
		return zonedEncodingType;
	}
}
