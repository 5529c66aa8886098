package com.ibm.cics.atomservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>
 * Java class for workspace_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="workspace_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.w3.org/2007/app}collection" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workspace_type", namespace = "http://www.w3.org/2007/app", propOrder = { "title", "collection" })
public class WorkspaceType {

  // Title is required and comes before the collections, as propOrder demands.
  @XmlElement(required = true)
  protected String              title;
  // A workspace may have zero collections; the list stays null until the getter is first called.
  @XmlElement(namespace = "http://www.w3.org/2007/app")
  protected List<CollectionType> collection;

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
   * Gets the value of the collection property. This accessor method returns a
   * reference to the live list, not a snapshot. Therefore any modification you
   * make to the returned list will be present inside the JAXB object. This is
   * why there is not a <CODE>set</CODE> method for the collection property. For
   * example, to add a new item, do as follows:
   * 
   * <pre>
   *    getCollection().add(newItem);
   * </pre>
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CollectionType }
   * 
   * 
   */
  public List<CollectionType> getCollection() {
    // Lazy creation lets an absent collection list and an empty one behave the same, and neither
    // writes any elements.
    if (collection == null) {
      collection = new ArrayList<CollectionType>();
    }
    return this.collection;
  }

}
