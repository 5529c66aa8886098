package com.ibm.cics.zos.comm;

public interface IZOSConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 

	/**
	 * Describes the status of an HFS or data set file
	 */
	public enum Unavailable { Migrated, NotMounted, VolumeUnavailable}
	
	/**
	 * Describes an HFS or data set file type
	 */
	public enum FileType { ASCII, BINARY, EBCDIC }
	
	/**
	 * Describes the JES job execution status
	 */
	public enum JobStatus { ACTIVE, OUTPUT, ALL, INPUT, UNKNOWN }

	/**
	 * The IDs of the properties shown for z/OS data sets, members, files and jobs.
	 */
	public enum PropertyDescriptorID { Path, Name, Type, User, Group, ID, VV, MM, Init, Mod, CreationDate, ChangedDate, ChangedTime,
		ReferencedDate, Size, Allocated, Attributes, Alias, AMode, RMode, BlockSize, RecordFormat, RecordLength, Organization,
		DeviceType, Volume, NumberOfExtends, VSAMData, VSAMIndex, Permission_User, Permission_Group, Permission_Other }
	
	/**
	 * Value used for a numeric setting that has not been initialized
	 */
	public static final int UNINITIALIZED = -1;
	
	/**
	 * Describes the HFS separator used in the HFS paths
	 */
	public static final String HFS_SEPARATOR = "/";

	/**
	 * The line separator of this machine, used between the lines of a job or a data set member
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * The HFS root path
	 */
	public static final String HFS_ROOT_PATH = "/";

	/**
	 * Describes the data set organization type used to identify a data set partitioned organization
	 */
	public static final String DS_ORG_PO = "PO";

	/**
	 * Describes the data set organization type used to identify a sequential data set
	 */
	public static final String DS_ORG_PS = "PS";
	
	/**
	 * Describes the data set organization type used to identify a direct access data set organization
	 */
	public static final String DS_ORG_DA = "DA";
	
	/**
	 * Describes the data set organization type used when no data set organization type is provided
	 */
	public static final String DS_ORG_NONE = "NONE";
	
	/**
	 * Describes the data set organization type used to identify a VSAM data set
	 */
	public static final String DS_ORG_VSAM = "VSAM";
	
	/**
	 * Describes the data set organization type used to identify an HFS path type
	 */
	public static final String DS_ORG_PATH = "PATH";
	
	/**
	 * Describes the data set organization type used to identify a generation data group (gdg)
	 */
	public static final String DS_ORG_GDG = "GDG";
	
	/**
	 * Describes the data set allocation units used to request allocation space in blocks
	 */
	public static final String DS_BLOCKS = "BLOCKS";
	
	/**
	 * Describes the data set allocation units used to request allocation space in cylinders
	 */
	public static final String DS_CYLINDERS = "CYLINDERS";
	
	/**
	 * Describes the data set allocation units used to request allocation space in tracks
	 */
	public static final String DS_TRACKS = "TRACKS";
	
	/**
	 * Describes the key used for the file name attribute in a map used to represent a file data
	 */
	public static final String NAME = "NAME";
	
	/**
	 * Describes the key used for the file parent path attribute in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_PARENT_PATH = "HFS_PARENT_PATH";
	
	/**
	 * Describes the key used for the file size in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_SIZE = "HFS_SIZE";

	/**
	 * Describes the key used for the file date value in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_LAST_USED_DATE = "HFS_LAST_USED_DATE";
	
	/**
	 * Describes the key used for the file path in a map used to represent a file hierarchical file system data
	 */	
	public static final String HFS_PATH = "HFS_PATH";

	/**
	 * Describes the key used for the file is directory flag in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_DIRECTORY = "HFS_DIRECTORY";
	
	/**
	 * Describes the key used for the file permissions in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_PERMISSIONS = "HFS_PERMISSIONS";

	/**
	 * Describes the key used for the file symlink flag in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_SYMLINK = "HFS_SYMLINK";
	
	/**
	 * Describes the key used for the file link path in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_LINKPATH = "HFS_LINKPATH";
	
	/**
	 * Describes the key used for the file user in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_USER = "HFS_USER";
	
	/**
	 * Describes the key used for the file group in a map used to represent a file hierarchical file system data
	 */
	public static final String HFS_GROUP = "HFS_GROUP";
	
	
	/**
	 * Describes the key used for the job id attribute in a map used to represent a job data
	 */
	public static final String JOB_ID = "JOB_ID";

	/**
	 * Describes the key used for the JES level attribute in a map used to represent a job data
	 */
	public static final String JOB_JESLEVEL = "JOB_JESLEVEL";
	
	/**
	 * Describes the key used for the step name attribute in a map used to represent a job data
	 */
	public static final String JOB_STEPNAME = "JOB_STEPNAME";
	
	/**
	 * Describes the key used for the ddname attribute in a map used to represent a job data
	 */
	public static final String JOB_DDNAME = "JOB_DDNAME";
	
	/**
	 * Describes the key used for the job step number attribute in a map used to represent a job data
	 */
	public static final String JOB_STEPNUMBER = "JOB_STEPNUMBER";
	
	/**
	 * Describes the key used for the byte count attribute in a map used to represent a job data
	 */
	public static final String JOB_BYTECOUNT = "JOB_BYTECOUNT";
	
	/**
	 * Describes the key used for the job name attribute in a map used to represent a job data
	 */
	public static final String JOB_NAME = "JOB_NAME";
		
	/**
	 * Describes the key used for the job class attribute in a map used to represent a job data
	 */
	public static final String JOB_CLASS = "JOB_CLASS";
	
	/**
	 * Describes the key used for the job user attribute in a map used to represent a job data
	 */
	public static final String JOB_USER = "JOB_USER";
	
	/**
	 * Describes the key used for the job status attribute in a map used to represent a job data
	 */
	public static final String JOB_STATUS = "JOB_STATUS";
	
	/**
	 * Describes the key used for the job owner attribute in a map used to represent a job data
	 */
	public static final String JOB_OWNER = "JOB_OWNER";
	
	/**
	 * Describes the key used for the job contains spool files attribute in a map used to represent a job data
	 */
	public static final String JOB_HAS_SPOOL_FILES = "JOB _HAS_SPOOL_FILES";
	
	/**
	 * Describes the key used for the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION = "JOB_COMPLETION";
	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_ABEND = "ABEND";
	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_CANCEL = "CANCEL";

	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_NORMAL = "NORMAL";

	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_BADRETURNCODE = "BADRETURNCODE";

	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_JCLERROR = "JCLERROR";
	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_SYSFAIL = "SYSFAIL";

	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_SECERROR = "SECERROR";
	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_CONVABEND = "CONVABEND";
	
	/**
	 * Describes a value of the job completion attribute in a map used to represent a job data
	 */
	public static final String JOB_COMPLETION_CONVERROR = "CONVERROR";

	/**
	 * Describes the key used for the job error code attribute in a map used to represent a job data
	 */
	public static final String JOB_ERROR_CODE = "JOB_ERROR_CODE";
	
	/**
	 * Describes the key used for the data set name attribute in a map used to represent a job data
	 */
	public static final String JOB_DSNAME = "JOB_DSNAME";

	
	/**
	 * Describes the key used for the job spool file available flag in a map used to represent a job data
	 */
	public static final String JOB_SPOOL_FILES_AVAILABLE = "JOB_SPOOL_FILES_AVAILABLE";

	/**
	 * Describes the file attribute key for the file volume
	 */
	public static final String FILE_VOLUME = "FILE_VOLUME";
	
	/**
	 * Describes the file attribute key for the file unit
	 */
	public static final String FILE_UNIT = "FILE_UNIT";

	/**
	 * Describes the file attribute key for the file record format
	 */
	public static final String FILE_RECORD_FORMAT = "FILE_RECORD_FORMAT";

	/**
	 * Describes the file attribute key for the record length
	 */
	public static final String FILE_RECORD_LENGTH = "FILE_RECORD_LENGTH";

	/**
	 * Describes the file attribute key for the file block size
	 */
	public static final String FILE_BLOCK_SIZE = "FILE_BLOCK_SIZE";

	/**
	 * Describes the file attribute key for the data set organization
	 */
	public static final String FILE_DSORG = "FILE_DSORG";
	
	/**
	 * Describes the file attribute key for the file name
	 */	
	public static final String FILE_DSNAME = "FILE_DSNAME";
	
	/**
	 * Describes the file attribute key for the file referred date
	 */	
	public static final String FILE_REFERRED_DATE = "FILE_REFERRED_DATE";
	
	/**
	 * Describes the file attribute key for the file extension
	 */	
	public static final String FILE_EXT = "FILE_EXT";
	
	/**
	 * Describes the file attribute key for the file PDS parent
	 */	
	public static final String FILE_PARENTPATH = "FILE_PARENTPATH";
	
	/**
	 * Describes the file attribute key for the file unavailable state
	 */	
	public static final String FILE_UNAVAILABLE = "FILE_UNAVAILABLE";
	
	/**
	 * Describes the file attribute key for the file space allocated
	 */	
	public static final String FILE_ALLOCATED = "FILE_ALLOCATED";
	
	/**
	 * Describes the file attribute key for the file high level qualifier
	 */	
	public static final String FILE_HLQ = "FILE_HLQ";
	
	/**
	 * Describes the file attribute key for the file name
	 */	
	public static final String FILE_NAME = "FILE_NAME";
	
	/**
	 * Describes the file attribute key for the file vsam data size
	 */	
	public static final String FILE_VSAM_DATA = "VSAM_FILE_DATA";
	
	/**
	 * Describes the file attribute key for the file vsam data index
	 */	
	public static final String FILE_VSAM_INDEX = "VSAM_FILE_INDEX";

	/**
	 * Describes the file attribute key for the file vvmm
	 */	
	public static final String FILE_VVMM = "FILE_VVMM";

	/**
	 * Describes the file attribute key for the file creation date
	 */	
	public static final String FILE_CREATION_DATE = "FILE_CREATION_DATE";

	/**
	 * Describes the file attribute key for the file changed date
	 */	
	public static final String FILE_CHANGED_DATE = "FILE_CHANGED_DATE";
	
	/**
	 * Describes the file attribute key for the file changed time
	 */	
	public static final String FILE_CHANGED_TIME = "FILE_CHANGED_TIME";	
	
	/**
	 * Describes the file attribute key for the file size
	 */	
	public static final String FILE_SIZE = "FILE_SIZE";
	
	/**
	 * Describes the file attribute key for the file init
	 */	
	public static final String FILE_INIT = "FILE_INIT";

	/**
	 * Describes the file attribute key for the file modified
	 */	
	public static final String FILE_MOD = "FILE_MOD";

	/**
	 * Describes the file attribute key for the file id
	 */	
	public static final String FILE_ID = "FILE_ID";
	
	/**
	 * Describes the file attribute key for the file ttr
	 */	
	public static final String FILE_TTR = "FILE_TTR";
	
	/**
	 * Describes the file attribute key for the file is alias or not
	 */	
	public static final String FILE_ALIAS = "FILE_ALIAS";
	
	/**
	 * Describes the file attribute key for the file is AMODE
	 */	
	public static final String FILE_AMODE = "FILE_AMODE";
	
	/**
	 * Describes the file attribute key for the file is RMODE
	 */	
	public static final String FILE_RMODE = "FILE_RMODE";

	/**
	 * Describes the file attribute key to check if it is a load library
	 */
	public static final String IS_LOAD_LIBRARY = "IS_LOAD_LIBRARY";
	
	/**
	 * The action constant for getting a job children for a job
	 */
	public static final String ACTION_GET_JOB_CHILDREN_FOR_STATUS = "ACTION_GET_JOB_CHILDREN_FOR_STATUS";
	
	/**
	 * The action constant for getting a job spool
	 */
	public static final String ACTION_GET_JOB_SPOOL = "ACTION_GET_JOB_SPOOL";
	/**
	 * The action constant for supporting data sets
	 */
	public static final String ACTION_SUPPORT_DATA_SETS = "ACTION_SUPPORT_DATA_SETS";
	/**
	 * The action constant for supporting JES jobs
	 */
	public static final String ACTION_SUPPORT_JOBS = "ACTION_SUPPORT_JOBS";

	/**
	 * The action constant for supporting ZFS
	 */
	public static final String ACTION_SUPPORT_ZFS = "ACTION_SUPPORT_ZFS";

	/**
	 * The action constant for creating a data set
	 */
	public static final String ACTION_CREATE = "ACTION_CREATE";

	/**
	 * The action constant for opening
	 */
	public static final String ACTION_OPEN = "ACTION_OPEN";

	/**
	 * The action constant for cancelling a job
	 */
	public static final String ACTION_CANCEL = "ACTION_CANCEL";
 
	

	/**
	 * Action ID: whether jobs can be filtered by JES attributes (owner, status) on this connection.
	 */
	public static final String ACTION_FILTER_JESATTRIBUTES = "ACTION_FILTER_JESATTRIBUTES";
}
