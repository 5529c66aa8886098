package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * 
 * <p>
 * Java class for cics_type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="cics_type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="tsqueue"/>
 *     &lt;enumeration value="file"/>
 *     &lt;enumeration value="program"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "cics_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
@XmlEnum
public enum CicsType {

  /**
   * The XmlEnumValue strings are what appear in the XML, and each must match the value passed to
   * the constructor so that fromValue and JAXB agree.
   */
  @XmlEnumValue("tsqueue")
  TSQUEUE("tsqueue"),
  @XmlEnumValue("file")
  FILE("file"),
  @XmlEnumValue("program")
  PROGRAM("program");
  private final String value;

  CicsType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive, so for example "TSQUEUE" or "File" is rejected.
   */
  public static CicsType fromValue(String v) {
    for (CicsType c : CicsType.values()) {
      // Calling equals on the constant's value means a null argument matches nothing and falls
      // through to the exception instead of failing with a NullPointerException.
      if (c.value.equals(v)) {
        return c;
      }
    }
    // An unknown or null value fails with the offending text as the message rather than returning
    // null.
    throw new IllegalArgumentException(v);
  }

}
