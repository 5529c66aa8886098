/*
 * Builds a bind document as XML text and writes it to a file. The document has a JSBind root
 * holding the schema name, a minute-precision timestamp and optional vendor program data. It then
 * has one object entry per element and one type entry per type, each carrying base64 metadata,
 * followed by the code pages. Element and type entries pair each QName with the ICM at the same
 * list index. The inherited saveBindFile writes the finished text, and the other overrides return
 * this bind kind's fixed file extension, bundle folder and resource type.
 */
package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.CodePageHelper;
import com.ibm.cics.wsdl.CICSWSDLException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

public class JSBind extends XSDBind {
    final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +
            "5655-YA1 " +
            "(c) Copyright Example Vendor Ltd. 2008, 2015 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

    private static final String SCCSID = "%Z% %W% %I% %E% %U%";

    /**
     * Every element below ends with the host platform's line separator, so the output's line
     * endings depend on where it runs.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * All three output flags go unchanged to XSDBind; this class keeps no state of its own.
     */
    public JSBind(boolean outputInUTF8, boolean outputInUsEBCDIC, boolean setEncoding) {
        super(outputInUTF8, outputInUsEBCDIC, setEncoding);
    }

    @Override
    public File buildXSDBindFile(String bindFileName, String
                                schemaName, String runtimeLevel, Date timestamp,
                                String ccsid, String altCcsid, List<QName> elementQNames,
                                List<ICM> elementICMs, List<QName> typeQNames,
                                List<ICM> typeICMs, String mappingLevel, String bundleName, File schemaFile, 
                                String vendorProgram, byte[] vendorMetaData)
                                throws IOException, CICSWSDLException, JAXBException, ICMException {
        // The root element is appended after whatever the builder from createXMLDocument already
        // holds.
        StringBuilder output = createXMLDocument();
        output.append("<JSBind runtimeLevel=\"");
        output.append(runtimeLevel);
        // Each optional attribute begins by closing the previous attribute's quote, so the last
        // open quote is only closed by the namespace text below. A build level of "Not Found"
        // omits the attribute, and longer names are cut to 20 characters.
        if(!"Not Found".equals(ParmChecker.BUILD_LEVEL_NAME)){
            output.append("\" build=\"");
            output.append(truncateString(ParmChecker.BUILD_LEVEL_NAME, 20));
        }
        if(!"Not Found".equals(ParmChecker.BUILD_LEVEL_RELEASE)){
            output.append("\" release=\"");
            output.append(truncateString(ParmChecker.BUILD_LEVEL_RELEASE, 10));
        }
        output.append("\" xmlns=\"http://www.ibm.com/software/htp/cics/jsbind\"");
        output.append(">"+LINE_SEPARATOR);

        output.append("  <schema>");
        output.append(schemaName);
        output.append("</schema>"+LINE_SEPARATOR);

        output.append("  <timestamp>");
        // The pattern gives twelve digits in the default time zone, e.g. 14:05 on a given day ends
        // in 1405; a null timestamp makes format throw.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        output.append(sdf.format(timestamp));
        output.append("</timestamp>"+LINE_SEPARATOR);

        // Vendor metadata is written only inside a named vendor program, so metadata passed with a
        // null name is dropped.
        if(vendorProgram != null){
            output.append("  <vendorProgramName>");
            output.append(vendorProgram);
            output.append("</vendorProgramName>"+LINE_SEPARATOR);
            if(vendorMetaData != null){
                output.append("  <vendorProgramMetadata>"+LINE_SEPARATOR);
                output.append(ByteArray.byteArrayToBase64Binary(vendorMetaData));
                output.append(LINE_SEPARATOR);
                output.append("  </vendorProgramMetadata>"+LINE_SEPARATOR);
            }
        }

        // A null list skips the section and an empty one writes nothing; elementICMs must have an
        // entry for every index here, or get throws IndexOutOfBoundsException.
        if (elementQNames != null) {
            for (int i = 0; i < elementQNames.size(); i++) {
                QName element = elementQNames.get(i);
                output.append("  <object name=\"");
                output.append(element.getLocalPart());
                output.append("\">"+LINE_SEPARATOR);
                output.append("    <metadata mappingLevel=\"");
                output.append(mappingLevel);
                output.append("\">"+LINE_SEPARATOR);
                // The ICM is serialized to bytes and written as base64 on its own line between the
                // metadata tags.
                output.append(ByteArray.byteArrayToBase64Binary(elementICMs.get(i).toByteArray()));
                output.append(LINE_SEPARATOR);
                output.append("    </metadata>");
                output.append(LINE_SEPARATOR);
                output.append("  </object>");
                output.append(LINE_SEPARATOR);
            }
        }
        if (typeQNames != null) {
            for (int i = 0; i < typeQNames.size(); i++) {
                QName type = typeQNames.get(i);
                // Unlike object entries, which keep only the local part, type entries also record
                // the namespace URI.
                output.append("  <type localname=\"");
                output.append(type.getLocalPart());
                output.append("\" namespace=\"");
                output.append(type.getNamespaceURI());
                output.append("\">"+LINE_SEPARATOR);
                output.append("    <metadata mappingLevel=\"");
                output.append(mappingLevel);
                output.append("\">"+LINE_SEPARATOR);
                output.append(ByteArray.byteArrayToBase64Binary(typeICMs.get(i).toByteArray()));
                output.append(LINE_SEPARATOR);
                output.append("    </metadata>");
                output.append(LINE_SEPARATOR);
                output.append("  </type>");
                output.append(LINE_SEPARATOR);
            }
        }
        output.append("  <applicationCCSID>");
        // The raw ccsid is passed through CodePageHelper, and the returned value is what is
        // written.
        output.append(CodePageHelper.getApplicationCCSID(ccsid));
        output.append("</applicationCCSID>"+LINE_SEPARATOR);

        // The alternative code page element appears only when altCcsid is given.
        if (altCcsid != null) {
            output.append("  <alternativeCCSID>");
            output.append(CodePageHelper.getApplicationCCSID(altCcsid));
            output.append("</alternativeCCSID>"+LINE_SEPARATOR);
        }
        output.append("</JSBind>");
        // The result is the File returned by saveBindFile, which also receives the bundle name and
        // schema file.
        return saveBindFile(bindFileName, output, bundleName, schemaFile);
    }

    @Override
    public String getBindFileExtension(){
        return ".jsbind";
    }

    @Override
    public String getBundleSubDirectory(){
        return "jsbinds/";
    }

    @Override
    public String getBundleResourceType(){
        return "JSONTRANSFRM";
    }
}
