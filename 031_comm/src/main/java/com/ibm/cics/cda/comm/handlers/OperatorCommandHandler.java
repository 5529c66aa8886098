/*
 * Builds the text of an operator command reply in one buffer. A cmdresp element adds a header line
 * of date, time and system, and each cmdout element adds its value as a line. Error elements are
 * still collected by ErrorHandler through the super call.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.IZOSConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OperatorCommandHandler extends ErrorHandler {

   
   /**
    * Text builds up across the whole parse and is never cleared, so each handler instance should
    * parse one reply.
    */
   StringBuilder buffer = new StringBuilder();
   
   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
   {
      super.startElement(uri, localName, qName, attributes);
      
      if ("cmdresp".equals(qName)) { //$NON-NLS-1$
         String date = attributes.getValue("date"); //$NON-NLS-1$
         // A missing attribute makes getValue return null, which StringBuilder appends as the text
         // "null".
         buffer.append(date).append(" ");  //$NON-NLS-1$
         
         String time = attributes.getValue("time"); //$NON-NLS-1$
         buffer.append(time).append(" ");  //$NON-NLS-1$
         
         String system = attributes.getValue("system"); //$NON-NLS-1$
         buffer.append(system).append(IZOSConstants.LINE_SEPARATOR); 
      }
      if ("cmdout".equals(qName)) { //$NON-NLS-1$
         String value = attributes.getValue("value"); //$NON-NLS-1$
         buffer.append(value).append(IZOSConstants.LINE_SEPARATOR); 
      }      
      
      
   }
   
   /**
    * Returns the live builder, not a copy.
    */
   public StringBuilder getContent() {
      return buffer;
   }
   
}
