package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java content class for the bind_type complex type: the XML transform and root element that
 * bind a feed resource to its data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bind_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class BindType {

  /**
   * Both attributes are optional and are null when absent from the file.
   */
  @XmlAttribute
  protected String root;
  @XmlAttribute
  protected String xmltransform;

  public String getRoot() {
    return root;
  }

  public void setRoot(String value) {
    this.root = value;
  }

  public String getXmltransform() {
    return xmltransform;
  }

  public void setXmltransform(String value) {
    this.xmltransform = value;
  }
}
