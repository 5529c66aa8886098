package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the Java content classes of the atom configuration schema, as JAXB finds it for
 * this package.
 */
@XmlRegistry
public class ObjectFactory {

  /** The root element of an Atom configuration file. */
  public Atomservice createAtomservice() {
    return new Atomservice();
  }

  /**
   * Each create method returns a new object with every field unset; JAXB uses them when reading a
   * file.
   */
  public BindType createBindType() {
    return new BindType();
  }

  public CicsFeedType createCicsFeedType() {
    return new CicsFeedType();
  }

  public CicsUrimapType createCicsUrimapType() {
    return new CicsUrimapType();
  }

  public ContentType createContentType() {
    return new ContentType();
  }

  public EntryType createEntryType() {
    return new EntryType();
  }

  public FeedType createFeedType() {
    return new FeedType();
  }

  public LinkType createLinkType() {
    return new LinkType();
  }

  public ResourceType createResourceType() {
    return new ResourceType();
  }

  public TextstringType createTextstringType() {
    return new TextstringType();
  }
}
