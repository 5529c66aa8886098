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
 * <p>Java class for taskThresholdType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="taskThresholdType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding}PERCENT_MAXTASKS"/>
 *       &lt;/sequence>
 *       &lt;attribute name="capturePoint" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="TASK_THRESHOLD" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskThresholdType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = { "percentmaxtasks" })
public class TaskThresholdType {
	// Kept as a compiled-in constant; nothing in this class reads it.
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	// The only child element; its Java name drops the underscore, but the XML name keeps
	// PERCENT_MAXTASKS.
	@XmlElement(name = "PERCENT_MAXTASKS", required = true)
	protected PERCENTMAXTASKS percentmaxtasks;
	@XmlAttribute(required = true)
	protected String capturePoint;

	/**
	 * Gets the value of the percentmaxtasks property.
	 * 
	 * @return possible object is {@link PERCENTMAXTASKS }
	 * 
	 */
	public PERCENTMAXTASKS getPERCENTMAXTASKS() {
		// May be null; the setter does not enforce the required flag.
		return percentmaxtasks;
	}

	/**
	 * Sets the value of the percentmaxtasks property.
	 * 
	 * @param value
	 *            allowed object is {@link PERCENTMAXTASKS }
	 * 
	 */
	public void setPERCENTMAXTASKS(PERCENTMAXTASKS value) {
		this.percentmaxtasks = value;
	}

	/**
	 * Gets the value of the capturePoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCapturePoint() {
		if (capturePoint == null) {
			// Must match the schema's fixed value; a null field reads as this fixed value.
			return "TASK_THRESHOLD";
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
	 *       &lt;attribute name="keyword" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="PERCENT_MAXTASKS" />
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
	public static class PERCENTMAXTASKS {

		/**
		 * The keyword alone has a fallback; the other attributes have none.
		 */
		@XmlAttribute(required = true)
		protected String keyword;
		/**
		 * Uses the threshold operators (OFF, GHT, GLT), not the text operators.
		 */
		@XmlAttribute(required = true)
		protected ThresholdFilterOperatorType filterOperator;
		/**
		 * A primitive int, so an absent attribute reads as 0.
		 */
		@XmlAttribute(required = true)
		protected int filterFieldLength;
		/**
		 * Kept as a String even though it is compared as a threshold; no numeric parsing happens
		 * in this class.
		 */
		@XmlAttribute(required = true)
		protected String filterValue;
		/**
		 * Holds attributes allowed by anyAttribute; it is never reassigned, so the getter is
		 * always non-null.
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
				return "PERCENT_MAXTASKS";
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
