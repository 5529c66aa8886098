package com.ibm.cics.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Generic static utility classes.
 */
public class Utilities
{
  final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2010, 2013 All Rights Reserved. "
                                      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                                      + "GSA ADP Schedule Contract with IBM Corp.";

  /** Single quote character {@value} */
  public static final char SINGLE_QUOTE = '\'';
  /** Double quote character {@value} */
  public static final char DOUBLE_QUOTE = '"';
  /** Underscore character {@value} */
  public static final char UNDERSCORE = '_';
  /** system line separator **/
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  private static final Debug DEBUG = new Debug(Utilities.class);

  /**
   * A constant defining the maximum number of characters allowed in Dataset names
   */
  public static final int MAXIMUM_DATASET_NAME_LENGTH = 44;
  /**
   * A constant defining the maximum number of characters allowed within individual qualifiers of the Dataset name
   */
  public static final int MAXIMUM_QUALIFIER_LENGTH = 8;
  /**
   * A constant defining the minimum number of qualifiers allowed in Dataset names
   */
  public static final int MINIMUM_NUMBER_OF_QUALIFIERS = 2;
  /**
   * The valid initial characters for a Qualifier in Dataset name
   */
  public static final String QUALIFIER_VALID_INITIAL_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#@$";
  /**
   * The valid subsequent characters for a Qualifier in Dataset name
   */
  public static final String QUALIFIER_VALID_SUBSEQUENT_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#@$0123456789-";

  public static final String UNIT_OR_VOLUME_VALID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
  
  
  
  /**
   * Returns an empty InputStream
   * 
   * @return an empty InputStream
   */
  public static InputStream getEmptyInputStream()
  {
    // read() always returns -1, so every read reports end of stream at once.
    return new InputStream()
    {
      @Override
      public int read() throws IOException
      {
        return -1;
      }
    };
  }

  /**
   * Turns a string into a valid filename. Runs of invalid characters are replaced by a single underscore,
   * except at the end of the string, where they are dropped.
   * 
   * @param aString
   * @return the valid filename, empty if the input is empty.
   */
  public static String asValidHFSFileName(final String aString)
  {
    final StringReader reader = new StringReader(aString);
    // Position is 1-based, so position < length is false only for the last character; an invalid
    // last character is then dropped and never replaced.
    int position = 1; // position within the string, 1 indexed, so the last character is not substituted.
    final StringBuffer buffer = new StringBuffer(aString.length());
    int character;
    boolean substitionUsed = false;

    try
    {
      // The single & and | here evaluate every term; the result is the same as with && and ||.
      for(character = reader.read(); character != -1; character = reader.read(), position++)
      {
        if(!(character >= 'A' & character <= 'Z') // A-Z
            & !((character >= 'a' & character <= 'z')) // a-z
            & !(character >= '0' & character <= '9') // 0-9
            & (character != '/') // Path seperator
            & (character != '.') // Directory seperator
            & (character != '_') // Allowed special character "_"
            & (character != '#') // Allowed special character "#"
            & (character != '@') // Allowed special character "@"
            & (character != '-') // Allowed special character "-"
        )
        {
          // substitionUsed folds a run of invalid characters into one underscore; for example "a
          // b" becomes "a_b" and "ab!" becomes "ab".
          if(position < aString.length() && !substitionUsed)
            buffer.append('_');
          substitionUsed = true;
        }
        else
        {
          buffer.append((char)character);
          substitionUsed = false;
        }
      }
    }
    catch(final IOException e)
    {
      DEBUG.error("validateHFSFileName", e);
    }

    return buffer.toString();
  }

  /**
   * Check if condition is enclosed by single quote character and remove it.
   * 
   * @param aString
   *          the string to evaluate. Can be null.
   * @return the cleaned string. Same as the original if nothing found
   */
  public static String ensureNotEnclosedBySingleQuotes(final String aString)
  {
    return ensureNotEnclosedBy(aString, SINGLE_QUOTE);
  }

  /**
   * Check if a string has the given character at either end. Where it does, the character is removed,
   * otherwise the original string is preserved.
   * 
   * @param aString
   *          the initial string
   * @param aChar
   *          the enclosing character
   * @return the cleaned string, same as original if nothing found
   */
  public static String ensureNotEnclosedBy(final String aString, final char aChar)
  {
    if(aString == null || aString.isEmpty())
    {
      return aString;
    }

    final char firstChar = aString.charAt(0);
    final char lastChar = lastCharacter(aString);
    // Either end is stripped on its own, so "'abc" gives "abc", and a single "'" gives "" because
    // begin and end are both 1.
    if(firstChar == aChar || lastChar == aChar)
    {
      final int begin = (firstChar == aChar ? 1 : 0);
      final int end = lastChar == aChar ? Math.max(begin, aString.length() - 1) : aString.length();
      return aString.substring(begin, end);
    }
    else
    {
      return aString;
    }
  }

  /**
   * Returns the last character of the string
   * 
   * @param aString
   * @return the last character
   */
  public static char lastCharacter(final String aString)
  {
    return aString.charAt(aString.length() - 1);
  }

  /**
   * Check if condition is enclosed by double quote character and remove it.
   * 
   * @param aString
   *          the string to evaluate. Can be null.
   * @return the cleaned string. Same as the original if nothing found
   */
  public static String ensureNotEnclosedByDoubleQuotes(final String aString)
  {
    return ensureNotEnclosedBy(aString, DOUBLE_QUOTE);
  }

  /**
   * Check if filename is valid.
   * 
   * @param aDirectoryName
   *          the filename to validate.
   * @return always null; an invalid name throws an IllegalArgumentException.
   */
  public static String validateHFSFile(final String aDirectoryName)
  {
    final StringReader reader = new StringReader(aDirectoryName);

    try
    {
      for(int character = reader.read(); character != -1; character = reader.read())
      {
        if(!
        // @formatter:off
            (   // a-z
                ((character >= 'A' & character <= 'Z') // A-Z
              | (character >= 'a' & character <= 'z')) // a-z
                                                      // 0-9
              | (character >= '0' & character <= '9')
                                                     // Path separator
              | (character == '/') 
                                                     // Allowed special characters
              | (character == '.')
              | (character == '_')
              | (character == '%')
              | (character == '#')
              | (character == '@')
              | (character == '$')
              | (character == '-')
              | (character == ' ')
              | (character == '!')
              | (character == '=')
              | (character == ',')
            )
            // @formatter:on
        )
        {
          final String errorMessage = MessageFormat.format(LabelUtil.getString("HFS_Name_error_invalid_character"), (char)character);
          throw new IllegalArgumentException(errorMessage);
        }
        
        // This runs after the character passes the check, so any '/' still rejects a file name.
        if(character == '/')
          throw new IllegalArgumentException(LabelUtil.getString("HFS_Name_error_separator"));
      }

    }
    catch(final IOException e)
    {
      DEBUG.error("validateHFSFileName", e);
    }

    return null;
  }

  /**
   * Check if directory name is valid and has no consecutive path separators.
   * 
   * @param aDirectoryName
   *          the directory name to validate.
   * @return always null; an invalid name throws an IllegalArgumentException.
   */
  public static String validateHFSDirectory(final String aDirectoryName)
  {
    final StringReader reader = new StringReader(aDirectoryName);
    int character;

    try
    {
      character = reader.read();
      // Whether the previous character was a path separator
      boolean isPathSeparator = false;
      // isPathSeparator is updated from the character just checked before the next read, so two
      // '/' in a row such as "a//b" are rejected.
      for(; character != -1; isPathSeparator = (character == '/'), character = reader.read())
      {
        if(!
        // @formatter:off
            (
                // Valid characters A-Z, a-z and 0-9 
                ((character >= 'A' & character <= 'Z') // A-Z
              | (character >= 'a' & character <= 'z')) // a-z
              | (character >= '0' & character <= '9')
              // Includes the path separator
              | (character == '/') // Path separator
              // Allowed special characters
              | (character == '.')
              | (character == '_')
              | (character == '#')
              | (character == '@')
              | (character == '-')
              | (character == ' ')
            )
            // @formatter:on
        )
        {
          String errorMessage = MessageFormat.format(LabelUtil.getString("HFS_Name_error_invalid_character"), (char)character);
          throw new IllegalArgumentException(errorMessage);
        }
        else
        {
          if(isPathSeparator && (character == '/'))
          {
            String errorMessage = MessageFormat.format(LabelUtil.getString("HFS_Directory_error_multiple_separator"), aDirectoryName);
            throw new IllegalArgumentException(errorMessage);
          }
        }
      }
    }
    catch(final IOException e)
    {
      DEBUG.error("validateHFSDirectory", e);
      return null;
    }
    return null;
  }

  /**
   * Validates whether the name entered is a valid DataSet name
   * 
   * @param aDataSetName
   * @throws IllegalArgumentException
   *           if the name is invalid
   */
  public static void validateDatasetName(String aDataSetName)
  {
    // Mulitple exit points if errors found.
    //
    // check the DataSet name overall length
    if(aDataSetName.length() > MAXIMUM_DATASET_NAME_LENGTH)
    {
      String errorMessage = MessageFormat.format(LabelUtil.getString("ValidationRules_MaxLength"), MAXIMUM_DATASET_NAME_LENGTH);
      throw new IllegalArgumentException(errorMessage);
    }

    // Split the Dataset name into array of it's component qualifiers
    String[] qualifierArray = aDataSetName.split("\\.");

    // Check there are at least the minimum required number of qualifiers
    if(qualifierArray.length < MINIMUM_NUMBER_OF_QUALIFIERS)
    {
      String errorMessage = LabelUtil.getString("Dataset_Name_Must_Have_At_Least_Two_Qualifiers");
      throw new IllegalArgumentException(errorMessage);
    }

    // Check each qualifier, until an error is found
    for(String qualifier : qualifierArray)
    {
      // Qualifier Length
      int qualifierLength = qualifier.length();
      // Check the qualifier isn't too long
      if(qualifierLength > MAXIMUM_QUALIFIER_LENGTH)
      {
        String errorMessage = LabelUtil.getString("Dataset_Qualifiers_MaxLength");
        throw new IllegalArgumentException(errorMessage);
      }

      // Check the qualifier isn't too short
      if(qualifierLength < 1)
      {
        String errorMessage = LabelUtil.getString("Dataset_Qualifiers_MinLength");
        throw new IllegalArgumentException(errorMessage);
      }

      // See if initial character is valid
      if(!(QUALIFIER_VALID_INITIAL_CHARS.contains(qualifier.subSequence(0, 1))))
      {
        String errorMessage = MessageFormat.format(LabelUtil.getString("Dataset_Qualifiers_First_Invalid"), QUALIFIER_VALID_INITIAL_CHARS);
        throw new IllegalArgumentException(errorMessage);
      }

      // See if subsequent character are valid
      for(int offset = 1; offset < qualifierLength; offset++)
      {
        if(!(QUALIFIER_VALID_SUBSEQUENT_CHARS.contains(qualifier.subSequence(offset, offset + 1))))
        {
          String errorMessage = MessageFormat.format(LabelUtil.getString("Dataset_Qualifiers_Subsequent_Invalid"),
              QUALIFIER_VALID_SUBSEQUENT_CHARS);
          throw new IllegalArgumentException(errorMessage);
        }
      }
    }
    // Adjacent periods not allowed and name must not be terminated by a period
    if(aDataSetName.contains("..") || (aDataSetName.charAt(aDataSetName.length() - 1) == '.'))
    {
      String errorMessage = LabelUtil.getString("Dataset_Qualifiers_MinLength");
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Validates whether the characters entered into the name are valid for a Unit or VolSer:
   * Alphabetics (A-Z), Numerics (0-9).
   * @param name 
   * @param UnitOrVolume to help in case of failure
   * @throws IllegalArgumentException
   */
  public static void validateUnitOrVolumeChars(String name, String UnitOrVolume)
  {
    // See if the name contains valid characters
    
      for(int offset = 0; offset < name.length(); offset++)
      {
        // Only upper-case letters and digits pass; an empty name passes because the loop never
        // runs.
        if(!(UNIT_OR_VOLUME_VALID_CHARS.contains(name.subSequence(offset, offset + 1))))
        {
          String errorMessage = MessageFormat.format(LabelUtil.getString("Unit_Or_Volume_Invalid"),UnitOrVolume, UNIT_OR_VOLUME_VALID_CHARS);
          throw new IllegalArgumentException(errorMessage);
        }
      }
  }

  /**
   * Casts all items in a collection to a specified class and outputs into a
   * List of that type.
   * <p>
   * NB - will throw a {@code ClassCastException} if the object's cannot be
   * safely cast.
   * 
   * @param <T>
   *          The type of the expected output list.
   * @param clazz
   *          The class to cast the objects to.
   * @param collectionToCast
   *          The collection to be cast.
   */
  @SuppressWarnings("unchecked")
  public static <T> List<T> safeListCaster(final Class< ? extends T> clazz, final Collection< ? > collectionToCast)
  {
    final List<T> result = new ArrayList<T>(collectionToCast.size());

    for(final Object object : collectionToCast)
    {
      // Class.cast lets null through, so null items are added as null; any other wrong type throws
      // ClassCastException.
      result.add(clazz.cast(object));
    }

    return result;
  }
}
