/**
 * Gives every JAXB-mapped element in this package the link namespace by default, with elements
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/cics/link", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.cics.server.invocation.binding;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
