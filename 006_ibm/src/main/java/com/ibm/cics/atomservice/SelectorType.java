package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This CICS extension specifies how a resource is selected:
 * style, name, format and CCSID.
 * 
 * 
 * <p>
 * Java class for selector_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="selector_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="style" type="{http://www.w3.org/2001/XMLSchema}string" default="segment" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="s" />
 *       &lt;attribute name="format" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ccsid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selector_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class SelectorType {

  /**
   * All four attributes are optional; style and name have schema defaults that are applied only by
   * their getters, while format and ccsid have none.
   */
  @XmlAttribute
  protected String style;
  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String format;
  /**
   * CCSID is held as a string and is not parsed or checked here.
   */
  @XmlAttribute
  protected String ccsid;

  /**
   * Gets the value of the style property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getStyle() {
    // A missing style reads as "segment"; the field stays null, so marshalling does not add the
    // attribute.
    if (style == null) {
      return "segment";
    } else {
      return style;
    }
  }

  /**
   * Sets the value of the style property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setStyle(String value) {
    this.style = value;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getName() {
    // A missing name reads as "s"; as with style, the default is never written back.
    if (name == null) {
      return "s";
    } else {
      return name;
    }
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the format property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFormat() {
    return format;
  }

  /**
   * Sets the value of the format property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setFormat(String value) {
    this.format = value;
  }

  /**
   * Gets the value of the ccsid property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCcsid() {
    return ccsid;
  }

  /**
   * Sets the value of the ccsid property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setCcsid(String value) {
    this.ccsid = value;
  }

}
