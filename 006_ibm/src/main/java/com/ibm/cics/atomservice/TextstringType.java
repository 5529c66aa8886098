package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 * The "content" of Atom elements such as "atom:title"
 * 
 * 
 * <p>
 * Java class for textstring_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="textstring_type">
 *   &lt;simpleContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}string">
 *       &lt;attribute name="type" type="{http://www.w3.org/2005/Atom}texttype_attr" default="text" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textstring_type", namespace = "http://www.w3.org/2005/Atom", propOrder = { "value" })
public class TextstringType {

  // XmlValue binds the element's text content to value, which is only allowed alongside
  // attributes, not child elements.
  @XmlValue
  protected String       value;
  // Null when the attribute is absent, so marshalling omits it; the default of text is applied
  // only by getType.
  @XmlAttribute
  protected TexttypeAttr type;

  /**
   * 
   * The "content" of Atom elements such as "atom:title"
   * 
   */
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Gets the value of the type property.
   * 
   * @return possible object is {@link TexttypeAttr }
   * 
   */
  public TexttypeAttr getType() {
    // Returns TEXT for a missing attribute; since TEXT is the only constant, the result is never
    // anything else.
    if (type == null) {
      return TexttypeAttr.TEXT;
    } else {
      return type;
    }
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is {@link TexttypeAttr }
   * 
   */
  public void setType(TexttypeAttr value) {
    this.type = value;
  }

}
