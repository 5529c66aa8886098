package com.ibm.cics.atomservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * An XML document MAY contain multiple app:categories
 * elements. The "scheme" and "term" attribute values of each
 * {@link CategoryType} child MUST be unique within a
 * app:categories element.
 * 
 * 
 * <p>
 * Java class for categories_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="categories_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="category" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="fixed" type="yesno_type" default="no" />
 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categories_type", namespace = "http://www.w3.org/2007/app", propOrder = { "category" })
public class CategoriesType {

  // List is created lazily by getCategory, so it stays null when no category children were read or
  // added; code inside this class must call the getter rather than touch the field.
  protected List<CategoryType> category;

  // Left null when the attribute is absent, so marshalling omits it; the schema default of no is
  // applied only by getFixed.
  @XmlAttribute
  protected YesnoType fixed;

  @XmlAttribute
  @XmlSchemaType(name = "anyURI")
  protected String   href;

  /**
   * Gets the value of the category property. This accessor method returns a
   * reference to the live list, not a snapshot. Therefore any modification you
   * make to the returned list will be present inside the JAXB object. This is
   * why there is not a <CODE>set</CODE> method for the category property. For
   * example, to add a new item, do as follows:
   * 
   * <pre>
   *    getCategory().add(newItem);
   * </pre>
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CategoryType }
   * 
   * 
   */
  public List<CategoryType> getCategory() {
    // Creating the list on first access lets callers add items through the getter without a
    // setter, and keeps an unused list from being allocated.
    if (category == null) {
      category = new ArrayList<CategoryType>();
    }
    return this.category;
  }

  /**
   * Gets the value of the fixed property.
   * 
   * @return possible object is {@link YesnoType }
   * 
   */
  public YesnoType getFixed() {
    // A null field means the attribute was absent, and the schema default of no is reported
    // instead, so callers never see null here.
    if (fixed == null) {
      return YesnoType.NO;
    } else {
      return fixed;
    }
  }

  /**
   * Sets the value of the fixed property.
   * 
   * @param value
   *     allowed object is {@link YesnoType }
   * 
   */
  public void setFixed(YesnoType value) {
    this.fixed = value;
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
