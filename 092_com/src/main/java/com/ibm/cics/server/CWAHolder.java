package com.ibm.cics.server;

import com.ibm.cics.common.CommonConstants;
import com.ibm.cics.delegate.DelegateDataHolder;

import java.io.UnsupportedEncodingException;

/**
 * Holds the bytes of a CWA
 */
public class CWAHolder implements IHolder{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2002, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	@Deprecated
	public byte[] value;
	
	public CWAHolder(){
		// With the default constructor, getValue returns null and getStringValue throws
		// NullPointerException.
		value = null;
	}
	
	public CWAHolder(byte[] initialValue){
		// A defensive copy, so later changes to the caller's array do not alter the holder; a null
		// argument throws NullPointerException.
		value = new byte[initialValue.length];
		System.arraycopy(initialValue, 0, value, 0, initialValue.length);
	}
	
	/**
	 * Gets the holder byte content
	 * 
	 * @return byte[] The byte content
	 */
	@Override
	public byte[] getValue(){
		return value;
	}
	
	
	/**
	 * Gets the holder String content
	 * 
	 * @return String The String content
	 */
	@Override
	public String getStringValue(){
		String result;
		try{
			// If LOCALCCSID is unsupported, decoding falls back to the platform default charset.
			result = new String(value, CommonConstants.LOCALCCSID );
		}catch(UnsupportedEncodingException e){
			result = new String(value);
		}
		return result;
	}

	/** The holder the region fills in place: it reads and writes this holder's value. */
	DelegateDataHolder getDelegate() {
		return new DelegateDataHolder() {
			public byte[] getValue() {
				return value;
			}

			public void setValue(byte[] data) {
				value = data;
			}
		};
	}
}
