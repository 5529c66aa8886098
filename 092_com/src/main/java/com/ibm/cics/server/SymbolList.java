package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;

import java.io.UnsupportedEncodingException;

/**
 * Holds a symbol list, as a String or a byte array, together with its
 * delimiter and unescaped flag.
 **/

public class SymbolList {
	/**
	 * Read once at class load and used for every conversion between the String and byte[] forms.
	 */
	private static final String localCCSID = EnvironmentConstants.env.getLocalCCSID();
	
	/**
	 * used by length field to indicate that it is not set 
	 **/
    public static final int NOTSET = -1;        
	    
	/**
	 * Instance attribute for symbol list as a String <br>
	 * Gets / sets are: {@link #getSymbolList()} and
	 * {@link #setSymbolList(String)} <br>
	 **/
	private String symbolList;
	
	/**
	 * Instance attribute for symbol list as a byte array <br>
	 * Gets / sets are: {@link #getSymbolListAsByteArray()} (returns byte[]) and
	 * {@link #setSymbolList(byte [])} <br>
	 **/
	private byte [] symbolListBA;
	
	/**
	 * Instance attribute for symbol list length <br>
	 * Read with {@link #getLength()}; set by the setSymbolList methods <br>
	 **/
	private int length = NOTSET;
		
	/**
	 * Instance attribute for symbol list delimiter <br>
	 * Gets / sets are: {@link #getDelimiter()} and
	 * {@link #setDelimiter(char)} <br>
	 **/
	private char delimiter = '&'; 
	
	/**
	 * Instance attribute for symbol list unescaped flag <br>
	 * Gets / sets are: {@link #getUnescaped()}
	 * {@link #setUnescaped(boolean)}  <br> 
	 **/
	private boolean unescaped = false;
	
	/**
	 * String Constructor. <br>
	 * 
	 * @param sList The input message as a String
	 **/
	public SymbolList(String sList) {
		// Delimiter stays '&' and unescaped stays false unless the three-argument constructors set
		// them.
		setSymbolList(sList);
	}
	
	/**
	 * byte array Constructor. <br>
	 * 
	 * @param sList The input message as a byte[]
	 **/
	public SymbolList(byte [] sList) {
		setSymbolList(sList);
	}
	
	/**
	 * Convenience Constructor for Strings<br>
	 * 
	 * @param sList The input message
	 * @param delim The delimiter character
	 * @param unesc True if the input message is un-escaped.  False otherwise
	**/
	public SymbolList(String sList, char delim, boolean unesc) {
		setSymbolList(sList);
		setDelimiter(delim);
		setUnescaped(unesc);
	}
	
	/**
	 * Convenience Constructor for byte[]<br>
	 * 
	 * @param sList The input message
	 * @param delim The delimiter character
	 * @param unesc True if the input message is un-escaped.  False otherwise
	**/
	public SymbolList(byte [] sList, char delim, boolean unesc) {
		setSymbolList(sList);
		setDelimiter(delim);
		setUnescaped(unesc);
	}
	
	/**
	 * Gets the input message
	 * 
	 * @return  The input message as a String <br>
	 *          If it was set as a byte[], the bytes are decoded
	 *          using the local CCSID.
	 **/
	public String getSymbolList() {
		// The setters clear the other form, so at most one of symbolList and symbolListBA is
		// non-null. Both null means nothing was set.
		if (symbolList != null) {
			return symbolList;
		} else if (symbolListBA != null) {
			try {
				return new String(symbolListBA, localCCSID);
			} catch (UnsupportedEncodingException e) {
				// If the local CCSID is not a supported charset name, the platform default charset
				// is used.
				return new String(symbolListBA);
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the input message
	 * 
	 * @return  The input message as a byte[] <br>
	 *          If it was set as a String, the bytes are encoded
	 *          using the local CCSID.
	 **/
	public byte[] getSymbolListAsByteArray() {
		if (symbolListBA != null) {
			// The stored array itself is returned, so changes the caller makes to it change this
			// object.
			return symbolListBA;
		} else if (symbolList != null) {
			try {
				// Encodes afresh on every call, so each call returns a new array.
				return symbolList.getBytes(localCCSID);
			} catch (UnsupportedEncodingException e) {
				return symbolList.getBytes();
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the length of the input message
	 * 
	 * @return  The length of the input message <br>
	 *          Returns NOTSET if length hasn't been set
	 **/
	public int getLength() {
		return length;
	}
	
	
	/**
	 * Gets the delimiter
	 * 
	 * @return The delimiter character
	 **/
	public char getDelimiter() {
		return delimiter;
	}
	
	
	/**
	 * Gets the unescaped flag
	 * 
	 * @return True if the input message contains un-escaped data.
	 *         False if not.
	 **/
	public boolean getUnescaped() {
		return unescaped;
	}
	
	/**
	 * Sets the input message String
	 * 
	 * @param newValue   The input message as a String
	 **/
	public void setSymbolList(String newValue) {
		symbolList = newValue;
		// Clearing the byte form keeps only one form live, so the getters never return stale data.
		symbolListBA = null;
		if (symbolList != null) {
			// Length counts characters for a String. A 5-character String gives 5, whatever its
			// encoded byte length.
			length = symbolList.length();
		} else {
			length = NOTSET;
		}
	}
	
	/**
	 * Sets the input message byte[]
	 * 
	 * @param newValue  The input message as a byte[]
	 **/
	public void setSymbolList(byte [] newValue) {
		symbolListBA = newValue;
		symbolList = null;
		// Length counts bytes here. A null array gives NOTSET and an empty array gives 0.
		length = symbolListBA == null ? NOTSET : symbolListBA.length;
	}
	
	/**
	 * Sets the delimiter.  The default delimiter value is &.
	 * 
	 * @param newValue  Value to set the delimiter to.
	 **/
	public void setDelimiter(char newValue) {
		delimiter = newValue;
	}
	
	
	/**
	 * Sets the unescaped field.  The default value is false.
	 * 
	 * @param newValue  Value to set the unescaped field to.
	 *                  True indicates the input message has unescaped data.
	 *                  False indicates the input message has escaped data.
	 **/
	public void setUnescaped(boolean newValue) {
		unescaped = newValue;
	}
	
}
