package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This CICS extension specifies the source of data for the feed: an optional
 * selector, an optional authority and the resource.
 * 
 * 
 * 
 * <p>
 * Java class for cics_feed_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="cics_feed_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;cics:selector minOccurs="0"/>
 *         &lt;cics:authority minOccurs="0"/>
 *         &lt;cics:resource/>
 *       &lt;/all>
 *       &lt;attribute name="window" type="{http://www.w3.org/2001/XMLSchema}int" default="8" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cics_feed_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice", propOrder = {})
public class CicsFeedType {

  // Selector and authority are optional in the schema, so these fields stay null when the elements
  // are absent.
  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected SelectorType  selector;

  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected AuthorityType authority;

  // Resource is the one required child; with required set, JAXB writes it as mandatory in any
  // schema it generates, but a null value still marshals without complaint.
  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice", required = true)
  protected ResourceType  resource;

  // Kept as a boxed Integer so an absent attribute stays null and is omitted on output, rather
  // than being written as 0.
  @XmlAttribute
  protected Integer       window;

  /**
   * Gets the value of the selector property.
   * 
   * @return possible object is {@link SelectorType }
   * 
   */
  public SelectorType getSelector() {
    return selector;
  }

  /**
   * Sets the value of the selector property.
   * 
   * @param value
   *     allowed object is {@link SelectorType }
   * 
   */
  public void setSelector(SelectorType value) {
    this.selector = value;
  }

  /**
   * Gets the value of the authority property.
   * 
   * @return possible object is {@link AuthorityType }
   * 
   */
  public AuthorityType getAuthority() {
    return authority;
  }

  /**
   * Sets the value of the authority property.
   * 
   * @param value
   *     allowed object is {@link AuthorityType }
   * 
   */
  public void setAuthority(AuthorityType value) {
    this.authority = value;
  }

  /**
   * Gets the value of the resource property.
   * 
   * @return possible object is {@link ResourceType }
   * 
   */
  public ResourceType getResource() {
    return resource;
  }

  /**
   * Sets the value of the resource property.
   * 
   * @param value
   *     allowed object is {@link ResourceType }
   * 
   */
  public void setResource(ResourceType value) {
    this.resource = value;
  }

  /**
   * Gets the value of the window property.
   * 
   * @return the window, 8 if not set
   * 
   */
  public int getWindow() {
    // The schema default of 8 is applied only on read; the field itself stays null, so a round
    // trip does not add a window attribute that was never supplied.
    if (window == null) {
      return  8;
    } else {
      return window;
    }
  }

  /**
   * Sets the value of the window property.
   * 
   * @param value
   *     allowed object is {@link Integer }
   * 
   */
  public void setWindow(Integer value) {
    this.window = value;
  }

}
