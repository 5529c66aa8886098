package com.ibm.cics.wsdl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Handler for a ZIP file containing WSDL and schema files.
 */
public class WSDLZipHandler {

	static final String copyright_notice = "Licensed Materials - Property of Vendorco 5655-S97 (c) Copyright Vendorco 2010  All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Vendorco. ";
    // RCS Header.
    private static final String SCCSID = "@(#) ,PM43883-20110817-1208 %I% %E% %U%";    

	private String zipFileLocation;
	private File extractDir;
	private String baseWSDLLocation;
	private Vector<File> createdFiles;
	private File extractRoot;
	
	public WSDLZipHandler(String zipFileLoc) {
		this.zipFileLocation = zipFileLoc;
		this.createdFiles = new Vector<File>();
		this.extractDir = null;
		this.baseWSDLLocation = "";
	}
	
	/**
	 * Extract all files from this zip file to a temporary directory
	 * 
	 * @throws IOException
	 */
	public void extractAll() throws IOException {
		//generate a temporary directory name
		if (extractDir == null) {
			// createTempFile reserves a unique name as a file; deleting it and making a directory
			// of the same name reuses that unique name.
			extractDir = File.createTempFile("CICSValidation", "");
			//do a re-create
			boolean res = extractDir.delete();
			res = extractDir.mkdir();
			//mark for deletion on exit
			extractDir.deleteOnExit();
		}
		this.extractAll(this.extractDir);
	}

	/**
	 * Extract all files from this zip file to given directory
	 * 
	 * @param toDirectory
	 * @throws IOException
	 */
	public void extractAll(File toDirectory) throws IOException {
		boolean res;
		this.extractRoot = toDirectory.getAbsoluteFile( );
		//figure out the zipfile for future use
		ZipFile zip = new ZipFile( this.zipFileLocation );
		// Derived from the zip name, e.g. "/tmp/x/" plus "svc.zip" gives "/tmp/x/svc.wsdl".
		this.baseWSDLLocation = toDirectory.getAbsolutePath( ) + File.separator;
		//append the zip file name without its directory, then swap the suffix
		int i = zip.getName( ).lastIndexOf( File.separator );
		if ( i == - 1 ) {
			this.baseWSDLLocation = this.baseWSDLLocation + zip.getName( );
		} else {
			this.baseWSDLLocation = this.baseWSDLLocation + zip.getName( ).substring( i + 1 );
		}
		// Replaces every ".zip" in the whole path, not only the suffix.
		this.baseWSDLLocation = this.baseWSDLLocation.replace( ".zip", ".wsdl" );
		File outputFile = null;
		FileOutputStream fos = null;
		InputStream zis = null;
		byte[] buff = new byte[1024];
		for ( Enumeration<? extends ZipEntry> zipEntries = zip.entries( ); zipEntries.hasMoreElements( ); ) {
			ZipEntry entry = zipEntries.nextElement( );
			zis = zip.getInputStream( entry );
			String fileName = toDirectory.getAbsolutePath( ) + File.separator + entry.getName( );
			outputFile = new File( fileName );
			//refuse entries that would land outside the target directory
			if ( ! outputFile.getCanonicalPath( ).startsWith( toDirectory.getCanonicalPath( ) + File.separator )) {
				zis.close( );
				zip.close( );
				throw new IOException( "Zip entry outside target directory: " + entry.getName( ) );
			}
			// Registered before the directory check so both files and directories are removed at
			// JVM exit even if deleteAllExtracted is never called.
			outputFile.deleteOnExit( ); //only delete on JVM exit out
			if (entry.isDirectory( )) {
				//make directory on demand
				outputFile.mkdirs( );
				this.createdFiles.add( outputFile );
				continue;
			} else {
				//make parent directory
				res = outputFile.getParentFile( ).mkdirs( );
				// Returns false if the file already exists; the stream below then overwrites it.
				res = outputFile.createNewFile( );
				this.createdFiles.add( outputFile );
			}
			// Only regular file entries reach here; directory entries continue above.
			fos = new FileOutputStream( outputFile );
			int read = 0;
			while ((read = zis.read( buff )) != -1) {
				fos.write( buff, 0, read );
			}
			fos.close( );
			zis.close( );
		}
		zip.close( );
	}
	
	public String getExtractDir() {
		if (this.extractDir == null)
			return null;
		return this.extractDir.getAbsolutePath( );
	}
	
	public void deleteAllExtracted() {
		boolean res = false;
		// Files are deleted in extraction order, always removing the head until the list is empty;
		// a failure is reported but the entry is still dropped.
		while ( ! this.createdFiles.isEmpty( )) {
			//keep indexing into head
			File nextToDelete = this.createdFiles.firstElement( );
			res = deleteTempFile( nextToDelete );
			if (res == false) {
				System.err.println("File not deleted: " + nextToDelete.getAbsolutePath( ));
			}
			this.createdFiles.remove( 0 );
		}
		if (this.extractDir != null) {
			// Only succeeds if every extracted file and subdirectory is already gone.
			res = this.extractDir.delete( );
			if (res == false) {
				System.out.println("File not deleted: " + this.extractDir.getAbsolutePath( ));
			}
		}
		this.extractDir = null;
	}

	/**
	 * perform actual file deletion in isolated method
	 * 
	 * @param tempFile
	 * @return boolean true if deleted
	 */
	private boolean deleteTempFile(File tempFile) {
		boolean deleted = false;
		//first delete this file plus all ancestor directories
		//until we hit the extraction directory
		File tempDir = tempFile.getParentFile( );
		// If the file itself cannot be deleted, its parent directories are left untouched.
		deleted = tempFile.delete( );
		if (deleted == false)
			return deleted;
		// Walks upward deleting now-empty parents, stopping at the extraction directory so it is kept;
		// a non-empty parent ends the walk but still counts as success.
		while (tempDir != null) {
			if ( tempDir.compareTo( this.extractRoot ) == 0 )
				return true;
			File parentDir = tempDir.getParentFile( );
			deleted = tempDir.delete( );
			if (deleted == false)
				return true;
			tempDir = parentDir;
		}
		return true;
	}
	
	public String getBaseWSDLLocation() {
		if ( this.baseWSDLLocation == null )
			return "";
		return this.baseWSDLLocation;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Cleanup also runs when the handler is garbage collected.
		this.deleteAllExtracted( );
		super.finalize( );
	}

}
