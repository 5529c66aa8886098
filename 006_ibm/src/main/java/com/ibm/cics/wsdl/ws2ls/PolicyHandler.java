package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The PolicyHandler is in charge of handling all policy related data throughout ws2ls. 
 * This class will be called when a policy has been identified on any level within a WSDL file (ie: 
 * global/porttype/operation/binding) and the link between the policy definition and the operation 
 * the policy attaches to is saved. The PolicyAttachment element in this file describes this link. 
 * 
 * Here is an example of PolicyAttachment element:
 * <PolicyAttachment> 
 *   <AppliesTo> 
 *   	<cicsts:operation> TradePort.buySecurity </cicsts:operation> 
 *      <cicsts:message> input </cicsts:message>
 *   </AppliesTo>
 *   <wsp:Policy.../>
 * </PolicyAttachment>
 * 
 * Operation name defines the name of the operation the policy attaches to and message type 
 * defines if this policy applies to the request message or the response message.
 * 
 * The PolicyHandler services are disabled if there is no policy directory parameter.
 */
public class PolicyHandler {

  // Copyright and version
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final java.lang.String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/PolicyHandler.java, PIJV, R650, PK73150 1.6.1.3 08/08/14 15:41:11";

  // Global variable
  private Document policyDocument = null;
  private String fileName = null;
  private String wsdlName = null; 
  private String binding = null;
  private String policyDir = null; 
  private static final String LINE_SEPARATOR =  System.getProperty("line.separator"); 
  
  /**
   * CICS namespace definition.
   */
  public static final String CICS_NS = "http://www.ibm.com/software/htp/cics/pipeline";
  /**
   * Local name of CICS PolicyRoot element in a policy file.
   */
  public static final String CICS_POLICYROOT_LOCALNAME = "PolicyRoot";
  /**
   * Local name of CICS operation element in a policy file.
   */
  public static final String CICS_OPERATION_LOCALNAME = "operation";
  /**
   * Local name of CICS message element in a policy file.
   */
  public static final String CICS_MESSAGE_LOCALNAME = "message";
  /**
   * Input message value defined by CICS in a policy file.
   */
  public static final String CICS_MESSAGE_INPUT_VALUE = "input";
  /**
   * Output message value defined by CICS in a policy file.
   */
  public static final String CICS_MESSAGE_OUTPUT_VALUE = "output";  
  
  /**
   * WS Policy framework namespace definition.
   */
  public static final String WSP_NS = "http://www.w3.org/2006/07/ws-policy"; 
  /**
   * Local name of PolicyAttachment element from WS Policy namespace.
   */
  public static final String WSP_POLICY_ATTACHMENT_LOCALNAME = "PolicyAttachment";
  /**
   * Local name of Policy element from WS Policy namespace.
   */
  public static final String WSP_POLICY_LOCALNAME = "Policy";
  /**
   * Local name of PolicyReference element from WS Policy namespace.
   */
  public static final String WSP_POLICY_REFERENCE = "PolicyReference";
  /**
   * Local name of AppliesTo element from WS Policy namespace.
   */
  public static final String WSP_APPLIESTO_LOCALNAME = "AppliesTo";

  /**
   * Constructor of the Policy Handler 
   */
  public PolicyHandler(String binding, String wsdlName, String wsbindName,  String policyDir) throws CICSWSDLException {

    try {

      this.binding = binding;
      this.wsdlName = wsdlName;

      this.policyDir = policyDir;

      // If no policy directory is provided, stop processing policies
      if (this.policyDir == null) return;
      
      int lastSlash = wsbindName.lastIndexOf(File.separatorChar);
      // substring(lastSlash) keeps the separator itself, so "dir/x.wsbind" becomes "/x.wsbind".
      // That leading separator is then added to policyDir.
      if (lastSlash > -1) wsbindName = wsbindName.substring(lastSlash);
      
      int extPos = wsbindName.lastIndexOf('.');
      // Only the last extension is removed: "x.a.wsbind" becomes "x.a".
      if (extPos > -1) wsbindName = wsbindName.substring(0, extPos);
      
      if (policyDir.endsWith(File.separator)) {
        this.fileName = policyDir + wsbindName
            + ".policy";
      } else {
        this.fileName = policyDir + File.separatorChar
            + wsbindName + ".policy";
      }

    } catch (Exception e) {
      // A null wsbindName lands here, and the message names the file as null.
      throwException(e, fileName);
    }

  }

  /**
   * Analyze the element containing WS Policy wsp:Policy or wsp:PolicyReference and add it to the policy document in an
   * attachment node.
   * 
   * @param policyElement
   *          The element containing the policy or the policy reference
   * @param operationName
   *          The name of the operation this policy needs to be applied to
   * @param messageType
   *          The message type the policy applies to (1 = input, 2 = output); any other value adds no message element
   */
  public void addPolicy(Element policyElement, String operationName, int messageType) throws CICSWSDLException {

    // Make sure policyElement is not null otherwise skip policy attachment
    if (policyElement == null) return;
      
    // Make sure the policy document is initialized
    if (policyDocument == null) initPolicyDocument();

    // Create a new PolicyAttachment element
    Element policyAttachmentElement = policyDocument.createElement("wsp:" + WSP_POLICY_ATTACHMENT_LOCALNAME);
    // Add attachment element to the document
    policyDocument.getFirstChild().appendChild(policyAttachmentElement);
    
    // Attachment must have at least one AppliesTo element
    Element appliesToElement = policyDocument.createElement("wsp:" + WSP_APPLIESTO_LOCALNAME);
    // Add element to the attachment element
    policyAttachmentElement.appendChild(appliesToElement);

    // If operation is null, this attachment does not have any operation and message type set
    if (operationName != null) {
      // Add operation name element
      Element operationElement = policyDocument.createElement("cicsts:" + CICS_OPERATION_LOCALNAME);
      // These elements are created with createElement and a "cicsts:" or "wsp:" prefix in the
      // name, not with createElementNS. They serialize with the prefixes that the root declares.
      appliesToElement.appendChild(operationElement);
      operationElement.appendChild(policyDocument.createTextNode(operationName));

      // Add message type if needed
      if (messageType == 1) {
        Element messageElement = policyDocument.createElement("cicsts:" + CICS_MESSAGE_LOCALNAME);
        appliesToElement.appendChild(messageElement);
        messageElement.appendChild(policyDocument.createTextNode(CICS_MESSAGE_INPUT_VALUE));
      } else if (messageType == 2) {
        Element messageElement = policyDocument.createElement("cicsts:" + CICS_MESSAGE_LOCALNAME);
        appliesToElement.appendChild(messageElement);
        messageElement.appendChild(policyDocument.createTextNode(CICS_MESSAGE_OUTPUT_VALUE));
      }
    }
    
    // Cannot move directly the wsp:Policy or wsp:PolicyReference elements to a new document as a child.
    // Instead, a new copy of the policy element has to be imported into the document, including its dependencies on parent
    // element (to make sure namespaces definition are not lost).   
    Element newPolicyElement = copyElement(policyElement, policyDocument);
    policyAttachmentElement.appendChild(newPolicyElement);
    
  }
  
  /**
   * Import a given element to a new document, including all namespaces definition from parent elements.
   * 
   * @param sourceElement - source element to be imported
   * @param newDocument - target document to import sourceElement 
   * @return importedElement - imported element including all namespace definition seen in parent elements.
   */
  public static Element copyElement(Element sourceElement, Document newDocument) {
    
    // importNode makes a deep copy owned by newDocument; sourceElement and its document are
    // unchanged.
    Element importedElement = (Element) newDocument.importNode(sourceElement, true);
    
    // Check if any namespace definition needs to be copied over
    Node parent = sourceElement.getParentNode();
    
    while (parent != null) {
      // Every xmlns attribute on every ancestor is copied. Because the nearest ancestor is
      // processed first and existing attributes are not overwritten, the nearest declaration of
      // each prefix wins.
      if (parent.getNodeType() == Node.ELEMENT_NODE) {
        Element parentElement = (Element) parent;
        NamedNodeMap attributes = parentElement.getAttributes(); 
        int numAttributes = attributes.getLength();
        for (int i = 0; i < numAttributes; i++ ) {
          String attributeName = attributes.item(i).getNodeName(); 
          // if the attribute starts with xmlns, it is a namespace definition   
          if (attributeName.startsWith("xmlns") && importedElement.getAttributeNode(attributeName) == null) {
            // setAttribute() should be sufficient enough to make a copy of the namespaces.
            importedElement.setAttribute(attributeName, attributes.item(i).getNodeValue());
          }
        }
      }
      
      // jump to next parent level
      parent = parent.getParentNode();
    }
    
    return importedElement;
  }
  
  /**
   * Initialize empty policy document with CICS namespace.
   * @throws CICSWSDLException
   *           Exception thrown when this method is called
   */
  private void initPolicyDocument() throws CICSWSDLException {
    try {
      policyDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element rootNode = policyDocument.createElement("cicsts:" + CICS_POLICYROOT_LOCALNAME);
      policyDocument.appendChild(rootNode);
      // Add CICS namespace
      rootNode.setAttribute("xmlns:cicsts", CICS_NS);
      // These declarations bind the cicsts and wsp prefixes used in element names throughout the
      // document.
      rootNode.setAttribute("xmlns:wsp", WSP_NS);
      // Add comment
      rootNode.appendChild(policyDocument.createComment(MessageHandler.buildMessage("POLICY_COMMENT_CICS_INFO",
          new Object[] { binding, wsdlName })));
    } catch (Exception e) {
      throwException(e, fileName);
    }
  }

  /**
   * Create the policy attachment file and write the content of policyDocument variable
   * @throws CICSWSDLException
   *           Exception thrown when this method is called
   */
  public void savePolicyFile() throws CICSWSDLException {
    FileOutputStream policyOutputStream = null;
    boolean policyFileExists;
    // Returns silently when no policy was added or no directory was given.
    if (policyDocument == null) return;

    // Warn and fail to save the file if the directory does not exist
    if (policyDir == null || "".equals(policyDir)) return;
    File policyDirFile = new File(policyDir);
    if (!policyDirFile.exists()) {
      Logging.writeMessage(12, "DFHPI9525E", new Object[] { policyDir });
      return;
    }
    
    // Fail to save file if we cannot write to the directory any longer
    if (!policyDirFile.canWrite()) {
      Logging.writeMessage(12, "DFHPI9526E", new Object[] { policyDir });
      return;
    }
    
    // Fail to save file if the parameter specified is not a directory
    if (!policyDirFile.isDirectory()) {
      Logging.writeMessage(12, "DFHPI9659E", new Object[] { policyDir });
      return;
    }
    
    // Check if we are overwriting an existing file
    File policyFile = new File(fileName);
    // Existence is recorded before writing, so the overwrite message is logged only when an
    // earlier file was replaced.
    policyFileExists = policyFile.exists();
    
    // Fail to save file if existing the existing file is not writable
    if (policyFileExists && !policyFile.canWrite()) {
      Logging.writeMessage(12, "DFHPI9524E", new Object[] { fileName });
      return;
    }

    try {
      policyOutputStream = new FileOutputStream(fileName);
      // serialize document
      OutputFormat of = new OutputFormat(policyDocument);
      // A line width of 0 turns off wrapping. Together with indent 3 this gives a readable file,
      // and omitting the declaration means no <?xml?> header is written.
      of.setLineWidth(0);
      of.setIndent(3);
      of.setPreserveSpace(false);
      of.setLineSeparator(LINE_SEPARATOR);
      of.setOmitXMLDeclaration(true);
      XMLSerializer serializer = new XMLSerializer(policyOutputStream, of);
      serializer.serialize(policyDocument);
      // On a normal run the stream is closed here, and closed in the catch only on failure, so it
      // is never closed twice.
      policyOutputStream.close();
      // Log info message only if overwriting existing policy file
      if (policyFileExists) Logging.writeMessage(1, "DFHPI9582I", new Object[] { fileName });
    } catch (Exception e) {
      // If the file handler is open, close it
      if (policyOutputStream != null) {
        try {
          policyOutputStream.close();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
      throwException(e, fileName);
    }
  }

  /**
   * Log message and throw CICSWSDLException with the origin of the exception
   * 
   * @param e
   *          The Exception origin of the failure
   * @param policyFile
   *          The name of generated policy file
   * @throws CICSWSDLException
   *           Exception thrown when this method is called
   */
  private void throwException(Exception e, String policyFile) throws CICSWSDLException {
    CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9523E", new Object[] { policyFile,
        e.getMessage() }));
    // The original exception is kept as the cause, while the message carries only its text.
    newEx.initCause(e);
    throw newEx;
  }
}
