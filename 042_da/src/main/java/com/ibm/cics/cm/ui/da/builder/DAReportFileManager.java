/*
 * Reads and writes Data Analyser compare reports as XML. createDAReportXML walks three maps (data
 * sources, report sets and report items) plus a JCL string, and emits nested elements under a
 * DAREPORT root; each attribute map entry becomes a child element whose text is escaped by
 * escapeXml. createDAReportFromXML runs the private SAX handler over a stream. The handler uses
 * boolean flags and a current object to track which element it is inside, and fills the three maps
 * as elements close. The filled maps are then packed into a Report.
 */
package com.ibm.cics.cm.ui.da.builder;

import com.ibm.cics.cm.model.DataSource;
import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportSet;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.da.model.Report;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The Report file manager class provides read and write functionality to the Compare Reports in the Data Analyser
 */
public class DAReportFileManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2013, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * SAX callbacks for one report document. A closing leaf element's text is stored on whichever
	 * object the open flags point to: the current data source or one of its regions, the current
	 * report set, or the current report item or its verify or differences part.
	 */
	private static class DAFileHandler extends MessageResponse {

		/**
		 * Matched ignoring case when reading, and written in this case by createDAReportXML.
		 */
		protected static final String startObjectTag = "DAREPORT"; //$NON-NLS-1$
		
		private HashMap<Integer, DataSource> dataSources;
		private HashMap<Integer, ReportSet> reportSets;
		private HashMap<Integer, ReportItem> reportItems;
		private boolean inObject = false;
		private boolean inDataSourceElement = false;
		private boolean inReportSetElement = false;
		private boolean inReportLineElement = false;
		private boolean inTargetRegionElement = false;
		private boolean inCCMRegionElement = false;
		private boolean inReportVerifyElement = false;
		private boolean inReportDifferencesElement = false;
		/**
		 * Next key for reportItems. It starts at 1 and advances only when an item is stored, so
		 * keys run 1, 2, 3 in document order whatever the items' own ids are.
		 */
		private int reportItemCount = 1;
		/**
		 * Stays empty if the document has no JCL element.
		 */
		private String jcl = ""; //$NON-NLS-1$
		
		private DataSource currentDataSource = null;
		private ReportSet currentReportSet = null;
		private ReportItem currentReportItem = null;
		
		/**
		 * Constructor
		 */
		public DAFileHandler(){
			dataSources = new HashMap<Integer, DataSource>();
			reportSets = new HashMap<Integer, ReportSet>();
			reportItems = new HashMap<Integer, ReportItem>();
		}
		
		/**
		 * Sets the matching flag and, for the three object elements, starts a fresh object to
		 * collect their children. Region and verify/differences flags are set only while their
		 * parent element is open, so a TARGET_REGION tag outside a data source is ignored. No text
		 * is read here; values are taken when each leaf closes.
		 */
		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, name, attributes);
			
			// Force the response status to success before handling the element
			status = 1;
			if(status == 1){
				
				if(DAFileHandler.startObjectTag.equalsIgnoreCase(name)){
					inObject = true;
				} else if(DataSource.Tags.DATA_SOURCE_ELEMENT.toString().equals(name)){
					inDataSourceElement = true;
					currentDataSource = new DataSource();
				} else if(ReportSet.Tags.REPORT_SET_ELEMENT.toString().equals(name)){
					inReportSetElement = true;
					currentReportSet = new ReportSet();
				}else if(ReportItem.Tags.REPORT_LINE_ELEMENT.toString().equals(name)){
					inReportLineElement = true;
					currentReportItem = new ReportItem();
				}else if(inDataSourceElement && DataSource.Tags.TARGET_REGION.toString().equals(name)){
					inTargetRegionElement = true;
				}else if(inDataSourceElement && DataSource.Tags.CCM_REGION.toString().equals(name)){
					inCCMRegionElement = true;
				}else if(inReportLineElement && ReportItem.Tags.REPORTVERIFY.toString().equals(name)){
					inReportVerifyElement = true;
				}else if(inReportLineElement && ReportItem.Tags.REPORTDIFFERENCES.toString().equals(name)){
					inReportDifferencesElement = true;
				}
			}
		}
		
		/**
		 * Outside the root element nothing is handled. Inside it, each closing tag either ends an
		 * object or a region, or is a leaf whose text becomes an attribute named after the tag.
		 * Object checks come before region checks, and region checks before the leaf case, so a
		 * closing region tag clears its flag instead of being stored as an attribute.
		 */
		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			super.endElement(uri, localName, name);
			
			if(status == 1){
				
				if(DAFileHandler.startObjectTag.equalsIgnoreCase(name)){
					inObject = false;
				}
				else if(inObject){
					// Not part of the else-if chain, so the JCL text is captured wherever that
					// element closes inside the root.
					if(name.equals("JCL")){ //$NON-NLS-1$
						this.jcl = getCurrentTagValue();
					}
					if(DataSource.Tags.DATA_SOURCE_ELEMENT.toString().equals(name)){
						inDataSourceElement = false;
						// Objects whose id is still -1 are dropped; a later data source with the
						// same id replaces an earlier one in the map.
						if(currentDataSource != null && currentDataSource.getId()!= -1) dataSources.put(currentDataSource.getId(), currentDataSource);
						currentDataSource = null;
					}else if(ReportSet.Tags.REPORT_SET_ELEMENT.toString().equals(name)){
						inReportSetElement = false;
						if(currentReportSet != null && currentReportSet.getId()!= -1) reportSets.put(currentReportSet.getId(), currentReportSet);
						currentReportSet = null;					
					}else if(ReportItem.Tags.REPORT_LINE_ELEMENT.toString().equals(name)){
						inReportLineElement = false;
						// Keyed by the running counter, not by getId. Example: of three report
						// lines where the second has id -1, the first and third are stored under
						// keys 1 and 2.
						if(currentReportItem != null && currentReportItem.getId()!= -1) reportItems.put(reportItemCount++, currentReportItem);
						currentReportItem = null;					
					}else if(inDataSourceElement){
						if(DataSource.Tags.TARGET_REGION.toString().equals(name)){
							inTargetRegionElement = false;
						}else if(DataSource.Tags.CCM_REGION.toString().equals(name)){
							inCCMRegionElement = false;
						}else if(inTargetRegionElement){
							currentDataSource.getTargetRegion().addAttribute(name, getCurrentTagValue());
						} else if(inCCMRegionElement){
							currentDataSource.getCCMRegion().addAttribute(name, getCurrentTagValue());
						}else{
							currentDataSource.addAttribute(name, getCurrentTagValue());
						}
					}else if(inReportSetElement){
						currentReportSet.addAttribute(name, getCurrentTagValue());
					}else if(inReportLineElement){

						if(ReportItem.Tags.REPORTVERIFY.toString().equals(name)){ 
							inReportVerifyElement = false;
						}else if(ReportItem.Tags.REPORTDIFFERENCES.toString().equals(name)){
							inReportDifferencesElement = false;
						}else if(inReportVerifyElement){
							currentReportItem.getReportVerify().addAttribute(name, getCurrentTagValue());
						}else if(inReportDifferencesElement){
							currentReportItem.getReportDifferences().addAttribute(name, getCurrentTagValue());
						}else{
							currentReportItem.addAttribute(name, getCurrentTagValue());				
						}
					}
				}
			}
		}
		
		public String getJCL(){
			return jcl;
		}
		
		/**
		 * Returns the handler's own maps, which createDAReportFromXML passes straight into the
		 * Report.
		 */
		public HashMap<Integer, DataSource> getDataSources(){
			return dataSources;
		}
		
		public HashMap<Integer, ReportSet> getReportSets(){
			return reportSets;
		}
		
		public HashMap<Integer, ReportItem> getReportItems(){
			return reportItems;
		}
	}

	/**
	 * Create the XML of a Data Analyser Compare Report
	 * @param dataSources
	 * @param reportSets
	 * @param reportItems
	 * @param JCL
	 * @return
	 */
	public static String createDAReportXML(HashMap<Integer, DataSource> dataSources, HashMap<Integer, ReportSet> reportSets, HashMap<Integer, ReportItem> reportItems, String JCL){
				
		// Elements are written in each map's values() order, which for a HashMap need not follow
		// key order. Report item keys are not written, so on reading the items are renumbered from
		// 1.
		StringBuffer buffer = new StringBuffer();		
		
		buffer.append("<"+DAFileHandler.startObjectTag+">"); //$NON-NLS-1$ //$NON-NLS-2$

			buffer.append("<JCL>");  //$NON-NLS-1$
			buffer.append(escapeXml(JCL));
			buffer.append("</JCL>"); //$NON-NLS-1$

			buffer.append("<"+"DATASOURCES>");  //$NON-NLS-1$ //$NON-NLS-2$
			// Each data source always gets TARGET_REGION and CCM_REGION elements, even with empty
			// attribute maps, so the reader can place region values.
			for(DataSource d : dataSources.values()){
				buffer.append("<"+DataSource.Tags.DATA_SOURCE_ELEMENT.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				for(String key : d.getAttributes().keySet()){
					// Attribute keys are used as element names unchanged, so each key must be a
					// valid XML name; only the values are escaped.
					buffer.append("<"+key+">"+escapeXml(d.getAttributes().get(key))+"</"+key+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("<"+DataSource.Tags.TARGET_REGION.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				for(String key : d.getTargetRegion().getAttributes().keySet()){
					buffer.append("<"+key+">"+escapeXml(d.getTargetRegion().getAttributes().get(key))+"</"+key+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("</"+DataSource.Tags.TARGET_REGION.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append("<"+DataSource.Tags.CCM_REGION.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				for(String key : d.getCCMRegion().getAttributes().keySet()){
					buffer.append("<"+key+">"+escapeXml(d.getCCMRegion().getAttributes().get(key))+"</"+key+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("</"+DataSource.Tags.CCM_REGION.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append("</"+DataSource.Tags.DATA_SOURCE_ELEMENT.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$				
			}			
			buffer.append("</"+"DATASOURCES>");  //$NON-NLS-1$ //$NON-NLS-2$		
		
			buffer.append("<"+"REPORTSETS>");  //$NON-NLS-1$ //$NON-NLS-2$
			for(ReportSet r : reportSets.values()){
				buffer.append("<"+ReportSet.Tags.REPORT_SET_ELEMENT.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
				for(String key : r.getAttributes().keySet()){
					buffer.append("<"+key+">"+escapeXml(r.getAttributes().get(key))+"</"+key+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("</"+ReportSet.Tags.REPORT_SET_ELEMENT.toString()+">");  //$NON-NLS-1$ //$NON-NLS-2$
			}			
			buffer.append("</"+"REPORTSETS>");  //$NON-NLS-1$ //$NON-NLS-2$
			
			buffer.append("<"+"REPORTITEMS>"); //$NON-NLS-1$ //$NON-NLS-2$
			for(ReportItem r : reportItems.values()){
				buffer.append("<"+ReportItem.Tags.REPORT_LINE_ELEMENT+">"); //$NON-NLS-1$ //$NON-NLS-2$
				for(String key : r.getAttributes().keySet()){
					buffer.append("<"+key+">"+escapeXml(r.getAttributes().get(key))+"</"+key+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("<"+ReportItem.Tags.REPORTVERIFY+">"); //$NON-NLS-1$ //$NON-NLS-2$
				for(String v : r.getReportVerify().getAttributes().keySet()){
					buffer.append("<"+v+">"+escapeXml(r.getReportVerify().getAttributes().get(v))+"</"+v+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("</"+ReportItem.Tags.REPORTVERIFY+">"); //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append("<"+ReportItem.Tags.REPORTDIFFERENCES+">"); //$NON-NLS-1$ //$NON-NLS-2$
				for(String v : r.getReportDifferences().getAttributes().keySet()){
					buffer.append("<"+v+">"+escapeXml(r.getReportDifferences().getAttributes().get(v))+"</"+v+">");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				buffer.append("</"+ReportItem.Tags.REPORTDIFFERENCES+">"); //$NON-NLS-1$ //$NON-NLS-2$
				
				buffer.append("</"+ReportItem.Tags.REPORT_LINE_ELEMENT+">"); //$NON-NLS-1$ //$NON-NLS-2$
			}			
			buffer.append("</"+"REPORTITEMS>"); //$NON-NLS-1$ //$NON-NLS-2$		
			
		buffer.append("</"+DAFileHandler.startObjectTag+">"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return buffer.toString();
	}

	private static String escapeXml(Object value){
		// Replaces & first so the & in the entities added afterwards is not escaped again: "a<b&c"
		// becomes "a&lt;b&amp;c". A null value becomes the text "null".
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}
	
	/**
	 * @param in InputStream containing a Data Analyser Compare Report
	 * @param reportName Name that should be given to Report
	 * @return Report
	 */
	public static Report createDAReportFromXML(InputStream in , String reportName){
		SAXParser parser = null;
		
		try { 						
			// A new handler per call, so the flags, counter and maps start empty for each report.
			DAFileHandler fh = new DAFileHandler();
			
			if (parser == null) {
				SAXParserFactory parserFactory = SAXParserFactory.newInstance();
				
				// With external general and parameter entities off, the parser does not fetch
				// outside content named in the document.
				parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
	            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
	            
				parser = parserFactory.newSAXParser();
			}
			parser.parse(in, fh);
			
			return new Report(fh.getDataSources(), fh.getReportSets(), fh.getReportItems(), fh.getJCL(), reportName);
			
		} catch(SAXException | IOException | ParserConfigurationException e){
			parser.reset();
			// Callers get null rather than an exception for malformed XML, read errors or parser
			// setup failure.
			return null;
		}
	}
	
	
}
