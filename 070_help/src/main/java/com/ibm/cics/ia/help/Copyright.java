package com.ibm.cics.ia.help;

@SuppressWarnings("all") public class Copyright {

    /**
     * Built only from literals and declared static final, it is a compile-time constant, so the
     * compiler copies it into any class that uses it.
     */
    public final static transient String str =
  /*-*/"\n" +
  /*-*/"Licensed Materials - Property of Example Corp\n" +
  /*-*/"Interdependency Analyzer Explorer\n" +
  /*-*/"Version 3.1\n" +
  /*-*/"5655-U86\n" +
  /*-*/"(C) Copyright Example Corp. 1998, 2009. All Rights Reserved\n" +
  /*-*/"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
  /*-*/"restricted by GSA ADP Schedule Contract with Example Corp.\n" +
  /*-*/"This applies to all the files listed in the table of contents for this jar file.";

}
