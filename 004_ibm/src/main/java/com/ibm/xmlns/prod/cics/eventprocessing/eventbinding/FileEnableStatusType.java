/*
 * Binds, through JAXB annotations, an XML element that has four required children (FILE,
 * FROM_ENABLESTATUS, TO_ENABLESTATUS and OPENSTATUS) and a required capturePoint attribute. Each
 * child is a nested static class that holds the same four attributes (keyword, filterOperator,
 * filterFieldLength, filterValue) and a map that collects any other attributes. JAXB reads and
 * writes the fields directly, so the accessors serve only Java callers. The capturePoint and
 * keyword getters return a fixed name when the attribute was never set.
 */
package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * FIELD access makes JAXB bind the non-static fields rather than the getter and setter pairs, so
 * the defaults that the getters supply never reach marshalled XML. propOrder sets the order of the
 * child elements in output as file, from, to, open, which is not the order in which the nested
 * classes are declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileEnableStatusType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "file",
    "fromenablestatus",
    "toenablestatus",
    "openstatus"
})
public class FileEnableStatusType {

	// Because it is static, FIELD access does not bind it, and it never appears as an element or
	// attribute.
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	    // required=true marks the element in the schema, but nothing here checks it: XML that
	    // lacks FILE leaves this null, and getFILE then returns null.
	    @XmlElement(name = "FILE", required = true)
    protected FileEnableStatusType.FILE file;
    @XmlElement(name = "FROM_ENABLESTATUS", required = true)
    protected FileEnableStatusType.FROMENABLESTATUS fromenablestatus;
    @XmlElement(name = "TO_ENABLESTATUS", required = true)
    protected FileEnableStatusType.TOENABLESTATUS toenablestatus;
    @XmlElement(name = "OPENSTATUS", required = true)
    protected FileEnableStatusType.OPENSTATUS openstatus;
    // Stays null when the attribute is absent from the input; the fallback in getCapturePoint does
    // not change the field.
    @XmlAttribute(required = true)
    protected String capturePoint;

    
    public FileEnableStatusType.FILE getFILE() {
        return file;
    }

    
    public void setFILE(FileEnableStatusType.FILE value) {
        this.file = value;
    }

    
    public FileEnableStatusType.FROMENABLESTATUS getFROMENABLESTATUS() {
        return fromenablestatus;
    }

    
    public void setFROMENABLESTATUS(FileEnableStatusType.FROMENABLESTATUS value) {
        this.fromenablestatus = value;
    }

    
    public FileEnableStatusType.TOENABLESTATUS getTOENABLESTATUS() {
        return toenablestatus;
    }

    
    public void setTOENABLESTATUS(FileEnableStatusType.TOENABLESTATUS value) {
        this.toenablestatus = value;
    }

    
    public FileEnableStatusType.OPENSTATUS getOPENSTATUS() {
        return openstatus;
    }

    
    public void setOPENSTATUS(FileEnableStatusType.OPENSTATUS value) {
        this.openstatus = value;
    }

    
    // If capturePoint was never set, or setCapturePoint(null) was called, this returns
    // "FILE_ENABLE_STATUS". Marshalling uses the field, which is still null, so in that case the
    // attribute is left out of the output.
    public String getCapturePoint() {
        if (capturePoint == null) {
            return "FILE_ENABLE_STATUS";
        } else {
            return capturePoint;
        }
    }

    
    public void setCapturePoint(String value) {
        this.capturePoint = value;
    }

    
    // name="" makes this an anonymous type that belongs to the FILE element alone. It differs from
    // the three status classes only in using SimpleTextFilterOperatorType for its operator.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILE {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * A primitive int, so when the attribute is missing the value stays 0 and cannot be told
         * apart from an explicit 0.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * JAXB puts every attribute that matches none of the named fields here, keyed by its
         * qualified name. The map starts empty, so the getter does not return null unless
         * something replaces it.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        
        /**
         * Falls back to "FILE", the same text as the element name, when no keyword attribute was
         * set.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "FILE";
            } else {
                return keyword;
            }
        }

        
        public void setKeyword(String value) {
            this.keyword = value;
        }

        
        public SimpleTextFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        
        public void setFilterOperator(SimpleTextFilterOperatorType value) {
            this.filterOperator = value;
        }

        
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
        }

        
        public String getFilterValue() {
            return filterValue;
        }

        
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        
        /**
         * Returns the map itself, not a copy, and no setter exists. Callers add extra attributes
         * for output by putting entries into this map.
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }


    
    // Same shape as FILE, except that filterOperator uses StatusFilterOperatorType.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FROMENABLESTATUS {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected StatusFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        
        /**
         * The fallback includes the underscore, "FROM_ENABLESTATUS", so it matches the XML element
         * name, not the class name.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "FROM_ENABLESTATUS";
            } else {
                return keyword;
            }
        }

        
        public void setKeyword(String value) {
            this.keyword = value;
        }

        
        public StatusFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        
        public void setFilterOperator(StatusFilterOperatorType value) {
            this.filterOperator = value;
        }

        
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
        }

        
        public String getFilterValue() {
            return filterValue;
        }

        
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }


    
    // Declared before TOENABLESTATUS, yet propOrder places its OPENSTATUS element last in
    // marshalled output.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class OPENSTATUS {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected StatusFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        
        /**
         * Returns "OPENSTATUS" when the keyword is null; setting an empty string keeps the empty
         * string, because only null triggers the fallback.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "OPENSTATUS";
            } else {
                return keyword;
            }
        }

        
        public void setKeyword(String value) {
            this.keyword = value;
        }

        
        public StatusFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        
        public void setFilterOperator(StatusFilterOperatorType value) {
            this.filterOperator = value;
        }

        
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
        }

        
        public String getFilterValue() {
            return filterValue;
        }

        
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }


    
    // Same shape as FROMENABLESTATUS; it holds the TO_ENABLESTATUS element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TOENABLESTATUS {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected StatusFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        
        /**
         * For example, a TO_ENABLESTATUS element with no keyword attribute yields
         * "TO_ENABLESTATUS" here, while the field stays null.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "TO_ENABLESTATUS";
            } else {
                return keyword;
            }
        }

        
        public void setKeyword(String value) {
            this.keyword = value;
        }

        
        public StatusFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        
        public void setFilterOperator(StatusFilterOperatorType value) {
            this.filterOperator = value;
        }

        
        public int getFilterFieldLength() {
            return filterFieldLength;
        }

        
        public void setFilterFieldLength(int value) {
            this.filterFieldLength = value;
        }

        
        public String getFilterValue() {
            return filterValue;
        }

        
        public void setFilterValue(String value) {
            this.filterValue = value;
        }

        
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

}
