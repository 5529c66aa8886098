package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>
 * Java class for fieldnames_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="fieldnames_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="atomid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="author" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="authoruri" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="category" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="content" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="content_type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="edited" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="email" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="published" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="title" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="summary" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="updated" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldnames_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class FieldnamesType {

  /**
   * Each attribute holds a field name as a string; all are optional, and none has a default, so
   * unset ones read as null.
   */
  @XmlAttribute
  protected String atomid;
  @XmlAttribute
  protected String author;
  @XmlAttribute
  protected String authoruri;
  @XmlAttribute
  protected String category;
  @XmlAttribute
  protected String content;
  /**
   * The Java field is named contentType, but the XML attribute is content_type, with an
   * underscore.
   */
  @XmlAttribute(name = "content_type")
  protected String contentType;
  /**
   * Edited, published and updated are plain strings here, unlike the XMLGregorianCalendar fields
   * of the same names in EntryType.
   */
  @XmlAttribute
  protected String edited;
  /**
   * Email and authoruri have no counterpart field in EntryType; they are carried here only as
   * string attributes.
   */
  @XmlAttribute
  protected String email;
  @XmlAttribute
  protected String published;
  @XmlAttribute
  protected String title;
  @XmlAttribute
  protected String summary;
  @XmlAttribute
  protected String updated;

  /**
   * Gets the value of the atomid property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAtomid() {
    return atomid;
  }

  /**
   * Sets the value of the atomid property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setAtomid(String value) {
    this.atomid = value;
  }

  /**
   * Gets the value of the author property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAuthor() {
    return author;
  }

  /**
   * Sets the value of the author property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setAuthor(String value) {
    this.author = value;
  }

  /**
   * Gets the value of the authoruri property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAuthoruri() {
    return authoruri;
  }

  /**
   * Sets the value of the authoruri property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setAuthoruri(String value) {
    this.authoruri = value;
  }

  /**
   * Gets the value of the category property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCategory() {
    return category;
  }

  /**
   * Sets the value of the category property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setCategory(String value) {
    this.category = value;
  }

  /**
   * Gets the value of the content property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getContent() {
    return content;
  }

  /**
   * Sets the value of the content property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setContent(String value) {
    this.content = value;
  }

  /**
   * Gets the value of the contentType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * Sets the value of the contentType property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setContentType(String value) {
    this.contentType = value;
  }

  /**
   * Gets the value of the edited property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEdited() {
    return edited;
  }

  /**
   * Sets the value of the edited property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setEdited(String value) {
    this.edited = value;
  }

  /**
   * Gets the value of the email property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEmail() {
    return email;
  }

  /**
   * Sets the value of the email property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setEmail(String value) {
    this.email = value;
  }

  /**
   * Gets the value of the published property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPublished() {
    return published;
  }

  /**
   * Sets the value of the published property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setPublished(String value) {
    this.published = value;
  }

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
   * Gets the value of the updated property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUpdated() {
    return updated;
  }

  /**
   * Sets the value of the updated property.
   * 
   * @param value
   *     allowed object is {@link String }
   * 
   */
  public void setUpdated(String value) {
    this.updated = value;
  }

}
