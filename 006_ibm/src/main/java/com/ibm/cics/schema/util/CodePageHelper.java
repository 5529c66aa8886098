package com.ibm.cics.schema.util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Code page utility methods.  
 */
public class CodePageHelper
{
    
    private static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
        "5697-E93 (c) Copyright Acme Inc. 2006 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure" +
        " restricted by GSA ADP Schedule Contract with Acme Inc.";

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/util/CodePageHelper.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:43:30";
    
    /**
     * The current code page is process-wide static state shared by every caller, and
     * setCurrentCodePage changes it for all of them.
     */
    private static String defaultCP = "Cp037";
    private static String currentCP = defaultCP;
    /**
     * This map is filled lazily on first lookup. The isEmpty check and populate step are not
     * synchronized.
     */
    private static Map CCSIDToCodePage = new HashMap();

    // Test bytes decode to TEST_BYTES_STR in an EBCDIC code page
    private static final byte[] TEST_BYTES = {-63, -16};
    private static final String TEST_BYTES_STR = "A0";
    
    public static String getCurrentCodePage()
    {
	return currentCP;
    }

    public static String getDefaultCodePage()
    {
	return defaultCP;
    }

    public static void setCurrentCodePage(String cp)
    {
	currentCP = cp;
    }



    
    /**
     * These are explicit mappings for CCSIDs whose Java names do not follow the "Cp" + number
     * pattern.
     */
    private static void populateCCSIDMap()
    {
        CCSIDToCodePage.put("37","Cp037");
        CCSIDToCodePage.put("367","ASCII");
        CCSIDToCodePage.put("1200","Unicode");
        CCSIDToCodePage.put("1208","UTF8");
        CCSIDToCodePage.put("1392","GB18030");
    }



    /**
     * Find the code page for the given CCSID, and return the code page name.
     * The CCSIDToCodePage lookup table is tried first.  If the CCSID is not
     * found, "Cp" followed by the CCSID is used.  If that is not a valid
     * code page name, the CCSID itself is checked and returned if it is
     * valid.  Otherwise null is returned.
     * @param CCSID CCSID to be checked
     * @return Code page name
     */
    public static String resolveCCSID(String CCSID)
    {
        // Initialization if required
        if (CCSIDToCodePage.isEmpty())
        {
            CodePageHelper.populateCCSIDMap();
        }
       
        if (CCSID == null)
        {
            return null;
        }
        
        // Need to remove leading zero's, if present
        String simpleCCSID = CodePageHelper.removeLeadingZeros(CCSID);


        // Use the lookup table to find the code page name that corresponds
        // to the CCSID, if found
        String resolvedCCSID = (String)CCSIDToCodePage.get(simpleCCSID);
        
        if (resolvedCCSID == null)
        {
            resolvedCCSID = "Cp" + simpleCCSID;
        }
        
        // Check to see if the resolvedCCSID is valid in Java
        if (CodePageHelper.codePageExists(resolvedCCSID) == false)
        {
            // Check to see if the CCSID is itself valid in Java
            resolvedCCSID = simpleCCSID;
            if (CodePageHelper.codePageExists(resolvedCCSID) == false)
            {
                resolvedCCSID = null;
            }
        }

        return resolvedCCSID;
    }
    
    
    /**
     * A code page is taken to exist if the sample bytes can be decoded with it. Any exception
     * counts as unsupported.
     */
    private static boolean codePageExists(String codepage)
    {
        try
        {
            new String(TEST_BYTES, codepage);
            return true;
            
        }
        catch (Exception e)
        {
            return false;
        }        
    }
    


    /**
     * Remove any leading 0's from the CCSID
     * @param CCSID CCSID to be formatted
     * @return Formatted string
     */
    private static String removeLeadingZeros(String CCSID)
    {
        if (CCSID == null)
        {
            return null;
        }
        
        int firstNonZero = 0;
        int lastChar = CCSID.length();
        
        while (firstNonZero < lastChar && CCSID.charAt(firstNonZero) == '0')
        {
            firstNonZero++;
        }
        // A string made only of zeros is kept unchanged rather than reduced to empty.
        if (firstNonZero == lastChar)
        {
            firstNonZero = 0;
        }
        
        return CCSID.substring(firstNonZero).intern();
    }
            
    
    /**
     * Check to see if the code page of the given CCSID is EBCDIC.
     * @param CCSID CCSID to be checked
     * @return True if the code page can be used for EBCDIC data
     */
    public static boolean isEBCDICCCSID(String CCSID)
    {
        if (CCSID == null)
        {
            return false;
        }
        
        String resolvedCCSID = CodePageHelper.resolveCCSID(CCSID);
        
        if (resolvedCCSID == null)
        {
            return false;
        }
        
        String converted;
        try
        {
            converted = new String(TEST_BYTES, resolvedCCSID);
            
            // A code page counts as EBCDIC only if the sample bytes decode to exactly "A0".
            // Non-EBCDIC pages decode them differently.
            if (converted.equals(TEST_BYTES_STR) == false)
            {
                return false;
            }
        }
        catch (UnsupportedEncodingException e)
        {
            return false;

        }
        

        
        return true;
    }

    /**
     * Returns the application CCSID as an int.  Convenience method.
     * @param ccsid CCSID
     * @return CCSID as an integer (or 0 if not known)
     */
    public static int getApplicationCCSID(String ccsid)
    {
        int CCSIDNum = 0;
        
        if ((ccsid != null) && !"".equals(ccsid))
        {
            // Non-numeric input throws NumberFormatException. Only null or empty input gives 0.
            CCSIDNum = Integer.parseInt(ccsid);
        }
        
        return CCSIDNum;
    }

}
