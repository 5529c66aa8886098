package com.ibm.cics.common.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;

/**
 * This class provides UTF-8 encoding and decoding of strings using the standard java.nio.charset package, and converts the
 * resulting bytes to and from
 * string of the hexidecimal representations.
 * 
 * @see java.nio.charset.Charset
 */
public class UTF8HexStringParser
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  private static Charset charset;
  private static CharsetDecoder decoder;
  private static CharsetEncoder encoder;

  /**
   * Each decoder and encoder is shared by every caller and holds state between reset and decode,
   * so the methods that use them are synchronized.
   */
  static
  {
    try
    {
      charset = Charset.forName("UTF-8"); //$NON-NLS-1$
    }
    catch(UnsupportedCharsetException e)
    {
      charset = null;
    }

    if(charset != null)
    {
      decoder = charset.newDecoder();
      encoder = charset.newEncoder();
    }
    else
    {
      decoder = null;
      encoder = null;
    }
  }

  /**
   * Convert a string of hexidecimal values to a unicode string. Each pair of characters in the input string is expected to
   * be one byte, and the length of the input string
   * should be even. The bytes are decoded as UTF-8.
   * For example, hexToString("4142") should return "AB".
   * 
   * @param unicodeChars
   *          a string of hexidecimal values, with two characters per byte, which represents UTF-8 encoded bytes
   * @throws IllegalArgumentException
   *           if the input may not be properly split or decoded
   * @return the result of converting unicodeChars to a unicode String
   */
  public static synchronized String hexToString(String unicodeChars)
  {
    if(unicodeChars.length() % 2 == 0)
    {
      byte[] bytes = new byte[unicodeChars.length() / 2];
      for(int i = 0; i < unicodeChars.length() / 2; i++)
      {
        try
        {
          // parseInt takes a sign, so a pair such as "+1" or "-1" is read as a number here instead
          // of being rejected.
          bytes[i] = (byte)Integer.parseInt(unicodeChars.substring(2 * i, 2 * (i + 1)), 16);
        }
        catch(NumberFormatException ex)
        {
          throw new IllegalArgumentException(ex);
        }
      }

      if(decoder != null)
      {
        try
        {
          // Reset clears any state left by an earlier decode on the shared decoder.
          decoder.reset();
          final CharBuffer chars = decoder.decode(ByteBuffer.wrap(bytes));
          return chars.toString();
        }
        catch(CharacterCodingException ex)
        {
          throw new IllegalArgumentException(ex);
        }
      }
      else
      {
        throw new RuntimeException("UTF-8 not available on this platform");
      }

    }
    else
    {
      throw new IllegalArgumentException("Input string '" + unicodeChars + "' could not be split into bytes");
    }
  }

  /**
   * Converts an input string to its UTF-8 bytes, represented as a string of the hexidecimal
   * value for each byte.
   * For example, the input string "AB" would be converted to the
   * string "4142". Note that
   * hexidecimal digits from a to f are written in uppercase in the output string.
   * 
   * @param string
   *          unicode string to convert
   * @return the result of converting string to a string of Hexidecimal value chracters
   */
  public static synchronized String stringToHex(String string)
  {
    if(encoder != null)
    {
      encoder.reset();
      try
      {
        final ByteBuffer byteBuffer = encoder.encode(CharBuffer.wrap(string));
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < byteBuffer.limit(); i++)
        {
          // Masking with 0xFF turns a negative byte into 0-255; for example -1 becomes "ff", and a
          // value below 16 such as 0x0A gets a leading zero to give "0A".
          String nextByte = Integer.toHexString(byteBuffer.get(i) & 0xFF);
          if(nextByte.length() == 1)
          {
            sb.append('0');
          }
          sb.append(nextByte);
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
      }
      catch(CharacterCodingException ex)
      {
        throw new IllegalArgumentException(ex);
      }
    }
    else
    {
      throw new RuntimeException("UTF-8 not available on this platform");
    }
  }

}
