package com.ibm.cics.resourcebuilder;

/**
 * Main class for zrb command
 */
public class Zrb {
    static final String COPYRIGHT = "Copyright Example Corp. 2021";
      
    public static void main(String[] args) {
        // The return code from ResourceBuilder.main becomes the process exit status.
        System.exit(ResourceBuilder.main(args));
    }
}
