/*
 * Offers one quick fix for markers of type com.ibm.cics.cda.ui.nonnumeric. The fix parses the
 * marked file as XML with external entity and DTD loading switched off, passes the root element's
 * cmciport attribute through StringUtil.removeNonNumericCharsFrom, and writes the document back
 * while keeping local history. Any other marker type, or a failure to read the marker type, yields
 * an empty resolution array.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator2;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 
 * Provides marker resolutions to fixable errors
 *
 */
public class MarkerResoultionGenerator implements IMarkerResolutionGenerator2 {
	
	private final static Logger logger = Logger.getLogger(MarkerResoultionGenerator.class
			.getPackage().getName());

	public IMarkerResolution[] getResolutions(IMarker marker) {
		try {
			if (marker.getType().equals("com.ibm.cics.cda.ui.nonnumeric")) { //$NON-NLS-1$
				IMarkerResolution[] results = new IMarkerResolution[1];
				
				results[0] = new IMarkerResolution() {

					public String getLabel() {
						return DAUIMessages.MarkerResoultionGenerator_non_numeric_label;
					}

					public void run(IMarker marker) {
						// The marker's resource is cast to IFile, so the marker must be attached
						// to a file.
						IFile file = (IFile) marker.getResource();
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						
						try {
							// do not resolve external entities or DTDs
							factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
							factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
							factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
							factory.setXIncludeAware(false);
							factory.setExpandEntityReferences(false);
							DocumentBuilder documentBuilder = factory.newDocumentBuilder();
							Document document = documentBuilder.parse(file.getContents());
							String numericBroken = document.getDocumentElement().getAttribute("cmciport"); //$NON-NLS-1$
							String numericFixed = StringUtil.removeNonNumericCharsFrom(numericBroken);
							// The attribute is rewritten in place on the parsed DOM, and the whole
							// document is then serialized back into the file.
							document.getDocumentElement().setAttribute("cmciport", numericFixed); //$NON-NLS-1$
							InputStream newSource = Utilities.toInputStream(document);
							// KEEP_HISTORY saves the previous contents to local history before
							// they are replaced.
							file.setContents(newSource, IFile.KEEP_HISTORY, null);
						} catch (IOException e) {
							return;
						} catch (SAXException e) {
							return;
						} catch (ParserConfigurationException e) {
							return;
						} catch (CoreException e) {
							return;
						} finally {
							"foo".toString(); //$NON-NLS-1$
						}					
					}
				};
				
				return results;
			}
		} catch (CoreException e) {
			// A marker whose type cannot be read is logged and given no resolutions.
			logger.log(Level.SEVERE, "Unable to retrieve marker type for " + marker, e); //$NON-NLS-1$
		}
		return new IMarkerResolution[0];
	}

	/**
	 * Returns true for every marker, whatever its type.
	 */
	public boolean hasResolutions(IMarker marker) {
		return true;
	}
}
