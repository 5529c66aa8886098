package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Element;

public class GeneratedXML {

    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " +
        "5697-E93 " +
        "(c) Copyright Sample Vendor 2008 " +
        "All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Sample Vendor.";
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ls2ws/GeneratedXML.java, PIJV, R650, PK73150 1.1 08/08/14 15:41:34";

    /** The String used to represent a new line for this operating system. */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /** Print stream used for logging messages. */
    private PrintStream log = Logging.getPrintStream();

    /** Codepage used when writing the output file, or null for the platform default. */
    private String codepage = null;

    /** Value of the encoding attribute in the XML declaration, or null to omit the attribute. */
    private String encoding = null;

    /** Flag to indicate if output should be in UTF-8 encoding. */
    boolean outputInUTF8 = false;

    /** Flag to indicate if output should be in US EBCDIC encoding. */
    boolean outputInUsEBCDIC = false;

    /**
     * GeneratedXML Constructor.
     * 
     * @param outputInUTF8 Flag to indicate if output should be in UTF-8 encoding
     * @param outputInUsEbcdic Flag to indicate if output should be in US EBCDIC encoding
     * @param setEncoding Flag to indicate if encoding attribute needs to be set
     */
    public GeneratedXML (final boolean outputInUTF8, final boolean outputInUsEbcdic, final boolean setEncoding) {
        this.outputInUTF8 = outputInUTF8;
        outputInUsEBCDIC = outputInUsEbcdic;

        // If neither UTF-8 nor US EBCDIC was specified, set codepage and output encoding will be null.
        encoding = null;

        // UTF-8 takes priority when both flags are true. The codepage chosen here always matches
        // the encoding attribute, so the declaration never contradicts the bytes written.
        if (outputInUTF8) {
            codepage = "UTF-8";

            // If required, set output encoding to UTF-8. This will set the encoding attribute in the XML declaration.
            if (setEncoding) {
                encoding = "UTF-8";
            }

        } else if (outputInUsEBCDIC) {
            // Cp037 is the Java charset name for US EBCDIC, while the XML declaration has to use
            // the IANA name set below.
            codepage = "Cp037";

            // If required, set output encoding to US EBCDIC. This will set the encoding attribute in the XML declaration.
            if (setEncoding) {
                // This is the enumeration name for the US EBCDIC encoding
                encoding = "EBCDIC-CP-US";
            }
        }
    }

    /**
     * Generate the XML document at the specified file for the passed ICM. The file is written
     * in the codepage selected at construction time.
     * 
     * @param theICM the ICM to be serialised into the document. If null, then only the XML
     *            declaration is written.
     * @param filename the name of the output file.
     * @throws CICSWSDLException if the ICM cannot be serialised to a string representation.
     * @throws IOException if IO problems are encountered writing to the file.
     */
    public File generateXMLSchema (final ICM theICM, final String filename) throws CICSWSDLException, IOException {
        // The declaration has to come first because the serializer omits its own declaration.
        StringBuffer generatedXML = createXMLDocument();
        formatSchema(generatedXML, theICM);
        return writeToFile(filename, generatedXML);
    }

    /**
     * Create a base generated XML document
     * 
     * <?xml version="1.0" encoding="UTF-8"?>
     * 
     * The encoding attribute is only written if an encoding has been set.
     * 
     * @return a StringBuffer object containing the generated preamble
     */
    protected StringBuffer createXMLDocument () {
        StringBuffer output = new StringBuffer();
        
        // The trailing space here and after the encoding attribute gives output such as <?xml
        // version="1.0" encoding="UTF-8" ?>.
        output.append("<?xml version=\"1.0\" ");

        if (encoding != null) {
            output.append("encoding=\"" + encoding + "\" ");
        }

        output.append("?>" + LINE_SEPARATOR);
        
        return output;
    }

    /**
     * Opens the output file for writing, and writes the contents to it. If the specified file cannot
     * be written to an IOException will be thrown.
     * 
     * @param filename the name of the file to be written. This should be a fully qualified
     *            path name.
     * @param outputXML the contents to be written to the file.
     * @return a File object for the file just written.
     */
    protected final File writeToFile (final String filename, final StringBuffer outputXML) throws IOException {

        File outputFile = null;
        FileOutputStream wsdlFile = null;
        try {
            log.println(LINE_SEPARATOR + "Generated XML: ");
            log.println("--------------");
            log.println(outputXML);
            outputFile = new File(filename);
            wsdlFile = new FileOutputStream(outputFile);
            // The codepage is set whenever either flag was true at construction, so the UTF-8 and
            // Cp037 branches below are reached only if the codepage is cleared later.
            if (codepage != null) {
                wsdlFile.write(outputXML.toString().getBytes(codepage));
            } else if (outputInUTF8) {
                wsdlFile.write(outputXML.toString().getBytes("UTF-8"));
            } else if (outputInUsEBCDIC) {
                // This is the enumeration name for US EBCDIC
                wsdlFile.write(outputXML.toString().getBytes("Cp037"));
            } else {
                // Use the platform default encoding
                wsdlFile.write(outputXML.toString().getBytes());
            }
        } catch (IOException e) {
            // Wraps the failure in a message that names the file, keeping the original exception
            // as the cause.
            IOException newEx = new IOException(MessageHandler.buildMessage("DFHPI9556E", new Object[] {filename, e.getLocalizedMessage()}));
            newEx.initCause(e);
            throw newEx;

        } finally {
            if (wsdlFile != null) {
                // close runs even after a write failure. An exception from close itself propagates
                // unwrapped and replaces any exception already being thrown.
                wsdlFile.close();
            }
        }
        return outputFile;
    }

    /**
     * Append the String representation of the passed XML Element as an XML fragment to the
     * output buffer. Each new line is followed by the requested number of spaces. Any trailing
     * characters after the last end-tag are replaced by a single new-line, and escaped carriage
     * returns are removed.
     * 
     * @param element the element to be serialised into XML format.
     * @param outputBuffer the buffer to which the XML fragment is appended.
     * @param indentChars the number of spaces written after each new line.
     * @throws ICMRuntimeException
     */
    protected final void serialiseXMLElementToBuffer (final Element element, final StringBuffer outputBuffer, final int indentChars) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        StringBuffer indentBuffer = new StringBuffer();
        for (int i = 0; i < indentChars; i++) {
            indentBuffer.append(' ');
        }

        String indent = indentBuffer.toString();
        if (element != null) {
            try {
                OutputFormat outputFormat = new OutputFormat(element.getOwnerDocument());
                outputFormat.setLineWidth(0); // Don't wrap lines
                outputFormat.setIndent(3); // Indent elements
                outputFormat.setPreserveSpace(false); // Don't preserve the space within the XML
                // Each serializer new line carries the caller's indent, so with indentChars of 6
                // every nested line starts with six extra spaces on top of the three-space element
                // indent.
                outputFormat.setLineSeparator(LINE_SEPARATOR + indent);
                outputFormat.setOmitXMLDeclaration(true); // The XML declaration is written separately
                // The serializer writes UTF-8 bytes into memory and they are decoded back as UTF-8
                // below. The two names must match, or non-ASCII text would be corrupted before the
                // file codepage is applied.
                outputFormat.setEncoding("UTF-8");
                XMLSerializer serializer = new XMLSerializer(baos, outputFormat);
                serializer.serialize(element);
            } catch (IOException exception) {
                ICMRuntimeException ire = new ICMRuntimeException("INTERNAL ERROR: IO problem encountered.");
                ire.initCause(exception);
                throw ire;
            }
        }

        try {
            outputBuffer.append(baos.toString("UTF-8"));
            // The placeholder guarantees at least one character after the last '>', so the trim
            // loop below always removes something and then stops at the '>'.
            outputBuffer.append("X"); // Add a safe placeholder after the end-tag new-line
            int endPos = outputBuffer.length() - 1;
            // Trims everything after the last '>' so the fragment ends exactly at its final
            // end-tag, whatever separator or indent the serializer left there. If the buffer held
            // no '>' at all, for example a null element appended to an empty buffer, this loop
            // would run past index 0 and throw StringIndexOutOfBoundsException.
            while (outputBuffer.charAt(endPos) != '>') {
                outputBuffer.deleteCharAt(endPos);
                endPos = outputBuffer.length() - 1;
            }

            // This replaces the trailing characters removed above with a new-line
            outputBuffer.append(LINE_SEPARATOR);

            // Remove escaped carriage returns
            String lineFeed = "&#xd;";
            // indexOf is restarted from the beginning after each removal, so every escaped
            // carriage return is dropped even where removals shift the later text.
            int startIndex = outputBuffer.indexOf(lineFeed);

            while (startIndex > -1) {
                outputBuffer.replace(startIndex, startIndex + lineFeed.length(), "");
                startIndex = outputBuffer.indexOf(lineFeed);
            }

        } catch (UnsupportedEncodingException une) {
            ICMRuntimeException ire = new ICMRuntimeException("INTERNAL ERROR: Codepage problem encountered.");
            ire.initCause(une);
            throw ire;
        }

    }

    /**
     * Append the XML representation of the passed ICM to the output buffer. If the ICM could not
     * be converted, then a CICSWSDLException is thrown, containing the ICM's messages if there
     * are any, or else the message of the original exception.
     * 
     * @param outputBuffer the buffer to which the XML is appended.
     * @param icm the ICM to be formatted. If null, nothing is appended.
     * @throws CICSWSDLException if the ICM cannot be converted to XML.
     * @throws ICMRuntimeException if an internal error is detected while serialising.
     */
    protected final void formatSchema (final StringBuffer outputBuffer, final ICM icm) throws CICSWSDLException {
        if (icm != null) {
            try {
                Element icmSchema = icm.toXMLElement();

                // An indent of 6 spaces is applied to every line after the first.
                serialiseXMLElementToBuffer(icmSchema, outputBuffer, 6);
            } catch (ICMException exc) {
                CICSWSDLException newEx;
                // The ICM's own messages are preferred because they describe the problem better
                // than the exception text. The exception message is used only when the ICM
                // recorded none.
                if (icm.getMessages().length < 1) {
                    newEx = new CICSWSDLException(exc.getLocalizedMessage());
                } else {
                    newEx = new CICSWSDLException(icm.getMessages());
                }
                newEx.initCause(exc);
                throw newEx;
            }
        }

    }

}
