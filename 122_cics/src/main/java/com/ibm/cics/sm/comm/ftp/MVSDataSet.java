package com.ibm.cics.sm.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

public class MVSDataSet extends MVSFile
{
   private RawListing rawListing;

   MVSDataSet(FTPFile ftpFile, String parentPath, RawListing rawListing, FTPConnection anFTPConnection)
   {
      super(ftpFile, parentPath, anFTPConnection);
      this.rawListing = rawListing;
   }

   /**
    * 
    * @param dataSetName
    *           The full name of the file which includes the file, the data set and the parents of the data set. e.g.
    *           EXAMPLE.SAMPLE1.DEFAULT
    */
   public MVSDataSet(String dataSetName)
   {
      super(dataSetName, true);
      // No listing line is read: only the name is known, and the other attributes stay unset.
      this.rawListing = new RawListing();
      this.rawListing.dsname = dataSetName;
   }

   @Override
   public String getParentPath()
   {
      // The name-only constructor leaves parentPath null, so the superclass wraps it as "'null'";
      // both that and a plain null are treated as a missing parent.
      String result = super.getParentPath();
      if (result == null || "'null'".equals(result))
      {
         String pathName = getPath();
         int indexOfPeriod = pathName.indexOf('.');
         if (indexOfPeriod > -1)
         {
            // Starts at 1 to skip the opening quote of getPath, so "'A.B.C'" yields "A".
            return pathName.substring(1, indexOfPeriod);
         }
      }
      return result;
   }

   public boolean isDirectory()
   {
      // An instance built from a name only has no organization, and is not taken as a directory.
      return "PO".equals(getOrganization());
   }

   /**
    * @return the ext
    */
   public String getExt()
   {
      return this.rawListing.ext;
   }

   /**
    * @return the data set organization
    */
   public String getOrganization()
   {
      return this.rawListing.dsorg;
   }

   /**
    * @return the volumneName
    */
   public String getVolume()
   {
      return this.rawListing.volumneName;
   }

   /**
    * @return the unit
    */
   public String getUnit()
   {
      return this.rawListing.unit;
   }

   /**
    * @return the used
    */
   public String getUsed()
   {
      return this.rawListing.used;
   }

   /**
    * @return the recordFormat
    */
   public String getRecordFormat()
   {
      return this.rawListing.recordFormat;
   }

   /**
    * @return the recordLength
    */
   public String getRecordLength()
   {
      return this.rawListing.recordLength;
   }

   /**
    * @return the blockSize
    */
   public int getBlockSize()
   {
      return this.rawListing.blockSize;
   }

   public String getDataSetName()
   {
      return this.rawListing.dsname;
   }

   @Override
   public String getDisplayName()
   {
      return getName();
   }

   /**
    * For a data set the "member" is the whole data set name from the listing, not the last
    * qualifier.
    */
   public String getMemberName()
   {
      return getDataSetName();
   }
}
