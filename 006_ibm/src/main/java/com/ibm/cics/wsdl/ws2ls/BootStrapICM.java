/*
 * Writes an assembler source file that wraps a byte array as constant data behind a module header.
 * The public generate method splits the semicolon-separated parameters, opens the output file and
 * keeps the writer in the shared out field. It then calls the header, body and end writers in that
 * order, and the end reuses the entry label the header produced. All output goes through the
 * private println helper, so out must be set before any writer runs.
 */
package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.wsdl.common.Logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * This acts as a generator for a bootstrapICM, prints the start, middle and end respectively.
 */
public class BootStrapICM
{

    // --------------------------- constants -----------------------------

    static final String

    copyright_notice = "Licensed Materials - Property of IBM " +

    "5655-S97 " +

    "(c) Copyright IBM Corp. 2008, 2010 " +

    " All Rights Reserved. " +

    " US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule " +

    "Contract with IBM Corp. ";

    private final static String SCCSID = "@(#) ,PM43883-20110817-1208 %I% %E% %U%";

    /**
     * Taken from the running platform, so the generated file's line endings depend on where the
     * generator runs.
     */
    private static final String LINE_SEPARATOR = System.getProperty( "line.separator" );

    // --------------------------- attributes -----------------------------

    // this is the destination for the output
    private PrintWriter out = null;

    // --------------------------- constructor -----------------------------

    public BootStrapICM()
    {
        /* default constructor */
    }

    // --------------------------- methods -----------------------------

    /**
     * Generates bootstrapICM in assembler.
     * 
     * @param parameters the file name, module name and release, separated by ';'
     * @param theICM The icm we are writing out
     * @param schema the schema the ICM was generated from
     */
    public void generateBootStrapICM(String parameters, byte[] theICM, String schema)
    {
        FileWriter wr = null;
        
        // There is exactly one token each for file name, module name and release, in that order;
        // with fewer than three tokens nextToken throws before the try block, so nothing is
        // written and the exception reaches the caller.
        StringTokenizer st = new StringTokenizer(parameters, ";");
        String filename = st.nextToken();
        String modName = st.nextToken();
        String relName = st.nextToken();
        													
        try
        {
            try
            {
            
                java.io.File f = new File(filename);
    
                wr = new FileWriter(f);
                // The writers below read this field instead of taking a parameter, which is why it
                // is assigned before the header is written.
                out = new PrintWriter(wr);
    
                // First print the file header
                String entryName = writeHeader(modName, relName, schema);
                
                // Print the body
                writeBody(theICM);
                
                // Write the end
                writeEnd(entryName);
    
            }
            catch (Exception e)
            {
                // Failures are only logged and not rethrown, so the caller gets no signal and the
                // file may hold only part of the output.
                e.printStackTrace(Logging.getPrintStream());
            }
        }
        finally
        {
            if (wr != null)
            {
                try
                {
                    wr.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace(Logging.getPrintStream());
                }        
            }
        }

    }

    private String writeHeader(String modName, String release, String schema)
    {
        // Drops the first three characters, so a module name shorter than three throws here; for
        // example "ABCDEFGH" gives the operand "DEFGH" for the DFHVM line.
        String modCode = modName.substring(3);
        String entryName = null;
        
        // Builds the entry label from at most seven name characters plus "1", so "ABCDE" gives
        // "ABCDE1" and "ABCDEFGHI" gives "ABCDEFG1".
        if(modName.length() < 8)
            entryName = modName + "1";
        else
            entryName = modName.substring(0,7) + "1";

        // Pads names to eight characters so that the following operation field starts in the same
        // column; a name longer than eight is left as it is.
        while(modName.length() < 8){
            modName += " ";
        }
        
        while(entryName.length() < 8){
            entryName += " ";
        }
        
        println("***********************************************************************");
        blankLine();
        println("*    MODULE NAME = "+modName+"                                           *");
        blankLine();
        println("*    AUTHOR      = AUTO GENERATED / ALEX MORGAN                       *");
        blankLine();
        println("*    DESCRIPTIVE NAME = %PRODUCT    Bootstrap ICM                     *");
        blankLine();
        println("*    %COPYRIGHT          IBM CONFIDENTIAL                             *");
        blankLine();
        println("*    STATUS = %"+release+"0                                                   *");
        blankLine();
        println("* This is an intermediate file generated from source in CMVC.         *");
        println("* Please do not alter this module directly. You should instead        *");
        println("* regenerate this file using the DFHSC2LS utility.                    *");
        blankLine();
        println("* To regenerate a Bootstrap ICM you must call DFHSC2LS with the       *");
        println("* following parameters:                                               *");
        blankLine();
        println("*   LANG=PLX                                                          *");
        println("*   SCHEMA="+schema);
        println("*   SERVICE=BOOTSTRAP_ICM=filename;"+modName+";"+release+"                       *");
        blankLine();
        println("* See testcase 'bootStrapICM.txt' in CMVC for further details.        *");
        blankLine();
        println("*=====================================================================*");
        println("*    CHANGE ACTIVITY :                                                *");	
        blankLine();
        println("*   $MOD("+modName+"),COMP(COMMAND),PROD(%PRODUCT):                      *");
        blankLine();
        println("*     PN= REASON REL YYMMDD HDXIII : REMARKS                          *");
        println("*    $L0= 936    %EU 080311 HDUSER : First Generated                  *");
	println("*    $L1= 936    %EU 080416 HDUSER : Add Copyright info               *");
	println("*    $L2= 936    %EU 081125 HDUSER : Moved to ML domain               *");
        println("***********************************************************************");
        // Names the control section after the module, with 31-bit addressing and residence
        // anywhere, then defines the entry label at a halfword-aligned position just before the
        // data.
        println(modName + " CSECT");
        println(modName + " AMODE 31");
        println(modName + " RMODE ANY");
        println("         ENTRY "+entryName);
        println("         DFHVM "+modCode+",ENTRY="+entryName);
        println(entryName + " DS 0H");
        
        return entryName;
    }

    private void writeBody(byte[] data)
    {
        
        int i = 0;
        // Each pass emits one DC line of at most 25 bytes, so 60 bytes give lines of XL25, XL25
        // and XL10; an empty array gives no DC lines.
        while(i < data.length) {
                                                                                                                                       
            int chunksize =0;
            StringBuffer sb = new StringBuffer();
            while(chunksize <25 && i<data.length){ 
                int currentval = data[i];
                // Java bytes are signed, so adding 256 maps, for example, -1 to 255, which prints
                // as "ff".
                if(currentval <0)
                    currentval = 256 + (int)data[i];
                 
                sb.append(toPaddedHexString(currentval));
                i++;
                chunksize++;
            }
            
            // The XL length is the count of bytes actually packed into this line, so the last,
            // shorter line still declares the right length.
            println("         DC    XL"+chunksize+"'"+sb.toString()+"'");
        }
    }

    /**
     * Pads to two hex digits so that every byte takes exactly two characters, for example 10
     * becomes "0a"; the digits stay lower case.
     */
    private String toPaddedHexString(int input){
        String ret = Integer.toHexString(input);
        if(ret.length() == 1){
            return "0" + ret;
        }
        else 
            return ret;
    }
    
    private void blankLine()
    {
        println("*                                                                     *");
    }

    private void writeEnd(String entryName)
    {
        // Names the entry label as the start point on the END statement, matching the ENTRY
        // declared in the header.
        println("         END "+entryName);
    }

    private void println(String line)
    {

        // Uses write instead of println so that the line ending is the separator captured above.
        out.write(line);
        out.write( LINE_SEPARATOR );
    }
}
