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
 * <p>Java class for tranclassTaskThresholdType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tranclassTaskThresholdType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}TRANCLASS"/>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}PERCENT_MAXACTIVE"/>
 *       &lt;/sequence>
 *       &lt;attribute name="capturePoint" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="TRANCLASS_TASK_THRESHOLD" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tranclassTaskThresholdType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "tranclass", "percentmaxactive" })
public class TranclassTaskThresholdType {
	// Kept as a compiled-in constant; nothing in this class reads it.
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	// The order TRANCLASS then PERCENT_MAXACTIVE comes from propOrder, not from the order the
	// nested classes are declared.
	@XmlElement(name = "TRANCLASS", required = true)
	protected TRANCLASS tranclass;
	@XmlElement(name = "PERCENT_MAXACTIVE", required = true)
	protected PERCENTMAXACTIVE percentmaxactive;
	@XmlAttribute(required = true)
	protected String capturePoint;

	/**
	 * Gets the value of the tranclass property.
	 * 
	 * @return possible object is {@link TRANCLASS }
	 * 
	 */
	public TRANCLASS getTRANCLASS() {
		// May be null; the required flag is not enforced here.
		return tranclass;
	}

	/**
	 * Sets the value of the tranclass property.
	 * 
	 * @param value
	 *            allowed object is {@link TRANCLASS }
	 * 
	 */
	public void setTRANCLASS(TRANCLASS value) {
		this.tranclass = value;
	}

	/**
	 * Gets the value of the percentmaxactive property.
	 * 
	 * @return possible object is {@link PERCENTMAXACTIVE }
	 * 
	 */
	public PERCENTMAXACTIVE getPERCENTMAXACTIVE() {
		// May be null; the required flag is not enforced here.
		return percentmaxactive;
	}

	/**
	 * Sets the value of the percentmaxactive property.
	 * 
	 * @param value
	 *            allowed object is {@link PERCENTMAXACTIVE }
	 * 
	 */
	public void setPERCENTMAXACTIVE(PERCENTMAXACTIVE value) {
		this.percentmaxactive = value;
	}

	/**
	 * Gets the value of the capturePoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCapturePoint() {
		if (capturePoint == null) {
			// Must match the schema's fixed value "TRANCLASS_TASK_THRESHOLD".
			return "TRANCLASS_TASK_THRESHOLD";
		} else {
			return capturePoint;
		}
	}

	/**
	 * Sets the value of the capturePoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCapturePoint(String value) {
		this.capturePoint = value;
	}

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PERCENT_MAXACTIVE" />
	 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}thresholdFilterOperatorType" />
	 *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
	 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;anyAttribute/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class PERCENTMAXACTIVE {

		/**
		 * Same shape as the PERCENTMAXTASKS type in TaskThresholdType, with a different fixed
		 * keyword.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		/**
		 * Uses the threshold operators, while the sibling TRANCLASS element uses the simple text
		 * operators.
		 */
		@XmlAttribute(required = true)
		protected ThresholdFilterOperatorType filterOperator;
		/**
		 * A primitive int, so an absent attribute reads as 0.
		 */
		@XmlAttribute(required = true)
		protected int filterFieldLength;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Holds attributes allowed by anyAttribute; it is never reassigned.
		 */
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKeyword() {
			if (keyword == null) {
				// Fixed schema value, spelt with its underscore.
				return "PERCENT_MAXACTIVE";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return possible object is {@link ThresholdFilterOperatorType }
		 * 
		 */
		public ThresholdFilterOperatorType getFilterOperator() {
			// Returns null when unset.
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *            allowed object is {@link ThresholdFilterOperatorType }
		 * 
		 */
		public void setFilterOperator(ThresholdFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterFieldLength property.
		 * 
		 */
		public int getFilterFieldLength() {
			// Returns 0 when never set.
			return filterFieldLength;
		}

		/**
		 * Sets the value of the filterFieldLength property.
		 * 
		 */
		public void setFilterFieldLength(int value) {
			this.filterFieldLength = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFilterValue() {
			// Returns null when unset; no numeric check is made here.
			return filterValue;
		}

		/**
		 * Sets the value of the filterValue property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFilterValue(String value) {
			this.filterValue = value;
		}

		/**
		 * Gets a map that contains attributes that aren't bound to any typed property on
		 * this class.
		 * 
		 * <p>
		 * the map is keyed by the name of the attribute and the value is the string value of
		 * the attribute.
		 * 
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * @return
		 *     always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			// Returns the live map, so caller edits are marshalled.
			return otherAttributes;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="TRANCLASS" />
	 *       &lt;attribute name="filterOperator" use="required" type="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}simpleTextFilterOperatorType" />
	 *       &lt;attribute name="filterFieldLength" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
	 *       &lt;attribute name="filterValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;anyAttribute/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class TRANCLASS {

		/**
		 * The keyword alone has a fallback; the other attributes have none.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		/**
		 * SimpleTextFilterOperatorType permits only OFF, EQ, NEQ, SW and NSW, so no ordering
		 * comparisons apply to a tranclass name.
		 */
		@XmlAttribute(required = true)
		protected SimpleTextFilterOperatorType filterOperator;
		/**
		 * A primitive int, so an absent attribute reads as 0.
		 */
		@XmlAttribute(required = true)
		protected int filterFieldLength;
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Holds attributes allowed by anyAttribute; it is never reassigned.
		 */
		@XmlAnyAttribute
		private Map<QName, String> otherAttributes = new HashMap<QName, String>();

		/**
		 * Gets the value of the keyword property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getKeyword() {
			if (keyword == null) {
				// Fixed schema value for this nested element.
				return "TRANCLASS";
			} else {
				return keyword;
			}
		}

		/**
		 * Sets the value of the keyword property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setKeyword(String value) {
			this.keyword = value;
		}

		/**
		 * Gets the value of the filterOperator property.
		 * 
		 * @return possible object is {@link SimpleTextFilterOperatorType }
		 * 
		 */
		public SimpleTextFilterOperatorType getFilterOperator() {
			// Returns null when unset.
			return filterOperator;
		}

		/**
		 * Sets the value of the filterOperator property.
		 * 
		 * @param value
		 *            allowed object is {@link SimpleTextFilterOperatorType }
		 * 
		 */
		public void setFilterOperator(SimpleTextFilterOperatorType value) {
			this.filterOperator = value;
		}

		/**
		 * Gets the value of the filterFieldLength property.
		 * 
		 */
		public int getFilterFieldLength() {
			// Returns 0 when never set.
			return filterFieldLength;
		}

		/**
		 * Sets the value of the filterFieldLength property.
		 * 
		 */
		public void setFilterFieldLength(int value) {
			this.filterFieldLength = value;
		}

		/**
		 * Gets the value of the filterValue property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFilterValue() {
			// Returns null when unset.
			return filterValue;
		}

		/**
		 * Sets the value of the filterValue property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setFilterValue(String value) {
			this.filterValue = value;
		}

		/**
		 * Gets a map that contains attributes that aren't bound to any typed property on
		 * this class.
		 * 
		 * <p>
		 * the map is keyed by the name of the attribute and the value is the string value of
		 * the attribute.
		 * 
		 * 
		 * the map returned by this method is live, and you can add new attribute
		 * by updating the map directly. Because of this design, there's no setter.
		 * 
		 * 
		 * @return
		 *     always non-null
		 */
		public Map<QName, String> getOtherAttributes() {
			// Returns the live map, so caller edits are marshalled.
			return otherAttributes;
		}

	}

}
