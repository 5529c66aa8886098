/*
 * Re-encodes a UTF-8 text file into a named code page. One form writes to a separate destination;
 * the other converts in place by writing a sibling file with ".tmp" appended, then deleting the
 * source and renaming the temporary file to the original name.
 */
package com.ibm.cics.bundle.core.build;

import com.ibm.cics.common.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class BundleFileHelper {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static final Debug debug = new Debug(BundleFileHelper.class);
	
	public static void transcodeToEBCDIC(File file, String codepage) throws IOException {
        // Any existing file at this path is overwritten by the conversion.
        File tempFile = new File(file.getAbsolutePath() + ".tmp");

        transcodeToEBCDIC(file, tempFile, codepage);

        file.delete();
        tempFile.renameTo(file);
	}

	public static void transcodeToEBCDIC(File file, File destination,
			String codepage) throws IOException {
		debug.event("transcodeToEBCDIC", "Converting "+file.getAbsolutePath()+" to "+destination.getAbsolutePath()+" with code page "+codepage); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		BufferedReader rdr = null;
		OutputStreamWriter osw = null;
		
		try {
	        rdr = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8")); //$NON-NLS-1$
	        osw = new OutputStreamWriter(new FileOutputStream(destination),
	        		codepage);
	        
	        String line = null;
	        // readLine strips "\n", "\r" or "\r\n", and each line is written back with one '\n'.
	        // So CRLF becomes LF, a last line without a terminator gains one, and an empty file
	        // gives empty output.
	        while ((line = rdr.readLine()) != null) {
	            osw.write(line);
	            osw.write('\n');
	        }
	        
	        // The finally block closes the streams again; closing an already closed reader or
	        // writer has no effect.
	        rdr.close();
	        osw.close();
		} finally {
			if (rdr != null) rdr.close();
			if (osw != null) osw.close();
		}
	}
}
