/*
 * Turns a deploy report response into data sources, report sets and report items, acting as a SAX
 * handler layered on MessageResponse. In each callback the superclass runs first, so it sets the
 * parse status, builds the indented copy of the XML and captures the element's text before this
 * class reads it. Start events raise flags that record which section is open and create the object
 * being filled. End events route each child element's decoded text to that object and store
 * finished objects in the three maps. Elements are only handled while the status is STARTED, so
 * content inside error elements is never collected here.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.DataSource;
import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportSet;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Processes the deploy report MessageResponse, collecting data sources, report sets and report
 * items.
 */
public class DeployMessageResponse extends MessageResponse {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Matched ignoring case; end events are only routed to objects while this element is open, and
	 * its end tag clears inObject.
	 */
	protected static final String startObjectTag = "REPORT"; //$NON-NLS-1$

	// working vars
	private boolean inObject = false;
	/**
	 * Each nested flag is raised only when its parent flag is already set and is cleared by its
	 * own end tag, so the end handler can tell which object owns a child element.
	 */
	private boolean inDataSourceElement = false;
	private boolean inReportSetElement = false;
	private boolean inReportLineElement = false;
	private boolean inTargetRegionElement = false;
	private boolean inCCMRegionElement = false;
	private boolean inReportVerifyElement = false;
	private boolean inReportVerElementElement = false;
	private boolean inReportDifferencesElement = false;
	private boolean inReportDiffElementElement = false;

	/**
	 * Index appended to attribute names inside REPORTVERELEMENT and REPORTDIFFELEMENT blocks; it
	 * rises at the end of each block and returns to 0 when the enclosing verify or differences
	 * section closes.
	 */
	private int elementCount = 0;
	/**
	 * Map key for the next stored report item, starting at 1 and only advanced when an item is
	 * actually stored.
	 */
	private int reportItemCount = 1;

	private DataSource currentDataSource = null;
	private ReportSet currentReportSet = null;
	private ReportItem currentReportItem = null;

	/**
	 * @see com.ibm.cics.cm.model.runtime.MessageResponse#startElement(java.lang.String,
	 *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		// Called first so the status already reflects this element, for example becoming STARTED
		// at OUTPUTDATA, before the check below.
		super.startElement(uri, localName, name, attributes);

		if (status == MessageResponse.STARTED) {
			if (startObjectTag.equalsIgnoreCase(name)) {
				inObject = true;
			}
			else if (DataSource.Tags.DATA_SOURCE_ELEMENT.toString().equals(name)) {
				inDataSourceElement = true;
				// A new object is created per opening tag and stays the target for child values
				// until its matching end tag.
				currentDataSource = new DataSource();
			}
			else if (ReportSet.Tags.REPORT_SET_ELEMENT.toString().equals(name)) {
				inReportSetElement = true;
				currentReportSet = new ReportSet();
			}
			else if (ReportItem.Tags.REPORT_LINE_ELEMENT.toString().equals(name)) {
				inReportLineElement = true;
				currentReportItem = new ReportItem();
			}
			else if (inDataSourceElement && DataSource.Tags.TARGET_REGION.toString().equals(name)) {
				inTargetRegionElement = true;
			}
			else if (inDataSourceElement && DataSource.Tags.CCM_REGION.toString().equals(name)) {
				inCCMRegionElement = true;
			}
			else if (inReportLineElement && ReportItem.Tags.REPORTVERIFY.toString().equals(name)) {
				inReportVerifyElement = true;
			}
			else if (inReportVerifyElement && ReportItem.Tags.REPORTVERELEMENT.toString().equals(name)) {
				inReportVerElementElement = true;
			}
			else if (inReportLineElement && ReportItem.Tags.REPORTDIFFERENCES.toString().equals(name)) {
				inReportDifferencesElement = true;
			}
			else if (inReportDifferencesElement && ReportItem.Tags.REPORTDIFFELEMENT.toString().equals(name)) {
				inReportDiffElementElement = true;
			}
		}
	}

	/**
	 * @see com.ibm.cics.cm.model.runtime.MessageResponse#endElement(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		// Must run first: it moves the collected text into tempVal and clears the buffer, and
		// getCurrentTagValue reads tempVal below.
		super.endElement(uri, localName, name);

		/*
		 * Values inside REPORTVERELEMENT and REPORTDIFFELEMENT blocks are stored with the element
		 * index appended to the tag name.
		 */

		if (status == MessageResponse.STARTED) {
			if (startObjectTag.equalsIgnoreCase(name)) {
				inObject = false;
				// Returning here keeps the closing REPORT tag from being routed as an attribute.
				return;
			}
			else if (inObject) {
				if (DataSource.Tags.DATA_SOURCE_ELEMENT.toString().equals(name)) {
					inDataSourceElement = false;

					// Objects whose id is still -1 are dropped; a later data source with the same
					// id replaces the earlier one in the map.
					if (currentDataSource != null && currentDataSource.getId() != -1) {
						dataSources.put(currentDataSource.getId(), currentDataSource);
					}
					currentDataSource = null;
				}
				else if (ReportSet.Tags.REPORT_SET_ELEMENT.toString().equals(name)) {
					inReportSetElement = false;

					if (currentReportSet != null && currentReportSet.getId() != -1) {
						reportSets.put(currentReportSet.getId(), currentReportSet);
					}
					currentReportSet = null;
				}
				else if (ReportItem.Tags.REPORT_LINE_ELEMENT.toString().equals(name)) {
					inReportLineElement = false;

					if (currentReportItem != null && currentReportItem.getId() != -1) {
						// Keyed by arrival order rather than id, so items with equal ids are all
						// kept; the first stored item gets key 1.
						reportItems.put(reportItemCount++, currentReportItem);
					}
					currentReportItem = null;

				}
				else if (inDataSourceElement) {
					// Region end tags are tested before the region flags, so the closing tag
					// clears its flag instead of being stored as an attribute.
					if (DataSource.Tags.TARGET_REGION.toString().equals(name)) {
						inTargetRegionElement = false;
					}
					else if (DataSource.Tags.CCM_REGION.toString().equals(name)) {
						inCCMRegionElement = false;
					}
					else if (inTargetRegionElement) {
						// The value is decoded from EBCDIC and trimmed by the superclass before it
						// is stored.
						currentDataSource.getTargetRegion().addAttribute(name, getCurrentTagValue());
					}
					else if (inCCMRegionElement) {
						currentDataSource.getCCMRegion().addAttribute(name, getCurrentTagValue());
					}
					else {
						currentDataSource.addAttribute(name, getCurrentTagValue());
					}
				}
				else if (inReportSetElement) {
					currentReportSet.addAttribute(name, getCurrentTagValue());

				}
				else if (inReportLineElement) {

					if (ReportItem.Tags.REPORTVERIFY.toString().equals(name)) {
						inReportVerifyElement = false;
						// Reset so whichever verify or differences section comes next, sharing
						// this counter, starts again at index 0.
						elementCount = 0;
					}
					else if (ReportItem.Tags.REPORTDIFFERENCES.toString().equals(name)) {
						inReportDifferencesElement = false;
						elementCount = 0;

					}
					else if (inReportVerifyElement) {
						if (ReportItem.Tags.REPORTVERELEMENT.toString().equals(name)) {
							inReportVerElementElement = false;
							elementCount++;
						}
						else if (inReportVerElementElement) {
							// For example, a child NAME in the first element block is stored as
							// NAME0, and in the second block as NAME1.
							currentReportItem.getReportVerify().addAttribute(name + elementCount, getCurrentTagValue());

						}
						else {
							currentReportItem.getReportVerify().addAttribute(name, getCurrentTagValue());

						}
					}
					else if (inReportDifferencesElement) {
						if (ReportItem.Tags.REPORTDIFFELEMENT.toString().equals(name)) {
							inReportDiffElementElement = false;
							elementCount++;
						}
						else if (inReportDiffElementElement) {
							currentReportItem.getReportDifferences().addAttribute(name + elementCount, getCurrentTagValue());
						}
						else {
							currentReportItem.getReportDifferences().addAttribute(name, getCurrentTagValue());
						}
					}
					else {
						// Any other child of a report line outside the verify and differences
						// sections is stored on the item itself.
						currentReportItem.addAttribute(name, getCurrentTagValue());
					}
				}
			}
		}
	}

	/**
	 * Filled as end tags arrive; the getters below return these live maps, not copies.
	 */
	private HashMap<Integer, DataSource> dataSources = new HashMap<Integer, DataSource>();
	private HashMap<Integer, ReportSet> reportSets = new HashMap<Integer, ReportSet>();
	private HashMap<Integer, ReportItem> reportItems = new HashMap<Integer, ReportItem>();

	/**
	 * @return the dataSources
	 */
	public HashMap<Integer, DataSource> getDataSources() {
		return dataSources;
	}

	/**
	 * @return the reportSets
	 */
	public HashMap<Integer, ReportSet> getReportSets() {
		return reportSets;
	}

	/**
	 * @return the reportItems
	 */
	public HashMap<Integer, ReportItem> getReportItems() {
		return reportItems;
	}

	/**
	 * @return the buffer containing the raw XML
	 */
	public String getXMLMessage() {
		// Holds the indented copy of the whole document built by the superclass, including error
		// and scaffold elements.
		return rawMessageBuffer.toString();
	}

}
