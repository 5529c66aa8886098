package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Map;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITypedRegion;

public class JCLUtilities {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";//$NON-NLS-1$

	private static final Debug debug = new Debug (JCLUtilities.class);
	
	/**
	 * Tokens split on runs of whitespace or commas, so "EXEC PGM=ABC,REGION=0M" yields "PGM=ABC"
	 * as one token.
	 */
	private static final Pattern pattern = Pattern.compile("[ \\t\\n\\x0B\\f\\r,]+"); //$NON-NLS-1$

	/**
	 * Scan the program name (the PGM= value) out of the JCL partitions of a document.
	 * @param fDocument the JCL document
	 * @param partitions the partitions belonging to the document
	 * @return the program name, or an empty string if none is found
	 */
	private static String identifyProgramName (IDocument fDocument, ITypedRegion[] partitions) {
		
		debug.enter ("identifyProgramName"); //$NON-NLS-1$
		
		String result =""; //$NON-NLS-1$
		
		Scanner scanner = null ;
		
		// Only "JCL_tag" partitions are searched, and the first PGM= value with text after "="
		// wins.
		for (ITypedRegion region : partitions){
						
			if( region.getType().equals("JCL_tag")){ //$NON-NLS-1$

				try {
					String text = fDocument.get(region.getOffset (),region.getLength ());
					scanner = new Scanner (text);					
					scanner.useDelimiter(pattern);
					while (scanner.hasNext ()) {
						String token = scanner.next ();
						
						if (token.startsWith("PGM=")) { //$NON-NLS-1$
						    // "PGM=" alone gives one token and is skipped; "PGM=A=B" returns "A"
						    // only.
						    StringTokenizer st = new StringTokenizer(token, "="); //$NON-NLS-1$
							if (st.countTokens () > 1) {								
								st.nextToken();
								result = st.nextToken();
								debug.exit("identifyProgramName", result); //$NON-NLS-1$
								return result;
							}
						}
					}

				}catch (BadLocationException e) {
					debug.error ("identifyProgramName", e); //$NON-NLS-1$
				} finally {
					if (scanner != null) 
						scanner.close ();						
				}

			}

		}

		debug.exit ("identifyProgramName", result); //$NON-NLS-1$

		return result;
	}

	

	/**
	 * Main validation processing switcher routine. This method computes the partitions of the document
	 * and runs the registered validators over the partitions whose type they are registered for
	 * @param file the JCL or JCT file
	 * @param document the file contents
	 * @param validators the validators to be run
	 * @throws AssertionFailedException if any of these parameters are null
	 */
	public static void validateJCLFile (IFile file, IDocument document, Map<String,Validator> validators) throws AssertionFailedException {		

		debug.enter("validateJCLFile"); //$NON-NLS-1$

		Assert.isNotNull(document,"JCLUtilities.validateJCLFile. Input document must not be null"); //$NON-NLS-1$
		Assert.isNotNull(file,"JCLUtilities.validateJCLFile. Input file must not be null"      );   //$NON-NLS-1$
		Assert.isNotNull(validators,"JCLUtilities.validateJCLFile. Input validator must not be null"); //$NON-NLS-1$

		try {
			// Files outside projects with this nature are not validated and keep their markers; if
			// the nature check fails, validation goes on.
			if (!file.getProject ().hasNature ("com.ibm.cics.zos.ui.nature")) { //$NON-NLS-1$
				return;
			}
		} catch (CoreException e) {
			debug.error ("validateJCLFile", e); //$NON-NLS-1$
		}

		// Needs the partitioner set by the editor's document provider; a document without one
		// throws here.
		ITypedRegion[] partitions = document.getDocumentPartitioner ().computePartitioning(0, document.getLength());

		String name = identifyProgramName (document, partitions);

		for (Validator val: validators.values()) {

			// Initialise every validator with the document before any region is processed
			val.intialise(document, file);
		}


		// For each partition, get its type and then invoke the processRegion method on the
		// matching validator.
		for ( ITypedRegion region : partitions) {

			Validator validator = validators.get (region.getType ());

			if (validator != null) {
				
				String pgmName = validator.explicitProgramName();
				// If the program name is null run the instance. If it's not, is it the same one as the file?
				if ( pgmName == null || pgmName.equals(name)) {
					validator.processRegion(region.getOffset(), region.getLength());	
				}
			}

		}

		// Once all regions are processed, stop each validator that applies to this program.
		for (Validator val: validators.values()) {
			String pgmName = val.explicitProgramName();
			if ( pgmName == null || pgmName.equals(name)) {
				val.stop(file);
			}
		}


		debug.exit ("validateJCLFile"); //$NON-NLS-1$

	}
	
	/**
	 * Read an IFile and return the contents in a buffer
	 * @param file the file to read
	 * @return the buffer
	 */
	public static StringBuffer readFile (IFile file) {

		debug.enter ("readFile"); //$NON-NLS-1$

		int ch = 0;
		StringBuffer strContent = new StringBuffer(""); //$NON-NLS-1$

		InputStream in = null;
		try {
			// The stream is closed in the finally block.
			in = file.getContents ();

			while((ch = in.read()) != -1) {			
				// Each byte becomes one char, so multi-byte encodings are not decoded.
				strContent.append((char)ch);
			}

		} catch (CoreException e) {
			debug.error ("readFile", e); //$NON-NLS-1$
		} catch (IOException e) {
			debug.error ("readFile", e); //$NON-NLS-1$
		} finally {
			if (in != null) {
				try {
					in.close ();
				} catch (IOException e) {
					debug.error ("readFile", e); //$NON-NLS-1$
				}
			}
		}

		debug.exit ("readFile"); //$NON-NLS-1$

		return strContent;
	}

	/**
	 * Turn a string back into an InputStream.
	 * @param strContent the content to turn back into a stream
	 * @return the corresponding stream
	 */
	public static InputStream getInputStream (String strContent) {
		debug.enter ("getInputStream"); //$NON-NLS-1$
		
		
		// The stream returns each UTF-16 char as one value, not encoded bytes.
		final StringReader reader = new StringReader (strContent);
		
		InputStream inputStream = new InputStream() {
			public int read() throws IOException {	
				return reader.read();
			} 
		};
		
		debug.exit ("getInputStream", inputStream); //$NON-NLS-1$
		
		return inputStream;
	}

}
