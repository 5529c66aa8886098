package com.ibm.cics.atomservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>
 * Java class for collection_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="collection_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.w3.org/2007/app}accept" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.w3.org/2007/app}categories" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "collection_type", namespace = "http://www.w3.org/2007/app", propOrder = { "title", "accept", "categories" })
public class CollectionType {

  // Title is required and comes first; propOrder fixes the output order as title, accept,
  // categories, which the schema sequence requires.
  @XmlElement(required = true)
  protected String          title;

  // Each accept element becomes one string in this list, and repeated elements are kept in
  // document order.
  @XmlElement(namespace = "http://www.w3.org/2007/app")
  protected List<String>    accept;

  // A collection may hold several categories blocks; each is a separate CategoriesType with its
  // own fixed and href attributes.
  @XmlElement(namespace = "http://www.w3.org/2007/app")
  protected List<CategoriesType> categories;

  // Href is required by the schema, but it is a plain String, so a null value is simply left out
  // on marshal.
  @XmlAttribute(required = true)
  @XmlSchemaType(name = "anyURI")
  protected String          href;

  /**
   * Gets the value of the title property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the value of the title property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setTitle(String value) {
    this.title = value;
  }

  /**
   * Gets the value of the accept property. This accessor method returns a
   * reference to the live list, not a snapshot. Therefore any modification you
   * make to the returned list will be present inside the JAXB object. This is
   * why there is not a <CODE>set</CODE> method for the accept property. For
   * example, to add a new item, do as follows:
   * 
   * <pre>
   *    getAccept().add(newItem);
   * </pre>
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list String
   * 
   * 
   */
  public List<String> getAccept() {
    // Lazy creation means an empty accept list and a missing one look the same to callers, and
    // neither writes any accept element.
    if (accept == null) {
      accept = new ArrayList<String>();
    }
    return this.accept;
  }

  /**
   * Gets the value of the categories property. This accessor method returns a
   * reference to the live list, not a snapshot. Therefore any modification you
   * make to the returned list will be present inside the JAXB object. This is
   * why there is not a <CODE>set</CODE> method for the categories property. For
   * example, to add a new item, do as follows:
   * 
   * <pre>
   *    getCategories().add(newItem);
   * </pre>
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CategoriesType }
   * 
   * 
   */
  public List<CategoriesType> getCategories() {
    // As with accept, an empty categories list produces no categories elements when marshalled.
    if (categories == null) {
      categories = new ArrayList<CategoriesType>();
    }
    return this.categories;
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
