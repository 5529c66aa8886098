/*
 * Holds one affinity report for a region, made of its affinity types in order, the groups found
 * under each type, a generation date and a description, and converts it to and from XML. Writing
 * builds a DOM tree through persist, which lets AffinityType.persist and AffGroup.persist add
 * their own elements, then serializes that tree after a hand-written declaration and DOCTYPE line.
 * Reading works the other way: parse finds the Report root and parseDOM rebuilds types and groups,
 * returning null unless a date, a region and at least one type were found. As builder input, the
 * report offers only groups whose build flag is Y.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AffinityReport implements IAffinityBuilderInput {
	
	static final String COPYRIGHT =
	"Licensed Materials - Property of Example Corp " +
	"5655-Y22 " +
	"(c) Copyright Example Corp. 2009, 2014 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String XML_VERSION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String XML_HEADING_AFFINITY_REPORT = "<!DOCTYPE selection SYSTEM \"platform:/plugin/com.ibm.cics.ia.runtime/report.dtd\">" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String XML_REPORT = "Report"; //$NON-NLS-1$
	
	private static final String XML_REGION = "Region"; //$NON-NLS-1$
	
	private static final String XML_TYPE = "Type"; //$NON-NLS-1$
	
	private static final String XML_AFFINITY_REPORT_TYPE = "Affinity"; //$NON-NLS-1$
	
	private static final String XML_DESCRIPTION = "Description"; //$NON-NLS-1$

	private static final String XML_GENERATED = "Generated"; //$NON-NLS-1$
	
	private Region region;
	
	private List<AffinityType> affinityTypes;
	
	/**
	 * Groups keyed by type. A type in affinityTypes may have no entry, and persist and
	 * getAffinityGroups() then skip it. parseDOM replaces the whole map.
	 */
	private HashMap<AffinityType, List<AffGroup>> affinityTypesToAffGroups = new HashMap<AffinityType, List<AffGroup>>();
	
	private Date generationDate;
	
	private String description;
	
	private static final Logger logger = Logger.getLogger(AffinityReport.class.getPackage().getName());
	
	/**
	 * Opens the file as UTF-8 and hands the writer to write(Writer), which closes it after the
	 * transform. Failures are logged, not thrown, so the caller gets no return value or exception
	 * to show them.
	 */
	public void write(File file) {
		
		try {
			Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8")); //$NON-NLS-1$
			write(out);
		} catch (IOException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * Builds an empty DOM document and fills it through persist with no parent, so Report becomes
	 * the root. It then serializes the tree with indentation. Parser, transformer and I/O errors
	 * are all logged and swallowed.
	 */
	public void write(Writer writer) {
		
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.newDocument();
			
			persist(doc, null);
			
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
			// This transformer property sets the indent width to two spaces; INDENT alone only
			// turns indentation on.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			
			DOMSource xmlSource = new DOMSource(doc);
			StreamResult result = new StreamResult(writer);

			// The declaration is written here because the transformer is told to omit its own, so
			// it does not appear twice. Both lines must come before transform, since the DOCTYPE
			// has to precede the root element.
			writer.write(XML_VERSION);
			writer.write(XML_HEADING_AFFINITY_REPORT);

			transformer.transform(xmlSource, result);
			writer.close();
		} catch (IOException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		} catch (TransformerException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		} catch (ParserConfigurationException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		}
		
	}
		
	/**
	 * Appends a Report element to parent, or makes it the document root when parent is null, and
	 * gives it Generated, Type=Affinity and Region attributes plus a Description child. Each
	 * type's element then becomes the parent of that type's groups, so the XML nests groups under
	 * types in affinityTypes order. region must be set, since its name is read.
	 */
	public void persist(Document doc, Element parent) {
		
		Element element = doc.createElement(XML_REPORT);
		if(parent != null) {
			parent.appendChild(element);
		} else {
			doc.appendChild(element);
		}
		element.setAttribute(XML_GENERATED, DATE_FORMAT.format(generationDate));
		element.setAttribute(XML_TYPE, XML_AFFINITY_REPORT_TYPE);
		
		element.setAttribute(XML_REGION, region.getName());
		
		Element descriptionElement = doc.createElement(XML_DESCRIPTION);
		descriptionElement.setTextContent(description);
		element.appendChild(descriptionElement);
		
		for(AffinityType affinityType : affinityTypes) {
			Element affinityTypeElement = affinityType.persist(doc, element);
			// A type with no map entry still gets its element, but that element has no group
			// children.
			List<AffGroup> groups = affinityTypesToAffGroups.get(affinityType);
			if(groups != null) {
				for(AffGroup affGroup : groups) {
					affGroup.persist(doc, affinityTypeElement);
				}
			}
		}
		
	}
	
	/**
	 * Returns null if the file cannot be opened; otherwise parse(InputStream) closes the stream.
	 */
	public static AffinityReport parse(File file) {
		
		try {
			return parse(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			Debug.error(logger, AffinityReport.class.getName(), "parse", e); //$NON-NLS-1$
			// return null below
		}
		return null;
	}
	
	/**
	 * Reads the stream as UTF-8 and returns the report built from a top-level Report element. It
	 * returns null when the stream is null, parsing fails, no such element exists or parseDOM
	 * rejects it. A non-null stream is closed in the finally block.
	 */
	public static AffinityReport parse(InputStream is) {
		Debug.enter(logger, AffinityReport.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		AffinityReport res = null;
        if (is != null) {
            Reader reader = null;
            try {
                reader = new InputStreamReader(is, "UTF-8"); //$NON-NLS-1$
                InputSource inputSource = new InputSource(reader);
                inputSource.setEncoding("UTF-8"); //$NON-NLS-1$
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Report files come from outside; do not resolve external entities
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
                DocumentBuilder db = dbf.newDocumentBuilder();

                Document doc = db.parse(inputSource);

                // normalize merges adjacent text nodes, so the Description text comes back as one
                // string.
                doc.getDocumentElement().normalize();

                // Only the document's direct children are scanned, so Report must be the root
                // element.
                NodeList list = doc.getChildNodes();
                for (int i = 0; i < list.getLength(); i++) {
                    if (list.item(i) instanceof Element && list.item(i).getNodeName().equals(XML_REPORT)) {
                        Element element = (Element)list.item(i);

                        res = parseDOM(element);
                    }
                }
            } catch (ParserConfigurationException e) {
                Debug.error(logger, AffinityReport.class.getName(), "parse", e); //$NON-NLS-1$
            } catch (SAXException e) {
                Debug.error(logger, AffinityReport.class.getName(), "parse", e); //$NON-NLS-1$
            } catch (IOException e) {
                Debug.error(logger, AffinityReport.class.getName(), "parse", e); //$NON-NLS-1$
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Debug.error(logger, AffinityReport.class.getName(), "parse", e); //$NON-NLS-1$
                    }
                }
            }
        }
		
		Debug.exit(logger, AffinityReport.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return res;
	}
	
	/**
	 * Rebuilds a report from a Report element and returns null at once if Type is not Affinity. An
	 * unparsable Generated date is logged and leaves the date null, which makes the result null. A
	 * missing Region or a report with no usable types does the same. For example, a Report with
	 * Type=Affinity, a valid date and region, and two AffinityType children, one without a Type
	 * attribute, yields a report with one type.
	 */
	private static AffinityReport parseDOM(Element item) {
		Debug.enter(logger, AffinityReport.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Region region = null;
		ArrayList<AffinityType> affinityTypes = new ArrayList<AffinityType>();
		HashMap<AffinityType, List<AffGroup>> affinityTypesToGroups = new HashMap<AffinityType, List<AffGroup>>();
		AffinityReport result = null;
		Date generationDate = null;
		String description = null;
		
		String reportType = item.getAttribute(XML_TYPE);
		if(!XML_AFFINITY_REPORT_TYPE.equals(reportType)) {
			return null;
		}
		
		String generationDateString = item.getAttribute(XML_GENERATED);
		if(Utilities.hasContent(generationDateString)) {
			try {
				generationDate = DATE_FORMAT.parse(generationDateString);
			} catch (ParseException ex) {
				Debug.error(logger, AffinityReport.class.getName(), "parseDOM", ex); //$NON-NLS-1$
			}
		}
		
		String regionString = item.getAttribute(XML_REGION);
		if(Utilities.hasContent(regionString)) {
			// The region is looked up by name through ResourceFactory's singleton rather than
			// created here.
			region = ResourceFactory.getSingleton().getRegion(regionString);
		}
		
		NodeList list = item.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
		  if (list.item(i) instanceof Element) {
		    Element child = (Element) list.item(i);
		    
			if(child.getNodeName().equals(XML_DESCRIPTION)) {
				// If several Description elements appear, the last one's text is kept.
				description = child.getTextContent();
			}
		    
		    if(child.getNodeName().equals(AffinityType.XML_AFFINITY_TYPE)) {
		    	AffinityType affinityType = AffinityType.parseDOM(child);
		    	if(affinityType != null) {
			    	NodeList childNodes = child.getChildNodes();
			    	
			    	affinityTypes.add(affinityType);
			    	List<AffGroup> affGroups = new ArrayList<AffGroup>();
			    	// The list is registered before it is filled, so a type with no AffinityGroup
			    	// children still maps to an empty list.
			    	affinityTypesToGroups.put(affinityType, affGroups);
		    	
			    	for(int j = 0; j < childNodes.getLength(); j++) {
		    			// Only direct AffinityGroup children count, and groups that
		    			// AffGroup.parseDOM returns as null are dropped.
		    			if(childNodes.item(j) instanceof Element && childNodes.item(j).getNodeName().equals("AffinityGroup")) { //$NON-NLS-1$
		    				AffGroup affGroup = AffGroup.parseDOM((Element)childNodes.item(j));
		    				if(affGroup != null) {
		    					affGroups.add(affGroup);
		    				}
			    		}
			    	}
		    	}
		    }
		  }
		}
		
		// A date, a region and at least one type are required. description stays null if no
		// Description element was present.
		if(generationDate != null && region != null && affinityTypes.size() > 0) {
			// The constructor stamps a fresh date and the default description, so both are
			// overwritten straight after.
			result = new AffinityReport(region, affinityTypes);
			result.generationDate = generationDate;
			result.affinityTypesToAffGroups = affinityTypesToGroups;
			result.description = description;
		}
		
		Debug.exit(logger, AffinityReport.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}
	
	/**
	 * Stamps the report with the current time and a localized default description. No groups are
	 * attached until setAffinityGroups is called.
	 */
	public AffinityReport(Region region, List<AffinityType> affinityTypes) {
		this.region = region;
		this.affinityTypes = affinityTypes;
		generationDate = new Date();
		description = Messages.getString("AffinityReport.Description.default"); //$NON-NLS-1$
	}
	
	public Region getRegion() {
		return region;
	}
	
	public void setRegion(Region region) {
		this.region = region;
	}
	
	public void setAffinityTypes(List<AffinityType> affinityTypes) {
		this.affinityTypes = affinityTypes;
	}
	
	public List<AffinityType> getAffinityTypes() {
		return affinityTypes;
	}
	
	/**
	 * Replaces any groups already stored for this type. Only types listed in affinityTypes are
	 * written by persist or returned by getAffinityGroups().
	 */
	public void setAffinityGroups(AffinityType affinityType, List<AffGroup> affGroups) {
		affinityTypesToAffGroups.put(affinityType, affGroups);
	}
	
	public List<AffGroup> getAffinityGroups(AffinityType affinityType) {
		return affinityTypesToAffGroups.get(affinityType);
	}

	@Override
	public Date getGenerationDate() {
		return generationDate;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Walks the types in list order and keeps only groups whose getBuild() equals Y; types with no
	 * entry are skipped. For example, a type mapped to groups flagged Y, N and Y contributes two
	 * groups.
	 */
	@Override
	public List<IAffinityBuilderInputGroup> getAffinityGroups() {
		List<IAffinityBuilderInputGroup> result = new ArrayList<IAffinityBuilderInputGroup>();
		for(AffinityType affinityType : affinityTypes) {
			List<AffGroup> affGroups = affinityTypesToAffGroups.get(affinityType);
			if(affGroups == null) {
				continue;
			}
			for(AffGroup affGroup : affGroups) {
				if("Y".equals(affGroup.getBuild())) { //$NON-NLS-1$
					result.add(affGroup);
				}
			}
		}
		return result;
	}
}
