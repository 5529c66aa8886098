/*
 * Shared constants for data set allocation: an unset marker and the record formats.
 */
package com.ibm.cics.sm.comm.ftp;

public interface IFTPConstants
{

   public static final int UNINITIALIZED = -1;

   public enum DataSetFormat
   {
      F, FB, V, VB, U;

      /**
       * Display label; U has no case of its own and falls through to "UNKNOWN".
       */
      public String toString()
      {
         switch (this)
         {
            case F:
               return "Fixed";
            case FB:
               return "Fixed Block";
            case V:
               return "Variable";
            case VB:
               return "Variable Blocked";
            default:
               return "UNKNOWN";
         }
      }

      /**
       * Short code for the format, so FB gives "FB"; U gives "U" through the default branch.
       */
      public String getSiteValue()
      {
         switch (this)
         {
            case F:
               return "F";
            case FB:
               return "FB";
            case V:
               return "V";
            case VB:
               return "VB";
            default:
               return "U";
         }
      }
   }
}
