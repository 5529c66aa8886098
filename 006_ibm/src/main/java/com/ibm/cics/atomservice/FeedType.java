package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>
 * Java class for feed_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="feed_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="title" type="{http://www.w3.org/2005/Atom}textstring_type"/>
 *         &lt;element name="subtitle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="link" type="{http://www.w3.org/2005/Atom}link_type"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rights" type="{http://www.w3.org/2005/Atom}textstring_type"/>
 *         &lt;element name="author"/>
 *         &lt;element name="contributor"/>
 *         &lt;element name="category"/>
 *         &lt;element name="icon" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="logo" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="entry" type="{http://www.w3.org/2005/Atom}entry_type"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feed_type", namespace = "http://www.w3.org/2005/Atom", propOrder = {})
public class FeedType {

  // As in EntryType, an empty propOrder gives an xs:all group, so each child appears at most once
  // and in any order.
  @XmlElement(required = true)
  protected TextstringType  title;
  @XmlElement(required = true)
  protected String          subtitle;
  // Only a single link is held, so a feed with several link elements cannot be fully represented.
  @XmlElement(required = true)
  protected LinkType        link;
  @XmlElement(required = true)
  protected String          id;
  @XmlElement(required = true)
  protected TextstringType  rights;
  // Author, contributor and category are each a single value, just as in EntryType.
  @XmlElement(required = true)
  protected AuthorType      author;
  @XmlElement(required = true)
  protected ContributorType contributor;
  @XmlElement(required = true)
  protected CategoryType    category;
  // Icon and logo are declared anyURI for schema purposes, but they are held as plain Strings with
  // no validation.
  @XmlElement(required = true)
  @XmlSchemaType(name = "anyURI")
  protected String          icon;
  @XmlElement(required = true)
  @XmlSchemaType(name = "anyURI")
  protected String          logo;

  // A single entry field means the feed holds at most one entry; further entry elements have
  // nowhere to go.
  @XmlElement(required = true)
  protected EntryType       entry;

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
   * Gets the value of the entry property.
   * 
   * @return possible object is {@link EntryType }
   * 
   */
  public EntryType getEntry() {
    return entry;
  }

  /**
   * Sets the value of the entry property.
   * 
   * @param value
   *     allowed object is {@link EntryType }
   * 
   */
  public void setEntry(EntryType value) {
    this.entry = value;
  }

  /**
   * Gets the value of the icon property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIcon() {
    return icon;
  }

  /**
   * Sets the value of the icon property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setIcon(String value) {
    this.icon = value;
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
   * Gets the value of the logo property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLogo() {
    return logo;
  }

  /**
   * Sets the value of the logo property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setLogo(String value) {
    this.logo = value;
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
   * Gets the value of the subtitle property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Sets the value of the subtitle property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setSubtitle(String value) {
    this.subtitle = value;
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

}
