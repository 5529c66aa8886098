package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The Atom content element, extended with CICS attributes naming the
 * resource and its type.
 * 
 * 
 * 
 * <p>
 * Java class for content_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="content_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" default="application/xml"/>
 *       &lt;cics:attribute name="resource" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;cics:attribute name="type" type="{http://www.ibm.com/xmlns/prod/cics/atom/atomservice}cics_type" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "content_type", namespace = "http://www.w3.org/2005/Atom")
public class ContentType {

  /**
   * Two attributes share the local name type: this one is in the CICS namespace, while contentType
   * below has none, so the namespace is what keeps them apart.
   */
  @XmlAttribute(name = "type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected CicsType cicsType;

  @XmlAttribute(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected String   resource;

  /**
   * The unqualified Atom type attribute; the field is named contentType so that it does not clash
   * with cicsType in Java.
   */
  @XmlAttribute(name = "type")
  protected String   contentType;

  /**
   * Gets the value of the type property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getContentType() {
    // Applies the schema default of application/xml only on read; the field stays null, so no type
    // attribute is written unless one was set.
    if (contentType == null) {
      return "application/xml";
    } else {
      return contentType;
    }
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setContentType(String value) {
    this.contentType = value;
  }

  /**
   * Gets the value of the resource property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getResource() {
    return resource;
  }

  /**
   * Sets the value of the resource property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setResource(String value) {
    this.resource = value;
  }

  /**
   * Gets the value of the cicsType property.
   * 
   * @return possible object is {@link CicsType }
   * 
   */
  public CicsType getCicsType() {
    return cicsType;
  }

  /**
   * Sets the value of the cicsType property.
   * 
   * @param value
   *     allowed object is {@link CicsType }
   * 
   */
  public void setCicsType(CicsType value) {
    this.cicsType = value;
  }

}
