package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Collects error, errorInfo and feedback data from a response so callers can check isInError after
 * parsing.
 */
public class ErrorHandler extends DebuggableHandler {
   /**
    * An additional explanation of an error that may be available with more detail - e.g.
    * which part on the request was invalid. 
    */
   StringBuilder additionalErrorInfo = new StringBuilder();   
   private boolean inFeedBack;
   private Map<String,String> errorAttributes;
   private boolean isInError;   
   private Map<String,String> debugAttributes;
   private Map<String,String> feedbackAttributes;


   
   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
   {
      super.startElement(uri, localName, qName, attributes);
      
      // Element names here are matched case-sensitively, unlike the upper-cased matching in
      // DiscoveryHandler.
      if ("error".equals(qName)) { //$NON-NLS-1$            
         // Each error element replaces the maps, so only the last error's attributes are kept.
         // Attributes whose names start with "debug" are stored in both maps.
         errorAttributes = new HashMap<String, String>();   
         debugAttributes = new HashMap<String, String>();
         int length = attributes.getLength();
         
         for (int i = 0; i < length; i++)
         {            
            String qname = attributes.getQName(i).trim();
            String value = attributes.getValue(i).trim();    
            if (qname.startsWith("debug")) {
               debugAttributes.put(qname, value);
            }
            errorAttributes.put(qname, value);
            // Set inside the loop, so an error element with no attributes does not mark the
            // handler as in error.
            isInError = true;
         }        
      } 

      if ("errorInfo".equals(qName)) { //$NON-NLS-1$
         // Appends even when "value" is absent, which adds the text "null". Entries accumulate
         // across the whole parse, one per line.
         additionalErrorInfo.append(attributes.getValue("value"));
         additionalErrorInfo.append(IZOSConstants.LINE_SEPARATOR);
      }
      if ("feedback".equals(qName)) {
         inFeedBack = true;
         feedbackAttributes = new HashMap<String, String>();                     
      }      
      // Only these two child elements are captured, and only between the feedback start and end
      // tags. A missing "value" attribute throws NullPointerException on trim.
      if (inFeedBack && (qName.equals("fb_error_code") || qName.equals("fb_attr_nm1"))) {
         String value = attributes.getValue("value").trim();  
         // Collect data from the feedback element, because some errors need data out of it
         feedbackAttributes.put(qName, value);
      }
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      super.endElement(uri, localName, qName);
      if ("feedback".equals(qName)) {
         inFeedBack = false;
      }
   }

   public StringBuilder getAdditionalErrorInfo() {
      return additionalErrorInfo;
   }

   public Map<String, String> getErrorAttributes() {
      return errorAttributes;
   }
   
   public Map<String, String> getDebugAttributes() {
      return debugAttributes;
   }

   public boolean isInError() {
      return isInError;
   }
   
   
   /**
    * Add all of the attributes from the SAX attributes to the
    * provided ZOSConnectionResponse.
    */
   protected void addAll(ZOSConnectionResponse record, Attributes attributes) {
      int length = attributes.getLength();
      for (int i = 0; i < length; i++)
      {
         String qname = attributes.getQName(i);
         String value = attributes.getValue(i);
         
         // Keys are upper-cased and trimmed, then passed through getKey so subclasses can map them
         // to canonical names.
         String key = qname.toUpperCase().trim();
         value = value.trim();
         
         key = getKey(key);
         record.addAttribute(key, value);
      }
   }
   

   /**
    * Returns the full canonical form for the attribute key.
    * The key is passed in already converted to upper case. 
    * Sub-classes may choose to translate this further using
    * overrides.  
    */
   protected String getKey(String key) {
      return key;
   }

   public Map<String, String> getFeedbackAttributes() {
      return feedbackAttributes;
   }

}
