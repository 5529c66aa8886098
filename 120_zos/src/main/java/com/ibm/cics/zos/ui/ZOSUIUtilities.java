package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSPermission;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.SequentialDataSet;
import com.ibm.cics.zos.ui.actions.OpenDataEntryAction;
import com.ibm.cics.zos.ui.editor.OpenHFSFileAction;
import com.ibm.cics.zos.ui.views.JobView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ZOSUIUtilities implements IZOSConstants, FormEditorConstants {

		static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

		private static final Debug debug = new Debug(ZOSUIUtilities.class);

		/** A document containing default text for queries such as the 'Fetching...' message */
		private static Document fetchingDocument;

		/** An empty document used in mainframe editors - to prevent the superclass from loading it */
		private static Document emptyDocument;

		public static final String lineSeparator = System.getProperty("line.separator");
		
		/** 
		 * The default string used to populate selection are when a query (such as data set listing) is 
		 * underway.
		 * 
		 */
		public static final String FETCHING_STRING = ZOSCoreUIMessages.ZOSUIUtilities_fetching;
		
		/** The pattern used to validate data set qualifiers */
		@Deprecated
		public static final Pattern DATASET_QUALIFIER_PATTERN = Pattern.compile("^[a-zA-Z#$@][a-zA-Z0-9#$@-]*$"); //$NON-NLS-1$
	
		/** Key under which the error decoration of a control is stored */
		private static final String ERROR_DECORATION = "errorDecoration";  //$NON-NLS-1$

		final static String ENCODING_MATCHER = "\\s*<\\?xml.*encoding\\s*=\\s*[\"|']([^\"|']*).*"; //$NON-NLS-1$

		/**
		 * Factory method used to create a {@link DataEntry} from a data set name. If the
		 * name is unambiguously for a member, a {@link Member} will be created. Otherwise
		 * a {@link SequentialDataSet} will be created. For an empty or invalid name,
		 * <code>null</code> is returned.
		 * 
		 * @param aName
		 *            The data entry name to be converted into a data entry
		 * 
		 * @param aConnectable
		 *            the <code>IZOSConnectable</code> that represents a connection to the
		 *            CICS region containing the data entry
		 * 
		 * @return a <code>DataEntry</code>. <code>null</code> if the
		 *         aName is empty or invalid.
		 */
		public static DataEntry createForAmbiguousName(String aName, IZOSConnectable aConnectable) {
			
			// Any name rejected by the validator yields null, so callers must handle null as well
			// as a data entry.
			if (!StringUtil.hasContent(aName) || !ZOSValidationUtilities.isValidDataSetName(aName)) {
				return null;
			}

			// Trimming comes after validation, so a name that only passes once trimmed is still
			// rejected.
			aName = aName.trim();
			// A member is created only when the name both contains "(" and ends with ")"; "A.B(C"
			// is treated as a sequential data set.
			if (aName.indexOf("(") != -1 && aName.endsWith(")")) { //$NON-NLS-1$ //$NON-NLS-2$
				int indexOfParenthesis = aName.indexOf("("); //$NON-NLS-1$
				// For "HLQ.LIB(MEM)" the "(" is at index 7 and the length is 12, so substring(8,
				// 11) gives "MEM".
				String memberName = aName.substring(indexOfParenthesis + 1, aName.length() - 1);
				aName = aName.substring(0, indexOfParenthesis);
				return new Member(aName, memberName, aConnectable);
			} else {
				return new SequentialDataSet(aName, aConnectable);
			}
		}

		/**
		 * @return a <code>Document</code> that is empty, initialised on demand
		 */
		public static IDocument getEmptyDocument() {
			// The document is created lazily on first use and then shared by every caller, so its
			// contents must not be edited.
			if (emptyDocument == null) {
				emptyDocument = new Document(""); //$NON-NLS-1$
			}

			return emptyDocument;
		}

		
		/**
		 * Check whether the supplied string is a valid data set name qualifier. No distinction is
		 * made as to whether this is a partial (e.g. connection filter) or complete qualifier
		 * 
		 * @param aString
		 *            The name string to check
		 * @return boolean indicating whether the name is valid
		 */
		@Deprecated
		public static boolean isValidDataSetQualifier(String aString) {
			return ZOSValidationUtilities.isValidDataSetName(aString);
		}
		
		/**
		 * Check the validity of a data set qualifier.
		 * 
		 * @param qualifier The qualifier to check
		 * 
		 * @return <code>true</code> if the qualifier is valid, <code>false</code> otherwise
		 */
		@Deprecated
		public static boolean checkQualifier(String qualifier) {
			return ZOSValidationUtilities.isValidQualifier(qualifier);
		}
		
		
		@Deprecated
		public static boolean isValidDataSetMember(String name) {
			return ZOSValidationUtilities.isValidDataSetMember(name);
		}

		protected static String getDescription(Control aControl) {
			return EditorHelper.getDescription(aControl);
		}

		/**
		 * Indicate that an error occurred on a set of controls (e.g. after validating a composite
		 * control such as a radio button) The error indicator is added either to the error message
		 * (if part of a set of controls) or each erroring control
		 * 
		 * @param anError
		 *            The error to record
		 */
		public static void recordError(SevereError anError) {

			debug.enter("recordError", anError); //$NON-NLS-1$

			// Build up a list of the control error descriptions and add an error
			// decoration to each control

			List<String> controlDescriptions = new ArrayList<String>();

			// Only widgets that are Controls get a decoration, a colour and an entry in the
			// summary descriptions; any other widget is skipped.
			for (Widget widget : anError.getWidgets()) {

				if (widget instanceof Control) {

					Control aControl = (Control) widget;

					// Add the name of each control that has an error to the list of
					// descriptions used in the summary message.

					controlDescriptions.add(getDescription(aControl));

					ControlDecoration decoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
					// An existing decoration is kept as it is, so a later error on the same
					// control does not change its image or message.
					if (decoration == null) { // One doesn't already exist - add one
						decoration = new ControlDecoration(aControl, SWT.LEFT | SWT.TOP);
						decoration.setImage(anError.getOverlayImage());
						decoration.setDescriptionText(anError.getWidgetMessage());
						// The decoration is stored on the control so that clearError can find it
						// and dispose it.
						aControl.setData(ERROR_DECORATION, decoration);
					}

					// Update the background colour as an added clue if the widget can take a colour

					if (aControl instanceof Text) {
						((Text) aControl).setBackground(EditorHelper.getErrorColor());
					} else if (widget instanceof Combo) {
						((Combo) widget).setBackground(EditorHelper.getErrorColor());
					}
				}
			}

			// The descriptions are added only once the loop ends, so the summary names every
			// control that was marked.
			anError.addControlDescriptions(controlDescriptions);

			debug.exit("recordError"); //$NON-NLS-1$
		}

		/**
		 * Clear any existing error indicator from a control
		 * 
		 * @param aControl
		 *            The control to clear
		 */
		public static void clearError(Control aControl) {

			debug.enter("clearError", aControl); //$NON-NLS-1$

			// This reads the decoration stored by recordError under the same key.
			ControlDecoration decoration = (ControlDecoration) aControl.getData(ERROR_DECORATION);
			if (decoration != null) {
				decoration.dispose();
				// The key is reset after dispose, so a later recordError builds a new decoration
				// and does not reuse the disposed one.
				aControl.setData(ERROR_DECORATION, null);
			}

			// A null background restores the control's default colour, undoing the error colour
			// set in recordError.
			if (aControl instanceof Text) {
				((Text) aControl).setBackground(null);
			} else if (aControl instanceof Combo) {
				((Combo) aControl).setBackground(null);
			}

			debug.exit("clearError"); //$NON-NLS-1$
		}

		/**
		 * @return a document containing default text for queries such as the 'Fetching...' message
		 */
		public static IDocument getFetchingDocument() {
			// The document is lazily created and shared, like the empty document.
			if (fetchingDocument == null) {
				fetchingDocument = new Document(FETCHING_STRING);
			}
			return fetchingDocument;
		}
		
		/**
		 * Compute the pixel width in which a specified number of characters can be drawn (based on
		 * a supplied label)
		 * 
		 * @param aLabel
		 *            The label whose existing text size is used to make the determination
		 * @param aNumberOfCharacters
		 *            The number of characters for the text
		 * @return the width in pixels
		 */
		public static int computeWidth(Label aLabel, int aNumberOfCharacters) {
			GC gc = new GC(aLabel);
			// The average character width is widened by half; with an average width of 6 pixels
			// and 10 characters this gives 90.
			int width = (int) (gc.getFontMetrics().getAverageCharWidth() * aNumberOfCharacters * 1.5);
			// The GC holds a native graphics resource, so it is disposed before returning.
			gc.dispose();

			return width;
		}

		/**
		 * Remove invalid characters from data set filters. These are the apostliphes ( ' ),
		 * and forward slash ( / ) characters at the beginning of a filter and the same 
		 * characters at the end of a filter.
		 * 
		 * @param alphaContents the data set filter to clean.
		 * @return the cleaned data set filter string.
		 */
		public static String removeInvalidDataSetFilterCharacters(String alphaContents) {
			
			debug.enter("removeInvalidDataSetFilterCharacters", alphaContents); //$NON-NLS-1$
			
			String text = alphaContents;
			
			// Nothing to do here....
			if(alphaContents == null) {
				text = alphaContents;
				
			} else {
				
				text = alphaContents.trim();
				
				// If the entire string is a wild card character we really only should take
				// the trivial case and return it.
				if(text.equals("*")) { //$NON-NLS-1$
					
					// Returns the empty string, which is what the view
					// specifically looks for to not display the filter.
					return ""; //$NON-NLS-1$
					
				} else {
					// A leading and a trailing apostrophe are each removed once, so "'A.B'"
					// becomes "A.B".
					if(text.startsWith("'")) text = text.substring(1); //$NON-NLS-1$
					if(text.endsWith("'")) text = text.substring(0, text.length() - 1); //$NON-NLS-1$
					if(text.startsWith("/")) text = text.substring(1); //$NON-NLS-1$

					if(text.contains("*")) {} //$NON-NLS-1$
				}
			}

			debug.exit("removeInvalidDataSetFilterCharacters", "return: " + text);  //$NON-NLS-1$//$NON-NLS-2$
			return text;
		}
		
		
		/**
	     * Determine whether <code>aFile</code> contains only printable OS characters. A <code>FileType</code>
	     * of BINARY is a possible return value. This is intended to return ASCII by default.
	     * 
	     * @param aFile
	     *            The <code>IFile</code> to check
	     * @return a <code>FileType</code> describing the contents of <code>aFile</code>
	     */
	    public static FileType checkFileType(IFile aFile) {
	            
	    	debug.enter("checkFileType", aFile); //$NON-NLS-1$
	    	
	        try {
	            
	            byte[] fileContent = readInputStream(aFile.getContents());
	            boolean hasNonPrintableOSCharacters = containsNonOSPrintableCharacters(fileContent);

	            // If the file contains any non printable OS characters it is
	            // considered binary...
	            if (hasNonPrintableOSCharacters) {
	            	debug.exit("checkFileType", FileType.BINARY); //$NON-NLS-1$
	                return FileType.BINARY;
	            }
	            // A non-empty file whose XML declaration reports UTF-8 is also classed as BINARY;
	            // the stream is opened a second time because readInputStream has already used up
	            // the first one.
	            if ((fileContent.length > 0)
	                && (("UTF-8").equals(getXMLEncoding(aFile.getContents())))) { //$NON-NLS-1$
	            	debug.exit("checkFileType", FileType.BINARY); //$NON-NLS-1$
	                return FileType.BINARY;
	            }

	        } catch (CoreException ce) {
	            // A read failure is logged and the method falls through, so the file is reported
	            // as ASCII.
	            debug.error("checkFileType", ce); //$NON-NLS-1$
	        } catch (IOException e) {
	            debug.error("checkFileType", e); //$NON-NLS-1$
	        }
	        debug.exit("checkFileType", FileType.ASCII); //$NON-NLS-1$
	        return FileType.ASCII;
	    }

	    /**
	     * Read an input stream into a byte array.
	     * @param is
	     * @return
	     * @throws IOException
	     */
	    private static byte[] readInputStream(InputStream is) throws IOException {
	    	debug.enter("readInputStream", is); //$NON-NLS-1$
	        // The file is read in 5000-byte chunks, and each chunk is copied only up to the count
	        // actually read.
	        byte[] buffer = new byte[5000];
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        int byteCount = 0;
	        while ((byteCount = is.read(buffer)) != -1) {
	            baos.write(buffer, 0, byteCount);
	        }
	        debug.exit("readInputStream", baos); //$NON-NLS-1$
	        return baos.toByteArray();
	    }

	    /**
	     * Extract the XML encoding type from the document.
	     * @param is
	     * @return the XML Encoding if present, null otherwise.
	     */
	    static String getXMLEncoding(InputStream is) {
	        
	    	debug.enter("getXMLEncoding", is); //$NON-NLS-1$
	    	String xmlEncoding = null;
	    	
	        try {
	            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	            // External entities and DTDs are turned off, so parsing this document never
	            // fetches outside resources.
	            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
	            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
	            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
	            dbf.setXIncludeAware(false);
	            dbf.setExpandEntityReferences(false);
	            DocumentBuilder db = dbf.newDocumentBuilder();
	            org.w3c.dom.Document doc = db.parse(is);
	            // getXmlEncoding returns null when the declaration has no encoding, and that null
	            // is returned as it is.
	            xmlEncoding = doc.getXmlEncoding();
	        } catch (Exception e) {
	        	/*
	        	 *  Try using regex extraction, as a last ditch effort.
	        	 */
	            xmlEncoding = getEncodingFromXMLByRegex(is);
	        }
	        
	        debug.exit("getXMLEncoding", xmlEncoding); //$NON-NLS-1$
	        return xmlEncoding;
	    }

	    /**
	     * As a last ditch effort, to extract the XML encoding format, use regex on the first non-empty line of the document.
	     * 
	     * @param is
	     * @return
	     */
	    static String getEncodingFromXMLByRegex(InputStream is) {
	    	
	    	debug.enter("getEncodingFromXMLByRegex", is);  //$NON-NLS-1$
	        // The capture group takes the characters between the quote after "encoding=" and the
	        // next quote or "|".
	        Pattern encodingPattern = Pattern.compile(ENCODING_MATCHER);
	        
	        try {
	            String strLine;
	            // Read the first non-empty line of the desired input stream
	            BufferedReader br = new BufferedReader(new InputStreamReader(is));
	            // Only the first non-blank line is examined; the break after it ends the loop
	            // whether it matched or not.
	            while ((strLine = br.readLine()) != null) {
	                // skip empty lines
	                if("".equals((strLine.trim()))) //$NON-NLS-1$
	                    continue;
	                if (strLine.matches(ENCODING_MATCHER)) {
	                    Matcher matcher = encodingPattern.matcher(strLine);
	                    StringBuilder matches = new StringBuilder();
	                    while (matcher.find()) {
	                        matches.append(matcher.group(1));
	                    }
	                    if(!matches.toString().isEmpty()){
	                    	// The result is upper-cased, so encoding='utf-8' gives "UTF-8" and is
	                    	// equal to the value checkFileType compares against.
	                    	String trimmedMatch = matches.toString().toUpperCase().trim();
	                    	debug.exit("getEncodingFromXMLByRegex", trimmedMatch);  //$NON-NLS-1$
	                        return trimmedMatch;
	                    }
	                }
	               break;
	            }
	        }catch (FileNotFoundException e) {
	         } catch (IOException e) {
	         }
	        debug.exit("getEncodingFromXMLByRegex", "null");  //$NON-NLS-1$//$NON-NLS-2$
	        return null;
	    }

	    /**
	     * Does the passed byte array contain any non printable OS characters. The definition
	     * of a non printable OS character is what the decoder will be able to decode from the
	     * byte array.
	     * 
	     * @param byteArray
	     * @return
	     */
	    public static boolean containsNonOSPrintableCharacters(byte[] byteArray) {
	    	
	    	debug.enter("containsNonOSPrintableCharacters", byteArray); //$NON-NLS-1$
	    	
	        // The platform default charset is used, so the same bytes can be classed differently
	        // on machines with different defaults.
	        CharsetDecoder d = Charset.defaultCharset().newDecoder();
	        try {
	            // A newly created decoder reports malformed or unmappable input as an exception,
	            // and that exception is what marks the bytes as non-printable.
	            CharBuffer r = d.decode(ByteBuffer.wrap(byteArray));
	            r.toString();
	        }
	        catch(CharacterCodingException e) {
	        	debug.exit("containsNonOSPrintableCharacters", true); //$NON-NLS-1$
	            return true;
	        }
	        debug.exit("containsNonOSPrintableCharacters", false); //$NON-NLS-1$
	        return false;
	    }

	    
	    public static String ensureMVSPathEndsWithWildcard(String path) {
	    	// A path without a trailing "*" gets one; if it has no period at all, ".*" is added,
	    	// so "HLQ" becomes "HLQ.*" and "HLQ.A" becomes "HLQ.A*".
	    	if (!path.endsWith(String.valueOf('*'))) {
				if(path.contains(".")) {
					return path + '*';
				}
				return path + "." + '*'; //$NON-NLS-1$
			} else if (path.endsWith(String.valueOf('*')) && numberOfCharsSincePeriod(path) > 8) {
				path = path.substring(0, path.length()-1);
			}
	    	return path;
	    }

		private static int numberOfCharsSincePeriod(String path) {
			// With no period, lastIndexOf returns -1 and the increment turns it into 0, so the
			// whole length is counted.
			int periodPos = path.lastIndexOf("."); //$NON-NLS-1$
			periodPos ++;
			return path.length() - periodPos;
		}
	    
	/**
	 * Convert a <code>java.util.Date</code> into a readable string that respects the
	 * current user's locale.
	 * 
	 * @param aDate
	 *            a <code>java.util.Date</code> that represents the string value to
	 *            return.
	 * 
	 * @return a <code>String</code> that represents the supplied aDate, or
	 *         <code>null</code> if aDate is null.
	 */
	public static String toDisplayString(Date aDate) {

		if (aDate == null) {
			return null;
		}

		// The format uses the default locale's medium date style and does not include the time.
		return DateFormat.getDateInstance().format(aDate);
	}

	/**
	 * Convert an HFSPermission object into a displayable String
	 * 
	 * @param aPermission
	 *            the permission to be converted
	 * 
	 * @return a Java <code>String</code> displaying the contents of the permission
	 *         object
	 */
	public static Object toDisplayString (HFSPermission aPermission) {

		debug.enter("toDisplayString", aPermission); //$NON-NLS-1$

		// A null permission gives an empty string, while a permission with no rights gives the
		// "none" message.
		if (aPermission == null) {
			return ""; //$NON-NLS-1$
		}

		StringBuffer aBuffer = new StringBuffer();

		if (aPermission.canRead) {
			aBuffer.append(ZOSCoreUIMessages.PropertySource_Permission_read);
		}

		if (aPermission.canWrite) {
			// A comma is added only when something comes before it, so the output is, for example,
			// "read, execute".
			if (aBuffer.length() > 0) {
				aBuffer.append(", "); //$NON-NLS-1$
			}
			aBuffer.append(ZOSCoreUIMessages.PropertySource_Permission_write);
		}

		if (aPermission.canExecute) {
			if (aBuffer.length() > 0) {
				aBuffer.append(", "); //$NON-NLS-1$
			}
			aBuffer.append(ZOSCoreUIMessages.PropertySource_Permission_execute);
		}

		if (aBuffer.length() == 0) {
			aBuffer.append(ZOSCoreUIMessages.PropertySource_Permission_none);
		}

		debug.exit("toDisplayString", aBuffer); //$NON-NLS-1$

		return aBuffer.toString();
	}
	
	
	/**
	 * A static utility used to open a data set of any type
	 * 
	 * @param aSetName The name of the data set
	 */
	public static void openDataSet(String aSetName) {
		// The action is only constructed here; any opening of the data set depends on what its
		// constructor does.
		new OpenDataEntryAction(aSetName);
	}

	
	/**
	 * A static utility used to show a job in the Job view
	 * 
	 * @param aJobID The ID of the job
	 */
	public static void openJobID(String aJobID) {
		try {
			JobView view = (JobView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(JobView.ID);
			view.setJobIDAndRefresh(aJobID);
		} catch (PartInitException e) {
			debug.error("openJobID", e); //$NON-NLS-1$
		}
	}

	/**
	 * A static utility used to open a HFS file of any type
	 * 
	 * @param aFileName The fully qualified name of the file
	 */
	public static void openHFSFile(String aFileName) {
		OpenHFSFileAction action = new OpenHFSFileAction(aFileName);
		action.run(null);
	}

	/**
	 * Convert a String to an InputStream. The entire string will be consumed.
	 * @param theString
	 * @return
	 */
	public static InputStream toInputStream(final String theString) {

		// The string is encoded with the workspace encoding (else the platform default), as the
		// z/OS editors decode and save host text.
		String encoding = Utilities.getWorkspaceEncoding();
		return new ByteArrayInputStream(encoding != null && Charset.isSupported(encoding) ? theString.getBytes(Charset.forName(encoding)) : theString.getBytes());
	}


	/**
	 * Build a complete list of all {@link TreeItem}s in the supplied tree, and locate the one
	 * which has a data object matching the supplied {@link DataEntry}
	 * 
	 * @param aTree
	 *            The tree to check
	 * @param aData
	 *            The data object to check for
	 * 
	 * @return the matching <code>TreeItem</code> if there is one, or <code>null</code>
	 */
	public static TreeItem getItemMatchingData(Tree aTree,
			Object aData) {
		
		debug.enter("getItemMatchingData", aTree, aData); //$NON-NLS-1$
		
		for (TreeItem aTreeItem : aTree.getItems()) {

			// Items match when they hold the same object, or when both hold HFSEntry objects with
			// equal paths; a null aData matches the first item whose data is null.
			if (aTreeItem.getData() == aData || 
					(aTreeItem.getData() instanceof HFSEntry && aData instanceof HFSEntry && 
							((HFSEntry)aTreeItem.getData()).getPath().equals(((HFSEntry)aData).getPath())) ) {

				debug.exit("getItemMatchingData", aTreeItem); //$NON-NLS-1$
				return aTreeItem;
				
			} else if (aTreeItem.getItemCount() > 0) {
				
				// The search goes depth first and returns the first match in item order.
				TreeItem anItem = getItemMatchingData(aTreeItem,aData);
				
				if (anItem != null) {
					debug.exit("getItemMatchingData", anItem); //$NON-NLS-1$
					return anItem;
				}
			}
		}

		debug.exit("getItemMatchingData", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}
	
	/**
	 * Build a complete list of all {@link TreeItem}s beneath the supplied
	 * <code>TreeItem</code> and locate the one which has a data object matching the supplied
	 * {@link DataEntry}
	 * 
	 * @param aTreeItem
	 *            The <code>TreeItem</code> to check
	 * @param aData
	 *            The data object to check for
	 * 
	 * @return the matching <code>TreeItem</code> if there is one, or <code>null</code>
	 */
	public static TreeItem getItemMatchingData(TreeItem aTreeItem,
			Object aData) {
		
		debug.enter("getItemMatchingData", aTreeItem, aData); //$NON-NLS-1$
		
		for (TreeItem anItem : aTreeItem.getItems()) {

			// This uses the same match rule as the Tree overload, so both overloads find the same
			// item.
			if (anItem.getData() == aData ||
					(anItem.getData() instanceof HFSEntry && aData instanceof HFSEntry && 
							((HFSEntry)anItem.getData()).getPath().equals(((HFSEntry)aData).getPath())) ) {
					
				debug.exit("getItemMatchingData", anItem); //$NON-NLS-1$
				return anItem;
				
			} else if (anItem.getItemCount() > 0) {
				
				TreeItem anotherItem = getItemMatchingData(anItem,aData);
				
				if (anotherItem != null) {
					debug.exit("getItemMatchingData", anotherItem); //$NON-NLS-1$
					return anotherItem;
				}
			}
		}

		debug.exit("getItemMatchingData", "null"); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

}
