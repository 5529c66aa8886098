package com.ibm.cics.tools.db2.runtime;

/**
 * The copyright notice for CICS PERFORMANCE ANALYZER
 */
public class Copyright
{
   /**
    * The notice is joined from literals at compile time into one constant, starting with a newline
    * and ending without one. Marking a static field transient changes nothing, since serialization
    * skips static fields.
    */
   public static final transient String str = "\n"
    + "Licensed Materials - Property of Northwind Software\n"
    + "Northwind Software CICS Performance Analyzer for z/OS\n" 
    + "Version 3.1\n" 
    + "5655-U87\n" 
    + "(C) Copyright Northwind Software 2008, 2009. All Rights Reserved\n" 
    + "US Government Users Restricted Rights - Use, duplication or disclosure\n" 
    + "restricted by GSA ADP Schedule Contract with Northwind Software.\n" 
    + "This applies to all the files listed in the table of contents for this jar file.\n"
    + "Licensed Materials - Property of Northwind Software\n" 
    + "Interdependency Analyzer Explorer\n" 
    + "Version 3.1\n" 
    + "5655-U86\n" 
    + "(C) Copyright Northwind Software 1998, 2009. All Rights Reserved\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
    + "restricted by GSA ADP Schedule Contract with Northwind Software.\n"
    + "This applies to all the files listed in the table of contents for this jar file.";
}
