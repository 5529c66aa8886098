package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.ArrayList;
import java.util.List;

/**
 * Constant names double as the stored string values, so renaming a constant changes what fromValue
 * accepts and what value() and getValueList() produce.
 */
public enum DataType {
    /**
     * Character data
     */
    CHAR,
    /**
     * Packed decimal
     */
    PACKED,
    /**
     * Zoned decimal
     */
    ZONED,
    /**
     * Hexadecimal data
     */
    HEX,
    /**
     * Unsigned halfword (16-bit) binary number
     */
    UHWORD,
    /**
     * Unsigned fullword (32-bit) binary number
     */
    UFWORD,
    /**
     * Signed halfword (16-bit) binary number
     */
    SHWORD,
    /**
     * Signed fullword (32-bit) binary number
     */
    SFWORD;	
	
	/**
     * Returns the {@link DataType} that corresponds to the supplied {@link String} value.
     * The string is assumed to be 1 of the valid enumeration values.
     * 
     * @param v the {@link DataType} value to return
     * 
     * @return the corresponding {@link DataType}
     */
    public static DataType fromValue(String v) {
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for an unknown name
        // and NullPointerException for null.
        return valueOf(v);
    }
    
    /**
     * Returns the {@link String} representation for the enumeration value
     * 
     * @return the {@link String} value
     */
    public String value() {
        return name();
    }

    /**
     * Returns a list of {@link DataType} values
     * 
     * @return list of {@link DataType} values
     */
    public static List<String> getValueList() {
    	// The list follows declaration order, so reordering the constants reorders any choice list
    	// built from it.
    	DataType[] values = DataType.values();
    	List<String> valuesList = new ArrayList<String>(values.length);
    	for (DataType operator : values) {
    		valuesList.add(operator.value());
    	}
    	return valuesList;
    }    

    /**
     * The raw names of the floating point data types (hexadecimal, binary, decimal).
     */
    public static List<String> getFloatValueList() {
    	List<String> valuesList = new ArrayList<String>(3);
    	valuesList.add("HEXFLOAT"); //$NON-NLS-1$
    	valuesList.add("BINFLOAT"); //$NON-NLS-1$
    	valuesList.add("DECFLOAT"); //$NON-NLS-1$
    	return valuesList;
    }
}
