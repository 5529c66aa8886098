package com.ibm.cics.atomservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java content class for the contributor_type complex type of the atom configuration schema (content not
 * read or changed by the tooling).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributor_type", namespace = "http://www.w3.org/2005/Atom")
public class ContributorType {
}
