package com.ibm.cics.cda.comm.http;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

public class ZOSHttpConnectionResponse extends ZOSConnectionResponse 
{

   /**
    * Returns the Attribute for the given key or "FORCE_ATTRIBUTE_UNSUPPORTED",
    * if not found.
    */
   @Override
   public String getAttribute(String aKey)
   {
       String response = (String) (fAttributes.get(aKey));
       if (response == null)
       {
           response = "FORCE_ATTRIBUTE_UNSUPPORTED"; //$NON-NLS-1$
       }
       return response;
   }
   
}
