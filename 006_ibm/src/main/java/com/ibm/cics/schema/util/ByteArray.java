package com.ibm.cics.schema.util;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMLengthException;
import com.ibm.cics.wsdl.common.Util;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.xerces.impl.dv.util.Base64;

/**
 * 
 * This class wraps a byte array and provides byte array conversion and
 * display helpers.
 */
public class ByteArray
{
    private static final int LINE_LENGTH = 76;

    private static final String COPYRIGHT = "Licensed Materials - Property of Acme "
        + "5697-E93 (c) Copyright Acme Inc. 2004, 2007 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure"
        + " restricted by GSA ADP Schedule Contract with Acme Inc.";
    
    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/util/ByteArray.java, PIJV, R650, PK73150 1.19.1.3 08/08/14 15:43:30";
    
    /* **** FIELDS **** */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    protected byte[] data = null;

    private static final char[] HEXCHARS = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    private static final int MASK = 0x0F;
        
    /* **** CONSTRUCTOR **** */
    public ByteArray(byte[] bytes)
    {

        // The array is copied, so later changes to the caller's array do not reach this object. A
        // null argument throws NullPointerException.
        this.data = new byte[bytes.length];
        System.arraycopy(bytes, 0, data, 0, bytes.length);
    }
    
    /* **** METHODS **** */
    public final int length()
    {
        return this.data.length;
    }


    /**
     * Format the binary data for human-readability by converting each
     * byte to a hex pair, prefixed with "0x". Thus character data 'ABC'
     * in ASCII would appear as '0x414243'. A null array gives "NULL".
     * @return formatted string
     */
    public static final String formatBytesForDisplay(byte[] data)
    {
        StringBuffer result = new StringBuffer();
        
        if (data != null)
        {
            result.append("0x");
            for (int i = 0; i < data.length; i++)
            {
                // Masking with 0x0F after the shift drops the sign bits that a negative byte
                // carries. For example, byte -1 gives "ff" and not an index out of range.
                result.append(HEXCHARS[((data[i] >> 4) & MASK)]);
                result.append(HEXCHARS[(data[i] & MASK)]);
            }
        }
        else
        {
            result.append("NULL");
        }
        
        return result.toString();
    }
    
    /**
     * This prints a hex dump with a space every 4 bytes, extra spaces every 16, an "Offset:"
     * header every 256, and the text of each 32-byte line decoded in the given code page. A null
     * codePage falls back to the current code page.
     */
    public final void logReadableBinaryData(String codePage, PrintStream out)
    {
       
        int i;
	byte[] displayCopy = new byte[data.length];
	System.arraycopy(data, 0, displayCopy, 0, data.length);

	// Change the buffer to make it printable: otherwise special characters
	// mask the actual text
	for (i = 0; i < displayCopy.length; i++)
	{
	    // Non-negative bytes below 0x4B, other than 0x40, are replaced with 0x4B in the text copy
	    // only. The hex digits still come from the unaltered data.
	    if (displayCopy[i] > -1 && displayCopy[i] < 0x4B && displayCopy[i] != 0x40)
	    {
		displayCopy[i] = 0x4B;
	    }
	}

        for (i=0;i<this.data.length;i++)
        {
            if ((i % 4)==0 && i>0)
            {
                out.print(" ");
            }
            
            if ((i % 16)==0 && i>0)
            {
                out.print("  ");
            }
            
            // The text for the previous 32 bytes is printed before the hex of byte i. The last
            // partial line is handled after the loop.
            if ((i % 32)==0 && i > 0)
            {
                // Try to get the text translation line
                try
                {
		    if (codePage == null)
		    {
                        out.print("   *"+new String(displayCopy,i-32,32, CodePageHelper.getCurrentCodePage())+ "*" + LINE_SEPARATOR + " ");
		    }
		    else
		    {
			out.print("   *"+new String(displayCopy,i-32,32, codePage)+ "*" + LINE_SEPARATOR + " ");
		    }
                }
                catch (UnsupportedEncodingException uee)
                {
                    uee.printStackTrace();
                }
            }
            
            // This is true for i == 0 as well, so the first header always prints at offset 0.
            if ((i % 256)==0)
            {
                out.print(LINE_SEPARATOR + "Offset: "+ formatNumForDisplay(i) + LINE_SEPARATOR + " ");
            }
            
            out.print(HEXCHARS[((this.data[i] >> 4) & MASK)]);
            out.print(HEXCHARS[(this.data[i] & MASK)]);
        }
        
        // Empty data prints nothing at all, not even an offset header.
        if (i > 0)
        {
            try
            {	
                // This is the length of the trailing text line. For example, 40 bytes leave 8, and
                // a multiple of 32 leaves a full 32.
                int bytes = i % 32;
                
                if (bytes == 0)
                {
                    bytes = 32;
                }
                
                // Try to get the text translation line
		if (codePage == null)
		{
		    out.print("   *"+new String(displayCopy,i-bytes,bytes, CodePageHelper.getCurrentCodePage()) + "*" + LINE_SEPARATOR);
		}
		else
		{
		    out.print("   *"+new String(displayCopy,i-bytes,bytes, codePage) + "*" + LINE_SEPARATOR);
		}
            }
            catch (UnsupportedEncodingException uee)
            {
                uee.printStackTrace();
            }
        }
    }

    
    /* **** STATICS **** */


    public static byte[] toEBCDICByteArray(String s, int desiredLength)
    throws ICMException, UnsupportedEncodingException
    {
        return ByteArray.toCodePageByteArray(s, desiredLength, CodePageHelper.getCurrentCodePage());
    }
   

    /**
     * Convert a String object into a byte string in the code page requested.
     * @param s The String to be converted
     * @param desiredLength The desired length of the byte array string. If -1 no 
     * padding or truncation is applied
     * @param codepage The code page to be converted to
     * @return The converted string in byte array format
     * @throws ICMLengthException
     * @throws UnsupportedEncodingException
     */
    public static byte[] toCodePageByteArray(String s, int desiredLength, String codepage)
    throws ICMException, UnsupportedEncodingException
    {
        
        // A null string is treated as empty, so with a desiredLength it becomes desiredLength zero
        // bytes.
        if(s == null)
        {
            s = "";
        }

        byte[] tmp = s.getBytes(codepage);
        
        // The length check is on encoded bytes, not characters. A multi-byte code page can
        // overflow even when the character count fits.
        if (desiredLength != -1)
        {
            if (tmp.length > desiredLength)
            {
                throw new ICMLengthException("INTERNAL ERROR: String '"+s+
                                             "' is longer than "+desiredLength+
                                             " bytes in codepage '"+codepage+"'.");
            }
        }
       
        // Shorter results are padded with zero bytes up to desiredLength.
        if (desiredLength != -1 && tmp.length < desiredLength)
        {
            byte[] tmp2 = tmp;
            tmp = new byte[desiredLength];
            System.arraycopy(tmp2, 0, tmp, 0, tmp2.length);
        }
        
        return tmp;
    }

    // Convert from in-memory numbers to high-order byte array
    public static byte[] numToByteArray(long source, int bytesRequired)
    throws ICMException
    {
        byte[] output = new byte[bytesRequired];
        int bytesRequiredOrig = bytesRequired;
        bytesRequired--;
        
        // -1 is a special case that fills every byte with 0xFF. Other negative values are not
        // range-checked.
        if (source == -1)
        {
            for (int i=bytesRequired;i>-1;i--)
            {
                output[i] = (byte)255;
            }
        }
        else
        {
            long maxNum;
            
            switch (bytesRequiredOrig)
            {
                case 1:
                {
                    maxNum = 255;
                    break;
                }
                case 2:
                {
                    maxNum = 65535;
                    break;
                }
                case 3:
                {
                    maxNum = 16777215;
                    break;
                }
                // Widths of 4 or more bytes get no range check, and higher-order bits beyond the
                // width are silently dropped.
                default:
                {
                    maxNum = -1;
                }
            }
            
            if (maxNum != -1 && maxNum < source)
            {
                throw new ICMLengthException("INTERNAL ERROR: A range error has occurred. "+
                                             "Value '"+source+"' is too large. "+
                                             "The maximum value supported is '"+
                                             maxNum+"'.");
            }
            
            for (int i=bytesRequired;i>-1;i--)
            {
                // This maps 0..255 into the signed byte range. For example, 200 is stored as
                // (byte)-56.
                output[i] = (source % 256)>127 ? (byte)((source % 256) -256) : (byte)(source % 256);
                source /= 256;
            }
        }
        return output;
    }



    /**
     * Convert a number to a hex string followed by its decimal value
     * @param l The number to be formatted
     * @return The formatted number
     */
    public static String formatNumForDisplay(long l)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("0x");
        byte[] hexvalue=null;

        // Convert from long to 8 byte hex.
        try
        {
            hexvalue = ByteArray.numToByteArray(l,8);
        }
        catch (ICMException e)
        {
            e.printStackTrace(System.err);
            
            // With width 8 numToByteArray never range-checks, so this fallback is not expected to
            // be reached.
            return "UNKNOWN";
        }
        
        for (int i=0;i<hexvalue.length;i++)
        {
            sb.append(HEXCHARS[((hexvalue[i] >> 4) & MASK)]);
            sb.append(HEXCHARS[(hexvalue[i] & MASK)]);
        }

        // Add the decimal value to the return string
        sb.append(" ("+l+")");

        return sb.toString();
    }



    /**
     * Convert 4 bytes in a high-order byte array character array (b),
     * starting at offset, to an int.
     * @param b Byte array containing the int 
     * @param offset Position of the int in the byte array
     * @return The byte array value as an int
     */
    public static int byteArrayToInt(byte[] b, int offset)
    {
        int number = 0;

        for (int i = offset; i < (offset+4); i++)
        {
            int numPart = b[i];
            number *= 256;

            number += numPart;

            if (numPart < 0)
            {
                // Adding 256 corrects a negative byte to its unsigned value. For example, 0xFF
                // adds 255 and not -1.
                number += 256;
            }

        }
                        
        return number;
    }
    
    
    /**
     * Convert a byte array to a base64 string.  If the encoded string
     * contains no line separators, a new line is added every 76 chars.
     * @param bytes The byte array to be converted
     * @return The base64 string
     */
    public static String byteArrayToBase64Binary(byte[] bytes)
    {
        StringBuffer b64Binary = new StringBuffer(Base64.encode(bytes));
        // Output that already has platform line separators is returned as is. Otherwise it is
        // split into 76-character lines, each ending with the separator.
        if (b64Binary.indexOf(ByteArray.LINE_SEPARATOR) == -1)
        {
            StringBuffer output = new StringBuffer();
            int i=0;
            // A do-while is used so that even an empty encoding yields one line containing just
            // the separator.
            do 
            {
		int lineLength = ((b64Binary.length()-i*ByteArray.LINE_LENGTH) > ByteArray.LINE_LENGTH)?ByteArray.LINE_LENGTH:(b64Binary.length()-i*ByteArray.LINE_LENGTH);
                String line = b64Binary.substring(i*ByteArray.LINE_LENGTH, i*ByteArray.LINE_LENGTH+lineLength);
                i++;
	        output.append(line+ByteArray.LINE_SEPARATOR);
            }while (i*ByteArray.LINE_LENGTH < b64Binary.length());
            return output.toString();
        }
        else
        {
            return b64Binary.toString();
        }
    }

    /**
     * Converts a Date to a byte array in the target codepage.
     * The date is converted to the string representation as YYYYmmddHHMM, then to a byte[],
     * which is then passed through Util.padBytes(byte[]).
     * @param  timestamp to be converted
     * @param  length desired length of the byte array including padding
     * @param  codepage codepage to convert the timestamp to
     * @return converted timestamp
     * @throws UnsupportedEncodingException 
     * @throws ICMException 
     */
    public static byte[] timeStampToBinary(Date timestamp, int length, String codepage) throws UnsupportedEncodingException, ICMException
    {
    
      // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
      // fields are year, month, day, hour and minute.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
      
      return Util.padBytes(ByteArray.toCodePageByteArray(sdf.format(timestamp), length, codepage));
      
    }
    
}
