/*
 * Holds the constants for the CN11 service: four-character abend codes, PGC and job-step container
 * names, CICS file names and size limits. The listener passes abend codes to Task.abend through
 * CN11Listener.cicsAbend, and each code it uses marks one failure point, so a reported code shows
 * where a request stopped. Container names in the last group are padded with blanks to a fixed
 * width.
 */
package com.ibm.cics.CN11;

public class CN11Constants {

  //@formatter:off
  private static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor " +
    "CICS SupportPac CN11 (c) Copyright Acme Vendor 2010. All Rights Reserved US Government " +
    "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Acme Vendor";
  //@formatter:on

  /**
   * Abend codes returned for CICS Web Support Errors
   * */
  public static final String ABEND_CODE_PGC1 = "PGC1";
  /**
   * PGC2, PGC3 and PGC4 are the listener's codes for the all-job-status command: a service error,
   * an encoding I/O error and any other throwable.
   */
  public static final String ABEND_CODE_PGC2 = "PGC2";
  public static final String ABEND_CODE_PGC3 = "PGC3";
  public static final String ABEND_CODE_PGC4 = "PGC4";
  /**
   * PGC5 to PGC9 are raised while setting the response body, one for each CICS exception type
   * caught there: container, channel, invalid request, CCSID and code page.
   */
  public static final String ABEND_CODE_PGC5 = "PGC5";
  public static final String ABEND_CODE_PGC6 = "PGC6";
  public static final String ABEND_CODE_PGC7 = "PGC7";
  public static final String ABEND_CODE_PGC8 = "PGC8";
  public static final String ABEND_CODE_PGC9 = "PGC9";
  /**
   * PGCA to PGCD, with PGCF, belong to the log part list command: null list, missing job id,
   * service error and I/O error, with PGCF for any other throwable.
   */
  public static final String ABEND_CODE_PGCA = "PGCA";
  public static final String ABEND_CODE_PGCB = "PGCB";
  public static final String ABEND_CODE_PGCC = "PGCC";
  public static final String ABEND_CODE_PGCD = "PGCD";
  public static final String ABEND_CODE_PGCF = "PGCF";
  /**
   * PGCE and PGCG to PGCJ belong to the single log part command in the same pattern, with PGCE for
   * the null part case.
   */
  public static final String ABEND_CODE_PGCE = "PGCE";
  public static final String ABEND_CODE_PGCG = "PGCG";
  public static final String ABEND_CODE_PGCH = "PGCH";
  public static final String ABEND_CODE_PGCI = "PGCI";
  public static final String ABEND_CODE_PGCJ = "PGCJ";
  /**
   * PGCK is a CICS condition during request processing, PGCL an invalid GET request and PGCM an
   * unsupported HTTP method.
   */
  public static final String ABEND_CODE_PGCK = "PGCK";
  public static final String ABEND_CODE_PGCL = "PGCL";
  public static final String ABEND_CODE_PGCM = "PGCM";
  public static final String ABEND_CODE_PGCN = "PGCN";
  public static final String ABEND_CODE_PGCO = "PGCO";
  public static final String ABEND_CODE_PGCP = "PGCP";
  /**
   * PGCQ covers any other throwable while a request is processed, and PGCR a CICS condition while
   * the function container is read.
   */
  public static final String ABEND_CODE_PGCQ = "PGCQ";
  public static final String ABEND_CODE_PGCR = "PGCR";
  /*
   * *********************************************************************** CICS Web Support Containers
   */
  public static final String PGC_HOST_CONTAINER = "PGC-HOST";
  public static final String PGC_PORT_CONTAINER = "PGC-PORT";
  public static final String PGC_SCHEME_CONTAINER = "PGC-SCHEME";
  public static final String PGC_PATH_CONTAINER = "PGC-PATH";
  public static final String PGC_DATA_CONTAINER = "PGC-DATA";
  public static final String PGC_ERROR_CONTAINER = "PGC-ERROR";
  /*
   * *********************************************************************** CICS File Names for GridContainer services
   */
  public static final String PGC_JOB_STATUS_FILE = "PGCJOB";
  public static final String PGC_JOB_STATUS_JOBID_FILE = "PGCJOBIX";
  public static final String PGC_STEP_STATUS_FILE = "PGCSTE";
  public static final String PGC_STEP_STATUS_JOBID_FILE = "PGCSTEIX";
  public static final String PGC_CKPT_STATUS_FILE = "PGCCKP";
  public static final String PGC_CKPT_STATUS_JOBID_FILE = "PGCCKPIX";
  /*
   * *********************************************************************** Miscellaneous constants
   */
  public static final int PGC_MAX_KEY_SIZE = 80;
  public static final int PGC_MAX_STRING_SIZE = 80;
  /*
   * *********************************************************************** Job step parm names
   */
  public static final String BDS_NAMES = "BDSNames";
  public static final String PROGRAM_NAME = "Program";
  public static final int MAX_LOGICAL_NAME = 16;
  public static final String JOBSTEP_APP_DATA = "ApplicationData";
  /*
   * *********************************************************************** BDS constants
   */
  public static final String BDS_APP_DATA = "ApplicationData";
  public static final int STEP_FAILED_RESTARTABLE = 100;
  /*
   * *********************************************************************** Container Names
   */
  public static final String BLANK_CONTAINER_NAME = "                ";
  public static final String JOBSTEP_RC = "DFHCG-RC        ";
  public static final String JOBSTEP_PROPERTIES = "DFHCG-PROPERTIES";
  public static final String JOBSTEP_BDS_NAMES = "DFHCG-BDS-NAMES ";
  public static final String JOBSTEP_JOBLOG = "DFHCG-JOBLOG    ";
}
