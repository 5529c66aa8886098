package com.ibm.cics.bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.xml.bind.JAXBException;

/**
 * Bundle is a class for assembling a CICS bundle archive and manifest, as well
 * as adding more elements to them.
 * Manifest elements are represented as objects which can be passed to the
 * bundle directly. Objects are taken from Manifest rather than redefining them
 * in Bundle.
 * This class handles writing the archive file, however it cannot handle
 * external zip resources. For this, then use AddArchiveFile to merge them
 * in.
 * Similarly, comments are not added to the manifest using this class. They
 * must be handled separately.
 */
public class Bundle {
	
	// Copyright statement
	private static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme " +                             //$NON-NLS-1$
		"5655-S97 (c) Copyright Acme Corp. " + "2008, 2009" +    //$NON-NLS-1$
		" All Rights Reserved. " +                                             //$NON-NLS-1$
		"US Government Users Restricted Rights - " +                           //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA " +                  //$NON-NLS-1$
		"ADP Schedule Contract with Acme Corp."; 							   //$NON-NLS-1$
	
	//Source control ID used to retrieve the correct source code.
	private static final String SCCSID = 
		"@(#) RLJV/Bundle/com/ibm/cics/bundle/Bundle.java, RLJV, EUR, EURINC06-09150 1.8 09/05/14 12:32:01"; //$NON-NLS-1$
	
	/**
	 * This holds every import, export and define record, and the write methods serialise it.
	 */
	private ManifestImpl manifest;
	/**
	 * Every archive entry and the manifest are written here. The stream is never closed by this
	 * class.
	 */
	private JarOutputStream jarOut;
	
	/**
	 * Integer value for Import manifest entries.
	 */
	public static final int MANIFEST_IMPORT = 1;
	/**
	 * Integer value for Export manifest entries.
	 */
	public static final int MANIFEST_EXPORT = 2;
	/**
	 * Integer value for Define manifest entries.
	 */
	public static final int MANIFEST_DEFINE = 3;
	
	static final String packageName = "com.ibm.cics.bundle";   //$NON-NLS-1$
	
	private ObjectFactory factory;
	
	/**
	 * Creates a new instance of Bundle.
	 * @param jarOutputStream The location to save the bundle.
	 */
	public Bundle(JarOutputStream jarOutputStream) {
		factory = new ObjectFactory();
		manifest = new ManifestImpl();
		jarOut = jarOutputStream;
	}
	

	/**
	 * Adds a manifest import record based on the defined values. If the import
	 * already exists it will be updated (based on name/type because an import
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param name Name of the import
	 * @param type Type of the import
	 * @param optional Specifies whether the import is optional (won't cause the
	 * bundle to fail if not available)
	 * @param warn Specifies whether to warn (during deploy) rather than fail if
	 * optional is true and the import was not available.
	 */
	public void addImport(String name, String type, boolean optional, boolean warn) {
		// Import records are unique by name and type, so a matching record is updated in place
		// rather than added again. A second call with the same name and type but different flags
		// leaves one record carrying the latest flags.
		Manifest.Import newImport = this.checkManifestImport(name, type);
		if (newImport == null) {
			newImport = factory.createManifestImport();
			manifest.getImport().add(newImport);
		}
		
		newImport.setName(name);
		newImport.setType(type);
		newImport.setOptional(optional);
		// Warn is cleared first so that an entry updated from optional to required does not keep a
		// warn value from an earlier call; warn is written only when optional is true.
		newImport.setWarn(null);
		if (optional) {
			newImport.setWarn(warn);
		}
	}
	
	/**
	 * Adds a manifest import record based on the defined values. If the import
	 * already exists it will be updated (based on name/type because an import
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param name Name of the import
	 * @param type Type of the import
	 */
	public void addImport(String name, String type) {
		Manifest.Import newImport = this.checkManifestImport(name, type);
		if (newImport == null) {
			newImport = factory.createManifestImport();
			manifest.getImport().add(newImport);
		}
		
		newImport.setName(name);
		newImport.setType(type);
		// Both flags are set to null rather than false, so an update through this overload removes
		// the optional and warn attributes from the marshalled record entirely.
		newImport.setOptional(null);
		newImport.setWarn(null);
	}

	/**
	 * Adds a manifest import record based on the defined values in an existing
	 * Manifest Import Element. If the import already exists it will be updated 
	 * (based on name/type because an import cannot have multiple versions (the 
	 * same name/type with a different version) within the bundle.
	 * @param impElement
	 */
	public void addImport(Manifest.Import impElement) {
		// The element's optional and warn are Boolean and may be null. Passing them to the boolean
		// parameters unboxes them, so an element with either attribute unset throws a
		// NullPointerException here. The element itself is never stored; only its values are
		// copied.
		addImport(impElement.getName(), impElement.getType(), impElement.isOptional(), impElement.isWarn());
	}

	/**
	 * Deletes a manifest import record, if it exists.
	 * @param name Name of the import record to remove
	 * @param type Type of the import to remove
	 */
	public void deleteImport(String name, String type) {
		Manifest.Import expElement = checkManifestImport(name, type);
		// When no record matches, null is passed to remove, which finds no null entry and leaves
		// the list unchanged, so deleting a missing record does nothing.
		manifest.getImport().remove(expElement);
	}
	
	/**
	 * Adds a manifest export record based on the defined values. If the export
	 * already exists it will be updated (based on name/type because an export
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param name Name of the export
	 * @param type Type of the export
	 */
	public void addExport(String name, String type) {
		// Exports carry only name and type, so updating an existing match rewrites it with the
		// values it already holds.
		Manifest.Export newExport = this.checkManifestExport(name, type);
		if (newExport == null) {
			newExport = factory.createManifestExport();
			manifest.getExport().add(newExport);
		}
		
		newExport.setName(name);
		newExport.setType(type);
	}
	
	/**
	 * Adds a manifest export record based on the defined values in an existing
	 * Manifest Export Element. If the export already exists it will be updated 
	 * (based on name/type because an export cannot have multiple versions (the 
	 * same name/type with a different version) within the bundle.
	 * @param expElement Export element whose name and type are added
	 */
	public void addExport(Manifest.Export expElement) {
		// Only the name and type are copied; the passed element is never stored in the manifest.
		addExport(expElement.getName(), expElement.getType());
	}
	
	/**
	 * Deletes a manifest export record, if it exists.
	 * @param name Name of the export record to remove
	 * @param type Type of the export to remove
	 */
	public void deleteExport(String name, String type) {
		Manifest.Export expElement = checkManifestExport(name, type);
		// When no record matches, remove(null) leaves the list unchanged.
		manifest.getExport().remove(expElement);
	}
	
	/**
	 * Adds a manifest define record based on the defined values, and writes it
	 * into the archive at the defined path inside the bundle. If the define 
	 * already exists it will be updated (based on name/type because an define
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param name Name of the define
	 * @param type Type of the define
	 * @param path Path of the define within the archive (jarOut)
	 * @param inputStream File input stream
	 * @param optional Specifies whether the define is optional (won't cause the
	 * bundle to fail if not available)
	 * @param warn Specifies whether to warn (during deploy) rather than fail if
	 * optional is true and the define was not available.
	 */
	public void addDefine(String name, String type, String path, InputStream inputStream, boolean optional, boolean warn) throws IOException {
		// The file is written before the manifest record is changed, so if writing throws (for
		// example a ZipException for a path already in the archive) the manifest is left as it was.
		addArchiveFile(path, inputStream);
		Manifest.Define newDefine = this.checkManifestDefine(name, type);
		if (newDefine == null) {
			newDefine = factory.createManifestDefine();
			manifest.getDefine().add(newDefine);
		}
		
		newDefine.setName(name);
		newDefine.setType(type);
		// The stored path and the archive entry both come from this argument. Updating an existing
		// define therefore points the record at the new path, while any file written earlier under
		// the old path stays in the archive.
		newDefine.setPath(path);
		newDefine.setOptional(optional);
		newDefine.setWarn(null);
		if (optional) {
			newDefine.setWarn(warn);
		}
	}

	/**
	 * Adds a manifest define record based on the defined values in an existing
	 * Manifest Define Element, and writes it
	 * into the archive at the required path inside the bundle (defined within
	 * the manifest element. If the define 
	 * already exists it will be replaced (based on name/type because an define
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param defElement Prebuilt define element which will be added to the manifest
	 * @param inputStream File input stream
	 * @throws IOException
	 */
	public void addDefine(Manifest.Define defElement, InputStream inputStream) throws IOException {
		// Unlike the other overloads, this one replaces any matching record with the caller's own
		// object rather than updating it. Later changes the caller makes to that object therefore
		// appear in the manifest written afterwards.
		// The entry name is taken from the element's path. A null path makes the ZipEntry
		// constructor throw before the manifest is changed.
		addArchiveFile(defElement.getPath(), inputStream);
		deleteDefine(defElement.getName(), defElement.getType());
		manifest.getDefine().add(defElement);
	}
	
	/**
	 * Adds a manifest define record based on the defined values, and writes it
	 * into the archive at the defined path inside the bundle. If the define 
	 * already exists it will be updated (based on name/type because an define
	 * cannot have multiple versions (the same name/type with a different 
	 * version) within the bundle.
	 * @param name Name of the define
	 * @param type Type of the define
	 * @param path Path of the define within the archive (jarOut)
	 * @param inputStream File input stream
	 */
	public void addDefine(String name, String type, String path, InputStream inputStream) throws IOException {
		addArchiveFile(path, inputStream);
		Manifest.Define newDefine = this.checkManifestDefine(name, type);
		if (newDefine == null) {
			newDefine = factory.createManifestDefine();
			manifest.getDefine().add(newDefine);
		}
		
		newDefine.setName(name);
		newDefine.setType(type);
		newDefine.setPath(path);
		// Both flags are set to null so the optional and warn attributes are omitted for this
		// define.
		newDefine.setOptional(null);
		newDefine.setWarn(null);
	}

	/**
	 * Deletes a manifest define record, if it exists
	 * @param name Name of the define
	 * @param type Type of the define
	 */
	public void deleteDefine(String name, String type) {
		Manifest.Define defElement = checkManifestDefine(name, type);
		manifest.getDefine().remove(defElement);
	}
	
	// Tests that the name doesn't already exist in the manifest for that type
	// All records are defined as unique for name/type combo
	/**
	 * Checks that an entry with the given name doesn't already exist for the
	 * given type (IMPORT, EXPORT or DEFINE).
 	 * @param elementType Any one of the MANIFEST_IMPORT, MANIFEST_EXPORT or
 	 * 		MANIFEST_DEFINE static integers from Bundle.
	 * @param name Name of the element we are testing
	 * @param type 
	 * @return true if exists
	 */
	public boolean manifestEntryExist(int elementType, String name, String type) {
		// Any value other than the three MANIFEST_ constants falls through to false rather than
		// throwing.
		switch(elementType) {
		case Bundle.MANIFEST_IMPORT:
			return (checkManifestImport(name, type) != null);
		case Bundle.MANIFEST_EXPORT:
			return (checkManifestExport(name, type) != null);
		case Bundle.MANIFEST_DEFINE:
			return (checkManifestDefine(name, type) != null);
		}
		
		return false;
	}

	// Checks for manifest elements by name and type
	/**
	 * Checks that the import manifest element doesn't already exist
	 * @param name Name of the import
	 * @param type Type of the import
	 * @return null if not found, the import if found
	 */
	private Manifest.Import checkManifestImport(String name, String type) {
		Manifest.Import impElement;
		for(Iterator<Manifest.Import> iter = manifest.getImport().iterator(); iter.hasNext();) {
			impElement = iter.next();
			// Objects.equals lets a null name or type match a record whose field is also null. The
			// first match found is returned.
			if (Objects.equals(impElement.getName(), name) && Objects.equals(impElement.getType(), type)) {
				return impElement;
			}
		}

		return null;
	}
	
	/**
	 * Checks that the export manifest element doesn't already exist
 	 * @param name Name of the export
	 * @param type Type of the export
 	 * @return null if not found, the export if found
	 */
	private Manifest.Export checkManifestExport(String name, String type) {
		Manifest.Export expElement;
		for(Iterator<Manifest.Export> iter = manifest.getExport().iterator(); iter.hasNext();) {
			expElement = iter.next();
			if (Objects.equals(expElement.getName(), name) && Objects.equals(expElement.getType(), type)) {
				return expElement;
			}
		}

		return null;
		
	}
	
	/**
	 * Checks that the define manifest element doesn't already exist
	 * @param name
	 * @param type
	 * @return null if not found, the define if found
	 */
	private Manifest.Define checkManifestDefine(String name, String type) {
		Manifest.Define defElement;
		for(Iterator<Manifest.Define> iter = manifest.getDefine().iterator(); iter.hasNext();) {
			defElement = iter.next();
			if (Objects.equals(defElement.getName(), name) && Objects.equals(defElement.getType(), type)) {
				return defElement;
			}
		}
		
		return null;
	}
	
	/**
	 * Writes a file into the Jar, given the path to the file inside the bundle, and an input stream
	 * @param path
	 * @param inputStream 
	 */
	public void addArchiveFile(String path, InputStream inputStream) throws IOException {
		// ZipOutputStream rejects a second entry with the same name, so writing the same path
		// twice, for example by re-adding a define, fails with a ZipException.
		jarOut.putNextEntry(new ZipEntry(path));
		writeFile(inputStream, jarOut);
		// The input stream is read to its end but never closed here; closing it is left to the
		// caller.
		jarOut.closeEntry();
	}

	private static void writeFile(InputStream in, OutputStream out) throws IOException {
		int value;
		 		
 		// Bytes are copied one at a time until read returns -1; an empty stream produces an entry
 		// of length zero.
 		while ((value = in.read()) != -1) {
 			out.write(value);
 		}
 	}
	
	/**
	 * Writes the manifest to the archive. This should be done LAST to ensure
	 * that it really contains everything you want it to.
	 * @throws JAXBException
	 * @throws IOException
	 */
	public void writeArchive() throws JAXBException, IOException {
		// The manifest is serialised from its state at this moment, so records added after this
		// call are not included in what is written.
		ManifestImpl.writeManifest(manifest, jarOut);
	}

	/**
	 * Writes the manifest to the given output stream.
	 * @param manifestOutStream 
	 */
	public void writeManifest(OutputStream manifestOutStream) throws JAXBException, IOException {
		// This writes only the manifest to the given stream; the archive being built is not
		// touched.
		ManifestImpl.marshallManifest(manifest, manifestOutStream);
	}

}
