package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The "atom:link" element defines a reference from an entry or
 * feed to a Web resource.
 * 
 * 
 * 
 * <p>
 * Java class for link_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="link_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="rel" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "link_type", namespace = "http://www.w3.org/2005/Atom")
public class LinkType {

  /**
   * Both href and rel are required by the schema, but they are plain Strings, so null values are
   * omitted on marshal rather than rejected.
   */
  @XmlAttribute(required = true)
  protected String href;

  /**
   * Rel is any string; no set of allowed values is enforced here.
   */
  @XmlAttribute(required = true)
  protected String rel;

  /**
   * Gets the value of the rel property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRel() {
    return rel;
  }

  /**
   * Sets the value of the rel property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setRel(String value) {
    this.rel = value;
  }

  /**
   * Gets the value of the href property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHref() {
    return href;
  }

  /**
   * Sets the value of the href property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setHref(String value) {
    this.href = value;
  }

}
