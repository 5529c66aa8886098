package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 
 * <p>
 * Java class for entry_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="entry_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="title" type="{http://www.w3.org/2005/Atom}textstring_type"/>
 *         &lt;element name="summary" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="link" type="{http://www.w3.org/2005/Atom}link_type"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rights" type="{http://www.w3.org/2005/Atom}textstring_type"/>
 *         &lt;element name="author"/>
 *         &lt;element name="contributor"/>
 *         &lt;element name="category"/>
 *         &lt;element name="published" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="updated" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element ref="{http://www.w3.org/2007/app}edited"/>
 *         &lt;element name="content" type="{http://www.w3.org/2005/Atom}content_type"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entry_type", namespace = "http://www.w3.org/2005/Atom", propOrder = {

})
public class EntryType {

  // With an empty propOrder, the children map to an xs:all group, so they may appear in any order,
  // but each may appear at most once.
  @XmlElement(required = true)
  protected TextstringType title;
  @XmlElement(required = true)
  protected String         summary;
  @XmlElement(required = true)
  protected LinkType       link;
  @XmlElement(required = true)
  protected String         id;
  @XmlElement(required = true)
  protected TextstringType rights;
  // Author, contributor and category are single values here, not lists, so a second occurrence of
  // any of them cannot be held.
  @XmlElement(required = true)
  protected AuthorType     author;
  @XmlElement(required = true)
  protected ContributorType contributor;
  @XmlElement(required = true)
  protected CategoryType   category;
  // Published, updated and edited use XMLGregorianCalendar so that the xs:dateTime text, including
  // its time zone if present, is kept as written.
  @XmlElement(required = true)
  protected XMLGregorianCalendar published;
  @XmlElement(required = true)
  protected XMLGregorianCalendar updated;
  // Edited is the only child in the app namespace; every other child takes the Atom namespace from
  // the enclosing type.
  @XmlElement(namespace = "http://www.w3.org/2007/app", required = true)
  protected XMLGregorianCalendar edited;
  // Content carries the CICS resource name and type attributes described in ContentType.
  @XmlElement(required = true)
  protected ContentType    content;

  /**
   * Gets the value of the edited property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getEdited() {
    return edited;
  }

  /**
   * Sets the value of the edited property.
   * 
   * @param value
   *     allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setEdited(XMLGregorianCalendar value) {
    this.edited = value;
  }

  /**
   * Gets the value of the author property.
   * 
   * @return possible object is {@link AuthorType }
   * 
   */
  public AuthorType getAuthor() {
    return author;
  }

  /**
   * Sets the value of the author property.
   * 
   * @param value
   *     allowed object is {@link AuthorType }
   * 
   */
  public void setAuthor(AuthorType value) {
    this.author = value;
  }

  /**
   * Gets the value of the category property.
   * 
   * @return possible object is {@link CategoryType }
   * 
   */
  public CategoryType getCategory() {
    return category;
  }

  /**
   * Sets the value of the category property.
   * 
   * @param value
   *     allowed object is {@link CategoryType }
   * 
   */
  public void setCategory(CategoryType value) {
    this.category = value;
  }

  /**
   * Gets the value of the content property.
   * 
   * @return possible object is {@link ContentType }
   * 
   */
  public ContentType getContent() {
    return content;
  }

  /**
   * Sets the value of the content property.
   * 
   * @param value
   *     allowed object is {@link ContentType }
   * 
   */
  public void setContent(ContentType value) {
    this.content = value;
  }

  /**
   * Gets the value of the contributor property.
   * 
   * @return possible object is {@link ContributorType }
   * 
   */
  public ContributorType getContributor() {
    return contributor;
  }

  /**
   * Sets the value of the contributor property.
   * 
   * @param value
   *     allowed object is {@link ContributorType }
   * 
   */
  public void setContributor(ContributorType value) {
    this.contributor = value;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setId(String value) {
    this.id = value;
  }

  /**
   * Gets the value of the link property.
   * 
   * @return possible object is {@link LinkType }
   * 
   */
  public LinkType getLink() {
    return link;
  }

  /**
   * Sets the value of the link property.
   * 
   * @param value
   *     allowed object is {@link LinkType }
   * 
   */
  public void setLink(LinkType value) {
    this.link = value;
  }

  /**
   * Gets the value of the published property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getPublished() {
    return published;
  }

  /**
   * Sets the value of the published property.
   * 
   * @param value
   *     allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setPublished(XMLGregorianCalendar value) {
    this.published = value;
  }

  /**
   * Gets the value of the rights property.
   * 
   * @return possible object is {@link TextstringType }
   * 
   */
  public TextstringType getRights() {
    return rights;
  }

  /**
   * Sets the value of the rights property.
   * 
   * @param value
   *     allowed object is {@link TextstringType }
   * 
   */
  public void setRights(TextstringType value) {
    this.rights = value;
  }

  /**
   * Gets the value of the summary property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSummary() {
    return summary;
  }

  /**
   * Sets the value of the summary property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setSummary(String value) {
    this.summary = value;
  }

  /**
   * Gets the value of the title property.
   * 
   * @return possible object is {@link TextstringType }
   * 
   */
  public TextstringType getTitle() {
    return title;
  }

  /**
   * Sets the value of the title property.
   * 
   * @param value
   *     allowed object is {@link TextstringType }
   * 
   */
  public void setTitle(TextstringType value) {
    this.title = value;
  }

  /**
   * Gets the value of the updated property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getUpdated() {
    return updated;
  }

  /**
   * Sets the value of the updated property.
   * 
   * @param value
   *     allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setUpdated(XMLGregorianCalendar value) {
    this.updated = value;
  }

}
