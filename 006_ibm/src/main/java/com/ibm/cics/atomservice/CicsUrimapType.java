package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This CICS extension specifies matching criteria for URIMAP definitions:
 * the URI, the user ID and the transaction.
 * 
 * 
 * 
 * <p>
 * Java class for cics_urimap_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="cics_urimap_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="transaction" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cics_urimap_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class CicsUrimapType {

  /**
   * All three attributes are optional and carry no default, so each getter returns null when its
   * attribute is absent.
   */
  @XmlAttribute
  protected String transaction;
  @XmlAttribute
  protected String userid;
  /**
   * The anyURI schema type affects only schema generation; the value is held as a plain String and
   * is not checked as a URI here.
   */
  @XmlAttribute
  @XmlSchemaType(name = "anyURI")
  protected String uri;

  /**
   * Gets the value of the uri property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUri() {
    return uri;
  }

  /**
   * Sets the value of the uri property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setUri(String value) {
    this.uri = value;
  }

  /**
   * Gets the value of the userid property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUserid() {
    return userid;
  }

  /**
   * Sets the value of the userid property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setUserid(String value) {
    this.userid = value;
  }

  /**
   * Gets the value of the transaction property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTransaction() {
    return transaction;
  }

  /**
   * Sets the value of the transaction property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setTransaction(String value) {
    this.transaction = value;
  }

}
