/**
 * JAXB classes of the bundle manifest (META-INF/cics.xml), whose elements are in the bundle namespace.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/cics/bundle", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.cics.bundle;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
