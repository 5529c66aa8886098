package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java content class for the authority_type complex type of the atom configuration schema (content not
 * read or changed by the tooling).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authority_type", namespace = "http://www.ibm.com/xmlns/prod/cics/atom/atomservice")
public class AuthorityType {
}
