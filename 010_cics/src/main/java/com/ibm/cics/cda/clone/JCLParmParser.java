package com.ibm.cics.cda.clone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Splits a JCL parameter string into NAME=value entries, keeping both a lookup map and the order
 * of first appearance. Repeated names appear more than once in the order list, but the map keeps
 * the last value.
 */
class JCLParmParser
{
   public enum PARSE_TYPE {
      BRACKETED, SINGLE_QUOTED, BRACKET_AND_SINGLE_QUOTE
   };

   private final Map<String, String> parameterMap =
      new HashMap<String, String>();
   private final List<String> orderedParameterKeys = new ArrayList<String>();

   JCLParmParser(String input, PARSE_TYPE parseType)
   {
      List<String> rawKeys = splitString(input, parseType);
      for (String iter : rawKeys)
      {
         // the key isn't necessarily the full String
         // (ie value could contain a quoted and/or bracketed "="
         int equalsCharPosition = iter.indexOf("=");
         String key;
         String value;
         // A piece with no '=' or with nothing after it is stored as a key with a null value. A
         // piece starting with '=' keeps the whole piece as its key.
         if (equalsCharPosition <= 0 ||
             equalsCharPosition + 1 >= iter.length())
         {
            key = iter;
            value = null;
         }
         else
         {
            key = iter.substring(0, equalsCharPosition);
            value =
               iter.substring(equalsCharPosition + 1,
                  iter.length());
         }
         parameterMap.put(key, value);
         orderedParameterKeys.add(key);
      }
   }

   private List<String> splitString(String parameters,
      JCLParmParser.PARSE_TYPE parseType)
   {
      List<String> parms;
      if (PARSE_TYPE.BRACKETED.equals(parseType))
      {
         parms = splitStringBracketed(parameters);
      }
      else if (PARSE_TYPE.BRACKET_AND_SINGLE_QUOTE.equals(parseType))
      {
         parms = splitStringBracketAndQuoted(parameters);
      }
      else
      {
         parms = splitStringQuoted(parameters);
      }
      return parms;
   }

   /*
    * Handle epos in SITs creative use of brackets Needs to take the first word
    * seen Line level terminators are handled at a higher level
    */
   private List<String> splitStringBracketed(String inputString)
   {
      List<String> ret = new ArrayList<String>();
      StringBuffer temp = new StringBuffer();
      int bracketLevel = 0;
      for (int i = 0; i < inputString.length(); i++)
      {
         char c = inputString.charAt(i);
         temp.append(c);
         // Commas inside brackets do not split, so "A=(1,2),B=3" gives "A=(1,2)" and "B=3".
         // Unbalanced closing brackets push the level negative and stop all later splitting.
         if (c == '(')
         {
            bracketLevel++;
         }
         else if (c == ')')
         {
            bracketLevel--;
         }
         else if (bracketLevel == 0 && c == ',')
         {
            // TODO take nulls
            if (temp.length() > 0)
            {
               ret.add(temp.substring(0, temp.length() - 1));
               temp.setLength(0);
            }
         }
         else if (bracketLevel == 0 && c == ' ')
         {
            // Inline comment - this should be the final parm for the line
            temp.deleteCharAt(temp.length() - 1);
            break;
         }
      }
      if (temp.length() > 0)
      {
         ret.add(temp.toString()); // eat remainder of line
      }
      return ret;
   }

   /*
    * Handle Single quotes in SITs creative use of quotes needs to take the
    * first word seen Line level terminators are handled at a higher level
    */
   List<String> splitStringQuoted(String inputString)
   {
      List<String> ret = new ArrayList<String>();
      StringBuffer temp = new StringBuffer();
      boolean quote = false;
      for (int i = 0; i < inputString.length(); i++)
      {
         char c = inputString.charAt(i);
         temp.append(c);
         // Quotes toggle, so a doubled quote inside a quoted value ('') closes and reopens the
         // value. Commas and spaces in between are still protected.
         if (c == '\'')
         {
            quote = !quote;
         }
         else if (!quote && c == ',')
         {
            // TODO take nulls
            if (temp.length() > 0)
            {
               ret.add(temp.substring(0, temp.length() - 1));
               temp.setLength(0);
            }
         }
         else if (!quote && c == ' ')
         {
            // Inline comment - this should be the final parm for the line
            temp.deleteCharAt(temp.length() - 1);
            break;
         }
      }
      if (temp.length() > 0)
      {
         ret.add(temp.toString()); // eat remainder of line
      }
      return ret;
   }

   private List<String> splitStringBracketAndQuoted(String inputString)
   {
      List<String> ret = new ArrayList<String>();
      StringBuffer temp = new StringBuffer();
      boolean quote = false;
      int bracketLevel = 0;
      for (int i = 0; i < inputString.length(); i++)
      {
         char c = inputString.charAt(i);
         temp.append(c);
         if (c == '(')
         {
            bracketLevel++;
         }
         else if (c == ')')
         {
            bracketLevel--;
         }
         else if (c == '\'')
         {
            quote = !quote;
         }
         else if (bracketLevel == 0 && !quote && c == ',')
         {
            // TODO take nulls
            if (temp.length() > 0)
            {
               ret.add(temp.substring(0, temp.length() - 1));
               temp.setLength(0);
            }
         }
         else if (bracketLevel == 0 && !quote && c == ' ')
         {
            // Inline comment - this should be the final parm for the line
            temp.deleteCharAt(temp.length() - 1);
            break;
         }
      }
      if (temp.length() > 0)
      {
         ret.add(temp.toString()); // eat remainder of line
      }
      return ret;
   }

   Iterator<String> getOrderedKeys()
   {
      return orderedParameterKeys.iterator();
   }

   Map<String, String> getParameterMap()
   {
      return parameterMap;
   }

   List<String> getOrderedKeyList()
   {
      return orderedParameterKeys;
   }

   String getValue(String key)
   {
      return parameterMap.get(key);
   }

   String getKey(int index)
   {
      return orderedParameterKeys.get(index);
   }

   int getKeyCount()
   {
      return orderedParameterKeys.size();
   }
}
