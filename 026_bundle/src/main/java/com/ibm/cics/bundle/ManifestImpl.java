/*
 * Holds a bundle manifest as an object bound to XML through JAXB, and edits, reads and writes it.
 * A new instance is filled with version 1, release 0, a build name and a timestamped
 * meta-directives block. The stream constructors and readInManifest instead unmarshal XML and copy
 * the resulting fields into this object. Define, export and import entries are matched by name and
 * type: a match is updated in place, otherwise a new entry is appended, and integer type codes are
 * first turned into namespace-qualified strings by getType. Output goes through a JAXB marshaller,
 * either to a plain stream or as an entry inside a jar.
 */
package com.ibm.cics.bundle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ManifestImpl extends Manifest {

    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " +
            "(c) Copyright IBM Corp. 2008, 2009 All Rights Reserved. US Government Users " +
            "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.";
    private static final String SCCSID = "@(#) RLJV/Manifest/com/ibm/cics/bundle/ManifestImpl.java, RLJV, EUR 1.7 09/03/26 13:02:58";
    
    /**
     * JAXB context path used by every marshal and unmarshal here; the ObjectFactory and bound
     * classes must live in this package for the context to be built.
     */
    static final String packageName ="com.ibm.cics.bundle"; 
    
    // Build Detection
    protected final static String BUILD_LEVEL =
        "RLJV/Manifest/com/ibm/cics/bundle/ManifestImpl.java, RLJV, EUR";
    /**
     * Not final because the static block below assigns it once when the class loads;
     * createManifest copies it into the build field.
     */
    protected static String BUILD_LEVEL_NAME = null;
    /**
     * Fallback build name, used only when BUILD_LEVEL contains no comma.
     */
    protected static final String BUILD_LEVEL_UNKNOWN = "Not Found";
    static {
        // Takes the text after the last comma, trims it and keeps only its first word; for the
        // constant above that is its final comma-separated word, which has no space, so the second
        // cut does nothing.
        int commaPos = BUILD_LEVEL.lastIndexOf(',');
        if (commaPos == -1) {
            BUILD_LEVEL_NAME = BUILD_LEVEL_UNKNOWN;
        } else {
            BUILD_LEVEL_NAME = BUILD_LEVEL.substring(commaPos + 1).trim();

            int space = BUILD_LEVEL_NAME.indexOf(' ');
            if (space != -1) { // Take just the first word:
                BUILD_LEVEL_NAME = BUILD_LEVEL_NAME.substring(0, space);
            }
        }
    }

    /** Location of the manifest within the jar file. */
    static final String manifestLocation = "META-INF/cics.xml";
    
    /**
     * Namespace for meta-directive elements created here, and the prefix of every type string
     * built by getType.
     */
    static final String typeURI = "http://www.ibm.com/xmlns/prod/cics/bundle";

    /** Type: ATOMSERVICE. */
    public static final int ATOMSERVICE_TYPE = 0;

    /** Type: DB2ENTRY bundle part. */
    public static final int DB2ENTRY_TYPE = 1;

    /** Type: DB2TRAN bundle part. */
    public static final int DB2TRAN_TYPE = 2;

    /** Type: DOCTEMPLATE bundle part. */
    public static final int DOCTEMPLATE_TYPE = 3;

    /** Type: ENQMODEL bundle part. */
    public static final int ENQMODEL_TYPE = 4;

    /** Type: EVENTBINDING part type. */
    public static final int EVENTBINDING_TYPE = 5;

    /** File bundle part Type. */
    public static final int FILE_TYPE = 6;

    /** Type: JOURNALMODEL bundle part. */
    public static final int JOURNALMODEL_TYPE = 7;

    /** Type: MAPSET. */
    public static final int MAPSET_TYPE = 8;
  
    /** Type: PARTITIONSET. */
    public static final int PARTITIONSET_TYPE = 9;
  
    /** Type: PIPELINE. */
    public static final int PIPELINE_TYPE = 10;
  
    /** Type: PROCESSTYPE. */
    public static final int PROCESSTYPE_TYPE = 11;

    /** Type: PROGRAM. */
    public static final int PROGRAM_TYPE = 12;

    /** Type: SCACOMPOSITE. */
    public static final int SCACOMPOSITE_TYPE = 13;

    /** Type: TRANSACTION. */
    public static final int TRANSACTION_TYPE = 14;

    /** Type: TSQMODEL. */
    public static final int TSQMODEL_TYPE = 15;

    /** Type: URIMAP. */
    public static final int URIMAP_TYPE = 16;

    /** Type: WEBSERVICE. */
    public static final int WEBSERVICE_TYPE = 17;
     
    /** Type: XMLTRANSFORM bundle part. */
    public static final int XMLTRANSFORM_TYPE = 18;
    
    /**
     * Order must match the *_TYPE constants, because getType indexes this array with them;
     * PROGRAM_TYPE 12 selects "PROGRAM", so adding a type means appending both the constant and
     * the name at the same position.
     */
    private static final String types[] = 
    { "ATOMSERVICE", "DB2ENTRY", "DB2TRAN", "DOCTEMPLATE",
      "ENQMODEL", "EVENTBINDING", "FILE", "JOURNALMODEL", "MAPSET",
      "PARTITIONSET", "PIPELINE", "PROCESSTYPE", "PROGRAM", "SCACOMPOSITE",
      "TRANSACTION", "TSQMODEL",  "URIMAP", "WEBSERVICE", "XMLTRANSFORM" };
    
    /**
     * Creates new define, export, import and meta-directive objects; createManifest replaces it,
     * while the unmarshalling constructors keep this initial instance.
     */
    ObjectFactory factory = new ObjectFactory();
         
    /** Default constructor. */
    public ManifestImpl(){
        // Fills defaults rather than reading input, so a manifest built this way is ready to edit
        // and write.
        createManifest();
    }
    
    public ManifestImpl(InputStream manifestInStream) throws JAXBException {
        // Unmarshals with this class's loader, then copies the fields of the result into this
        // object.
        cloneManifest(unmarshallManifest(manifestInStream));
    }
    
    /**
     * Reads the manifest with the JAXB classes of the given class loader (the bundle's, under OSGi);
     * the XML is parsed first, so malformed input fails with a SAXException.
     */
    public ManifestImpl(InputStream manifestInStream, ClassLoader classLoader) throws JAXBException, SAXException {
        try {
            // Namespace awareness is needed because JAXB matches elements by namespace URI, which
            // nodes from a non-aware parser lack.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document document = dbf.newDocumentBuilder().parse(manifestInStream);
            // Uses the caller's class loader for the JAXB context, unlike the single-argument
            // constructor.
            cloneManifest((Manifest) JAXBContext.newInstance(packageName, classLoader).createUnmarshaller().unmarshal(document));
        } catch (ParserConfigurationException e) {
            // Parser setup and read failures are wrapped so callers handle only JAXBException and
            // SAXException.
            throw new JAXBException(e);
        } catch (IOException e) {
            throw new JAXBException(e);
        }
    }

    public void readInManifest(InputStream manifestInStream) throws JAXBException{
        // Replaces all manifest fields of this object with those read from the stream; nothing
        // from the old state is merged.
        cloneManifest(unmarshallManifest(manifestInStream));
    }
    
    /**
     * Fields are assigned directly, so object-valued parts such as the meta directives and the
     * entry lists are shared with the unmarshalled source rather than copied.
     */
    private void cloneManifest(Manifest man){
        this.id=man.id;
        this.bundleMajorVer=man.bundleMajorVer;
        this.bundleMinorVer=man.bundleMinorVer;
        this.bundleMicroVer=man.bundleMicroVer;
        this.modify=man.modify;
        this.bundleVersion=man.bundleVersion;
        this.bundleRelease=man.bundleRelease;
        this.build=man.build;
        this.metaDirectives=man.metaDirectives;
        this.define=man.define;
        this.export=man.export;
        this._import=man._import;
    }
    
    /**
     * Same field-by-field assignment as cloneManifest, so this object and the argument share their
     * object-valued fields afterwards.
     */
    public void setManifest(ManifestImpl man){
        this.id=man.id;
        this.bundleMajorVer=man.bundleMajorVer;
        this.bundleMinorVer=man.bundleMinorVer;
        this.bundleMicroVer=man.bundleMicroVer;
        this.modify=man.modify;
        this.bundleVersion=man.bundleVersion;
        this.bundleRelease=man.bundleRelease;
        this.build=man.build;
        this.metaDirectives=man.metaDirectives;
        this.define=man.define;
        this.export=man.export;
        this._import=man._import;
    }
    
    /**
     * Returns this object itself, not a copy, so changes made through the result affect this
     * manifest.
     */
    public ManifestImpl getManifest(){
        return this;
    }
        
    /**
     * Resets the manifest to defaults and returns this for chaining; the meta-directives block is
     * new and empty apart from its timestamp.
     */
    public ManifestImpl createManifest() {
    	int bundleversion=1;
        Integer bundlerelease = 0;
        String build = ManifestImpl.BUILD_LEVEL_NAME;
        this.factory = new ObjectFactory();
        
        setBundleVersion(bundleversion);
        setBundleRelease(bundlerelease);
        // Build name is capped at 20 characters; the name derived in the static block is well
        // under that.
        setBuild(validateBuild(build));
        MetaDirectives metaDirective = factory.createManifestMetaDirectives();
        setMetaDirectives(metaDirective);
        try {
            // The timestamp is the current time in the default time zone; the directives object is
            // already attached, so setting it afterwards still reaches the manifest.
            metaDirective.setTimestamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
        } catch (DatatypeConfigurationException dce) {
            // The checked DatatypeConfigurationException is wrapped as an unchecked one, keeping
            // it as the cause, so constructors need not declare it.
            RuntimeException createTimestamp = new RuntimeException();
            createTimestamp.initCause(dce);
            throw createTimestamp;       
        }
        return this;
    }
    
    /**
     * Keeps at most the first 3 characters, so "1234" becomes "123"; shorter input is returned
     * unchanged. Null input throws NullPointerException.
     */
    private static String validateBundleVersion(String bundleversion) {
	    if (bundleversion.length() > 3) {
	        return bundleversion.substring(0,3);
	    } else return bundleversion;
	}
	
	/**
	 * Keeps at most the first 10 characters; shorter input is returned as is.
	 */
	private static String validateBundleRelease(String bundlerelease) {
	    if (bundlerelease.length() > 10) {
	        return bundlerelease.substring(0,10);
	    } else return bundlerelease;
	}
	
	private static String validateBuild(String build) {
	    if (build.length() > 20) {
	        return build.substring(0,20);
	    } else return build;
	}
	
	private static String timestampFormat() {
	    // Local time without a zone designator; the single S prints milliseconds with no zero
	    // padding.
	    SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S");
	    return (s.format(new Date()));
	}
	
	protected static void marshallManifest(ManifestImpl manifest, OutputStream out) throws JAXBException {
    	// A new JAXB context is built on every call from the package name, so classes in this
    	// package must carry the bindings. They and the JAXB implementation are found through this
    	// class's own loader: under OSGi the thread's context class loader stops at the JAXB API's
    	// bundle, which does not reach the implementation.
    	JAXBContext jaxbcontext = JAXBContext.newInstance(packageName, ManifestImpl.class.getClassLoader());
	    Marshaller marshaller = jaxbcontext.createMarshaller();
	    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	    marshaller.marshal(manifest, out);
	}
	
	/**
	 * Uses JAXBContext.newInstance without a class loader, so JAXB resolves classes through the
	 * thread context class loader, unlike the other read and write paths here.
	 */
	protected static ManifestImpl unmarshallManifest(File file) throws JAXBException {
    	JAXBContext jaxbcontext = JAXBContext.newInstance(packageName);
	    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
	    return (ManifestImpl) unmarshaller.unmarshal(file);
	}
	
	/**
	 * Returns the bound Manifest type; callers copy its fields with cloneManifest.
	 */
	private static Manifest unmarshallManifest(InputStream ins) throws JAXBException {
    	// with this class's loader, as marshallManifest
    	JAXBContext jaxbcontext = JAXBContext.newInstance(packageName, ManifestImpl.class.getClassLoader());
	    Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
	    return (Manifest) unmarshaller.unmarshal(ins);
	}
		
	/**
	 * Turns a type code into typeURI, a slash and the type name, so 12 gives the namespace
	 * followed by "/PROGRAM". A negative or too-large code such as 25 gives just "25".
	 */
	public String getType(int type){
		try{
			return typeURI+'/'+types[type];
		}
		catch(ArrayIndexOutOfBoundsException e){
            return String.valueOf(type);
		}
	}
	
    /**
     * Each call makes a fresh DOM document to own one element in the typeURI namespace with a
     * single text child. No duplicate check is made, so adding the same name twice keeps both
     * elements.
     */
    public void addMetaDirectiveSimple(String elementName, String content) {
    	Document doc = new DocumentImpl();
    	Element mde = doc.createElementNS(typeURI, elementName);
    	Node node = doc.createTextNode(content);
    	mde.appendChild(node);
    	getMetaDirectives().getAny().add(mde);
	}
    
    /**
     * Removes only the first element whose local name matches. Every item in the list is cast to
     * Element, so a non-element entry causes a ClassCastException.
     */
    public void deleteMetaDirective(String elementName) {
    	Iterator<Object> iter = getMetaDirectives().getAny().iterator();
    	Element anyElement = null;
    	Element removeElement = null;
    	while (iter.hasNext() & removeElement == null) {
    		anyElement = (Element) iter.next();
    		if (anyElement.getLocalName().equals(elementName)) removeElement = anyElement;
    	}
    	if (removeElement != null) getMetaDirectives().getAny().remove(removeElement);
    }
    
    /**
     * Returns the text of the first child of the first matching element that has a child; an
     * element with no child makes getFirstChild return null, the NullPointerException is swallowed
     * and the search goes on. Returns null when nothing matches.
     */
    public String getMetaDirectiveSimpleContent(String elementName) {
    	Iterator<Object> iter = getMetaDirectives().getAny().iterator();
    	Element anyElement = null;
    	while (iter.hasNext()) {
    		anyElement = (Element) iter.next();
    		if (anyElement.getLocalName().equals(elementName)) try {
    			return anyElement.getFirstChild().getTextContent();
    		} catch (NullPointerException npe) {}
    	}
    	return null;
    }
    
    /**
     * Updates the first export with this name and type, or appends a new one, so repeated calls
     * never create duplicates.
     */
    public void addExport(String name, String type) {
    	Export newExport = checkManifestExport(name,type);
    	if (newExport==null) {
    		newExport = factory.createManifestExport();
        	getExport().add(newExport);
    	}
    	newExport.setName(name);
    	newExport.setType(type);
    }
    
    public void addExport(String name, int type) {
    	addExport(name, getType(type));
    }
    
    /**
     * Any export with the same name and type is removed first, so the given object ends up at the
     * end of the list.
     */
    public void addExport(Export expElement) {
    	deleteExport(expElement.getName(),expElement.getType());
    	getExport().add(expElement);
    }
    
    /**
     * Removes the first export matching name and type; when none matches, the lookup returns null
     * and remove is given null.
     */
    public void deleteExport(String name, String type) {
    	getExport().remove(checkManifestExport(name,type));
    }
    
    public void deleteExport(String name, int type) {
    	deleteExport(name, getType(type));
    }
    
    /**
     * Upsert by name and type. Warn is reset to null before being set, and only an optional import
     * keeps a warn value, so a reused entry loses a stale warn when made mandatory.
     */
    public void addImport(String name, String type, boolean optional, boolean warn) {
    	Import newImport = checkManifestImport(name,type);
    	if (newImport==null) {
    		newImport = factory.createManifestImport();
        	getImport().add(newImport);
    	}
        newImport.setName(name);
        newImport.setType(type);
        newImport.setOptional(optional);
        newImport.setWarn(null);
        if (optional) newImport.setWarn(warn);
    }
    
    public void addImport(String name, int type, boolean optional, boolean warn) {
    	addImport(name, getType(type), optional, warn);
    }
    
    /**
     * Clears both optional and warn, so re-adding an optional import through this form leaves them
     * unset.
     */
    public void addImport(String name, String type) {
    	Import newImport = checkManifestImport(name,type);
    	if (newImport==null) {
    		newImport = factory.createManifestImport();
        	getImport().add(newImport);
    	}
        newImport.setName(name);
        newImport.setType(type);
        newImport.setOptional(null);
        newImport.setWarn(null);
    }
    
    public void addImport(String name, int type) {
        addImport(name, getType(type));
    }
    
    /**
     * Removes any import of the same name and type, then appends the given object at the end.
     */
    public void addImport(Import impElement) {
    	deleteImport(impElement.getName(),impElement.getType());
    	getImport().add(impElement);
    } 
    
    public void deleteImport(String name, String type) {
    	getImport().remove(checkManifestImport(name,type));
    }
    
    public void deleteImport(String name, int type) {
    	deleteImport(name, getType(type));
    }
    
	/**
	 * Same upsert as addImport: the path is overwritten, and warn is kept only for an optional
	 * define.
	 */
	public void addDefine(String name, String type, String path, boolean optional, boolean warn) {
    	Define newDefine = checkManifestDefine(name,type);
    	if (newDefine==null) {
    		newDefine = factory.createManifestDefine();
        	getDefine().add(newDefine);
    	}
        newDefine.setName(name);
        newDefine.setType(type);
        newDefine.setPath(path);
        newDefine.setOptional(optional);
        newDefine.setWarn(null);
        if (optional) newDefine.setWarn(warn);
    }
	
	public void addDefine(String name, int type, String path, boolean optional, boolean warn) {
        addDefine(name, getType(type), path, optional, warn);
    }
	
	/**
	 * Clears optional and warn, so a reused define loses any earlier values for them.
	 */
	public void addDefine(String name, String type, String path) {
    	Define newDefine = checkManifestDefine(name,type);
    	if (newDefine==null) {
    		newDefine = factory.createManifestDefine();
        	getDefine().add(newDefine);
    	}
        newDefine.setName(name);
        newDefine.setType(type);
        newDefine.setPath(path);
        newDefine.setOptional(null);
        newDefine.setWarn(null);
    }
    
    public void addDefine(String name, int type, String path) {
    	addDefine(name, getType(type), path);
    }
    
    /**
     * Replaces any define with this name and type by the given object, appended at the end.
     */
    public void addDefine(Define defElement) {
    	deleteDefine(defElement.getName(),defElement.getType());
    	getDefine().add(defElement);
    }
    
    public void deleteDefine(String name, String type) {
    	getDefine().remove(checkManifestDefine(name,type));
    }

    /**
     * Adds the define at the index given (where a removed define stood); one of the same name and
     * type is moved there.
     */
    public void addDefine(String name, String type, String path, int index) {
    	// An existing match is removed before insertion, which shrinks the list; with [A, B, C],
    	// re-adding A at 2 gives [B, C] and then [B, C, A].
    	Define newDefine = checkManifestDefine(name,type);
    	if (newDefine==null) {
    		newDefine = factory.createManifestDefine();
    	} else {
    		getDefine().remove(newDefine);
    	}
        newDefine.setName(name);
        newDefine.setType(type);
        newDefine.setPath(path);
        newDefine.setOptional(null);
        newDefine.setWarn(null);
        // The index is clamped to the current size, so 7 on a list of 3 appends at position 3; a
        // negative index makes add throw IndexOutOfBoundsException.
        getDefine().add(Math.min(index, getDefine().size()), newDefine);
    }

    /**
     * Deletes the define of this name, type and path.
     */
    public void deleteDefine(String name, String type, String path) {
        // Unlike the two-argument form, the path must match as well; null matches only null, and
        // only the first match is removed.
        Iterator<Define> iter = getDefine().iterator();
        while (iter.hasNext()) {
            Define defElement = iter.next();
            if (sameValue(defElement.getName(), name) && sameValue(defElement.getType(), type) && sameValue(defElement.getPath(), path)) {
                iter.remove();
                return;
            }
        }
    }
    
    public void deleteDefine(String name, int type) {
    	deleteDefine(name, getType(type));
    }
    
    /** Null-safe string comparison by value. */
    private static boolean sameValue(String first, String second) {
        // Two nulls compare equal and a null never equals a non-null value, so entries with a
        // missing name or type can still be found.
        return first == null ? second == null : first.equals(second);
    }
    
    /**
     * Linear search returning the first export whose name and type both match, or null; the upsert
     * and delete methods for exports rely on it.
     */
    private Export checkManifestExport(String name, String type) {
        Iterator<Export> iter = getExport().iterator();
        while (iter.hasNext()) {
            Export expElement = iter.next();
            if (sameValue(expElement.getName(), name) && sameValue(expElement.getType(), type)) return expElement;
        }
        return null;
    }
    
	/**
	 * Same first-match search over imports.
	 */
	private Import checkManifestImport(String name, String type) {
        Iterator<Import> iter = getImport().iterator();
        while (iter.hasNext()) {
            Import impElement = iter.next();
            if (sameValue(impElement.getName(), name) && sameValue(impElement.getType(), type)) return impElement;
        }
        return null;
    }
    
    /**
     * Same first-match search over defines; the path is not compared.
     */
    private Define checkManifestDefine(String name, String type) {
        Iterator<Define> iter = getDefine().iterator();
        while (iter.hasNext()) {
            Define defElement = iter.next();
            if (sameValue(defElement.getName(), name) && sameValue(defElement.getType(), type)) return defElement;
        }
        return null;
    }
    
    public void writeManifest(OutputStream manifestOutStream, ClassLoader classLoader) throws JAXBException, SAXException {
        // Builds the context with the caller's class loader, so the bound classes are resolved
        // through that loader.
        Marshaller marshaller = JAXBContext.newInstance(packageName, classLoader).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(this, manifestOutStream);
    }

    public void writeManifest(OutputStream manifestOutStream) throws JAXBException, IOException{
        // Delegates to marshallManifest, which uses this class's loader and formatted output.
        marshallManifest(this, manifestOutStream);
    }
    
    protected static void writeManifest(Manifest manifest,
            JarOutputStream jarOut) throws JAXBException, IOException{
        // The entry must be opened before marshalling so the XML lands under META-INF/cics.xml.
        jarOut.putNextEntry(new ZipEntry(manifestLocation));
        JAXBContext jaxbcontext = JAXBContext.newInstance(packageName, ManifestImpl.class.getClassLoader());
	    Marshaller marshaller = jaxbcontext.createMarshaller();
	    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
	    marshaller.marshal(manifest, jarOut);
	    // Closes only the entry; the jar stream stays open so the caller can add more entries and
	    // finish it.
	    jarOut.closeEntry();
    }
}
