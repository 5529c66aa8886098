package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields directly; the compared text is held in value, not
 * filterValue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textFilterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding")
public class TextFilterType
{

	/**
	 * required = true is not enforced on unmarshalling; a missing or unrecognised operator leaves
	 * this field null.
	 */
	@XmlAttribute(required = true)
	protected TextFilterOperatorType filterOperator;
	/**
	 * This type has no catch-all attribute map, so any attributes other than these two are dropped
	 * when the document is unmarshalled.
	 */
	@XmlAttribute(required = true)
	protected String value;

	/**
	 * Gets the value of the filterOperator property.
	 * 
	 * @return possible object is {@link TextFilterOperatorType }
	 * 
	 */
	public TextFilterOperatorType getFilterOperator()
	{
		return filterOperator;
	}

	/**
	 * Sets the value of the filterOperator property.
	 * 
	 * @param value
	 *            allowed object is {@link TextFilterOperatorType }
	 * 
	 */
	public void setFilterOperator(TextFilterOperatorType value)
	{
		this.filterOperator = value;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

}
