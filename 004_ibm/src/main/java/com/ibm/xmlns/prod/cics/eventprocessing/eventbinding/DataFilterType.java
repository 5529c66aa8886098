package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dataFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dataFilterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="source" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="container" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="offset" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="length" use="required" type="{http://www.w3.org/2001/XMLSchema}short" />
 *       &lt;attribute name="dataType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dataPrecision" type="{http://www.w3.org/2001/XMLSchema}short" />
 *       &lt;attribute name="codepage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="languageVariableName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="languageStructureName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="languageStructureFilename" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}dataFilterOperatorType" />
 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataFilterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class DataFilterType {

    /**
     * Static text constant; never bound to XML because static fields are excluded from JAXB field
     * access.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
        +   "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights "
        +   "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    @XmlAttribute(required = true)
    protected String               source;
    @XmlAttribute
    protected String               container;
    /**
     * Primitive int: a missing offset attribute unmarshals as 0 and is always written when
     * marshalling.
     */
    @XmlAttribute(required = true)
    protected int                  offset;
    /**
     * Declared short to match xs:short; callers passing an int must cast, and values outside
     * -32768..32767 wrap on the cast, e.g. (short) 40000 is -25536.
     */
    @XmlAttribute(required = true)
    protected short                length;
    @XmlAttribute(required = true)
    protected String               dataType;
    /**
     * Boxed so an absent dataPrecision stays null and is omitted, unlike the primitive length
     * field.
     */
    @XmlAttribute
    protected Short                dataPrecision;
    @XmlAttribute
    protected String               codepage;
    @XmlAttribute
    protected String               languageVariableName;
    @XmlAttribute
    protected String               languageStructureName;
    @XmlAttribute
    protected String               languageStructureFilename;
    /**
     * Unmarshalled through DataFilterOperatorType; a token not matching one of its constants
     * cannot become an enum value, so this field ends up null.
     */
    @XmlAttribute(required = true)
    protected DataFilterOperatorType filterOperator;
    /**
     * Kept as a plain string whatever dataType says; nothing in this class checks that it parses
     * as that type or fits length.
     */
    @XmlAttribute(required = true)
    protected String               filterValue;

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Gets the value of the container property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainer() {
        return container;
    }

    /**
     * Sets the value of the container property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainer(String value) {
        this.container = value;
    }

    /**
     * Gets the value of the offset property.
     * 
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     */
    public void setOffset(int value) {
        this.offset = value;
    }

    /**
     * Gets the value of the length property.
     * 
     */
    public short getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     */
    public void setLength(short value) {
        // No range or sign check; a negative length is stored and marshalled as given.
        this.length = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the dataPrecision property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getDataPrecision() {
        return dataPrecision;
    }

    /**
     * Sets the value of the dataPrecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setDataPrecision(Short value) {
        this.dataPrecision = value;
    }

    /**
     * Gets the value of the codepage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodepage() {
        return codepage;
    }

    /**
     * Sets the value of the codepage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodepage(String value) {
        this.codepage = value;
    }

    /**
     * Gets the value of the languageVariableName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageVariableName() {
        return languageVariableName;
    }

    /**
     * Sets the value of the languageVariableName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageVariableName(String value) {
        this.languageVariableName = value;
    }

    /**
     * Gets the value of the languageStructureName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageStructureName() {
        return languageStructureName;
    }

    /**
     * Sets the value of the languageStructureName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageStructureName(String value) {
        this.languageStructureName = value;
    }

    /**
     * Gets the value of the languageStructureFilename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageStructureFilename() {
        return languageStructureFilename;
    }

    /**
     * Sets the value of the languageStructureFilename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageStructureFilename(String value) {
        this.languageStructureFilename = value;
    }

    /**
     * Gets the value of the filterOperator property.
     * 
     * @return
     *     possible object is
     *     {@link DataFilterOperatorType }
     *     
     */
    public DataFilterOperatorType getFilterOperator() {
        return filterOperator;
    }

    /**
     * Sets the value of the filterOperator property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataFilterOperatorType }
     *     
     */
    public void setFilterOperator(DataFilterOperatorType value) {
        // Accepts null, which drops the required filterOperator attribute from the marshalled
        // output.
        this.filterOperator = value;
    }

    /**
     * Gets the value of the filterValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterValue() {
        return filterValue;
    }

    /**
     * Sets the value of the filterValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterValue(String value) {
        this.filterValue = value;
    }

}
