/*
 * Holds the record length, block size and record format passed to IFTPConnection.createDataSet
 * when a data set is allocated.
 */
package com.ibm.cics.sm.comm.ftp;

public class DataSetSiteArguments implements IFTPConstants
{
   /**
    * Both sizes read UNINITIALIZED (-1), and the format reads null, until a setter is called.
    */
   int recordLength = UNINITIALIZED;
   int blockSize = UNINITIALIZED;
   DataSetFormat format = null;

   public DataSetSiteArguments()
   {
   }

   public void setRecordLength(int aRecordLength)
   {
      this.recordLength = aRecordLength;
   }

   public void setBlockSize(int aBlockSize)
   {
      this.blockSize = aBlockSize;
   }

   public void setFormat(DataSetFormat aFormat)
   {
      this.format = aFormat;
   }

   public DataSetFormat getFormat()
   {
      return this.format;
   }

   public int getRecordLength()
   {
      return this.recordLength;
   }

   public int getBlockSize()
   {
      return this.blockSize;
   }

}
