/*
 * Represents one output file of a submitted job, built from an FTPConnectionRecord whose
 * attributes are looked up by the MVSConstants keys. The path joins the job name and step number,
 * and the display name joins the job name and DD name. The list form of create converts the
 * records from IFTPConnection.getJobSteps, keeping their order.
 */
package com.ibm.cics.sm.comm.ftp;

import java.util.ArrayList;
import java.util.List;

public class MVSJobStep implements IZFile
{

   private IFTPConnection ftpConnection;

   private String fPath;

   private Integer jobStepNumber;

   private String jesLevel;

   private String ddName;

   private Integer bytecount;

   private String jobName;

   public MVSJobStep(FTPConnectionRecord aConnectionRecord, IFTPConnection anFTPConnection)
   {
      super();
      this.ftpConnection = anFTPConnection;
      // Step number and byte count are parsed with Integer.valueOf, so a missing or non-numeric
      // attribute throws NumberFormatException.
      this.jobStepNumber = Integer.valueOf(aConnectionRecord.getAttribute(MVSConstants.JOB_STEPNUMBER));
      this.bytecount = Integer.valueOf(aConnectionRecord.getAttribute(MVSConstants.JOB_BYTECOUNT));
      this.jesLevel = aConnectionRecord.getAttribute(MVSConstants.JOB_JESLEVEL);
      this.ddName = aConnectionRecord.getAttribute(MVSConstants.JOB_DDNAME);
      this.jobName = aConnectionRecord.getAttribute(MVSConstants.JOB_NAME);

      // For example, job "JOBA" with step 2 gives the path "JOBA.2".
      this.fPath = this.jobName + "." + this.jobStepNumber;
   }

   public int getByteCount()
   {
      return bytecount;
   }

   /**
    * Returns the value stored from JOB_JESLEVEL.
    */
   public String getStepName()
   {
      return jesLevel;
   }

   public String getDDName()
   {
      return ddName;
   }

   public String getJobName()
   {
      return jobName;
   }

   public Integer getStepNumber()
   {
      return jobStepNumber;
   }

   public IFTPConnection getFTPConnection()
   {
      return ftpConnection;
   }

   private void initialize(String rawListing)
   {
      // Reads the fixed columns of a job step listing line
      String jobStepNumberStr = rawListing.substring(0, 12).trim();
      this.jobStepNumber = Integer.valueOf(jobStepNumberStr);
      // Unlike the numeric fields, these two columns are not trimmed and keep any padding.
      this.jesLevel = rawListing.substring(13, 17);
      this.ddName = rawListing.substring(33, 41);
      String byteCountStr = rawListing.substring(45, 51).trim();
      this.bytecount = Integer.valueOf(byteCountStr);
   }

   /**
    * The DD name also serves as the file name.
    */
   public String getName()
   {
      return ddName;
   }

   public String getPath()
   {
      return this.fPath;
   }

   public String getSeparator()
   {
      return MVSFile.SEPARATOR;
   }

   public boolean isDirectory()
   {
      return false;
   }

   public static MVSJobStep create(FTPConnectionRecord aRecord, IFTPConnection connection)
   {
      return new MVSJobStep(aRecord, connection);
   }

   public static MVSJobStep[] create(List<FTPConnectionRecord> records, IFTPConnection connection)
   {
      // An empty list gives an empty array.
      List<MVSJobStep> result = new ArrayList<MVSJobStep>(records.size());
      for (FTPConnectionRecord record : records)
      {
         result.add(create(record, connection));
      }
      return result.toArray(new MVSJobStep[result.size()]);
   }

   /**
    * For example, job "JOBA" and DD "SYSPRINT" give "JOBA.SYSPRINT".
    */
   public String getDisplayName()
   {
      return this.jobName + "." + this.ddName;
   }
}
