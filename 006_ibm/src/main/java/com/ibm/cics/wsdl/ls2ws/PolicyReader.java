/*
 * Collects WS-Policy Policy elements from every readable regular file in a directory and sorts
 * them into four lists: the whole service, the operation, the request message or the response
 * message. The constructor does all the work. It checks the directory, parses each file
 * namespace-aware and walks PolicyRoot, then PolicyAttachment, then Policy and AppliesTo, copying
 * each Policy into one shared document before adding it to a list. The reader adds nothing after
 * construction, and callers read the results through the getters. Problems are logged by message
 * id or printed to the given stream, and a bad file or attachment is skipped rather than stopping
 * the scan.
 */
package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.ws2ls.PolicyHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PolicyReader {

  private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
                                          + "5697-E93 " //$NON-NLS-1$
                                          + "(c) Copyright Sample Vendor 2006 " //$NON-NLS-1$
                                          + "All Rights Reserved. " //$NON-NLS-1$
                                          + "US Government Users Restricted Rights - " //$NON-NLS-1$
                                          + "Use, duplication or disclosure " //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule " //$NON-NLS-1$
                                          + "Contract with Sample Vendor."; //$NON-NLS-1$

  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/" //$NON-NLS-1$
                                       + "ls2ws/PolicyReader.java, PIJV, R650, PK73150 1.1.1.3 08/08/14 15:41:03"; //$NON-NLS-1$

  private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage"; //$NON-NLS-1$

  private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

  /**
   * Owning document for every copied policy element; the copies do not belong to the per-file
   * parsed documents, so elements from different files can sit in the same list.
   */
  private Document documentForNewPolicies = null;

  /**
   * Policies whose attachment has no recognised AppliesTo target; like the other three lists it
   * holds Element copies owned by documentForNewPolicies.
   */
  private List policyForService = new LinkedList();

  private List policyForOperation = new LinkedList();

  private List policyForReqMsg = new LinkedList();

  private List policyForRespMsg = new LinkedList();

  /**
   * Receives stack traces from failed parses and the attachment-level error lines; println is
   * called on it directly, so it must be non-null whenever an attachment is faulty.
   */
  private PrintStream logger = null;

  public PolicyReader(String policyDirName, PrintStream logger)
    throws ParserConfigurationException
  {
    // Created before the directory checks, so a failed check still leaves a reader whose getters
    // return empty lists.
    documentForNewPolicies = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    this.logger = logger;

    File policyDir = new File(policyDirName);
    // Each of the three checks logs its own message and returns, leaving all four lists empty; no
    // exception reaches the caller.
    if (!policyDir.exists())
    {
      Logging.writeMessage(12, "DFHPI9525E", new Object[]
        {
          policyDirName
        }); //$NON-NLS-1$
      return;
    }
    if (!policyDir.canRead())
    {
      Logging.writeMessage(12, "DFHPI9658E", new Object[]
        {
          policyDirName
        }); //$NON-NLS-1$
      return;
    }
    if (!policyDir.isDirectory())
    {
      Logging.writeMessage(12, "DFHPI9659E", new Object[]
        {
          policyDirName
        }); //$NON-NLS-1$
      return;
    }

    // Subdirectories are skipped without recursion, and the order of policies in each list follows
    // the order listFiles returns.
    File[] policies = policyDir.listFiles();
    for (int policyNum = 0; policyNum < policies.length; policyNum++)
    {
      File policyFile = policies[policyNum];
      if (!policyFile.isDirectory())
      {
        if (!policyFile.canRead())
        {
          Logging.writeMessage(12, "DFHPI9522E", new Object[]
            {
              policyFile.getPath()
            }); //$NON-NLS-1$
          continue;
        }
        else
        {
          processPolicyFile(policyFile);
          // Logged after processPolicyFile returns, even when that call has already logged a parse
          // error or rejected the file.
          Logging.writeMessage(1, "DFHPI9660I", new Object[]
            {
              policyFile.getPath()
            }); //$NON-NLS-1$
        }
      }
    }
  }

  public List getPolicyForService()
  {
    return policyForService;
  }

  public List getPolicyForOperation()
  {
    return policyForOperation;
  }

  public List getPolicyForReqMsg()
  {
    return policyForReqMsg;
  }

  public List getPolicyForRespMsg()
  {
    return policyForRespMsg;
  }

  private void processPolicyFile(File policyFile)
  {
    try
    {
      FileInputStream fis = new FileInputStream(policyFile);
      InputSource is = new org.xml.sax.InputSource(fis);

      // Create a document builder and parse
      DocumentBuilder builder = getDocumentBuilder();
      Document policyDocument = builder.parse(is);
      
      // The document's children can include comments and processing instructions as well as the
      // root element, hence the element-type filter.
      NodeList topLevelNodes = policyDocument.getChildNodes();
      int numNodes = topLevelNodes.getLength();
      // The only element in the file should be a PolicyRoot element. 
      // Nodes that are not elements are ignored.
      for (int i = 0; i < numNodes; i++)
      {
        Node candidate = topLevelNodes.item(i);
        if (candidate.getNodeType() == Node.ELEMENT_NODE)
        {
          Element topLevelNode = (Element)candidate;
          // Both local name and namespace must match; the same name in another namespace rejects
          // the file.
          if ("PolicyRoot".equals(topLevelNode.getLocalName()) //$NON-NLS-1$
            && "http://www.ibm.com/software/htp/cics/pipeline".equals(topLevelNode.getNamespaceURI())) //$NON-NLS-1$
          {
            processAllPolicies(topLevelNode);
          }
          else
          {
            Logging.writeMessage(1, "DFHPI9661E", new Object[]
              {
              policyFile.getPath()
              }); //$NON-NLS-1$
            // Returning here drops the whole file, but nothing from it has been added yet because
            // the rejected element is checked before any attachment is read.
            return;
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, including malformed XML or a builder configuration error, is logged with the
      // file path and exception text; policies from attachments already handled in this file stay
      // in the lists.
      Logging.writeMessage(12, "DFHPI9662E", new Object[]
        {
          policyFile.getPath(),
          e.getLocalizedMessage()
        }); //$NON-NLS-1$
      e.printStackTrace(logger);
    }
  }

  private void processAllPolicies(Element policyRootElement)
  {
    NodeList policyNodeList = policyRootElement.getChildNodes();
    int numPolicies = policyNodeList.getLength();
    for (int i = 0; i < numPolicies; i++)
    {
      Node currentNode = policyNodeList.item(i);
      if (currentNode.getNodeType() == Node.ELEMENT_NODE)
      {
        Element policyElement = (Element)currentNode;
        // Other children of PolicyRoot, including elements in other namespaces, are ignored
        // without a message.
        if ("PolicyAttachment".equals(policyElement.getLocalName()) //$NON-NLS-1$
          && "http://www.w3.org/2006/07/ws-policy".equals(policyElement.getNamespaceURI())) //$NON-NLS-1$
        {
          processPolicyAttachment(policyElement);
        }
      }
    }
  }

  private void processPolicyAttachment(Element policyAttachment)
  {
    NodeList attachmentChildNodes = policyAttachment.getChildNodes();
    int numChildNodes = attachmentChildNodes.getLength();
    // Policies are gathered first and routed only after the whole attachment is scanned, because
    // the AppliesTo that decides the target may come before or after them.
    List policiesFromPolicyFile = new LinkedList();
    Element policyAppliesTo = null;
    // Defaults to service scope; each recognised AppliesTo child sets exactly one flag true, so
    // each policy goes to exactly one list.
    boolean applyToEntireService = true;
    boolean applyToOperation = false;
    boolean applyToReqMsg = false;
    boolean applyToRespMsg = false;

    for (int i = 0; i < numChildNodes; i++)
    {
      Node currentNode = attachmentChildNodes.item(i);
      if (currentNode.getNodeType() == Node.ELEMENT_NODE)
      {
        Element childElement = (Element)currentNode;
        if ("http://www.w3.org/2006/07/ws-policy".equals(childElement.getNamespaceURI()) //$NON-NLS-1$
          && "Policy".equals(childElement.getLocalName())) //$NON-NLS-1$
        {
          policiesFromPolicyFile.add(childElement);
        }
        else if ("http://www.w3.org/2006/07/ws-policy".equals(childElement.getNamespaceURI()) //$NON-NLS-1$
          && "AppliesTo".equals(childElement.getLocalName())) //$NON-NLS-1$
        {
          // A second AppliesTo abandons the whole attachment, including Policy elements already
          // gathered, before anything reaches the lists.
          if (policyAppliesTo != null)
          {
            logger.println("ERROR: Multiple AppliesTo tags found for a single PolicyAttachment in the WS-Policy file."); //$NON-NLS-1$
            return;
          }
          policyAppliesTo = childElement;
          NodeList appliesToChildNodes = policyAppliesTo.getChildNodes();
          int numNodes = appliesToChildNodes.getLength();
          // With several recognised children the last one wins; for example, an operation followed
          // by a message of "output" leaves only applyToRespMsg true. Unrecognised children are
          // reported and leave the flags unchanged.
          for (int node = 0; node < numNodes; node++)
          {
            Node currentChildNode = appliesToChildNodes.item(node);
            if (currentChildNode.getNodeType() == Node.ELEMENT_NODE)
            {
              Element currentChildEl = (Element)currentChildNode;
              if (isOperationElement(currentChildEl))
              {
                applyToEntireService = false;
                applyToOperation = true;
                applyToReqMsg = false;
                applyToRespMsg = false;
              }
              else if (isReqMsgElement(currentChildEl))
              {
                applyToEntireService = false;
                applyToOperation = false;
                applyToReqMsg = true;
                applyToRespMsg = false;
              }
              else if (isRespMsgElement(currentChildEl))
              {
                applyToEntireService = false;
                applyToOperation = false;
                applyToReqMsg = false;
                applyToRespMsg = true;
              }
              else
              {
                logger.println("ERROR: Unexpected XML element found in the WS-Policy file: "+ currentChildEl.getNodeName()); //$NON-NLS-1$
              }
            }
          }
        }
        else if ("http://www.w3.org/2006/07/ws-policy".equals(childElement.getNamespaceURI()) //$NON-NLS-1$
          && "PolicyReference".equals(childElement.getLocalName())) //$NON-NLS-1$
        {
          // Reported and not followed, so a referenced policy is never loaded for this attachment.
          logger.println("ERROR: Unexpected PolicyReference element found in the WS-Policy file."); //$NON-NLS-1$
        }
        else
        {
          logger.println("ERROR: Unexpected XML element found in the WS-Policy file: "+ childElement.getNodeName()); //$NON-NLS-1$
        }
      }
    }

    // An attachment holding only AppliesTo therefore contributes nothing.
    if (policiesFromPolicyFile.isEmpty())
    {
      logger.println("ERROR: Missing policy for a PolicyAttachment in the WS-Policy file. "); //$NON-NLS-1$
      return;
    }

    Iterator policyIt = policiesFromPolicyFile.iterator();
    while (policyIt.hasNext())
    {
      // Each Policy is copied once into the shared document, and that single copy is what goes
      // into its target list.
      Element newPolicyElement = PolicyHandler.copyElement((Element)policyIt.next(), documentForNewPolicies);
      if (applyToEntireService)
      {
        policyForService.add(newPolicyElement);
      }
      if (applyToOperation)
      {
        policyForOperation.add(newPolicyElement);
      }
      if (applyToReqMsg)
      {
        policyForReqMsg.add(newPolicyElement);
      }
      if (applyToRespMsg)
      {
        policyForRespMsg.add(newPolicyElement);
      }
    }
  }

  /**
   * Returns whether this element represents an operation
   * @param candidate the element to test
   * @return true if the element is a pipeline operation element
   */
  private boolean isOperationElement(Element candidate)
  {
    // Only the element's name and namespace are tested; its content is not read.
    if ("http://www.ibm.com/software/htp/cics/pipeline".equals(candidate.getNamespaceURI()) //$NON-NLS-1$
      && "operation".equals(candidate.getLocalName())) //$NON-NLS-1$
    {
      return true;
    }
    return false;
  }

  /**
   * Returns whether this element represents req message
   * @param candidate the element to test
   * @return true if the element is a pipeline message element with the value "input"
   */
  private boolean isReqMsgElement(Element candidate)
  {
    if ("http://www.ibm.com/software/htp/cics/pipeline".equals(candidate.getNamespaceURI()) //$NON-NLS-1$
      && "message".equals(candidate.getLocalName())) //$NON-NLS-1$
    {
      // Only the first child node is read and compared exactly, so the text must be the first
      // child and "input" with surrounding whitespace does not match.
      String value = candidate.getFirstChild().getNodeValue();
      if ("input".equals(value)) //$NON-NLS-1$
      {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Returns whether this element represents resp message
   * @param candidate the element to test
   * @return true if the element is a pipeline message element with the value "output"
   */
  private boolean isRespMsgElement(Element candidate)
  {
    if ("http://www.ibm.com/software/htp/cics/pipeline".equals(candidate.getNamespaceURI()) //$NON-NLS-1$
      && "message".equals(candidate.getLocalName())) //$NON-NLS-1$
    {
      // The same exact first-child test for "output"; a message element with any other value
      // matches neither test and is reported as unexpected.
      String value = candidate.getFirstChild().getNodeValue();
      if ("output".equals(value)) //$NON-NLS-1$
      {
        return true;
      }
      return false;
    }
    else
    {
      return false;
    }
  }

  /**
   * Create and configure the document builder to be used for parsing policy
   * files.
   * 
   * @return the DocumentBuilder
   * @throws ParserConfigurationException
   */
  private DocumentBuilder getDocumentBuilder() throws ParserConfigurationException
  {
    // A new factory, builder and error handler are made for each file, because processPolicyFile
    // calls this once per file.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Required because every element test in this class uses getLocalName and getNamespaceURI,
    // which are null for nodes built without namespace awareness.
    factory.setNamespaceAware(true);
    factory.setValidating(false);
    factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);

    // Do not resolve external entities or external DTDs
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
    // If the factory cannot support one of these features, setFeature throws
    // ParserConfigurationException, which processPolicyFile catches and logs as a failure of that
    // file.
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$

    // Create document builder
    DocumentBuilder builder = factory.newDocumentBuilder();

    MyErrorHandler errorHandler = new MyErrorHandler();

    builder.setErrorHandler(errorHandler);

    return builder;
  }

}
