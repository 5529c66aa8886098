/**
 * Content classes of an Atom configuration file: child elements without a namespace of their own
 * take the namespace of the type that holds them (atom:title in atom:feed, ...).
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
