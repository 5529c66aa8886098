/*
 * JAXB root binding of an atom configuration file. The type attribute is required; the child
 * elements are optional. Because propOrder is empty, the children may appear in any order.
 */
package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java content class for the root element of an atom configuration file: the CICS feed and
 * URIMAP settings, and the Atom feed, service document or categories it serves.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "atomservice", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class Atomservice {

  // Two fields map to an element with the local name feed. This one is the element in the CICS
  // atomservice namespace; atomFeed below is the one in the Atom namespace.
  @XmlElement(name = "feed", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected CicsFeedType cicsFeed;
  @XmlElement(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
  protected CicsUrimapType urimap;
  @XmlElement(name = "feed", namespace = "http://www.w3.org/2005/Atom")
  protected FeedType atomFeed;
  // The service and categories fields have no accessors in this class and are reached only through
  // JAXB field access.
  @XmlElement(namespace = "http://www.w3.org/2007/app")
  protected ServiceType service;
  @XmlElement(namespace = "http://www.w3.org/2007/app")
  protected CategoriesType categories;
  @XmlAttribute(required = true)
  protected String type;
  @XmlAttribute
  protected String version;
  @XmlAttribute
  protected String build;

  public CicsFeedType getCicsFeed() {
    return cicsFeed;
  }

  public void setCicsFeed(CicsFeedType value) {
    this.cicsFeed = value;
  }

  public CicsUrimapType getUrimap() {
    return urimap;
  }

  public void setUrimap(CicsUrimapType value) {
    this.urimap = value;
  }

  public FeedType getAtomFeed() {
    return atomFeed;
  }

  public void setAtomFeed(FeedType value) {
    this.atomFeed = value;
  }

  public String getType() {
    return type;
  }

  public void setType(String value) {
    this.type = value;
  }

  public void setVersion(String value) {
    this.version = value;
  }

  public void setBuild(String value) {
    this.build = value;
  }
}
