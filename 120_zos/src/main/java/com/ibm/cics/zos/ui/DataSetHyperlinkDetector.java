/*
 * Offers one DataSetHyperlink over a data set name found after the first "DSN=" on the text line
 * containing the given region's offset. The text viewer's document supplies that line, and the
 * name runs from just after "DSN=" to the first comma in the rest of the line, or else the first
 * space, or else the line end. The name must pass ZOSValidationUtilities.isValidDataSetName before
 * the link is built. Null is returned whenever no link applies.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.DataSetHyperlink;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.AbstractHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlink;

public class DataSetHyperlinkDetector extends AbstractHyperlinkDetector {
	private static final Debug DEBUG = new Debug(DataSetHyperlinkDetector.class);

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * At most one hyperlink is returned, whatever canShowMultipleHyperlinks says, and the link is
	 * offered from any offset on the line, not only over the name itself.
	 */
	public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
		DEBUG.enter("detectHyperlinks", textViewer, region, canShowMultipleHyperlinks);
		if (region == null || textViewer == null) {
			return null;
		}

		IDocument document= textViewer.getDocument();
		
		if (document == null)
			return null;
		
		int offset= region.getOffset();
		
		IRegion lineInfo;
		String line;
		try {
			// An offset outside the document gives a BadLocationException, which is treated as "no
			// link" rather than an error.
			lineInfo = document.getLineInformationOfOffset(offset);
			line = document.get(lineInfo.getOffset(), lineInfo.getLength());
		} catch (BadLocationException e) {
			return null;
		}
		
		// We need to find the DSN=xyz field
		int dsnEqualsOffset = line.indexOf("DSN="); //$NON-NLS-1$
		// Only the first "DSN=" on the line is considered, so a second one on the same line never
		// gets a link.
		if (dsnEqualsOffset == -1){
			// No hyperlinks for us
			return null;
		}

		// The 4 skips the "DSN=" text itself, so remainingLine starts at the name.
		String remainingLine = line.substring(dsnEqualsOffset+4, line.length());
		String dataSetName = null;
		int dsOffsetInLine;

		// The comma is searched for across the whole rest of the line before any space is tried.
		int endOfDataSet = remainingLine.indexOf(",");

		if (endOfDataSet != -1){
			dataSetName = remainingLine.substring(0, endOfDataSet);
			dsOffsetInLine = dsnEqualsOffset;
		}else{
			endOfDataSet = remainingLine.indexOf(" "); //$NON-NLS-1$
			if (endOfDataSet != -1){
				dataSetName = remainingLine.substring(0, endOfDataSet);
				dsOffsetInLine = dsnEqualsOffset;
			}else{
				// Must be the end of the line
				dataSetName = remainingLine;
				dsOffsetInLine = dsnEqualsOffset;
			}
		}

		// For the line "//DD1 DD DSN=MY.DATA,DISP=SHR", "DSN=" is at 9, so the region starts at
		// line offset plus 13 and is 7 long, covering "MY.DATA".
		Region dsnRegion = new Region(lineInfo.getOffset()+dsOffsetInLine+4, dataSetName.length());
				
		// The region is built before this check but is thrown away if the name is rejected.
		if (!ZOSValidationUtilities.isValidDataSetName(dataSetName)){
			return null;
		}

		IHyperlink[] hyperlink=  new IHyperlink[]{new DataSetHyperlink(dsnRegion, dataSetName)};		
		DEBUG.exit("detectHyperlinks", dsnRegion+" : "+dataSetName); //$NON-NLS-1$ //$NON-NLS-2$
		return hyperlink;
		
	}
	
	
}
