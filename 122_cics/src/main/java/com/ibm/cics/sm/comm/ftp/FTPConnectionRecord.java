package com.ibm.cics.sm.comm.ftp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes of one entry an FTP connection reads from z/OS (a submitted job, a job step), by
 * name (the keys of {@link MVSConstants}).
 */
public class FTPConnectionRecord
{

   /**
    * Keeps insertion order; adding a name again replaces its value but keeps its first position.
    */
   private final Map<String, String> attributes = new LinkedHashMap<String, String>();

   public void addAttribute(String name, String value)
   {
      attributes.put(name, value);
   }

   /**
    * Returns null for an attribute the record does not hold.
    */
   public String getAttribute(String name)
   {
      return attributes.get(name);
   }
}
