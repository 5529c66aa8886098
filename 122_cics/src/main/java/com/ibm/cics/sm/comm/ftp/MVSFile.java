/*
 * Turns MVS FTP listing entries into objects. create reads the organization columns of the raw
 * line and builds an MVSDataSet for PO or PS, and otherwise a plain MVSFile for a member. Names
 * are kept unquoted and joined with "."; getPath and getParentPath wrap them in single quotes.
 */
package com.ibm.cics.sm.comm.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * A representation of a data set or data set member.<br>
 * The data set organization (PO or PS) is read from the raw FTP listing line.
 */
public class MVSFile implements IZFile
{

   public enum DSOrg
   {
      PO, PS;
   }

   public enum FileType
   {
      FixedBlock, Variable;
   }

   static public class RawListing
   {
      String volumneName;
      String unit;
      String referredDate;
      String ext;
      String used;
      String recordFormat;
      String recordLength;
      int blockSize;
      String dsorg;
      String dsname;

      RawListing()
      {
      }

      /**
       * Reads fixed columns of the listing line, so it needs at least 56 characters; a non-numeric
       * block size field makes parseInt throw NumberFormatException.
       */
      RawListing(String rawListing)
      {
         this.volumneName = rawListing.substring(0, 7).trim();
         this.unit = rawListing.substring(7, 11).trim();

         this.referredDate = rawListing.substring(14, 24).trim();
         this.ext = rawListing.substring(26, 27).trim();

         this.used = rawListing.substring(29, 33).trim();
         this.recordFormat = rawListing.substring(34, 36).trim();
         this.recordLength = rawListing.substring(37, 44).trim();
         String blockSizeStr = rawListing.substring(45, 51);
         this.blockSize = Integer.parseInt(blockSizeStr.trim());
         this.dsorg = rawListing.substring(52, 54).trim();
         this.dsname = rawListing.substring(56, rawListing.length()).trim();
      }
   }

   private String fileName;

   private boolean directory;

   private FTPFile ftpFile;

   private String parentPath;

   private FTPConnection ftpConnection;

   public static final String SEPARATOR = ".";

   MVSFile(FTPFile ftpFile, String aParentPath, FTPConnection anFTPConnection)
   {
      // The parent path arrives quoted and its first and last characters are cut, so "'HLQ.LIB'"
      // with entry MEMBER gives the name "HLQ.LIB.MEMBER".
      this.parentPath = aParentPath.substring(1, aParentPath.length() - 1);
      this.fileName = parentPath + "." + ftpFile.getName();
      this.directory = ftpFile.isDirectory();
      this.ftpFile = ftpFile;
      this.ftpConnection = anFTPConnection;
      System.out.println("Name=" + ftpFile.getName() + "  Raw Listing=" + ftpFile.getRawListing());
   }

   public boolean isDirectory()
   {
      // Entries built as MVSFile are leaves; MVSDataSet overrides this from its organization.
      return false;
   }

   @Override
   public String toString()
   {
      return "MVS File: " + getPath();
   }

   @Override
   public String getName()
   {
      return this.fileName;
   }

   /**
    * Name-only form; the parent path and connection stay null.
    */
   public MVSFile(String fileName, boolean isDirectory)
   {
      this.fileName = fileName;
   }

   public String getPath()
   {
      return "'" + this.fileName + "'";
   }

   public String getSeparator()
   {
      return MVSFile.SEPARATOR;
   }

   public String getParentPath()
   {
      return "'" + this.parentPath + "'";
   }

   public String getMemberName()
   {
      // Takes the text after the last period, so "HLQ.LIB.MEMBER" gives "MEMBER"; a name with no
      // period is returned whole.
      int indexOfLastPeriod = getName().lastIndexOf('.');
      return getName().substring(indexOfLastPeriod + 1);
   }

   public String getDisplayName()
   {
      // A non-directory shows as parent and member, for example "HLQ.LIB(MEMBER)".
      return this.directory ? this.getName() : this.parentPath + "(" + this.getMemberName() + ")";
   }

   public static IZFile create(FTPFile ftpFile, String parentPath, FTPConnection anFTPConnection)
   {
      String ftpFileRawListing = ftpFile.getRawListing();
      // Lines shorter than 56 characters get an empty type and become MVSFile, which also keeps
      // the RawListing parse within range.
      String type = ftpFileRawListing.length() < 56 ? "" : ftpFileRawListing.substring(52, 54).trim();
      if (type.equals("PO") || type.equals("PS"))
      {
         MVSFile.RawListing rawListing = new MVSFile.RawListing(ftpFile.getRawListing());
         // PO and PS both build MVSDataSet; the organization stays in the listing, and
         // MVSDataSet.isDirectory is true only for PO.
         if (rawListing.dsorg.equals("PO"))
         {
            return new MVSDataSet(ftpFile, parentPath, rawListing, anFTPConnection);
         }
         if (rawListing.dsorg.equals("PS"))
         {
            return new MVSDataSet(ftpFile, parentPath, rawListing, anFTPConnection);
         }
      }
      return new MVSFile(ftpFile, parentPath, anFTPConnection);

   }

   @Override
   public IFTPConnection getFTPConnection()
   {
      return ftpConnection;
   }

}
