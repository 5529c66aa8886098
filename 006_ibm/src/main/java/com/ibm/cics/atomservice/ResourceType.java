package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This CICS extension specifies the CICS resource, by type and name,
 * that supplies the data.
 * 
 * 
 * <p>
 * Java class for resource_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="resource_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;cics:bind minOccurs="0"/>
 *         &lt;cics:fieldnames minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="type" use="required" type="{http://www.ibm.com/xmlns/prod/cics/atom/atomservice}cics_type" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice", propOrder = {

})
public class ResourceType {

  // Bind and fieldnames are optional children in an xs:all group, so each appears at most once and
  // may be null.
  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected BindType      bind;
  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected FieldnamesType fieldnames;
  // Type accepts only the three CicsType values, and the name attribute identifies the resource of
  // that type.
  @XmlAttribute(required = true)
  protected CicsType      type;
  @XmlAttribute(required = true)
  protected String        name;

  /**
   * Gets the value of the bind property.
   * 
   * @return possible object is {@link BindType }
   * 
   */
  public BindType getBind() {
    return bind;
  }

  /**
   * Sets the value of the bind property.
   * 
   * @param value
   *     allowed object is {@link BindType }
   * 
   */
  public void setBind(BindType value) {
    this.bind = value;
  }

  /**
   * Gets the value of the fieldnames property.
   * 
   * @return possible object is {@link FieldnamesType }
   * 
   */
  public FieldnamesType getFieldnames() {
    return fieldnames;
  }

  /**
   * Sets the value of the fieldnames property.
   * 
   * @param value
   *     allowed object is {@link FieldnamesType }
   * 
   */
  public void setFieldnames(FieldnamesType value) {
    this.fieldnames = value;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getName() {
    return name;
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
   * Gets the value of the type property.
   * 
   * @return possible object is {@link CicsType }
   * 
   */
  public CicsType getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is {@link CicsType }
   * 
   */
  public void setType(CicsType value) {
    this.type = value;
  }

}
