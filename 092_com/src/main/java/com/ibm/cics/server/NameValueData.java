package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;

import java.io.UnsupportedEncodingException;

/**
 * <p>Holds a name-value pair of strings.</p> This class is not intended to be used directly. Developers should extend this class to include the data that they wish to hold.
 */
public abstract class NameValueData {

  /**
   * Read once when the class loads. Every instance built from bytes decodes with this CCSID.
   */
  private static final String localCCSID = EnvironmentConstants.env.getLocalCCSID();
  private String value;
  private String name;

  /** Default constructor for the superclass.
   */
  NameValueData() {
  }

  /** Constructs a NameValueData from raw byte data in the local CCSID.
   */
  NameValueData(byte[] newName, byte[] newValue) {
    try {
      // Both strings are decoded with the same charset. An unsupported CCSID fails on the first
      // conversion, before either field is assigned, so the fallback sets both.
      name = new String(newName, localCCSID);
      value = new String(newValue, localCCSID);
    } catch (UnsupportedEncodingException e) {
      // fall back to the platform default charset
      name = new String(newName);
      value = new String(newValue);
    }
  }
  
  /** Constructs a NameValueData from the given string name and value.
   */
  NameValueData(String name, String value) {
    // Stored exactly as given, with no null check and no decoding.
    this.name = name;
    this.value = value;
  }
  
  /** Returns the name component of this NameValueData pair.
   * 
   * @return String the name component.
   */
  public String getName() {
    return this.name;
  }

  /** Sets the name component of this NameValueData pair.
   * 
   * @param newName The name component.
   */
  protected void setName(String newName) {
    this.name = newName;
  }
  
  /** Returns the value component of this NameValueData pair.
   * 
   * @return String the value component.
   */
  public String getValue() {
    return this.value;
  }  

  /** Sets the value component of this NameValueData pair.
   * 
   * @param newValue The new value component.
   */
  protected void setValue(String newValue) {
    this.value = newValue;
  }
  
}
