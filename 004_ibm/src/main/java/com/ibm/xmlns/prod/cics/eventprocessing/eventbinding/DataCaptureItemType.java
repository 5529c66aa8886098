package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dataCaptureItemType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataCaptureItemType")
public class DataCaptureItemType {
    @XmlAttribute(required = true)
    protected String source;
    /**
     * Optional; null means the attribute is absent and is not written on marshal.
     */
    @XmlAttribute
    protected String container;
    /**
     * offset, captureLength and formatlength are primitives, so a missing attribute reads as 0; no
     * range check is made here.
     */
    @XmlAttribute(required = true)
    protected int offset;
    @XmlAttribute(required = true)
    protected int captureLength;
    @XmlAttribute(required = true)
    protected String captureDataType;
    /**
     * The optional numeric attributes are boxed, so absence stays null and is left out on marshal.
     */
    @XmlAttribute
    protected Short captureDataPrecision;
    /**
     * Optional, with no default applied in Java.
     */
    @XmlAttribute
    protected String codepage;
    @XmlAttribute
    protected String languageVariableName;
    @XmlAttribute(required = true)
    protected String eventItemName;
    @XmlAttribute(required = true)
    protected int formatlength;
    @XmlAttribute(required = true)
    protected String formatdataType;
    /**
     * Integer here, while captureDataPrecision is Short; values above 32767 fit only in this
     * field.
     */
    @XmlAttribute
    protected Integer formatPrecision;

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
     * Gets the value of the captureLength property.
     * 
     */
    public int getCaptureLength() {
        return captureLength;
    }

    /**
     * Sets the value of the captureLength property.
     * 
     */
    public void setCaptureLength(int value) {
        this.captureLength = value;
    }

    /**
     * Gets the value of the captureDataType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaptureDataType() {
        return captureDataType;
    }

    /**
     * Sets the value of the captureDataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaptureDataType(String value) {
        this.captureDataType = value;
    }

    /**
     * Gets the value of the captureDataPrecision property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getCaptureDataPrecision() {
        return captureDataPrecision;
    }

    /**
     * Sets the value of the captureDataPrecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setCaptureDataPrecision(Short value) {
        this.captureDataPrecision = value;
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
     * Gets the value of the eventItemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventItemName() {
        return eventItemName;
    }

    /**
     * Sets the value of the eventItemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventItemName(String value) {
        this.eventItemName = value;
    }

    /**
     * Gets the value of the formatlength property.
     * 
     */
    public int getFormatlength() {
        return formatlength;
    }

    /**
     * Sets the value of the formatlength property.
     * 
     */
    public void setFormatlength(int value) {
        this.formatlength = value;
    }

    /**
     * Gets the value of the formatdataType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatdataType() {
        return formatdataType;
    }

    /**
     * Sets the value of the formatdataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatdataType(String value) {
        this.formatdataType = value;
    }

    /**
     * Gets the value of the formatPrecision property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFormatPrecision() {
        return formatPrecision;
    }

    /**
     * Sets the value of the formatPrecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFormatPrecision(Integer value) {
        this.formatPrecision = value;
    }

}
