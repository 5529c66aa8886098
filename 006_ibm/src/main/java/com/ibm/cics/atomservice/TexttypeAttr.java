package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * "text"
 * 
 * 
 * 
 * <p>
 * Java class for texttype_attr.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="texttype_attr">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="text"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "texttype_attr", namespace = "http://www.w3.org/2005/Atom")
@XmlEnum
public enum TexttypeAttr {

  /**
   * This is the only permitted value, so any other type attribute text is rejected when the
   * document is read.
   */
  @XmlEnumValue("text")
  TEXT("text");
  private final String value;

  TexttypeAttr(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Only the exact string "text" succeeds; anything else, including null, throws
   * IllegalArgumentException.
   */
  public static TexttypeAttr fromValue(String v) {
    for (TexttypeAttr c : TexttypeAttr.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
