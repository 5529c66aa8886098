/**
 * Sets the default XML namespace that JAXB applies to this package's bound types.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlSchema;
