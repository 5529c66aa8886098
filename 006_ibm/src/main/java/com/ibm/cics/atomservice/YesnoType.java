package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java type for the yes/no attribute values of the atom publishing protocol schema.
 */
@XmlType(name = "yesno_type", namespace = "http://www.w3.org/2007/app")
@XmlEnum
public enum YesnoType {

  /**
   * The XML values are lower case; the constant names are never written.
   */
  @XmlEnumValue("yes")
  YES,
  @XmlEnumValue("no")
  NO;
}
