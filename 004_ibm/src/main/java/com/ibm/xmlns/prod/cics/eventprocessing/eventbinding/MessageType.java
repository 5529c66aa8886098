/*
 * Maps one message capture specification between XML and Java objects through JAXB, with a
 * MESSAGE_ID element, ten FILTER elements and a capturePoint attribute. The outer class holds one
 * reference per child element, and each element is bound to its own static nested class. Those
 * nested classes carry the same four attributes (keyword, operator, field length, value) plus a
 * catch-all map for unmapped attributes. JAXB fills and reads the fields directly, so the getters
 * that substitute defaults only affect Java callers, not what is marshalled. No call order is
 * needed: every accessor reads or writes one field.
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
 * Because access is FIELD, JAXB binds the annotated fields and ignores the getter and setter
 * pairs. The propOrder entries are therefore field names, and they fix the child order on output:
 * MESSAGE_ID first, then FILTER1 through FILTER10 in numeric order, whatever the order of the
 * nested class declarations below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
    "messageid",
    "filter1",
    "filter2",
    "filter3",
    "filter4",
    "filter5",
    "filter6",
    "filter7",
    "filter8",
    "filter9",
    "filter10"
})
public class MessageType {

    // required = true marks the element as mandatory in a generated schema. Plain unmarshalling
    // without a schema still leaves this field null when the element is missing, so callers must
    // handle null.
    @XmlElement(name = "MESSAGE_ID", required = true)
    protected MESSAGEID messageid;
    // Each FILTERn element gets its own nested class even though all ten share one shape. A filter
    // object of one number therefore cannot be assigned to another slot without copying its four
    // attributes across.
    @XmlElement(name = "FILTER1", required = true)
    protected FILTER1 filter1;
    @XmlElement(name = "FILTER2", required = true)
    protected FILTER2 filter2;
    @XmlElement(name = "FILTER3", required = true)
    protected FILTER3 filter3;
    @XmlElement(name = "FILTER4", required = true)
    protected FILTER4 filter4;
    @XmlElement(name = "FILTER5", required = true)
    protected FILTER5 filter5;
    @XmlElement(name = "FILTER6", required = true)
    protected FILTER6 filter6;
    @XmlElement(name = "FILTER7", required = true)
    protected FILTER7 filter7;
    @XmlElement(name = "FILTER8", required = true)
    protected FILTER8 filter8;
    @XmlElement(name = "FILTER9", required = true)
    protected FILTER9 filter9;
    @XmlElement(name = "FILTER10", required = true)
    protected FILTER10 filter10;
    // Stored exactly as read. When the XML has no capturePoint attribute the field stays null and
    // marshalling writes no attribute back, even though getCapturePoint reports a default.
    @XmlAttribute(required = true)
    protected String capturePoint;

    // Returns the bound object itself, so changes made through its setters show up in this message
    // when it is next marshalled.
    public MESSAGEID getMESSAGEID() {
        return messageid;
    }

    // Passing null removes the MESSAGE_ID element from marshalled output, since JAXB writes
    // nothing for a null field.
    public void setMESSAGEID(MESSAGEID value) {
        this.messageid = value;
    }

    // Returns null when FILTER1 was absent from the parsed XML or never set. The other FILTERn
    // getters behave the same way.
    public FILTER1 getFILTER1() {
        return filter1;
    }

    public void setFILTER1(FILTER1 value) {
        this.filter1 = value;
    }

    public FILTER2 getFILTER2() {
        return filter2;
    }

    public void setFILTER2(FILTER2 value) {
        this.filter2 = value;
    }

    public FILTER3 getFILTER3() {
        return filter3;
    }

    public void setFILTER3(FILTER3 value) {
        this.filter3 = value;
    }

    public FILTER4 getFILTER4() {
        return filter4;
    }

    public void setFILTER4(FILTER4 value) {
        this.filter4 = value;
    }

    public FILTER5 getFILTER5() {
        return filter5;
    }

    public void setFILTER5(FILTER5 value) {
        this.filter5 = value;
    }

    public FILTER6 getFILTER6() {
        return filter6;
    }

    public void setFILTER6(FILTER6 value) {
        this.filter6 = value;
    }

    public FILTER7 getFILTER7() {
        return filter7;
    }

    public void setFILTER7(FILTER7 value) {
        this.filter7 = value;
    }

    public FILTER8 getFILTER8() {
        return filter8;
    }

    public void setFILTER8(FILTER8 value) {
        this.filter8 = value;
    }

    public FILTER9 getFILTER9() {
        return filter9;
    }

    public void setFILTER9(FILTER9 value) {
        this.filter9 = value;
    }

    public FILTER10 getFILTER10() {
        return filter10;
    }

    // As with the other filter setters, the value is stored by reference, not copied.
    public void setFILTER10(FILTER10 value) {
        this.filter10 = value;
    }

    // The default is applied on read only. For example, after unmarshalling a message without the
    // attribute, this returns "MESSAGE" while the field is still null, so marshalling that object
    // again still omits capturePoint.
    public String getCapturePoint() {
        if (capturePoint == null) {
            return "MESSAGE";
        }
        return capturePoint;
    }

    // Setting null restores the "MESSAGE" answer from the getter and drops the attribute from
    // output.
    public void setCapturePoint(String value) {
        this.capturePoint = value;
    }

    // The empty type name makes this an anonymous type bound to the FILTER1 element in the outer
    // class, with no named type of its own. All four typed values come from attributes, so the
    // element has no child content.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER1 {

        /**
         * Unlike the MESSAGEID keyword, this getter has no fallback, so a missing attribute reads
         * as null.
         */
        @XmlAttribute(required = true)
        protected String keyword;
        /**
         * Bound to SimpleTextFilterOperatorType, so JAXB converts the attribute text to that type.
         * This is wider than the equals-only type used for MESSAGE_ID.
         */
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * A primitive int, so a missing attribute leaves it at 0 after unmarshalling. A missing
         * length and an explicit 0 look the same to callers.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        /**
         * Kept as raw text. Nothing here compares its length with filterFieldLength.
         */
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * JAXB puts every attribute on the element that matches none of the four fields here,
         * keyed by qualified name, and writes the entries back on marshal. The map is created with
         * the object, so it is never null.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        public String getKeyword() {
            return keyword;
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
         * Returns the live map rather than a copy; there is no setter, so callers add or remove
         * extra attributes by changing this map directly.
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Declared second but marshalled last, because propOrder, not declaration order, decides where
    // FILTER10 goes. Its members behave exactly as in FILTER1.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER10 {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        /**
         * Like every filter class, it holds its own map instance, so extra attributes never leak
         * between filters.
         */
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        public String getKeyword() {
            return keyword;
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

        /**
         * No range check is made, so a negative length is stored and marshalled as given.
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

    // Same four attributes and the same behaviour as FILTER1. The values are simply held in a
    // separate class bound to the FILTER2 element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER2 {

        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        public String getKeyword() {
            return keyword;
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

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Declares filterOperator before keyword, unlike FILTER1, FILTER2 and FILTER10. XML attribute
    // order carries no meaning, so this changes neither parsing nor the values callers see.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER3 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        /**
         * Defaults to 0 when the attribute is absent, the same as every other filter class.
         */
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER4. Its fields, accessors and defaults are identical to FILTER3.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER4 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        public SimpleTextFilterOperatorType getFilterOperator() {
            return filterOperator;
        }

        public void setFilterOperator(SimpleTextFilterOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Returns the primitive directly, so it never returns null.
         */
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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER5, with the same members as FILTER3 and no defaults applied by its getters.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER5 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        /**
         * Same live, non-null map behaviour as in FILTER1.
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER6 and shaped like FILTER3. A null keyword or value is returned as null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER6 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER7. All five members mirror FILTER3.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER7 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER8. All five members mirror FILTER3.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER8 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Bound to FILTER9, the last filter class of this shape before MESSAGEID.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FILTER9 {

        @XmlAttribute(required = true)
        protected SimpleTextFilterOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAttribute(required = true)
        protected String keyword;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
            // Stores the text unchanged. Any blank or null value passes straight through to
            // marshalling, where null means the attribute is left out.
            this.filterValue = value;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String value) {
            this.keyword = value;
        }

        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

    // Differs from the filter classes in two ways: its operator is restricted to
    // EqualsOnlyOperatorType, and its keyword getter supplies a default. Otherwise it has the same
    // four attributes and catch-all map.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MESSAGEID {

        @XmlAttribute(required = true)
        protected String keyword;
        /**
         * Restricted to EqualsOnlyOperatorType, so an operator that only the filter type allows
         * cannot be stored here.
         */
        @XmlAttribute(required = true)
        protected EqualsOnlyOperatorType filterOperator;
        @XmlAttribute(required = true)
        protected int filterFieldLength;
        @XmlAttribute(required = true)
        protected String filterValue;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        public String getKeyword() {
            // Falls back only on read. An unmarshalled MESSAGE_ID without a keyword attribute
            // reports "MESSAGE_ID" here, but the field stays null and the attribute is still
            // omitted on marshal.
            if (keyword == null) {
                return "MESSAGE_ID";
            }
            return keyword;
        }

        /**
         * Setting null brings back the "MESSAGE_ID" fallback in getKeyword.
         */
        public void setKeyword(String value) {
            this.keyword = value;
        }

        public EqualsOnlyOperatorType getFilterOperator() {
            return filterOperator;
        }

        public void setFilterOperator(EqualsOnlyOperatorType value) {
            this.filterOperator = value;
        }

        /**
         * Like the filter lengths, this reads 0 when the attribute was missing.
         */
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
         * Holds any attributes on MESSAGE_ID beyond the four bound here, and returns the same map
         * instance on every call.
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

    }

}
