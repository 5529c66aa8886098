package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Defines a holder for a byte array, allowing you to manipulate byte arrays as OUT parameters of a method.
 */
public class CommAreaHolder implements Serializable,IHolder{
	/**
	 * The holder stores arrays by reference and never copies them, so callers and the holder share
	 * the same bytes.
	 */
	private static final long serialVersionUID = 359744836280213879L;
	/**
	 * The current byte array within the holder.
	 */
	byte[] value;
	
	/**
	 * Default constructor.
	 */
	public CommAreaHolder(){
		this.value=null;
	}
	/**
	 * Gets the current value of this object.
	 * @return The current byte array of this holder.
	 */
	@Override
	public byte[] getValue(){
		return value;
	}
	/**
	 * Sets the value of the commarea. <br>
	 * The new value must have the same length as the existing value.
	 * @throws IllegalArgumentException
	 *            If the new commarea is null, or if the size of the new array differs from the size of the current array.
	 * @param newValue
	 *            The new byte array of this commarea holder.
	 */
	public void setValue(byte[] newValue) throws IllegalArgumentException{
		if (newValue==null){
			throw new IllegalArgumentException("New commarea is null.");
		}
		// The first non-null value fixes the length. While value is null any length is accepted;
		// after that, a holder with an 8-byte commarea rejects a 10-byte array.
		if ((this.value != null) && (this.value.length != newValue.length)){
			throw new IllegalArgumentException("Commarea length should be " + this.value.length + " bytes long. The length supplied is: " + newValue.length + ".");
		}
		this.value = newValue;
	}
	   /**
	* Obtains the value, decoded using the local CCSID, as a string.
	    * @return The value of this holder as a decoded string.
	    */
	   @Override
	   public String getStringValue(){
	      try {
	      	// The local CCSID must be a name the JVM knows as a charset; otherwise the catch below
	      	// decides the result.
	      	return new String(this.value,EnvironmentConstants.env.getLocalCCSID());
	      } catch (UnsupportedEncodingException e) {
	         return new String(this.value); //local CCSID not supported by the JVM, fall back to the platform default charset
	      }
	   }
	/**
	 * CommAreaHolder constructor that specifies a byte array as the current value of the object.
	 * @param v
	 *            The initial value of this holder.
	 */

	public CommAreaHolder(byte[] v){
		// Unlike setValue, this constructor does no null or length check. v, or null, becomes the
		// value and sets the length later setValue calls must match.
		this.value=v;		
	}
}
