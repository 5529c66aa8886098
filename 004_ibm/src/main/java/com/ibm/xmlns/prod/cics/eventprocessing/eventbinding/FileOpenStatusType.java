/*
 * Binds, through JAXB annotations, an XML element that has three required children (FILE,
 * FROM_OPENSTATUS and TO_OPENSTATUS) and a required capturePoint attribute. Each child is a nested
 * static class with keyword, filterOperator, filterFieldLength and filterValue attributes plus a
 * map of any other attributes. JAXB reads and writes the fields directly. The getters for
 * capturePoint and keyword put in a fixed name whenever the field is null.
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
 * With FIELD access JAXB ignores the accessors. propOrder fixes the output order as file,
 * fromopenstatus, toopenstatus, which here matches the order in which the nested classes are
 * declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileOpenStatusType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "file",
    "fromopenstatus",
    "toopenstatus"
})
public class FileOpenStatusType {
	
	// Static, so JAXB does not bind it and it never appears in the XML.
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    @XmlElement(name = "FILE", required = true)
    protected FileOpenStatusType.FILE file;
    @XmlElement(name = "FROM_OPENSTATUS", required = true)
    protected FileOpenStatusType.FROMOPENSTATUS fromopenstatus;
    @XmlElement(name = "TO_OPENSTATUS", required = true)
    protected FileOpenStatusType.TOOPENSTATUS toopenstatus;
    // Null when the attribute is missing from the input, because the default is applied only in
    // getCapturePoint.
    @XmlAttribute(required = true)
    protected String capturePoint;

    
    public FileOpenStatusType.FILE getFILE() {
        return file;
    }

    
    public void setFILE(FileOpenStatusType.FILE value) {
        this.file = value;
    }

    
    public FileOpenStatusType.FROMOPENSTATUS getFROMOPENSTATUS() {
        return fromopenstatus;
    }

    
    public void setFROMOPENSTATUS(FileOpenStatusType.FROMOPENSTATUS value) {
        this.fromopenstatus = value;
    }

    
    public FileOpenStatusType.TOOPENSTATUS getTOOPENSTATUS() {
        return toopenstatus;
    }

    
    public void setTOOPENSTATUS(FileOpenStatusType.TOOPENSTATUS value) {
        this.toopenstatus = value;
    }

    
    // Returns "FILE_OPEN_STATUS" when the field is null. Marshalling such an object omits the
    // attribute, because the null field is what gets written.
    public String getCapturePoint() {
        if (capturePoint == null) {
            return "FILE_OPEN_STATUS";
        } else {
            return capturePoint;
        }
    }

    
    public void setCapturePoint(String value) {
        this.capturePoint = value;
    }

    
    // A separate Java type from the FILE class nested in the enable-status binding, even though
    // its fields match, so an instance of one cannot be assigned where the other is expected.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILE {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * A primitive int: if the attribute is missing it stays 0, which is indistinguishable from
         * an explicit 0.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Gathers every attribute that has no named field, keyed by its qualified name; it starts
         * as an empty HashMap.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

       
        /**
         * Only null triggers the "FILE" fallback; an empty keyword string is returned as it is.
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
         * Returns the live map and no setter exists, so extra attributes are added or removed by
         * changing this map directly.
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }



    // Unlike FILE, the operator here is a StatusFilterOperatorType.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FROMOPENSTATUS {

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
         * The fallback "FROM_OPENSTATUS" matches the element name, with its underscore, rather
         * than the class name.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "FROM_OPENSTATUS";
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

 
    // Same shape as FROMOPENSTATUS; it holds the TO_OPENSTATUS element, which propOrder places
    // last.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TOOPENSTATUS {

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
         * For example, a TO_OPENSTATUS element without a keyword attribute gives "TO_OPENSTATUS"
         * here, while the keyword field stays null.
         */
        public String getKeyword() {
            if (keyword == null) {
                return "TO_OPENSTATUS";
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


        /**
         * Stores the value without a range check, so negative lengths are kept and written out as
         * they are.
         */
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
