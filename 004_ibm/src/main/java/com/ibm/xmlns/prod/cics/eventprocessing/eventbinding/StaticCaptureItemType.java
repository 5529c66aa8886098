package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for staticCaptureItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="staticCaptureItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="eventItemName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="formatlength" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="formatdataType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticCaptureItemType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class StaticCaptureItemType {

	/**
	 * None of these fields has a getter fallback; the Strings return null when unset.
	 */
	@XmlAttribute(required = true)
	protected String value;
	@XmlAttribute(required = true)
	protected String eventItemName;
	/**
	 * A primitive int, so an absent attribute or a new object reads as 0 and cannot be told apart
	 * from an explicit 0.
	 */
	@XmlAttribute(required = true)
	protected int formatlength;
	@XmlAttribute(required = true)
	protected String formatdataType;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the eventItemName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEventItemName() {
		return eventItemName;
	}

	/**
	 * Sets the value of the eventItemName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
		// Returns 0 when never set, as described on the field.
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormatdataType() {
		// Returns null when unset; the value is free text with no enum check.
		return formatdataType;
	}

	/**
	 * Sets the value of the formatdataType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormatdataType(String value) {
		this.formatdataType = value;
	}

}
