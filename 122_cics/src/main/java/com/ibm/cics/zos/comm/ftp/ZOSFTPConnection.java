/*
 * Carries out z/OS data set, job and UNIX file operations over FTP or FTPS using Apache Commons
 * Net clients. Most public operations open a fresh client through getNewFTPClient and disconnect
 * it in a finally block. getNewFTPClient logs in, applies the transfer mode, per-type site
 * commands and list parser, FTPS data protection and codepage settings. The ftpClients map holds
 * the client registered by connect, plus replacement clients created when a command fails with an
 * IOException and is retried on a new login; isConnected and disconnect work only from that map.
 * The first login also issues STAT once, and the values parsed into statMap set the JES interface
 * level used for job listing and capability checks.
 */
package com.ibm.cics.zos.comm.ftp;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ExplorerHostnameVerifier;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.zos.comm.AbstractZOSConnection;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSCommandFailedException;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileBusyException;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;
import com.ibm.cics.zos.comm.ZOSPermissionDeniedException;
import com.ibm.cics.zos.comm.ZOSUnsupportedOperationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.net.ProtocolCommandEvent;
import org.apache.commons.net.ProtocolCommandListener;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPListParseEngine;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;
import org.apache.commons.net.io.CopyStreamException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Implementation of IZOSConnection, using FTP protocol. This is the object used for
 * all communication with mainframe systems
 */
public class ZOSFTPConnection extends AbstractZOSConnection implements IZOSConnection, IZOSConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor 2011, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	public static final int DEFAULT_FTP_PORT = 21;

	/**
	 * Extended configuration attribute key whose value is passed to FTPConnectionMode.parse; the
	 * parsed mode configures every new client after login.
	 */
	public static final String CONFIGURATION_ACTIVE_PASSIVE_MODE = "AP_MODE"; //$NON-NLS-1$

	/**
	 * Codepage keys: MBCS drives a multibyte TYPE command, the two SBCS keys together form SITE
	 * SBDATACONN=(remote,local), and SBCS_DSNAME is used only when either SBCS key is empty.
	 */
	public static final String CONFIGURATION_MBCS = "MBCS"; //$NON-NLS-1$

	public static final String CONFIGURATION_SBCS_LOCAL = "SBCS_LOCAL"; //$NON-NLS-1$

	public static final String CONFIGURATION_SBCS_REMOTE = "SBCS_REMOTE"; //$NON-NLS-1$

	public static final String CONFIGURATION_SBCS_DSNAME = "SBCS_DSNAME"; //$NON-NLS-1$

	/**
	 * Wildcard used both as a listing pattern suffix and as the all-jobs value in JES filters.
	 */
	private static final String WILDCARD_STRING = "*"; //$NON-NLS-1$

	/**
	 * SITE parameters for JES access; setJesStatus joins the three filter prefixes into one SITE
	 * command, separated by spaces.
	 */
	private static final String SITE_FILETYE_JES = "filetype=jes"; //$NON-NLS-1$

	private static final String SITE_JESJOBNAME_EQUALS = "jesjobname="; //$NON-NLS-1$

	private static final String SITE_JESOWNER_EQUALS = "jesowner="; //$NON-NLS-1$

	private static final String SITE_JESSTATUS_EQUALS = "jesstatus="; //$NON-NLS-1$

	/**
	 * Allocation keywords for createDataSetSiteString; each starts with a space so they can be
	 * appended in any combination, which also gives the finished SITE string a leading space.
	 */
	private static final String DS_RECFM_EQUALS = " RECFM="; //$NON-NLS-1$

	private static final String DS_LRECL_EQUALS = " LRECL="; //$NON-NLS-1$

	private static final String DS_BLKSIZE_EQUALS = " BLKSIZE="; //$NON-NLS-1$

	private static final String DS_PRIMARY_EQUALS = " PRIMARY="; //$NON-NLS-1$

	private static final String DS_SECONDARY_EQUALS = " SECONDARY="; //$NON-NLS-1$

	private static final String DS_DIRECTORY_EQUALS = " DIRECTORY="; //$NON-NLS-1$

	private static final String DS_PDSTYPE_EQUALS = " PDSTYPE="; //$NON-NLS-1$

	private static final String DS_VOLUME_EQUALS = " VOLUME="; //$NON-NLS-1$

	private static final String DS_UNIT_EQUALS = " UNIT="; //$NON-NLS-1$

	private static final String DS_DATACLASS_EQUALS = " DATACLASS="; //$NON-NLS-1$

	private static final String DS_MGMTCLASS_EQUALS = " MGMTCLASS="; //$NON-NLS-1$

	private static final String DS_STORCLASS_EQUALS = " STORCLASS="; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ZOSFTPConnection.class);

	/**
	 * Paths at or above this length are walked through folder by folder.
	 */
	private static final int PATH_LENGTH_LIMITER = 250;

	/**
	 * Values parsed from the STAT reply of the first client, keyed by StatValue name, e.g.
	 * JESINTERFACELEVEL mapped to "2"; read by getJESLevel and getStatMap.
	 */
	private Map<String, String> statMap = new HashMap<String, String>();

	/**
	 * FTP Clients (connections) registered by the type of query they serve
	 */
	private Map<FTPType, FTPClient> ftpClients = new HashMap<FTPType, FTPClient>();

	/**
	 * Starts true so the first FTPS client tries implicit TLS; getNewFTPClient sets it false after
	 * a non-handshake SSLException, and every later FTPS client of this object then uses explicit
	 * TLS.
	 */
	private boolean isImplicit = true;

	/**
	 * Pause between attempts in getJobSteps; zero skips the sleep.
	 */
	private int jobStepListRetryDelay = 0; // milliseconds

	/**
	 * Maximum listing attempts in getJobSteps; the default of 1 gives a single attempt, and zero
	 * or less makes getJobSteps return null without listing.
	 */
	private int jobStepListRetryCount = 1;

	/**
	 * Checked by getJobSteps after each empty attempt to stop retrying early; getJobSteps does not
	 * reset it, so once set it stays in force until setJobStepAbortFlag(false) is called.
	 */
	private boolean jobStepAbortFlag = false;

	/**
	 * Makes attemptDataProtectionOnFTPS write its warning to the Eclipse log only once;
	 * setConfiguration resets it for each new configuration.
	 */
	private boolean loggedUnableToProtFTPS = false;

	/**
	 * The four codepage settings are reloaded by setConfiguration and read each time a client is
	 * created or a file type is set.
	 */
	private String mbcs = null; /* MBCS codeset */

	private String sbcsLocal = null; /* local (remote computer) characterset: ISO8859-1, IBM-850 */

	private String sbcsRemote = null; /* remote ASCII (when sending commands): ISO8859-1 */

	private String sbcsDSNAME = null; /* This is the DATASETNAME defining the translation table to use */

	/**
	 * Set before the first STAT is sent, so STAT is issued at most once per connection object even
	 * when that STAT fails.
	 */
	private boolean hasLoggedStat;

	/*
	 * SSLContext can be shared among all connections for a given Explorer connection.  Each connection sharing the
	 * same context share the same SSLSession cache.
	 */
	private SSLContext sslContext;

	// -1 not initialised
	//  0 no jes interface level
	//  1 jes interface level 1
	//  2 jes interface level 2
	private int jesLevel = -1;

	/**
	 * SimpleDateFormat is not thread safe, so each thread gets its own yyyy/MM/dd parser through
	 * this ThreadLocal; toDate and getDate read it.
	 */
	private static ThreadLocal<DateFormat> threadLocal = new ThreadLocal<DateFormat>() {
	    /**
	     * Returns the default value for this thread-local variable. This
	     * implementation will lazily create a new instance of
	     * SimpleDateFormat for each thread that invokes get for this
	     * thread local that has not invoked set.
	     * 
	     * @return a the default value for the current thread's copy of this
	     *         thread-local. Never null.
	     */
	    @Override
	    protected synchronized DateFormat initialValue() {
	    	return new SimpleDateFormat("yyyy/MM/dd");
	    }
	};
	
	/**
	 * Returns the STAT value captured by parse_traceStat, or null when the reply had no such line
	 * or no client has been created yet.
	 */
	public String getStatMap(StatValue parameter) {
		return statMap.get(parameter.name());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		// The superclass stores the configuration first because the extended attributes below are
		// read back through getConfiguration rather than from the argument; a null configuration
		// leaves the previous codepage fields in place.
		super.setConfiguration(connectionConfiguration);
		if (connectionConfiguration != null) {
			loggedUnableToProtFTPS = false;
			mbcs = getConfiguration().getExtendedAttribute(CONFIGURATION_MBCS);
			sbcsLocal = getConfiguration().getExtendedAttribute(CONFIGURATION_SBCS_LOCAL);
			// A windows-1252 local codepage is replaced by IBM-1252 and the substitution is logged
			// as information; every other value is kept as given.
			if ("windows-1252".equals(sbcsLocal)) { //$NON-NLS-1$
				IStatus status = new Status(IStatus.INFO, getClass().getName(),
						connectionConfiguration.getName() + " codepage windows-1252 overridden to IBM-1252");
				FtpActivator.getDefault().getEclipseLog().log(status);
				sbcsLocal = "IBM-1252";
			}
			sbcsRemote = getConfiguration().getExtendedAttribute(CONFIGURATION_SBCS_REMOTE);
			sbcsDSNAME = getConfiguration().getExtendedAttribute(CONFIGURATION_SBCS_DSNAME);
		}
	}

	/**
	 * Connect to an end point (typically an IP address and port), that represents the zOS system.
	 * @throws ConnectionException
	 */
	public synchronized void connect() throws ConnectionException {
		DEBUG.enter("connect"); //$NON-NLS-1$

		// The login client is kept under UNDEFINED, which gets no type-specific setup in
		// initializeClient; its presence in ftpClients is what makes isConnected return true.
		try {
			FTPClient newFTPClient = getNewFTPClient(FTPType.UNDEFINED);
			ftpClients.put(FTPType.UNDEFINED, newFTPClient);
	    } catch (ConnectionException ce) {
	    	// Attaches the configuration to the exception so callers can tell which connection
	    	// failed.
	    	ce.setConfiguration(getConfiguration());
	    	throw ce;
		}

		DEBUG.exit("connect"); //$NON-NLS-1$
	}

	/**
	 * @param anFTPType
	 * @return
	 * @throws ConnectionException
	 *
	 */
	private synchronized FTPClient getNewFTPClient(FTPType anFTPType) throws ConnectionException {
		// Chooses FTPS or plain FTP, logs in, applies mode and per-type setup, then asks for data
		// protection and codepage conversion on that session. Every IOException, including
		// rethrown SSL errors, leaves through the outer catch as a ConnectionException.
		DEBUG.enter("getNewFTPClient", anFTPType ); //$NON-NLS-1$
		FTPClient newClient = null;

		try {
			try {
				if (isSecure()) {
					newClient = getNewFTPSClient();
				} else {
					newClient = new FTPClient();
				}
	
				/* Default timeout */
				newClient.setDefaultTimeout(30000);
	
				// Login and type setup come before the protection and codepage commands, which are
				// sent on the logged-in session.
				loginAndConfigurationOfNewClient(anFTPType, newClient);
				attemptDataProtectionOnFTPS(newClient);
				applyCharacterSetCommands(newClient, sbcsRemote);
	
			} catch (javax.net.ssl.SSLHandshakeException sslExc) {
				// Being thrown from inside this catch clause, the handshake failure lands in the
				// outer IOException handler and becomes a ConnectionException with no retry.
				throw sslExc; /* These exceptions go straight back to the user, without a retry */
			} catch (SSLException sslExc) {
				// Any other SSL error on the first, implicit attempt flips isImplicit for good and
				// retries once with explicit TLS; a second SSL failure, or any SSL failure when
				// explicit TLS is already in use, ends as a ConnectionException.
				if (isImplicit) {
					// Try explicit
					isImplicit= false;
					DEBUG.event("getNewFTPClient", "retrying use-explicit", sslExc); //$NON-NLS-1$ //$NON-NLS-2$
					
					try {
						newClient = getNewFTPSClient();
						
						loginAndConfigurationOfNewClient(anFTPType, newClient);
						applyCharacterSetCommands(newClient, sbcsRemote);
					}  catch (NoSuchAlgorithmException nsaExc) {
						throw new ConnectionException(sslExc);
					} catch (SSLException e) {
						throw new ConnectionException(e);
					}

				} else {
					throw sslExc;
				}
			} catch (NoSuchAlgorithmException nsaExc) {
				throw new ConnectionException(nsaExc);
			} 
		} catch (IOException ioExc) {
			throw new ConnectionException(ioExc);
		}

		// Runs for every new client, but only the first call on this object sends STAT.
		parse_traceStat(newClient);

		DEBUG.exit("getNewFTPClient", newClient); //$NON-NLS-1$
		return newClient;
	}
	
	/**
	 * Get FTPClient populated with options for implicit/explicit need for FTPS
	 * @return
	 * @throws NoSuchAlgorithmException 
	 * @throws IOException
	 */
	private FTPClient getNewFTPSClient() throws NoSuchAlgorithmException, IOException
	{
		// The SSL context is built once, on first use, from the configuration name and host, and
		// reused by later FTPS clients so they share its session cache.
		DEBUG.enter("getNewFTPSClient", isImplicit, sslContext); //$NON-NLS-1$
		
		if (sslContext == null) {
			sslContext= ExplorerSecurityHelper.setUpSSlContextAndInitialiseHostnameVerifier(getConfiguration().getName(), getConfiguration().getHost());
		}
		
		FTPSClient newClient= new FTPSClient(isImplicit, sslContext);
		newClient.setHostnameVerifier(new ExplorerHostnameVerifier());
		
		DEBUG.exit("getNewFTPSClient", newClient); //$NON-NLS-1$
		return newClient;
	}
	
	/**
	 * @param client 
	 * @param command
	 * @param responseChecker
	 * @throws IOException 
	 * @throws ConnectionException 
	 */
	private void sendCommandAndCheckResponse(FTPClient client, String command, IFailureCondition responseChecker) throws IOException, ConnectionException {
		// Sends a raw command and throws a ConnectionException carrying the first reply line
		// flagged by the checker; an IOException from sending propagates to the caller.
		client.sendCommand(command);
		String statReply = client.getReplyString();
		List<String> badResponses = checkNoFailureResponses(statReply, responseChecker);
		if (badResponses.size() > 0){
			DEBUG.warning("sendCommandAndCheckResponse",command + ": " +  badResponses.get(0) ); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ConnectionException(badResponses.get(0));
		}
	}
	
	/**
	 * @param client 
	 * @param command 
	 * @param responseChecker 
	 * @throws IOException 
	 * @throws ConnectionException 
	 */
	private void sendSiteCommandAndCheckResponse(FTPClient client, String command, IFailureCondition responseChecker) throws IOException, ConnectionException {
		// Same reply check as sendCommandAndCheckResponse, but the command is sent as a SITE
		// command.
		client.sendSiteCommand(command);
		String statReply = client.getReplyString();
		List<String> badResponses = checkNoFailureResponses(statReply, responseChecker);
		if (badResponses.size() > 0){
			DEBUG.warning("sendSiteCommandAndCheckResponse", command + ": " +  badResponses.get(0) ); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ConnectionException(badResponses.get(0));
		}
	}
	
	/**
	 * @param newClient
	 * @param sbcsRemote 
	 * @throws ConnectionException 
	 */
	private boolean applyCharacterSetCommands(FTPClient newClient, String sbcsRemote) throws ConnectionException {
		// Returns true when at least one codepage command was sent without being flagged;
		// setFileType uses false to fall back to a plain ASCII TYPE command. The sbcsRemote
		// parameter, not the field, gives the remote codepage, so saveFileHFS can pass a file's
		// host encoding.
		boolean returnState = false;

		DEBUG.enter("applyCharacterSetCommands", newClient, mbcs); //$NON-NLS-1$
		IFailureCondition sbDataConnChecker  = new IFailureCondition(){
				
				public boolean isFailure(String string) {
					// Treats a reply as failed when it says SBDATACONN was ignored or that no
					// conversion exists; the second test matches both "No" and "no".
					if (string.contains("SBDATACONN ignored")){ //$NON-NLS-1$
						return true;
					}

					if (string.contains("o conversion available")){ //$NON-NLS-1$
						return true;
					}

					return false;
				}
			
		};
		
		IFailureCondition typeChecker = new IFailureCondition(){

			public boolean isFailure(String string) {
				// Any reply not starting with 200 fails the MBCS TYPE command.
				return !string.startsWith("200"); //$NON-NLS-1$
			}
		
		};

		/* MBCS */
		if (StringUtil.hasContent(mbcs)){
			try {
				sendCommandAndCheckResponse(newClient, MBCSUtility.getCommand(mbcs), typeChecker);		
				returnState = true;
	
			} catch (IOException e) {
				DEBUG.warning("applyCharacterSetCommandsMBCS", mbcs + " "  + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				throw new ConnectionException(mbcs + " "  + e.getMessage()); 
			}
		}

		
		/* SBCS_REMOTE and SBCS_LOCAL */
		if (StringUtil.hasContent(sbcsRemote) && StringUtil.hasContent(sbcsLocal)){
			try {
				// Example: remote ISO8859-1 and local IBM-1252 send SITE
				// SBDATACONN=(ISO8859-1,IBM-1252).
				sendSiteCommandAndCheckResponse(newClient, ("SBDATACONN=" + "(" + sbcsRemote + "," + sbcsLocal + ")"),sbDataConnChecker); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
				returnState = true;
			} catch (IOException e) {
				DEBUG.warning("applyCharacterSetCommandsSBCS", sbcsRemote + ":" + sbcsLocal + " "  + e.getMessage());  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				throw new ConnectionException(sbcsRemote + ":" + sbcsLocal + " "  + e.getMessage());
			}
		}

		/* SBCS_DSNAME */
		else if (StringUtil.hasContent(sbcsDSNAME)){		 
			// Example: with SBCS_DSNAME set and either SBCS codepage empty, SITE SBDATACONN= is
			// followed by that data set name alone.
			try {
				sendSiteCommandAndCheckResponse(newClient, ("SBDATACONN=" + sbcsDSNAME),sbDataConnChecker); //$NON-NLS-1$
				returnState = true;
			} catch (IOException e) {
				DEBUG.warning("applyCharacterSetCommandsSBCSDSNAME", sbcsDSNAME + " "  + e.getMessage());  //$NON-NLS-1$ //$NON-NLS-2$			
				throw new ConnectionException(sbcsDSNAME+ " "  + e.getMessage());
			}
		}

		return returnState;
	}
	

	
	/**
	 * interface to deal with checking the response checker
	 */
	private interface IFailureCondition {	
		public boolean isFailure(String reply);
	}

	/**
	 * @param replyString
	 * @param condition 
	 * @return
	 */
	private List<String> checkNoFailureResponses(String replyString, IFailureCondition condition) {
		// Splits the reply on tabs, carriage returns and line feeds and collects lines while the
		// condition reports failure; an empty list means no failure, which is also the result for
		// an empty reply.
		List<String> badResponses = new ArrayList<String>();
		String token;
		final String tokenDelimiters = "\t\r\n"; //$NON-NLS-1$

		StringTokenizer parser = new StringTokenizer(replyString, tokenDelimiters);
		while (parser.hasMoreTokens()) {
			token = parser.nextToken();
			if (condition.isFailure(replyString)) {
				// 200-VSAM has SBDATACONN ignored
				// 200-No conversion available between IBM-037 and ISO8859-1
				DEBUG.warning("checkNoFailureResponses", token); //$NON-NLS-1$
				badResponses.add(token);
			}
		}
		return badResponses;
	}

	/**
	 * @param newClient
	 * @throws IOException
	 */
	protected void attemptDataProtectionOnFTPS(FTPClient newClient) throws IOException {
		// Only FTPS clients are touched; PROT P asks for a private data channel. An SSLException
		// here is tolerated so the session continues unprotected, and the warning reaches the
		// Eclipse log only once per configuration, later ones going to debug trace.
		try {
			if (newClient instanceof FTPSClient) {
				FTPSClient ftpsClient= (FTPSClient)newClient;
				ftpsClient.execPBSZ(4096); /* Need to set this before setProt(true) */
				ftpsClient.execPROT("P"); //$NON-NLS-1$
			}
		} catch (SSLException sslExc) {
			// Ignore failure, log once
			String message= NLS.bind(Messages.ZOSFTPConnection_SFTP_Failed_to_Set_Data_Prot, getHost(), getPort());
			if (!loggedUnableToProtFTPS) {
				DEBUG.warning("getNewFTPClient", message, sslExc); //$NON-NLS-1$
				FtpActivator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.ibm.cics.zos.comm.ftp", message, sslExc)); //$NON-NLS-1$
				loggedUnableToProtFTPS= true;
			} else {
				DEBUG.event("getNewFTPClient", message, sslExc); //$NON-NLS-1$
			}
		}
	}

	/**
	 * @param anFTPType
	 * @param newClient
	 * @throws ConnectionException
	 * @throws IOException
	 */
	protected void loginAndConfigurationOfNewClient(FTPType anFTPType, FTPClient newClient) throws ConnectionException,
			IOException {
		/* Used for low level diagnostics */
		debug_addProtocolCommandTrace(newClient);

		// Login replies are checked before the mode and type setup, so a rejected password ends
		// with AuthenticationException before any further commands.
		attemptLogin(newClient);
		processLoginAttempt(newClient, anFTPType);

		/* configure the ftp mode */
		String modeString = getConfiguration().getExtendedAttribute(CONFIGURATION_ACTIVE_PASSIVE_MODE);
		// The mode is read from the configuration for each client, so a changed setting affects
		// clients created afterwards.
		FTPConnectionMode mode = FTPConnectionMode.parse(modeString);
		mode.configure(newClient);

		initializeClient(newClient, anFTPType);
	}

	/**
	 * @param anFTPClient
	 * @throws IOException
	 */
	private void attemptLogin(FTPClient anFTPClient) throws IOException {
		/* Set the connection timeout to 45 seconds */
		anFTPClient.setConnectTimeout(45000);
		// This replaces the 30 second default set in getNewFTPClient; Commons Net applies the
		// default as the socket timeout on connect, and after login setSoTimeout raises it to 45
		// seconds.
		anFTPClient.setDefaultTimeout(5000); /* 5 seconds */

		String host = getConfiguration().getHost();
		int port = getConfiguration().getPort();
		anFTPClient.connect(host, port);

		String userID = getConfiguration().getUserID();
		// The password becomes a String only for the login call and the reference is dropped right
		// after.
		char[] password = getConfiguration().getPassword().toCharArray();
		String strPass = StringUtil.charArrayToString(password);
		anFTPClient.login(userID, strPass);
		anFTPClient.setSoTimeout(45000);
		strPass= null;
		
		// Tell the garbage collector that 'strPass' variable can be garbage collected.
		// (user's password do not hang around in memory.)
		System.gc();
	}

	/**
	 * @param anFTPClient
	 * @param anFTPType
	 * @throws ConnectionException
	 */
	private void processLoginAttempt(FTPClient anFTPClient, FTPType anFTPType) throws ConnectionException, IOException {
		// Reads the reply left by login: 530 (not logged in) and 501 (argument syntax error)
		// become AuthenticationException, any other non-2xx becomes ConnectionException with the
		// reply text, or with a message built from the code when the text is empty.
		boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());

		if (!success) {
			int replyCode = anFTPClient.getReplyCode();
			String replyString = anFTPClient.getReplyString().trim();
			if (replyCode == FTPReply.NOT_LOGGED_IN) {
				throw new AuthenticationException(replyString);
			}
			else if (replyCode == FTPReply.SYNTAX_ERROR_IN_ARGUMENTS){
				throw new AuthenticationException(replyString);
			}

			if (!StringUtil.isEmpty(replyString)) {
				throw new ConnectionException(replyString);
			} else {
				throw new ConnectionException(MessageFormat.format(Messages.ZOSFTPConnection_replyCode, replyCode));
			}
		}
	}

	/**
	 * @param newClient
	 */
	protected void debug_addProtocolCommandTrace(FTPClient newClient) {
		// The trace listener is attached only when general debugging is on at the moment the
		// client is created.
		if (!FtpActivator.DEBUG_GENERAL) {
			return;
		}

		newClient.addProtocolCommandListener(new ProtocolCommandListener() {

			public void protocolReplyReceived(ProtocolCommandEvent event) {
				// Line breaks are removed so each reply traces on one line.
				DEBUG.event("protocolReplyReceived", event.getReplyCode(), event.getMessage().replaceAll("\\r|\\n", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			public void protocolCommandSent(ProtocolCommandEvent event) {
				String command = event.getCommand();
				// For PASS only the command name is traced, so the password is never written to
				// the trace.
				if (command.equals("PASS")) {
					DEBUG.event("protocolCommandSent", command); //$NON-NLS-1$
				}
				else {
					DEBUG.event("protocolCommandSent", (event.getMessage().replaceAll("\\r|\\n", ""))); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
	}

	/**
	 * STAT is issued back from the remote FTP server - log this to debug so it is clear what options the system has.
	 * 
	 * Typical reply...
	 * JESINTERFACELEVEL is 2
	 * JESJOBNAME is GENERIC
	 * JESOWNER is FILESERV
	 * JESRECFM is BY EXTRAPOLATING
	 * JESLRECL is 80
	 * JESSTATUS is ALL
	 * 
	 * @param newClient
	 */
	protected void parse_traceStat(FTPClient newClient){
		if (hasLoggedStat)
			return;
		
		hasLoggedStat= true;
		
		String whitespace = "\t\r\n"; //$NON-NLS-1$
		String statReply;
		try {
			// A failed STAT is only traced; the connection carries on with an empty statMap, which
			// getJESLevel reads as level 0.
			newClient.sendCommand("stat"); //$NON-NLS-1$
			statReply = newClient.getReplyString();

			StringTokenizer parser = new StringTokenizer(statReply, whitespace);
			while (parser.hasMoreTokens()) {
				String token = parser.nextToken();
				for (StatValue stat: EnumSet.allOf(StatValue.class)) { 
					// A line such as JESINTERFACELEVEL is 2 stores "2" under JESINTERFACELEVEL:
					// the value is everything after the search text, trimmed.
					int index= token.indexOf(stat.searchText);
					if (index > -1) 
						statMap.put(stat.name(), token.substring(index + stat.searchText.length()).trim());
				}
			}
			if (FtpActivator.DEBUG_GENERAL) {
				DEBUG.event("getNewFTPClient", statReply); //$NON-NLS-1$
			}
		} catch (IOException e) {
			DEBUG.event("getNewFTPClient", "statReply failed " +  e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * Stat values returned from FTP STAT request
	 */
	public enum StatValue {
		/**
		 * Each constant's search text is the prefix looked for in every line of the STAT reply.
		 */
		JESRECFM("JESRECFM is "), //$NON-NLS-1$
		JESLRECL("JESLRECL is "), //$NON-NLS-1$
		JESINTERFACELEVEL("JESINTERFACELEVEL is "); //$NON-NLS-1$
		
		String searchText;
		
		StatValue(final String searchText) {
			this.searchText= searchText;
		}
	}
	

	/**
	 * @param anFTPClient
	 * @param anFTPType
	 * @throws IOException
	 * @throws ConnectionException
	 */
	private void initializeClient(FTPClient anFTPClient, FTPType anFTPType) throws IOException, ConnectionException {
		// Adds per-type setup after login: MVS and MVS_UPDATE get the data set listing parser,
		// MVS_UPDATE also turns on ISPFSTATS, and the three job types switch to the JES file type
		// before choosing their parser. HFS and UNDEFINED fall to the default case and keep the
		// default parser.
		DEBUG.enter("initializeClient", anFTPClient, anFTPType); //$NON-NLS-1$

		// A null type, which removeFTPClient returns for clients not held in ftpClients, gets a
		// plain logged-in session.
		if (anFTPType == null) {
			/* just connect to ensure valid (ie invalid password will generate exception) */
			return;
		}

		switch (anFTPType) {
			case MVS:
				anFTPClient.setParserFactory(MVSFTPFileParserFactory.singleton);
				break;


			case MVS_UPDATE:
				anFTPClient.setParserFactory(MVSFTPFileParserFactory.singleton);
				site(anFTPClient, "ISPFSTATS"); //$NON-NLS-1$
				break;

			case JOB:
				site(anFTPClient, SITE_FILETYE_JES);
				anFTPClient.setParserFactory(JobFTPFileParserFactory.singleton);
				break;

			case JOBS:
				site(anFTPClient, SITE_FILETYE_JES);
				// The jobs parser is built per client with the user ID, unlike the shared
				// singleton parsers of the other types.
				anFTPClient.setParserFactory(new JobsFTPFileParserFactory(getUserID()));
				break;

			case JOBSTEPS:
				site(anFTPClient, SITE_FILETYE_JES);
				anFTPClient.setParserFactory(JobStepFTPFileParserFactory.singleton);
				break;

			default:
		}

		DEBUG.exit("initializeClient"); //$NON-NLS-1$
	}

	/**
	 * Disconnects every registered client, keeps only the last IOException, and empties the map
	 * even when a disconnect fails, so isConnected turns false either way.
	 */
	public synchronized void disconnect() throws ConnectionException {
		DEBUG.enter("disconnect"); //$NON-NLS-1$

		synchronized (this) {
			IOException exception = null;

			try {
				for (FTPClient ftpClient : ftpClients.values()) {
					try {
						ftpClient.disconnect();
					} catch (IOException e) {
						/* Memorize the last exception thrown */
						exception = e;
					}
				}
			} finally {
				/* no longer valid */
				ftpClients.clear();
			}

			if (exception != null) {
				throw new ConnectionException(exception);
			}
		}

		DEBUG.exit("disconnect"); //$NON-NLS-1$
	}

	/**
	 * Reflects only registration in ftpClients; the server is not contacted.
	 */
	public boolean isConnected() {
		// could be more actively trying to determine whether the connection is still alive
		return !ftpClients.isEmpty();
	}

	/**
	 * @param aString
	 * @return
	 */
	private String ensureEnclosedBySingleQuotes(String aString) {
		// Null or empty gives ''. Otherwise a quote is added only on the side that lacks one: ABC
		// becomes 'ABC', 'ABC becomes 'ABC', and 'ABC' is returned as is.
		if (aString == null || aString.isEmpty()) {
			StringBuffer buffer = new StringBuffer();
			buffer.append('\'');
			buffer.append('\'');
			return buffer.toString();
		}

		char firstChar = aString.charAt(0);
		char lastChar = Utilities.lastCharacter(aString);

		if (firstChar == '\'' && lastChar == '\'' ) {
			return aString;
		}

		StringBuffer buffer = new StringBuffer();

		if (firstChar != '\'') {
			buffer.append('\'');
		}

		buffer.append(aString);

		if (lastChar != '\'') {
			buffer.append('\'');
		}

		return buffer.toString();
	}

	public ZOSConnectionResponse getDataSetMember(String dataSetName, String memberName) throws ConnectionException, ZOSFileNotFoundException {
		// The client is opened before the try, so a login failure propagates without a disconnect
		// attempt. The data set is entered as a directory and the member name is listed; anything
		// other than exactly one match becomes ZOSFileNotFoundException.
		FTPClient ftpClient = getNewFTPClient(FTPType.MVS);
		try {
			DEBUG.enter("getDataSetMember", dataSetName, memberName); //$NON-NLS-1$

			dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
	
			changeWorkingDirectory(ftpClient, dataSetName);
	
			FTPFile[] files = getFiles(ftpClient, FTPType.MVS.name(), memberName);
			if (files == null || files.length != 1) {
				throw new ZOSFileNotFoundException(dataSetName, Messages.bind(Messages.ZOSFTPConnection_UnableToFind_0, dataSetName + '.' + memberName));
			}
			ZOSConnectionResponse response = getDataSetResponse(files[0]);
			// FILE_PARENTPATH must be set before adjust, which reads it; FILE_DSORG is removed
			// from member responses.
			response.addAttribute(FILE_PARENTPATH, Utilities.ensureNotEnclosedBySingleQuotes(dataSetName));
			response.removeAttribute(FILE_DSORG);

			adjust(response);
	
			DEBUG.exit("getDataSetMember", dataSetName + '.' + memberName); //$NON-NLS-1$
	
			return response;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}
	}

	public ZOSConnectionResponse getDataSet(String dataSetName) throws ConnectionException, ZOSFileNotFoundException {
		DEBUG.enter("getDataSet", dataSetName); //$NON-NLS-1$

		FTPClient ftpClient = getNewFTPClient(FTPType.MVS);
		try {

			String originalDataSetName = dataSetName;
			String hlq = null;

			// The name is split at its first period, e.g. USER.PROJ.SRC gives HLQ 'USER' and
			// listing argument PROJ.SRC; a name without a period becomes the HLQ with an empty
			// argument.
			if (dataSetName.indexOf('.') != -1) {
				hlq = dataSetName.substring(0, dataSetName.indexOf('.'));
				dataSetName = dataSetName.substring(dataSetName.indexOf('.') + 1);
			} else {
				hlq = dataSetName;
				dataSetName = ""; //$NON-NLS-1$
			}

			hlq= ensureEnclosedBySingleQuotes(hlq);
			dataSetName = Utilities.ensureNotEnclosedBySingleQuotes(dataSetName);

			ftpClient = changeWorkingDirectory(ftpClient, hlq);
			processReply(ftpClient, Messages.bind(Messages.ZOSFTPConnection_UnableToFind_0, originalDataSetName)); // HLQ does not exist

			FTPFile[] files = getFiles(ftpClient, FTPType.MVS.name(), dataSetName);
			if (files == null || files.length != 1) {
				throw new ZOSFileNotFoundException(dataSetName, Messages.bind(Messages.ZOSFTPConnection_UnableToFind_0, originalDataSetName));
			}

			ZOSConnectionResponse response = getDataSetResponse(files[0]);
			response.addAttribute(FILE_PARENTPATH, Utilities.ensureNotEnclosedBySingleQuotes(hlq));
			adjust(response);

			DEBUG.exit("getDataSet", response); //$NON-NLS-1$

			return response;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}
	}

	public List<ZOSConnectionResponse> getDataSetMembers(String dataSetHighLevelQualifier) throws ConnectionException {
		DEBUG.enter("getDataSetMembers", dataSetHighLevelQualifier); //$NON-NLS-1$

		// An empty argument lists under the user ID. An argument ending in * has ( turned into a
		// period and is split at its last period into the level to enter and a listing pattern,
		// e.g. USER.PDS(ABC* enters 'USER.PDS' and lists ABC*.
		String rawHLQ= dataSetHighLevelQualifier;

		if ( StringUtil.isEmpty(dataSetHighLevelQualifier) ) {
			// no HLQ retrieves userid
			// Properties of user on remote system: userID=BPXROOT
			// PWD: "/u/bpxroot" is current directory
			// the userID is the HLQ -- have to handle "noHLQ" filters here.
			rawHLQ= getUserID();
		}

		String directory = null;
		if (dataSetHighLevelQualifier != null && dataSetHighLevelQualifier.endsWith(WILDCARD_STRING)) {

			// May or may not be member, most cases ns.dsn*
			dataSetHighLevelQualifier = dataSetHighLevelQualifier.replace('(', '.');
			int indexOfLastPeriod = dataSetHighLevelQualifier.lastIndexOf('.');

			if (indexOfLastPeriod != -1) {

				directory = dataSetHighLevelQualifier.substring(indexOfLastPeriod + 1, dataSetHighLevelQualifier.length());
				// Example: ABCDEFGH* is cut to ABCDEFGH.
				if (directory.length() == 9 && directory.endsWith(WILDCARD_STRING)) {
					// to support member search in PDS with more than 8 characters.
					directory = directory.substring(0, 8);
				}

				rawHLQ= dataSetHighLevelQualifier.substring(0, indexOfLastPeriod);
			}
		}
		dataSetHighLevelQualifier = ensureEnclosedBySingleQuotes(rawHLQ);

		FTPClient newClient = null;

		try {
			newClient = getNewFTPClient(FTPType.MVS);

			newClient = changeWorkingDirectory(newClient, dataSetHighLevelQualifier);
			String replyString= newClient.getReplyString();
			// The CWD reply says whether the level entered is a partitioned data set; if so the
			// listed entries are members and lose FILE_DSORG below.
			boolean isDataSet= replyString.trim().endsWith("is a partitioned data set"); //$NON-NLS-1$

			// A null pattern lists every entry at the level entered.
			FTPFile[] files = getFiles(newClient, FTPType.MVS.name(), directory);

			List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>(files.length);
			for (FTPFile file : files) {
				if (file != null) {
					ZOSConnectionResponse response = getDataSetResponse(file);
					if (response != null) {
						// The parent path is the unquoted level as derived above, which adjust
						// then splits into FILE_HLQ and FILE_NAME.
						response.addAttribute(FILE_PARENTPATH, rawHLQ);
						adjust(response);
						responses.add(response);
						if (isDataSet)
							response.removeAttribute(FILE_DSORG);
					}
				}
			}

			// Only the first ten entries and a run from the end are traced, which keeps debug
			// output bounded for large listings; the second loop walks back from the last entry.
			List<ZOSConnectionResponse> tenRows = new ArrayList<ZOSConnectionResponse>(10);
			for(int i=0; i < Math.min(responses.size(), 10); i++) {
				tenRows.add(responses.get(i));
			}
			DEBUG.event("getDataSetMembers - first 10", tenRows); //$NON-NLS-1$

			tenRows.clear();
			for(int i=responses.size()-1; i > Math.max(0, responses.size() - 10); i--) {
				tenRows.add(responses.get(i));
			}
			DEBUG.event("getDataSetMembers - last 10", tenRows); //$NON-NLS-1$

			DEBUG.exit("getDataSetMembers - number retrieved", Integer.valueOf(responses.size())); //$NON-NLS-1$
			return responses;
		} finally {
			if (newClient != null) {
				try { newClient.disconnect();	} catch (IOException e) { }
			}
		}
	}

	/**
	 * For users with a ProjectName (high level qualifier) more than 8 characters,
	 * a Partitioned Data Set can be saved into more than one levels, dsname should be 
	 * mvssys.1th level.2th level.... .9th level(member),
	 * 
	 * the following fields are adjusted:<pre>
	 * NAMW: 8th level 
	 * FILE_HLQ: HLQ name 
	 * FILE_NAME: the leftover qualifiers </pre>
	 * 
	 * @param response
	 */
	private void adjust(ZOSConnectionResponse response) {

		// Example: parent USER.PROJ.SRC and name MEM1 give FILE_HLQ USER and FILE_NAME
		// PROJ.SRC.MEM1; parent USER and name MEM1 give USER and MEM1. FILE_PARENTPATH must
		// already be set, since the parent is searched for a period.
		String name= response.getAttribute(NAME);
		String parentPath= response.getAttribute(FILE_PARENTPATH);
		
		int indexOfPeriod= parentPath.indexOf('.');
		if (indexOfPeriod == -1) {
			response.addAttribute(FILE_HLQ, parentPath);
			response.addAttribute(FILE_NAME, name);
		} else {
			String hlq= parentPath.substring(0,indexOfPeriod);
			response.addAttribute(FILE_HLQ, hlq);

			String llq= parentPath.substring(indexOfPeriod + 1, parentPath.length());
			String qualifiedName= llq + '.' + name;
			response.addAttribute(FILE_NAME, qualifiedName);
		}
	}

	/**
	 * @param file
	 * @return
	 */
	private ZOSConnectionResponse getDataSetResponse(FTPFile file) {
		// Classifies one listed entry and copies the fields that kind of entry exposes; every
		// branch sets NAME.
		DEBUG.enter("getDataSetResponse", file); //$NON-NLS-1$

		// The data set organisation is read from columns 51 to 54 of the raw listing, for example
		// "PO", "PS", "PATH" or "NONE". Listings shorter than 55 characters give no type.
		String type = file.getRawListing().length() >= 55 ? file.getRawListing().substring(51, 55).trim() : null;
		ZOSConnectionResponse response = new ZOSConnectionResponse();

		// Ordinary data sets and entries with organisation NONE are parsed the same way from the
		// fixed columns of the raw listing.
		if ("PO".equals(type) || "PO-E".equals(type) || "PS".equals(type) || "DA".equals(type))//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		{
			response.addAttribute(NAME, file.getName());
			DataSetRawListing rawListing = new DataSetRawListing(file.getRawListing());
			response.addAttribute(FILE_VOLUME, rawListing.volumneName);
			response.addAttribute(FILE_UNIT, rawListing.unit);
			response.addAttribute(FILE_RECORD_FORMAT, rawListing.recordFormat);
			response.addAttribute(FILE_RECORD_LENGTH, rawListing.recordLength);
			response.addAttribute(FILE_BLOCK_SIZE, rawListing.blockSize);
			response.addAttribute(FILE_DSORG, rawListing.dsorg);
			response.addAttribute(FILE_DSNAME, rawListing.dsname);
			response.addAttribute(FILE_REFERRED_DATE, toDate(rawListing.referredDate));
			response.addAttribute(FILE_EXT, rawListing.ext);
			response.addAttribute(FILE_ALLOCATED, rawListing.used);
		}
		else if ("NONE".equals(type)) { //$NON-NLS-1$
			response.addAttribute(NAME, file.getName());
			DataSetRawListing rawListing = new DataSetRawListing(file.getRawListing());
			response.addAttribute(FILE_VOLUME, rawListing.volumneName);
			response.addAttribute(FILE_UNIT, rawListing.unit);
			response.addAttribute(FILE_RECORD_FORMAT, rawListing.recordFormat);
			response.addAttribute(FILE_RECORD_LENGTH, rawListing.recordLength);
			response.addAttribute(FILE_BLOCK_SIZE, rawListing.blockSize);
			response.addAttribute(FILE_DSORG, rawListing.dsorg);
			response.addAttribute(FILE_DSNAME, rawListing.dsname);
			response.addAttribute(FILE_REFERRED_DATE, toDate(rawListing.referredDate));
			response.addAttribute(FILE_EXT, rawListing.ext);
			response.addAttribute(FILE_ALLOCATED, rawListing.used);
		}
		else if ("PATH".equals(type)) { //$NON-NLS-1$
			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_DSORG, type);	
		}
		else if (file instanceof VSAMFile) {
			// The following branches depend on the listing parser having produced a specialised
			// FTPFile subclass; VSAM entries report their data component and, when present, their
			// index component.
			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_DSORG, "VSAM"); //$NON-NLS-1$
			VSAMFile vsamFile = (VSAMFile)file;
			response.addAttribute(FILE_VOLUME, vsamFile.volumneName);
			response.addAttribute(FILE_UNIT, vsamFile.unit);
			response.addAttribute(FILE_VSAM_DATA, vsamFile.dataName);
			if (vsamFile.indexName != null) {
				response.addAttribute(FILE_VSAM_INDEX, vsamFile.indexName);
			}
		} else if (file instanceof MigratedFTPFile) {
			// Migrated, unavailable-volume and unmounted entries carry only a name and the
			// FILE_UNAVAILABLE reason.
			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_UNAVAILABLE, Unavailable.Migrated);
		} else if (file instanceof UnavailableFTPFile) {
			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_UNAVAILABLE, Unavailable.VolumeUnavailable);
		} else if (file instanceof UnmountedFTPFile) {
			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_UNAVAILABLE, Unavailable.NotMounted);

		}  else if (file instanceof MemberFile) {
			response.addAttribute(NAME, file.getName());
			MemberFile memberFile = (MemberFile) file;
			// Member statistics are copied only when getVVMM is non-null; otherwise only the
			// member name is returned.
			if (memberFile.getVVMM() != null) {
				response.addAttribute(FILE_VVMM, memberFile.getVVMM());
				response.addAttribute(FILE_CREATION_DATE, memberFile.getCreationDate());
				response.addAttribute(FILE_CHANGED_DATE, memberFile.getChangedDate());
				response.addAttribute(FILE_CHANGED_TIME, memberFile.getChangedTime());
				response.addAttribute(FILE_SIZE, memberFile.getRawSize());
				response.addAttribute(FILE_INIT, memberFile.getInit());
				response.addAttribute(FILE_MOD, memberFile.getMod());
				response.addAttribute(FILE_ID, memberFile.getID());
			}
		} else if (file instanceof LoadLibraryFTPMember) {
			response.addAttribute(NAME, file.getName());
			LoadLibraryFTPMember loadLibraryMember = (LoadLibraryFTPMember) file;
			response.addAttribute(IS_LOAD_LIBRARY, Boolean.TRUE);
			response.addAttribute(FILE_SIZE, loadLibraryMember.getMemberSize());
			response.addAttribute(FILE_TTR, loadLibraryMember.getTTR());
			response.addAttribute(FILE_ALIAS, loadLibraryMember.getAliasOf());
			response.addAttribute(FILE_AMODE, loadLibraryMember.getAMode());
			response.addAttribute(FILE_RMODE, loadLibraryMember.getRMode());
		}
		else
		{
			// Shouldn't really get here as we should be classifying everything the system
			// is sending us as either an error, VSAM or DataSet

			response.addAttribute(NAME, file.getName());
			response.addAttribute(FILE_DSORG, type);
		}

		DEBUG.exit("getDataSetResponse", response); //$NON-NLS-1$

		return response;
	}
	
	/**
	 * @param anFTPClient
	 * @param parserType
	 * @param arguments
	 * @throws ConnectionException
	 */
	private FTPFile[] getFiles(FTPClient anFTPClient, String parserType, String arguments) throws ConnectionException {
		// Starts a listing with the given parser key and arguments and inspects the reply before
		// reading entries: 550 with an authorization message becomes ZOSPermissionDeniedException,
		// any other 550 becomes ZOSFileNotFoundException, and an IOException becomes
		// ConnectionException. Other reply codes are not checked here.
		DEBUG.enter("getFiles", anFTPClient, parserType, arguments );		 //$NON-NLS-1$
		
		try {
			FTPListParseEngine parseEngine = anFTPClient.initiateListParsing(parserType, arguments);
			
			if (anFTPClient.getReplyCode() == FTPReply.FILE_UNAVAILABLE && isPermissionDenied(anFTPClient.getReplyString())){
				throw new ZOSPermissionDeniedException(anFTPClient.getReplyString());
			}
			if (anFTPClient.getReplyCode() == FTPReply.FILE_UNAVAILABLE){
				// e.g. No such dataset name 
				throw new ZOSFileNotFoundException(arguments, anFTPClient.getReplyString());
			}
			
			FTPFile[] files = parseEngine.getFiles();
			DEBUG.exit("getFiles", files); //$NON-NLS-1$
			return files;
		} catch (IOException e) {
			throw new ConnectionException(e);
		} 		
	}

	/**
	 * @param replyMessage
	 * @return
	 */
	private boolean isPermissionDenied(String replyMessage){
		// Matches the server's authorization text or the EDC5111I message code anywhere in the
		// reply.
		if (replyMessage.indexOf("User not authorized.") != -1 || replyMessage.indexOf("EDC5111I") != -1) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * @param anFTPClient
	 * @param aPath 
	 * @throws ConnectionException
	 */
	private FTPClient changeWorkingDirectory(FTPClient anFTPClient, String aPath) throws ConnectionException {
		// A reply containing EDC5111 means permission denied, 550 means not found, and any other
		// non-2xx becomes FTPConnectionException with code and text. On an IOException the client
		// is unregistered and a new one of the same registered type repeats the change, so callers
		// must carry on with the returned client.
		DEBUG.enter("changeWorkingDirectory", anFTPClient, aPath);		 //$NON-NLS-1$

		try {
			changeWorkingDirectoryHandlingLongPath(aPath, anFTPClient);

			int replyCode = anFTPClient.getReplyCode();

			
			if (!FTPReply.isPositiveCompletion(replyCode)) {
				if (anFTPClient.getReplyString().contains("EDC5111")){ //$NON-NLS-1$
					throw new ZOSPermissionDeniedException(anFTPClient.getReplyString());
				} else if (replyCode == FTPReply.FILE_UNAVAILABLE){
					// e.g. No such dataset name
					throw new ZOSFileNotFoundException(aPath, anFTPClient.getReplyString());
				} else {
					throw new FTPConnectionException(replyCode + "-" + anFTPClient.getReplyString(), replyCode, anFTPClient.getReplyString()); //$NON-NLS-1$
				}
			}
		} catch (IOException e) {
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				changeWorkingDirectoryHandlingLongPath(aPath, newClient);
				ftpClients.put(ftpType, newClient);
				return newClient;
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}

		DEBUG.exit("changeWorkingDirectory"); //$NON-NLS-1$
		return anFTPClient;
	}

	/**
	 * From z/OS OMVS, a file with a long path may be created. However the
	 * FTP command to change directory accepts paths limited to 255 characters. 
	 * <br>This method attempts to change directory to paths as near as 255 characters.  
	 * @param path - path to change to
	 * @param ftpClient - ftp client
	 * @throws IOException
	 */
	private void changeWorkingDirectoryHandlingLongPath(String path,
			FTPClient ftpClient) throws IOException {

		DEBUG.enter("changeWorkingDirectoryHandlingLongPath", ftpClient, path); //$NON-NLS-1$

		// PWD is asked first so a request for the current directory sends no CWD, and a target
		// below it can be given relative.
		String currentWorkingDirectory = ftpClient.printWorkingDirectory();

		if (pathsEqualIgnoringTrailingSlashes(path, currentWorkingDirectory)) {
			DEBUG.exit("changeWorkingDirectoryHandlingLongPath", "Directory already current"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		// Example: current /u/user and target /u/user/a/b leave a/b, which also shortens the
		// command.
		if (path.startsWith(currentWorkingDirectory + "/")) { //$NON-NLS-1$
			path = path.substring(currentWorkingDirectory.length() + 1);
		}

		// Below 250 characters a single CWD does the whole move.
		if (path.length() < PATH_LENGTH_LIMITER) {
			ftpClient.changeWorkingDirectory(path);
			DEBUG.exit("changeWorkingDirectoryHandlingLongPath"); //$NON-NLS-1$
			return;
		}
		
		DEBUG.event("changeWorkingDirectoryHandlingLongPath", "Walking through long path"); //$NON-NLS-1$ //$NON-NLS-2$

		// Longer paths are entered one segment at a time, an absolute path's empty first segment
		// becoming a CWD to /, e.g. /a/b sends CWD /, CWD a, CWD b. Replies are not checked here;
		// changeWorkingDirectory reads the last one.
		String[] folders = path.split("/"); //$NON-NLS-1$
		int foldersToNavigate = folders.length;
		for (int loop = 0; loop < foldersToNavigate; loop++) {
			if ((loop == 0) && folders[0].isEmpty()) {
				ftpClient.changeWorkingDirectory("/"); //$NON-NLS-1$
			}  else {
				ftpClient.changeWorkingDirectory(folders[loop]);
			}
		}
		DEBUG.exit("changeWorkingDirectoryHandlingLongPath"); //$NON-NLS-1$
	}

	/**
	 * @param path1
	 * @param path2
	 * @return<code>true</code> if passed paths are the same excluding a trailing slash: <br>
	 *          	&nbsp;&nbsp; /a/b/c == /a/b/c/<br>
	 *          	&nbsp;&nbsp; /a/b/c is not /a/b/c/d/<br>
	 * 			<code>false</code> if different.
	 */
	private boolean pathsEqualIgnoringTrailingSlashes(String path1, String path2) {
		path1 = trimTrailingSlash(path1);
		path2 = trimTrailingSlash(path2);

		return path1.equals(path2);
	}

	/**
	 * Returns the path with trailing slash removed
	 * @param path
	 * @return path
	 */
	private String trimTrailingSlash(String path) {
		// Paths shorter than two characters, including / and null, are returned unchanged so the
		// root keeps its slash; only one trailing slash is removed.
		if (path == null || path.length() < 2) {
			return path;
		}

		if (path.endsWith("/")) {
			return path.substring(0, path.length() - 1);
		} else {
			return path;
		}
	}

	/**
	 * @param anFTPClient
	 * @return
	 */
	private FTPType removeFTPClient(FTPClient anFTPClient) {
		// Finds the client by identity and unregisters it, returning its type so a replacement can
		// be created with the same setup. Clients never put in the map, such as the per-operation
		// ones, give null, and getNewFTPClient(null) then logs in without type-specific setup.
		DEBUG.enter("removeFTPClient", anFTPClient); //$NON-NLS-1$

		for (Iterator<Map.Entry<FTPType, FTPClient>> iterator = ftpClients.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<FTPType, FTPClient> entry = iterator.next();

			if (entry.getValue() == anFTPClient) {
				FTPType key = entry.getKey();
				// The method returns straight after removing the entry, so the iterator is not
				// advanced again.
				ftpClients.remove(key);
				DEBUG.exit("removeFTPClient", key); //$NON-NLS-1$
				return key;
			}
		}

		DEBUG.exit("removeFTPClient", null); //$NON-NLS-1$
		return null;
	}

	public ByteArrayOutputStream getJobSpool(String jobDSName) throws ConnectionException {
		DEBUG.enter("getJobSpool", jobDSName); //$NON-NLS-1$

		// Opens a jobs client and widens the JES filter to every job name and owner before
		// fetching the spool file by name.
		FTPClient newJobClient = getNewFTPClient(FTPType.JOBS);
		try {
			setJesStatus(newJobClient, WILDCARD_STRING, null, WILDCARD_STRING);
			ByteArrayOutputStream outputStream = retrieveFile(newJobClient, jobDSName);
			DEBUG.exit("getJobSpool", outputStream); //$NON-NLS-1$
			return outputStream;
		} finally {
			try {
				if (newJobClient != null) {
					newJobClient.disconnect();
				}
			} catch (IOException e) { }
		}
	}

	public ByteArrayOutputStream submitDataSetMember(String dataSetName, String aMemberName) throws ConnectionException {
		DEBUG.enter("submitDataSetMember", dataSetName, aMemberName); //$NON-NLS-1$

		FTPClient newFTPClient = getNewFTPClient(FTPType.MVS);
		try {
			/* Must already be enclosed with quotes */
			StringBuffer buffer = new StringBuffer();
			buffer.append('\'');
			buffer.append(Utilities.ensureNotEnclosedBySingleQuotes(dataSetName));

			if (aMemberName != null) {
				buffer.append('(');
				buffer.append(Utilities.ensureNotEnclosedBySingleQuotes(aMemberName));
				buffer.append(')');
			}

			buffer.append('\'');

			// The retrieval runs under the JES file type, and the bytes returned are what the
			// server sends back for that name.
			site(newFTPClient, SITE_FILETYE_JES);
			ByteArrayOutputStream outputStream = retrieveFile(newFTPClient, buffer.toString());
			DEBUG.exit("submitDataSetMember", outputStream); //$NON-NLS-1$

			return outputStream;
		} finally {
			try {
				newFTPClient.disconnect();
			} catch (IOException e) {
				DEBUG.event("submitDataSetMember", e); //$NON-NLS-1$
			}
		}
	}

	public ByteArrayOutputStream retrieveDataSetMember(String dataSetName, String aMemberName) throws ConnectionException {
		DEBUG.enter("retrieveDataSetMember", dataSetName, aMemberName); //$NON-NLS-1$

		FTPClient newFTPClient = getNewFTPClient(FTPType.MVS);

		try {
			// The null check runs after a client is opened; the finally block still disconnects
			// it.
			if (aMemberName == null) {
				throw new RuntimeException("Member cannot be null"); //$NON-NLS-1$
			}

			dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
			changeWorkingDirectory(newFTPClient, dataSetName);
			ByteArrayOutputStream outputStream = retrieveFile(newFTPClient, aMemberName);

			DEBUG.exit("retrieveDataSetMember"); //$NON-NLS-1$

			return outputStream;
		} finally {
			try {
				newFTPClient.disconnect();
			} catch (IOException e) {
				DEBUG.event("retrieveDataSetMember", e); //$NON-NLS-1$
			}
		}
	}

	public void recallDataSetMember(String dataSetName, String aMemberName) throws ConnectionException {
		DEBUG.enter("recallDataSetMember", dataSetName, aMemberName); //$NON-NLS-1$

		FTPClient newFTPClient = getNewFTPClient(FTPType.MVS);

		try {
			if (aMemberName == null) {
				throw new RuntimeException("Member cannot be null"); //$NON-NLS-1$
			}

			dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
			changeWorkingDirectory(newFTPClient, dataSetName);
			// Retrieving a migrated member starts a recall; the server's waiting-for-recall reply
			// arrives as ZOSFileNotFoundException from processNotAuthorizedReply and is treated as
			// success.
			try {
				recallFile(newFTPClient, aMemberName);
			} catch (ZOSFileNotFoundException e) {
				// Expect to get the IOException as recall is asynchronous
				if (!e.getMessage().contains("Waiting for recall of data set")) { //$NON-NLS-1$
					throw e;
				}
			}

			DEBUG.exit("recallDataSetMember"); //$NON-NLS-1$

		} finally {
			try {
				newFTPClient.disconnect();
			} catch (IOException e) {
				DEBUG.event("recallDataSetMember", e); //$NON-NLS-1$

			}
		}
	}

	public ZOSConnectionResponse createDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		DEBUG.enter("createDataSetMember", dataSetName, memberName); //$NON-NLS-1$

		FTPClient newDataSetClient = getNewFTPClient(FTPType.MVS_UPDATE);
		try {
			// ASCII type is set before the store so the one-space placeholder is sent as text.
			newDataSetClient = setFileType(newDataSetClient, FileType.ASCII);
			// TODO: Custom template for new members
			StringBuffer buffer = new StringBuffer();
			buffer.append(dataSetName);
			buffer.append('.');
			buffer.append(memberName);
	
			newDataSetClient = changeWorkingDirectory(newDataSetClient, ensureEnclosedBySingleQuotes(dataSetName));
			// The member is created by storing a single space into it inside the data set entered
			// above.
			newDataSetClient = saveFile(newDataSetClient, memberName, new ByteArrayInputStream(" ".getBytes()), FTPType.MVS_UPDATE); //$NON-NLS-1$
	
			ZOSConnectionResponse response = new ZOSConnectionResponse();
			response.addAttribute(NAME, memberName);
			response.addAttribute(FILE_PARENTPATH, dataSetName);
			return response;
		} finally {
			try {
				newDataSetClient.disconnect();
			} catch (IOException e) { }
		}
	}

	public void saveDataSetMember(String dataSetName, String memberName, InputStream dataSetContents) throws ConnectionException {
		DEBUG.enter("saveDataSetMember", dataSetName, memberName, dataSetContents); //$NON-NLS-1$

		// ISPF statistics, NOTRUNCATE and NOWRAPRECORD are set on a new connection of type FTPType.MVS_UPDATE
		FTPClient newDataSetClient = getNewFTPClient(FTPType.MVS_UPDATE);
		// These SITE options are sent on top of the ISPFSTATS already set by initializeClient for
		// this client type.
		site(newDataSetClient, "ISPFSTATS NOTRUNCATE NOWRAPRECORD"); //$NON-NLS-1$
		
		try {			
			
			newDataSetClient = setFileType(newDataSetClient, FileType.ASCII);

			// With no member, the data set name is used as the file name exactly as given, without
			// quoting or a directory change.
			if (memberName == null) {
				newDataSetClient = saveFile(newDataSetClient, dataSetName, dataSetContents, FTPType.MVS_UPDATE);
				return;
			}

			if (dataSetName != null) {
				dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
				changeWorkingDirectory(newDataSetClient, dataSetName);
			} else {
				// Without a data set name, the member name must contain a period: PROJ.SRC is
				// split into data set 'PROJ' and member SRC.
				int indexOfFirstPeriod = memberName.indexOf('.');
				dataSetName = memberName.substring(0, indexOfFirstPeriod);
				memberName = memberName.substring(indexOfFirstPeriod + 1, memberName.length());
				dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
				changeWorkingDirectory(newDataSetClient, dataSetName);
			}

			newDataSetClient = saveFile(newDataSetClient, memberName, dataSetContents, FTPType.MVS_UPDATE);

			DEBUG.exit("saveDataSetMember"); //$NON-NLS-1$
		} finally {
			try {
				newDataSetClient.disconnect();
			} catch (IOException e) { }
		}
	}

	public List<ZOSConnectionResponse> getHFSChildren(String aPath, boolean includeHiddenFiles) throws ConnectionException {
		DEBUG.enter("getHFSChildren", aPath, Boolean.valueOf(includeHiddenFiles)); //$NON-NLS-1$
		
		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);
		
		try {
			ftpClient = changeWorkingDirectory(ftpClient, aPath);

			// Lists with -lT, or -alT to include hidden entries, through the HFS parser selected
			// by its class name as the parser key.
			FTPFile[] files = getFiles(ftpClient, HFSFTPFileEntryParser.class.getName(), includeHiddenFiles ? "-alT" : "-lT"); //$NON-NLS-1$ //$NON-NLS-2$

			List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>(files.length);
			for (FTPFile file : files) {
				ZOSConnectionResponse response = new ZOSConnectionResponse();
				// The raw listing is tokenized on spaces to take owner and group: the fields are
				// permissions, link count, user, group and size, in that order.
				StringTokenizer tokenizer = new StringTokenizer(file.getRawListing(), " "); //$NON-NLS-1$

				if (file instanceof HFSFTPFile)
					response.addAttribute("HFS_HOST_ENCODING", ((HFSFTPFile) file).getHostEncoding()); //$NON-NLS-1$

				// skip permissions and link count
				tokenizer.nextElement();
				tokenizer.nextElement();
				String user= (String)tokenizer.nextElement();
				String group= (String)tokenizer.nextElement();
				// skip size
				tokenizer.nextElement();

				response.addAttribute("HFS_PARENT_PATH", aPath); //$NON-NLS-1$
				response.addAttributeDontTrim(NAME, file.getName());
				response.addAttribute("HFS_SIZE", Long.valueOf(file.getSize())); //$NON-NLS-1$
				response.addAttribute("HFS_LAST_USED_DATE", file.getTimestamp()); //$NON-NLS-1$
				response.addAttribute("HFS_DIRECTORY", Boolean.valueOf(file.isDirectory())); //$NON-NLS-1$
				response.addAttribute("HFS_USER", user); //$NON-NLS-1$
				response.addAttribute("HFS_GROUP", group); //$NON-NLS-1$
				
				// Characters 1 to 9 of the raw listing are the permission bits, e.g. drwxr-xr-x
				// gives rwxr-xr-x.
				String permissionValue= file.getRawListing().substring(1, 10);
				response.addAttribute("HFS_PERMISSIONS", permissionValue); //$NON-NLS-1$

				// For a symbolic link the target is listed again to decide whether it is a
				// directory: the answer starts as true and turns false when the listing reply is
				// not 250, when a plain file with the searched name is found, or when the target
				// cannot be found or read.
				if (file.isSymbolicLink()) {					
					String dirPath= aPath;
					if (!dirPath.endsWith("/")) { //$NON-NLS-1$
						dirPath += '/';
					}
					dirPath += file.getName();
					response.addAttribute("HFS_PATH", dirPath); //$NON-NLS-1$
					
					response.addAttribute("HFS_SYMLINK", Boolean.toString(true)); //$NON-NLS-1$
					String linkPath= file.getLink();
					
					if (linkPath == null) {
						linkPath = Messages.ZOSFTPConnection_brokenLink;
					}
					
					response.addAttribute("HFS_LINKPATH", linkPath); //$NON-NLS-1$
					
					// If we have a symlink to a file the directory is false							
					boolean directory= true; // by default, if we can't find the link we are replacing the folder icon
					try {
						// Returns to the listed directory first so relative link targets are
						// looked up from it.
						changeWorkingDirectory(ftpClient, aPath);
						String linkPathToSearch= linkPath;
						
						// Targets starting with $ get a leading slash before the search.
						if (linkPath.startsWith("$")){ //$NON-NLS-1$
							linkPathToSearch= "/" + linkPath; //$NON-NLS-1$
						} else  {
							linkPathToSearch= linkPath;
						}
						
						FTPFile[] linkedFile = getFiles(ftpClient, "UNIX", includeHiddenFiles ? "-al" : linkPathToSearch); //$NON-NLS-1$ //$NON-NLS-2$
						if (ftpClient.getReplyCode() != FTPReply.FILE_ACTION_OK) {
							directory= false; // ie directory was not "accepted".
						}
						
						else if ( linkedFile != null){							
							for (FTPFile aFile : linkedFile) {
								if (aFile.isFile()&& aFile.getName().equals(linkPathToSearch)){
									directory= false;	 
									break;
								} 								
							}		
						}
						
					} catch (ZOSFileNotFoundException e) {
						// Trashed links, link to link
						directory= false;
					} catch (ZOSPermissionDeniedException e) {
						// insufficient authority to directory
						directory= false;
					}
					
					response.addAttribute("HFS_DIRECTORY", Boolean.toString(directory)); //$NON-NLS-1$
				} 
				responses.add(response);
			}

			DEBUG.exit("getHFSChildren", responses ); //$NON-NLS-1$
			return responses;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}
	}

	public boolean existsHFS(String aPath) throws ConnectionException {
		DEBUG.enter("existsHFS", aPath); //$NON-NLS-1$

		// Only a not-found reply gives false; permission and connection failures propagate to the
		// caller.
		boolean result = false;
		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);

		try {
			changeWorkingDirectory(ftpClient, aPath);
			result = true;
		} catch (ZOSFileNotFoundException e) {
			result = false;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}

		DEBUG.exit("existsHFS", Boolean.valueOf(result)); //$NON-NLS-1$

		return result;
	}

	public boolean existsHFSFile(String aPath, String aName) throws ConnectionException {
		DEBUG.enter("existsHFSFile", aPath, aName); //$NON-NLS-1$

		boolean result = false;
		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);

		try {
			changeWorkingDirectory(ftpClient, aPath);

			// Names are compared exactly, case included, against a full -al listing of the
			// directory.
			FTPFile[] files = getFiles(ftpClient, "UNIX", "-al"); //$NON-NLS-1$ //$NON-NLS-2$
			for (FTPFile file : files) {
				if (file.getName().equals(aName)) {
					result = true;
					break;
				}
			}
		} catch (ZOSFileNotFoundException e) {
			result = false;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}

		DEBUG.exit("existsHFSFile", Boolean.valueOf(result)); //$NON-NLS-1$

		return result;
	}

	/**
	 * @param anFTPClient
	 * @param possibleErrorMessage
	 * @throws ConnectionException
	 */
	private void processReply(FTPClient anFTPClient, String possibleErrorMessage) throws ConnectionException {
		// Turns a non-2xx reply into an exception, checked in this order: an authorization
		// message, a reply starting 500, codes 530 and 501, then a generic ConnectionException
		// with the reply text.
		boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());

		if (!success) {
			int replyCode = anFTPClient.getReplyCode();
			String replyString= anFTPClient.getReplyString();
			
			if (replyString.contains("User not authorized") ) { //$NON-NLS-1$
				DEBUG.warning("processReply", anFTPClient.getReplyString()); //$NON-NLS-1$		
				throw new ZOSPermissionDeniedException(anFTPClient.getReplyString());
			}

			if (replyString.startsWith("500")){// This may not be surfaced to the User. //$NON-NLS-1$
				DEBUG.warning("processReply", anFTPClient.getReplyString()); //$NON-NLS-1$
				throw new ZOSCommandFailedException(anFTPClient.getReplyString());
			}

			if (replyCode == FTPReply.NOT_LOGGED_IN) {
				throw new AuthenticationException(replyString);
			}
			else if (replyCode == FTPReply.SYNTAX_ERROR_IN_ARGUMENTS){
				throw new AuthenticationException(replyString);
			}
			
			DEBUG.warning("processReply", anFTPClient.getReplyString()); //$NON-NLS-1$
			throw new ConnectionException(replyString);

		}
	}

	public void createFolderHFS(String path) throws ConnectionException {
		DEBUG.enter("createFolderHFS", path); //$NON-NLS-1$

		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);
		try {
			// A long path is reduced to its last segment after the client has walked to the parent
			// folder.
			path= changeToFolderParentIfPathTooLong(path, ftpClient);
			createFolder(ftpClient, path);
		} finally {
			try {
				ftpClient.disconnect();
			} catch (IOException e) { }
		}

		DEBUG.exit("createFolderHFS"); //$NON-NLS-1$
	}

	/**
	 * When the path is too long for a single command, changes to the parent folder one folder at a time
	 * and returns the name of the folder to create; otherwise returns the path unchanged.
	 * @param path path to create folder
	 * @param ftpClient FTP client to use to move FTPClient point to parent folder.
	 * @return
	 * @throws ConnectionException
	 */
	private String changeToFolderParentIfPathTooLong(String path, FTPClient ftpClient) throws ConnectionException {
		DEBUG.enter("changeToFolderParentIfPathTooLong", path, ftpClient); //$NON-NLS-1$

		if (path.length() < PATH_LENGTH_LIMITER){
			DEBUG.exit("changeToFolderParentIfPathTooLong", path); //$NON-NLS-1$
			return path;
		}
		
		DEBUG.event("changeToFolderParentIfPathTooLong", "Walking through long path"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Example: /a/b/c splits into a, b and c; the client enters /a then b, and c is returned
		// for creation. Only the first segment is made absolute, so the walk starts at the root.
		String[] folders = path.substring(1).split("/"); //$NON-NLS-1$
		int foldersToNavigate= folders.length -1;
		for (int loop= 0; loop < foldersToNavigate; loop++){
				String currentPath= loop == 0 ? "/" + folders[loop] : folders[loop]; //$NON-NLS-1$
				changeWorkingDirectory(ftpClient, currentPath);
		}
		
		DEBUG.exit("changeToFolderParentIfPathTooLong", folders[foldersToNavigate]); //$NON-NLS-1$
		return folders[foldersToNavigate];
	}

	/**
	 * @param anFTPClient
	 * @param path
	 * @throws ConnectionException
	 */
	private void createFolder(FTPClient anFTPClient, String path) throws ConnectionException {
		DEBUG.enter("createFolder", anFTPClient, path); //$NON-NLS-1$

		try {
			// MKD failing with 550 becomes ZOSPermissionDeniedException naming the folder; other
			// failures go through processReply.
			anFTPClient.makeDirectory(path);
			boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());
			if (!success) {
				int replyCode = anFTPClient.getReplyCode();
				if (replyCode == FTPReply.FILE_UNAVAILABLE) {
					
					String replyString = anFTPClient.getReplyString();
					String unableToCreateFolderMessage = MessageFormat.format(Messages.ZOSFTPConnection_UnableToCreate_0, path);
					throw new ZOSPermissionDeniedException(unableToCreateFolderMessage + "-" + replyString); //$NON-NLS-1$

				}
			}
			String unableToCreateFolderMessage = MessageFormat.format(Messages.ZOSFTPConnection_UnableToCreate_0, path);
			processReply(anFTPClient, unableToCreateFolderMessage);
		} catch (IOException e) {
			// On an IOException the folder is created again on a replacement client of the same
			// type, which is then registered; the original IOException is still thrown afterwards
			// as a ConnectionException.
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				newClient.makeDirectory(path);
				
				String unableToCreateFolderMessage = MessageFormat.format(Messages.ZOSFTPConnection_UnableToCreate_0, path);
				
				boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());
				if (!success) {
					int replyCode = anFTPClient.getReplyCode();
					if (replyCode == FTPReply.FILE_UNAVAILABLE) {
						
						String replyString = anFTPClient.getReplyString();
						throw new ZOSPermissionDeniedException(unableToCreateFolderMessage + "-" + replyString); //$NON-NLS-1$

					}
				}
				
				processReply(anFTPClient, unableToCreateFolderMessage);
				ftpClients.put(ftpType, newClient);
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
			throw new ConnectionException(e);
		}

		DEBUG.exit("createFolder"); //$NON-NLS-1$
	}

	/**
	 * @param anFTPClient
	 * @param aPath
	 * @throws ConnectionException
	 */
	void deleteFile(FTPClient anFTPClient, String aPath) throws ConnectionException {
		DEBUG.enter("deleteFile", anFTPClient, aPath); //$NON-NLS-1$

		try {
			// DELE, then processReply raises any failure; on an IOException the delete is repeated
			// once on a replacement client of the same type, which is then registered.
			anFTPClient.deleteFile(aPath);
			String unableToDelete = MessageFormat.format(Messages.ZOSFTPConnection_UnableToDelete_0, aPath);
			processReply(anFTPClient, unableToDelete);
		} catch (IOException e) {
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				newClient.deleteFile(aPath);
				ftpClients.put(ftpType, newClient);
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}

		DEBUG.exit("deleteFile"); //$NON-NLS-1$
	}

	/**
	 * @param anFTPClient
	 * @param aPath
	 * @throws ConnectionException
	 */
	void deleteDirectory(FTPClient anFTPClient, String aPath) throws ConnectionException {
		DEBUG.enter("deleteDirectory", anFTPClient, aPath); //$NON-NLS-1$

		try {
			// RMD with the same reply handling and single retry as deleteFile.
			anFTPClient.removeDirectory(aPath);
			String unableToDelete = MessageFormat.format(Messages.ZOSFTPConnection_UnableToDelete_0, aPath);
			processReply(anFTPClient, unableToDelete);
		} catch (IOException e) {
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				newClient.removeDirectory(aPath);
				ftpClients.put(ftpType, newClient);
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}

		DEBUG.exit("deleteDirectory"); //$NON-NLS-1$
	}

	public void deletePathHFS(String path) throws ConnectionException {
		DEBUG.enter("deletePathHFS", path); //$NON-NLS-1$

		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);
		try {
			// A long path is shortened first by walking the client to a nearer parent, so the DELE
			// names a relative remainder.
			path= reduceFileNameUnderPathLengthLimit(path, ftpClient);	

			deleteFile(ftpClient, path);
			String unableToDelete = MessageFormat.format(Messages.ZOSFTPConnection_UnableToDelete_0, path);
			processReply(ftpClient, unableToDelete);
		} finally {
			try {
				ftpClient.disconnect();
			} catch (IOException e)
			{

			}
		}

		DEBUG.exit("deletePathHFS"); //$NON-NLS-1$
	}

	/**
	 * @param fileType
	 * @param anFTPClient
	 * @throws ConnectionException
	 */
	private FTPClient setFileType(FTPClient anFTPClient, FileType fileType) throws ConnectionException {
		// Uses the configured remote SBCS codepage for ASCII transfers.
		return setFileType(anFTPClient, fileType, sbcsRemote);
	}

	/**
	 * @param fileType
	 * @param anFTPClient
	 * @throws ConnectionException
	 */
	private FTPClient setFileType(FTPClient anFTPClient, FileType fileType, String hostEncoding) throws ConnectionException {
		DEBUG.enter("setFileType", anFTPClient, fileType); //$NON-NLS-1$

		try {
			switch (fileType) {
				case ASCII:
					// Note here we may want to consider sending command again, to counter ISPF NOWRAPRECORD or NOTRUNCATE
					
					if (!applyCharacterSetCommands(anFTPClient, hostEncoding)) {
						anFTPClient.setFileType(FTPClient.ASCII_FILE_TYPE);
						processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);			
					}
					
					break;

				case BINARY:
					anFTPClient.setFileType(FTPClient.BINARY_FILE_TYPE);
					processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);
					break;
					
				case EBCDIC:
					anFTPClient.setFileType(FTPClient.EBCDIC_FILE_TYPE);
					processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);
					break;
			}
		} catch (IOException e) {
			// On an IOException the type is set again on a replacement client of the same type,
			// which is registered and returned in place of the one passed in.
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);

				switch (fileType) {
					case ASCII:
						// Note here we may want to consider sending command again, to counter ISPF NOWRAPRECORD or NOTRUNCATE
						
						if (!applyCharacterSetCommands(anFTPClient, hostEncoding)) {
							newClient.setFileType(FTPClient.ASCII_FILE_TYPE);
							processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);			
						}

						break;

					case BINARY:
						newClient.setFileType(FTPClient.BINARY_FILE_TYPE);
						processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);
						break;
						
					case EBCDIC:
						newClient.setFileType(FTPClient.EBCDIC_FILE_TYPE);
						processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetFileType);
						break;
				}

				ftpClients.put(ftpType, newClient);
				
				DEBUG.exit("setFileType"); //$NON-NLS-1$
				return newClient;
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}

		DEBUG.exit("setFileType"); //$NON-NLS-1$
		return anFTPClient;
	}	

	public void saveFileHFS(String filePath, InputStream fileContents, String hostEncoding) throws ConnectionException {
		DEBUG.enter("saveFileHFS", filePath, fileContents, hostEncoding); //$NON-NLS-1$
		
		// Text saves need a local codepage, since the host encoding and sbcsLocal together form
		// the SBDATACONN pair.
		if (!StringUtil.hasContent(sbcsLocal)) {
			throw new ConnectionException(MessageFormat.format(Messages.ZOSFTPConnection_configureSBCSLocal, filePath));
		}
		
		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);

		// The given host encoding replaces the configured remote codepage for this transfer only.
		ftpClient = setFileType(ftpClient, FileType.ASCII, hostEncoding);
		saveFileHFSCommon(ftpClient, filePath, fileContents);
		
		DEBUG.exit("saveFileHFS"); //$NON-NLS-1$
	}
		
	public void saveFileHFS(String filePath, InputStream fileContents, FileType fileType) throws ConnectionException {
		DEBUG.enter("saveFileHFS", filePath, fileContents, fileType); //$NON-NLS-1$

		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);

		// Uses the configured codepages when the type is ASCII.
		ftpClient = setFileType(ftpClient, fileType);
		saveFileHFSCommon(ftpClient, filePath, fileContents);
		
		DEBUG.exit("saveFileHFS"); //$NON-NLS-1$
	}

	/**
	 * @param ftpClient
	 * @param filePath
	 * @param fileContents
	 * @throws ConnectionException
	 */
	private void saveFileHFSCommon(FTPClient ftpClient, String filePath, InputStream fileContents) throws ConnectionException {
		try {
			// When the path was short enough to keep, it is split with Eclipse Path into parent
			// and last segment, e.g. /u/a/f.txt enters /u/a and stores f.txt; a long path was
			// already entered by reduceFileNameUnderPathLengthLimit and only its remainder is
			// stored.
			String fileName = reduceFileNameUnderPathLengthLimit(filePath, ftpClient);

			if (fileName.equals(filePath)){
				Path path = new Path(filePath);
				fileName = path.lastSegment();
				String directoryName= path.removeLastSegments(1).toPortableString();
				changeWorkingDirectory(ftpClient,directoryName);
			}
			saveFile(ftpClient, fileName, fileContents, FTPType.HFS);
		} finally {
			// The client is always disconnected here, and saveFile has already closed the input
			// stream.
			try {ftpClient.disconnect(); } 
			catch (IOException e) { }
		}
	}
	
	/**
	 * @param fileName
	 * @param fileType
	 * @return
	 * @throws ConnectionException
	 */
	public ByteArrayOutputStream getFileHFS(String fileName, FileType fileType) throws ConnectionException {
		DEBUG.enter("getFileHFS", fileName, fileType); //$NON-NLS-1$

		FTPClient getHFSFileClient= null;
		try {
			getHFSFileClient = getNewFTPClient(FTPType.HFS);
			// The file type is set before the directory walk and the retrieval.
			setFileType(getHFSFileClient, fileType);

			fileName = reduceFileNameUnderPathLengthLimit(fileName, getHFSFileClient);
			
			ByteArrayOutputStream outputStream = retrieveFile(getHFSFileClient, fileName);

			DEBUG.exit("getFileHFS"); //$NON-NLS-1$
			return outputStream;
		} finally {
			try {
				if (getHFSFileClient != null)
					getHFSFileClient.disconnect();
			} catch (IOException e) { }
		}
	}

	/**
	 * Return the path to be used. Can be same just parent folder.
	 * z/OS OMVS can exceed 255 character path limit. So passed path shortest to ensure 255, change directory to parent 
	 * @param fileName
	 * @param anFtpClient
	 * @throws ConnectionException
	 */
	private String reduceFileNameUnderPathLengthLimit(String fileName, FTPClient anFtpClient) throws ConnectionException {
		DEBUG.enter("reduceFileNameUnderPathLengthLimit", fileName, anFtpClient); //$NON-NLS-1$

		// Paths under 250 characters are returned unchanged with no directory change.
		if (fileName.length() < PATH_LENGTH_LIMITER) {
			DEBUG.exit("reduceFileNameUnderPathLengthLimit", "Path under length limit"); //$NON-NLS-1$ //$NON-NLS-2$
			return fileName;

		} else {

			String workingDirectory = fileName;

			// Climbs parents with java.io.File until the directory is at most 250 characters;
			// backslashes produced by File on Windows are turned back into slashes.
			while (workingDirectory.length() > PATH_LENGTH_LIMITER) {
				File f = new File(workingDirectory);
				File parentFile = f.getParentFile();
				if (parentFile == null) {
					break;
				} else {
					workingDirectory = parentFile.getPath().replace('\\', '/');
				}
			}

			// A path of exactly 250 characters skips the loop and is returned unchanged, as is one
			// whose parents run out first.
			boolean exceedsPathLimit= workingDirectory.equals(fileName);
			if (exceedsPathLimit){
				// no shorter parent found, return file unchanged
				return fileName;
			}

			// Example: a 300-character path whose nearest short enough parent is 240 characters
			// long enters that parent, and the 59-character remainder after the separating slash
			// is reduced again until it falls under the limit.
			changeWorkingDirectory(anFtpClient, workingDirectory); // change directory to near 255 character limit

			String reducedFileName = fileName.substring(workingDirectory.length() + 1);

			String reducedName = reduceFileNameUnderPathLengthLimit(reducedFileName, anFtpClient); // recursive call
			DEBUG.exit("reduceFileNameUnderPathLengthLimit", reducedName); //$NON-NLS-1$
			return reducedName;
		}
	}
	
	/**
	 * @param anFTPClient
	 * @param fileName
	 * @throws ConnectionException
	 */
	private FTPClient saveFile(FTPClient anFTPClient, String fileName, InputStream inputStream, FTPType ftpType) throws ConnectionException {

		// Uses an ordinary store rather than a unique-name store.
		return saveFile(anFTPClient, fileName, inputStream, ftpType, false);
	}

	/**
	 * @param anFTPClient
	 * @param fileName
	 * @param isUnique
	 * @throws ConnectionException
	 */
	private FTPClient saveFile(FTPClient anFTPClient, String fileName, InputStream inputStream, FTPType ftpType, boolean isUnique) throws ConnectionException {
		// Stores the stream and checks the reply through processJobSubmissionReply; an SSL
		// handshake failure is instead judged from the reply by processNotAuthorizedReply. The
		// input stream is always closed in the finally block, so callers hand over ownership of
		// it.
		DEBUG.enter("saveFile", anFTPClient, fileName, inputStream); //$NON-NLS-1$

		try {
			if (isUnique) {
				anFTPClient.storeUniqueFile(fileName, inputStream);
			} else {
				anFTPClient.storeFile(fileName, inputStream);
			}

			/* if we get here (and no exception thrown), then all is well in the world, either we have
			 * successfully saved the file or it was "just" a reply complaining about the JCL... */
			processJobSubmissionReply(anFTPClient, fileName);
		} catch (SSLHandshakeException e) {
								
				/* Presume a not authorized error, which can be determined during the reply */
				processNotAuthorizedReply(anFTPClient, fileName);
		
		} catch (IOException e) {
			try {
					DEBUG.warning("saveFile", "IOException occurred, trying with new FTPClient", e);
					
					// The working directory is recovered from PWD before reconnecting; without it
					// the store cannot be repeated in the same place and the original error is
					// rethrown.
					String cwd= getCurrentWorkingDirectory(anFTPClient);
					
					if (cwd == null) {
						DEBUG.error("saveFile", "Connection exception" + "with existing FTPClient, no cwd available.");
						throw new ConnectionException(e);
					}
					
					removeFTPClient(anFTPClient);
					FTPClient newClient = getNewFTPClient(ftpType);
					
					// Note save datasets uses a custom FTP command to set the default DSORG
					if (ftpType.equals(FTPType.MVS_UPDATE)){
						// Update clients need their ISPF options, ASCII type and directory
						// restored before the second store; other types only re-enter the
						// directory.
						site(newClient, "ISPFSTATS NOTRUNCATE NOWRAPRECORD"); //$NON-NLS-1$
						
						newClient= setFileType(newClient, FileType.ASCII);
					
						changeWorkingDirectory(newClient, cwd);
						ftpClients.put(ftpType, newClient);
						
						if (isUnique) {
							newClient.storeUniqueFile(fileName, inputStream);
						} else {
							newClient.storeFile(fileName, inputStream);
						}
					}
					else{
						newClient = getNewFTPClient(ftpType);
						newClient.changeWorkingDirectory(cwd);
						ftpClients.put(ftpType, newClient);
						
						if (isUnique) {
							newClient.storeUniqueFile(fileName, inputStream);
						} else {
							newClient.storeFile(fileName, inputStream);
						}
					}
					
					processJobSubmissionReply(newClient, fileName);	
					return newClient;
					

			} catch(CopyStreamException cse) {
				// A copy failure on the second attempt is reported as a busy file.
				DEBUG.error("CopyStreamException during store reoccurred with new FTPClient. File busy?", cse); //$NON-NLS-1$
				throw new ConnectionException(new ZOSFileBusyException(cse));
			
				
			} catch(ZOSFileBusyException fbe) {
				DEBUG.error("ZOS File Busy detected during store reoccurred with new FTPClient.", fbe); //$NON-NLS-1$
				throw new ConnectionException(fbe);
			
				
			} catch(IOException e1) {
				DEBUG.error("IOException reoccurred with new FTPClient", e1); //$NON-NLS-1$
				throw new ConnectionException(e1);
			} 		
			
		} finally {
			try {
				inputStream.close();
			} catch(IOException e) {
				DEBUG.error("IOException when closing InputStream", e); //$NON-NLS-1$
			}
		}

		DEBUG.exit("saveFile"); //$NON-NLS-1$
		return anFTPClient;
	}

	/**
	 * @param anFTPClient
	 * @return the current working directory for an FTPClient
	 */
	private String getCurrentWorkingDirectory( FTPClient anFTPClient)
	{
		// With a 257 reply the path is the text between the first two double quotes. With 550 the
		// word after the code is used: a member form such as A.B(M) gives 'A.B', and a UNIX path
		// drops its last segment. With 450 the name after "Data set " is cut at its first period
		// and quoted, e.g. USER.X.Y gives 'USER'. Any parse or I/O error yields null.
		DEBUG.enter("getCurrentWorkingDirectory", anFTPClient);

		String path= null;
		
		try {
			anFTPClient.pwd();
			int replyCode = anFTPClient.getReplyCode();
			String reply= anFTPClient.getReplyString();
			
			try
			{
				if (replyCode == FTPReply.PATHNAME_CREATED) {
					String part= reply.substring(reply.indexOf("\"")+1);
					path= part.substring(0, part.indexOf("\""));
				} else if (replyCode == FTPReply.FILE_UNAVAILABLE) {
					String part= reply.substring(reply.indexOf(" ")+1);
					path= part.substring(0, part.indexOf(" "));
					if (path.endsWith(")")){
						path= path.substring(0, path.indexOf('('));
						path= "'" + path + "'";
					} else if (path.startsWith("/")){
						path= path.substring(0, path.lastIndexOf('/'));
					}
				} else if (replyCode == FTPReply.FILE_ACTION_NOT_TAKEN) {
					String part= reply.substring(reply.indexOf("Data set ") + "Data set ".length());
					path= part.substring(0, part.indexOf(" "));
					path= path.substring(0, path.indexOf('.'));
					path= "'" + path + "'"; 
				} else if (!FTPReply.isPositiveCompletion(replyCode)){
					DEBUG.error("getCurrentWorkingDirectory", "Bad reply code getting current working directory passing null. rc=" + replyCode);
				}
			} catch (Exception e)
			{
				DEBUG.error("Exception processing pwd response, passing null", e);
			}
		} catch (IOException e)
		{
			DEBUG.error("IOException getting current working directory, passing null", e);
		}
		
		DEBUG.exit("getCurrentWorkingDirectory " + path);
		return path;
	}

	/**
	 * @param anFTPClient
	 * @throws ConnectionException
	 */
	private void processJobSubmissionReply(FTPClient anFTPClient, String fileName) throws ZOSPermissionDeniedException, FTPConnectionException, ZOSFileBusyException {
		// Accepts any 2xx reply. A 550 naming authorization becomes ZOSPermissionDeniedException,
		// a 550 saying the data set is used exclusively becomes ZOSFileBusyException, and every
		// other failure becomes FTPConnectionException with the save message, code and reply.
		boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());

		if (!success) {

			if (anFTPClient.getReplyCode() == FTPReply.FILE_UNAVAILABLE && anFTPClient.getReplyString().indexOf("User not authorized.") != -1) { //$NON-NLS-1$
				throw new ZOSPermissionDeniedException(anFTPClient.getReplyString());
			}
			if (anFTPClient.getReplyCode() == FTPReply.FILE_UNAVAILABLE && anFTPClient.getReplyString().indexOf("used exclusively") != -1) {//$NON-NLS-1$
				throw new ZOSFileBusyException(new IOException(anFTPClient.getReplyString()));
			}
			
			String unableToSave = MessageFormat.format(Messages.ZOSFTPConnection_UnableToSave_0, fileName);
			throw new FTPConnectionException(unableToSave, anFTPClient.getReplyCode(), anFTPClient.getReplyString());
		}
	}
	
	/**
	 * @param anFTPClient
	 * @throws ConnectionException
	 */
	private void processNotAuthorizedReply(FTPClient anFTPClient, String fileName) throws ConnectionException {
		// Maps a failed transfer reply: authorization text gives ZOSPermissionDeniedException, a
		// 550 VSAM reply gives ZOSUnsupportedOperationException, and everything else, shared-use
		// conflicts included, gives ZOSFileNotFoundException carrying the reply.
		boolean success = FTPReply.isPositiveCompletion(anFTPClient.getReplyCode());

		if (!success) {
			if (anFTPClient.getReplyString().contains("User not authorized")) { //$NON-NLS-1$
				throw new ZOSPermissionDeniedException(anFTPClient.getReplyString());
			} else if (anFTPClient.getReplyString().contains("550 VSAM data set")) { //$NON-NLS-1$
				throw new ZOSUnsupportedOperationException(Messages.bind(Messages.ZOSFTPConnection_VSAMNotSupported, anFTPClient.getReplyString()));
			}
			else if ((anFTPClient.getReplyString().contains("125-FTP Server unable to obtain SHARED use") |  //$NON-NLS-1$
					anFTPClient.getReplyString().contains("used exclusively by someone else" ))&& //$NON-NLS-1$
					anFTPClient.getReplyString().startsWith("550")){ //$NON-NLS-1$
				throw new ZOSFileNotFoundException(fileName, anFTPClient.getReplyString());
			}

			throw new ZOSFileNotFoundException(fileName, anFTPClient.getReplyString());
		}

	}

	/**
	 * @return
	 * @throws IOException
	 * @throws ConnectionException
	 */
	private int abort() throws ConnectionException, IOException {
		// Sends ABOR on a fresh HFS client and returns its reply code; that client is disconnected
		// and unregistered whether or not ABOR succeeds.
		FTPClient anFTPClient = getNewFTPClient(FTPType.HFS);

		try
		{
			anFTPClient.abort();
			return anFTPClient.getReplyCode();
		} finally {
			anFTPClient.disconnect();
			removeFTPClient(anFTPClient);
		}
	}

	/**
	 * @param anFTPClient
	 * @param fileName
	 * @throws ConnectionException
	 */
	private ByteArrayOutputStream retrieveFile(FTPClient anFTPClient, String fileName) throws ConnectionException {
		DEBUG.enter("retrieveFile", anFTPClient, fileName); //$NON-NLS-1$

		// The download runs on its own thread so an interrupt of the caller can stop it: the join
		// is interrupted, abort closes the target buffer, and the worker's next write fails.
		RetrieveFileRunnable runnable = new RetrieveFileRunnable(anFTPClient, fileName); 
		Thread t = new Thread(runnable);
		t.start();
		
		synchronized (t) {			
			try {
				t.join();
			} catch (InterruptedException e) {				
				runnable.abort();
			}
		}
		
		// An error recorded by the worker is rethrown before the reply is checked, and the reply
		// check can still turn a finished transfer into a permission, unsupported or not-found
		// exception.
		if (runnable.getConnectionException() != null)
			throw runnable.getConnectionException();

		processNotAuthorizedReply(anFTPClient, fileName);
		return runnable.getByteArrayOutputStream();
	}

	/**
	 * @param anFTPClient
	 * @param fileName
	 * @throws ConnectionException
	 */
	private void recallFile(FTPClient anFTPClient, String fileName) throws ConnectionException {
		DEBUG.enter("recallFile", anFTPClient, fileName); //$NON-NLS-1$

		try {
			// Opening the retrieval stream is what starts the transfer; the reply is checked
			// before completePendingCommand finishes it.
			anFTPClient.retrieveFileStream(fileName);
			processNotAuthorizedReply(anFTPClient, fileName);
			anFTPClient.completePendingCommand();
		} catch (IOException e) {
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				newClient.changeWorkingDirectory(fileName);
				ftpClients.put(ftpType, newClient);

				setJesStatus(anFTPClient, null, null, null);
				anFTPClient.retrieveFileStream(fileName);
				processNotAuthorizedReply(anFTPClient, fileName);
				anFTPClient.completePendingCommand();
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}
	}

	private void setJesStatus(FTPClient anFTPClient, String jobName, JobStatus status, String owner) throws ConnectionException {
		DEBUG.enter("setJesStatus", anFTPClient, jobName, status, owner); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();

		// Example: null name, owner and status with user ID U1 send SITE jesjobname=U1*
		// jesowner=U1 jesstatus= followed by JobStatus.ALL; callers pass * for name and owner to
		// cover all jobs.
		if (StringUtil.isEmpty(jobName)) {
			buffer.append(SITE_JESJOBNAME_EQUALS + getConfiguration().getUserID() + WILDCARD_STRING);
		} else {
			buffer.append(SITE_JESJOBNAME_EQUALS + jobName);
		}

		if (StringUtil.isEmpty(owner)) {
			buffer.append(' ');
			buffer.append(SITE_JESOWNER_EQUALS + getConfiguration().getUserID());
		} else {
			buffer.append(' ');
			buffer.append(SITE_JESOWNER_EQUALS + owner);
		}

		if (status == null) {
			buffer.append(' ');
			buffer.append(SITE_JESSTATUS_EQUALS + JobStatus.ALL);
		} else {
			buffer.append(' ');
			buffer.append(SITE_JESSTATUS_EQUALS + status);
		}

		site(anFTPClient, buffer.toString());

		// An ignored-parameter reply means this server does not accept the filter, and is reported
		// as an unsupported operation.
		if (anFTPClient.getReplyString().contains("Parameter ignored")) { //$NON-NLS-1$
			throw new ZOSUnsupportedOperationException(anFTPClient.getReplyString());
		}
		
		// Job output and status could return 500 errors for times when other sites 
		// have blocked certain commands. 
		if (anFTPClient.getReplyString().startsWith("500")) {//$NON-NLS-1$
			throw new ZOSCommandFailedException(anFTPClient.getReplyString());
		} 
		
		DEBUG.exit("setJesStatus"); //$NON-NLS-1$
	}

	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		DEBUG.enter("getJobSteps", jobID); //$NON-NLS-1$
		List<ZOSConnectionResponse> responses= null;

		// Repeats the listing up to jobStepListRetryCount times until it returns at least one
		// entry, sleeping jobStepListRetryDelay milliseconds after each empty try and stopping
		// early when the abort flag is set. If every try is empty the last result is returned,
		// which may be an empty list.
		for (int i= jobStepListRetryCount; i>0; i--) {
			responses = getJobStepsInternal(jobID, WILDCARD_STRING, null, WILDCARD_STRING);
			
			if (responses != null && responses.size() > 0)
				break;
			
			try {
				if (jobStepListRetryDelay > 0)
					Thread.sleep(jobStepListRetryDelay);
			} catch (InterruptedException e) {
				// An interrupted sleep is only traced and the loop continues.
				DEBUG.event("getJobSteps", e);
			}
			
			if (isJobStepAbortFlag()) {
				DEBUG.event("getJobSteps", "Abort requested");				
				break;
			}
		}

		DEBUG.exit("getJobSteps", responses); //$NON-NLS-1$
		return responses;
	}

	private List<ZOSConnectionResponse> getJobStepsInternal(String jobID, String jobName, JobStatus jobStatus, String owner) throws ConnectionException {
		FTPClient ftpClient = getNewFTPClient(FTPType.JOBSTEPS);

		try {
			// The status filter is not passed on; the listing is filtered by name and owner only.
			setJesStatus(ftpClient, jobName, null, owner);
			FTPFile[] files = getFiles(ftpClient, FTPType.MVS.name(), jobID);

			List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>();

			for (FTPFile file : files) {
				if (file != null) {
					String rawListing = null;

					try {
						ZOSConnectionResponse response = new ZOSConnectionResponse();
						JobStepFTPFile jobStepFTPFile = (JobStepFTPFile) file;

						response.addAttribute(NAME, jobStepFTPFile.getJobName());
						response.addAttribute(JOB_ID, jobStepFTPFile.getJobID());
						response.addAttribute(JOB_USER, jobStepFTPFile.getUser());
						response.addAttribute(JOB_SPOOL_FILES_AVAILABLE, Boolean.valueOf(jobStepFTPFile.getSpoolFilesAvailable()));

						// Jobs without spool files are returned with their job details only.
						if (!jobStepFTPFile.getSpoolFilesAvailable()) {
							responses.add(response);
						} else {
							rawListing = file.getRawListing();
							// Step lines are read by fixed columns: step number 0 to 12, step name
							// 13 to 17, DD name 33 to 41 and byte count 45 to 51; shorter lines
							// are traced and dropped.
							if (rawListing.length() < 52) {
								DEBUG.warning("getJobStepsInternal", rawListing); //$NON-NLS-1$ 
							} else {
								String jobStepNumberStr= rawListing.substring(0, 12).trim();
								// A heading line whose first column reads ID is skipped.
								if ("ID".equals(jobStepNumberStr)) { //$NON-NLS-1$
									// heading line, ignore
								} else {
									Integer jobStepNumber = Integer.valueOf(jobStepNumberStr);
									response.addAttribute(JOB_STEPNUMBER, jobStepNumber);
									String jesLevel= rawListing.substring(13, 17);
									response.addAttribute(JOB_STEPNAME, jesLevel);
									response.addAttribute(JOB_DDNAME, rawListing.substring(33, 41));
									String byteCountStr= rawListing.substring(45, 51).trim();
									response.addAttribute(JOB_BYTECOUNT, Integer.valueOf(byteCountStr));
									// The spool name joins job ID and step number with a period,
									// e.g. step 3 of job J1 gives J1.3; getJobStepSpool takes this
									// name.
									response.addAttribute(JOB_DSNAME, jobID + '.' + jobStepNumber );
									responses.add(response);
								}
							}
						}
					} catch (NumberFormatException nfe) {
						// A line that does not parse, or an entry of an unexpected class, is
						// traced and left out instead of failing the whole listing.
						DEBUG.event("getJobStepsInternal", rawListing);
					} catch (Exception e) {
						DEBUG.event("getJobStepsInternal", rawListing);	//$NON-NLS-1$
						DEBUG.event("getJobStepsInternal", e);	//$NON-NLS-1$
					}
				}
			}
			return responses;
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}
	}

	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		DEBUG.enter("getJob", jobID); //$NON-NLS-1$

		FTPClient newJoblient = getNewFTPClient(FTPType.JOB);

		try {
			// Lists with filters for every name and owner; anything other than exactly one entry
			// gives null.
			setJesStatus(newJoblient, WILDCARD_STRING, null, WILDCARD_STRING);

	 		FTPFile[] files = getFiles(newJoblient, FTPType.MVS.name(), jobID);
	 		if (files.length != 1) {
	 			return null;
	 		} else {
				FTPFile file = files[0];
				JobFTPFile jobFTPFile = (JobFTPFile) file;
				return createJobReply(jobFTPFile);
	 		}
		} finally {
			try { newJoblient.disconnect(); } catch (IOException e) { }
		}
	}

	/**
	 * Check JESINTERFACELEVEL stat, whether it is level "0","1" or "2"
	 * 
	 * If Stat response value was not set, assume to be a level 0 server
	 * 
	 * @return integer value of the interface
	 */
	private int getJESLevel() {
		// lazy loaded jes level
		if (jesLevel == -1) {
			// When STAT gave a level it is parsed as an integer on each call; when it did not, the
			// field is set to 0 so later calls return it directly. A client must have been created
			// first, because parse_traceStat fills statMap.
			if (statMap.containsKey(StatValue.JESINTERFACELEVEL.name())) {
				String jesLevel= statMap.get(StatValue.JESINTERFACELEVEL.name());
				return new Integer(jesLevel).intValue();
			} else
			{
				jesLevel= 0;
			}
		}
		return jesLevel;
	}
	
	
	
	/**
	 * Retrieve job information, JESINTERFACELEVEL is ZOSConnection conditional use
	 */
	@SuppressWarnings("nls")
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus jobStatus, String owner) throws ConnectionException {
		DEBUG.enter("getJobs", jobName, jobStatus, owner);	//$NON-NLS-1$
		FTPClient jobClient= getNewFTPClient(FTPType.JOBS);

		try {
			// The JES filters are sent only at interface level 2 or higher; lower levels send no
			// filter.
			if (getJESLevel() > 1) {
				setJesStatus(jobClient, jobName, jobStatus, owner);
			}
			
			// The parser key is the MVS type name plus the level, e.g. MVS2 at level 2; no list
			// arguments are sent.
			FTPFile[] files = getFiles(jobClient, FTPType.MVS.name() + getJESLevel() , null /* Args: ignored */);

			List<ZOSConnectionResponse> responses = new ArrayList<ZOSConnectionResponse>();
			for (FTPFile file : files) {
				if (file != null) {
					responses.add(createJobReply((JobFTPFile) file));
				}
			}

			DEBUG.exit("getJobs", responses);	//$NON-NLS-1$
			return responses;
		}
		catch (ZOSFileNotFoundException e) {
			// A not-found listing reply means no jobs matched and gives an empty list.
			return Collections.emptyList();			
		}
		finally {
			try { jobClient.disconnect();	} catch (IOException e) { }
		}
		
	}

	private ZOSConnectionResponse createJobReply(JobFTPFile aJobFTPFile) {
		// Copies the parsed job fields into a response; the error code is added only when present.
		ZOSConnectionResponse response = new ZOSConnectionResponse();
		JobFTPFile jobFTPFile = aJobFTPFile;
		response.addAttribute(NAME, jobFTPFile.getName());
		response.addAttribute(JOB_ID, jobFTPFile.getJobID());
		response.addAttribute(JOB_USER, jobFTPFile.getUser());
		response.addAttribute(JOB_STATUS, jobFTPFile.getJobStatus());
		response.addAttribute(JOB_CLASS, jobFTPFile.getJobClass());
		response.addAttribute(JOB_COMPLETION, jobFTPFile.getCompletionStatus());
		response.addAttribute(JOB_SPOOL_FILES_AVAILABLE, Boolean.TRUE);

		if (JobStatus.OUTPUT.equals(jobFTPFile.getJobStatus())) {
			response.addAttribute("JOB _HAS_SPOOL_FILES", Boolean.TRUE); //$NON-NLS-1$
		}

		if (jobFTPFile.getErrorCode() != null) {
			response.addAttribute(JOB_ERROR_CODE, jobFTPFile.getErrorCode());
		}

		return response;
	}

	public ZOSConnectionResponse submitJob(InputStream stream) throws ConnectionException {
		DEBUG.enter("submitJob", stream); //$NON-NLS-1$

		ZOSConnectionResponse result= new ZOSConnectionResponse();
		FTPClient anFTPClient= null;

		try {
			anFTPClient= getNewFTPClient(FTPType.JOBS);

			long currentTimeMillis = System.currentTimeMillis();
			String timeAsString = String.valueOf(currentTimeMillis);
			// The name is J plus the last seven digits of the current time in milliseconds, e.g.
			// 12345678901 gives J5678901; it is stored with a unique-name store on the JES client.
			String fileName = "J" + timeAsString.substring(timeAsString.length() -7); //$NON-NLS-1$

			anFTPClient = saveFile(anFTPClient, fileName, stream, FTPType.JOBS, true);
			int replyCode= anFTPClient.getReplyCode();
			String replyString= anFTPClient.getReplyString();
			
			boolean success = FTPReply.isPositiveCompletion(replyCode);			
			if (!success) {				
				throw new FTPConnectionException(replyCode + " " + anFTPClient.getReplyString(), replyCode, anFTPClient.getReplyString()); //$NON-NLS-1$
			} else {
				StringTokenizer tokenizer= new StringTokenizer(replyString);
				// The job ID is the last word of the first reply line when it starts with 250;
				// *UNKNOWN there is reported as a JCL error.
				String firstLine= tokenizer.nextToken("\r\n"); //$NON-NLS-1$
				if (firstLine.startsWith("250")) { //$NON-NLS-1$
					int lastIndexOfSpace = firstLine.lastIndexOf(' ');
					String jobID = firstLine.substring(lastIndexOfSpace + 1);			
					result.addAttribute(JOB_ID, jobID);
					if (jobID.equals("*UNKNOWN")) //$NON-NLS-1$
						throw new ConnectionException(Messages.ZOSFTPConnection_UnableToSubmitJob_JCL_Error);
				} else if (firstLine.startsWith("451")) { //$NON-NLS-1$
					throw new FTPConnectionException(replyCode + " " + anFTPClient.getReplyString(), replyCode, anFTPClient.getReplyString()); //$NON-NLS-1$
				}
			}
		} finally {
			try {
				if (anFTPClient != null) {
					anFTPClient.disconnect();
				}
			} catch (IOException e) {}
		}

		DEBUG.exit("submitJob", result); //$NON-NLS-1$		
		return result;
	}

	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		DEBUG.enter("getJobStepSpool", dsName); //$NON-NLS-1$

		FTPClient newFTPClient = getNewFTPClient(FTPType.JOBSTEPS);
		try {
			// Takes the spool names built as JOB_DSNAME in getJobStepsInternal, with the filter
			// widened to every name and owner.
			setJesStatus(newFTPClient, WILDCARD_STRING, null, WILDCARD_STRING);

			ByteArrayOutputStream outputStream = retrieveFile(newFTPClient, dsName);
			DEBUG.exit("getJobStepSpool", outputStream); //$NON-NLS-1$
			return outputStream;
		} finally {
			try { newFTPClient.disconnect(); } catch (IOException e) { }
		}
	}

	public void deleteJob(String jobID) throws ConnectionException {
		DEBUG.enter("deleteJob", jobID); //$NON-NLS-1$

		FTPClient jobClient = null;
		try {
			jobClient = getNewFTPClient(FTPType.JOB);
			// The filter covers all names, owners and statuses so the job is found in any state
			// before DELE removes it.
			setJesStatus(jobClient, WILDCARD_STRING, JobStatus.ALL, WILDCARD_STRING);
			deleteFile(jobClient, jobID);
		} finally {
			try {
				if (jobClient != null) {
					jobClient.disconnect();
				}
			} catch (IOException e) { }
		}

		DEBUG.exit("deleteJob"); //$NON-NLS-1$
	}

	public int getJobStepListRetryDelay() {
		return jobStepListRetryDelay;
	}

	public void setJobStepListRetryDelay(int jobStepListRetryDelay) {
		this.jobStepListRetryDelay = jobStepListRetryDelay;
	}

	public int getJobStepListRetryCount() {
		return jobStepListRetryCount;
	}

	public void setJobStepListRetryCount(int jobStepListRetryCount) {
		this.jobStepListRetryCount = jobStepListRetryCount;
	}

	public boolean isJobStepAbortFlag() {
		return jobStepAbortFlag;
	}

	public void setJobStepAbortFlag(boolean jobStepAbortFlag) {
		this.jobStepAbortFlag = jobStepAbortFlag;
	}

	public void deleteDataSet(String dataSetName, String memberName) throws ConnectionException {
		DEBUG.enter("deleteDataSet", dataSetName, memberName); //$NON-NLS-1$

		FTPClient ftpClient = getNewFTPClient(FTPType.MVS);
		try {
			// With a member, the data set (when given) is entered and the member deleted by name;
			// with only a data set, the quoted name is deleted; with neither, nothing is sent.
			if (memberName != null) {
				if (dataSetName != null) {
					dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
					ftpClient = changeWorkingDirectory(ftpClient, dataSetName);
				}
	
				deleteFile(ftpClient, memberName);
			} else if (dataSetName != null) {
				dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
				deleteFile(ftpClient, dataSetName);
			}
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}

		DEBUG.exit("deleteDataSet"); //$NON-NLS-1$
	}

	/**
	 * @param anFTPClient
	 * @param siteCommand
	 * @return
	 * @throws ConnectionException
	 */
	private FTPClient site(FTPClient anFTPClient, String siteCommand) throws ConnectionException {
		// Sends SITE and checks the reply with processReply; on an IOException the command is
		// resent on a replacement client of the same type, which is registered and returned, so
		// callers keep the returned client.
		DEBUG.enter("site", anFTPClient, siteCommand); //$NON-NLS-1$

		try {
			anFTPClient.site(siteCommand);
			processReply(anFTPClient, Messages.ZOSFTPConnection_UnableToSetSite + " - " + siteCommand); //$NON-NLS-1$
		} catch (IOException e) {
			try {
				FTPType ftpType = removeFTPClient(anFTPClient);
				FTPClient newClient = getNewFTPClient(ftpType);
				newClient.site(siteCommand);
				ftpClients.put(ftpType, newClient);
				DEBUG.exit("site"); //$NON-NLS-1$
				return newClient;
			} catch (IOException e1) {
				throw new ConnectionException(e1);
			}
		}
		return anFTPClient;
	}

	/**
	 * @param dataSetName
	 * @param dataSetArguments
	 * @throws ConnectionException
	 */
	public void createDataSet(String dataSetName, IZOSConnection.DataSetArguments dataSetArguments) throws ConnectionException {
		FTPClient ftpClient = getNewFTPClient(FTPType.MVS_UPDATE);
		try {
			DEBUG.enter("createDataSet", dataSetName, dataSetArguments); //$NON-NLS-1$
			
			dataSetName = ensureEnclosedBySingleQuotes(dataSetName);
		
			// All allocation attributes go in one SITE command before the data set is created.
			site(ftpClient, createDataSetSiteString(dataSetArguments));
			
			// A sequential data set is created as a zero byte file, otherwise as a remote directory. 
			if (dataSetArguments.datasetType != null && dataSetArguments.datasetType.equals("PS")) { //$NON-NLS-1$
				byte[] emptyBytes = new byte[0];
				saveFile(ftpClient, dataSetName, new ByteArrayInputStream(emptyBytes), FTPType.MVS_UPDATE);
			} else {
				createFolder(ftpClient, dataSetName);
			}

			DEBUG.exit("createDataSet");  //$NON-NLS-1$
		} finally {
			try { ftpClient.disconnect(); } catch (IOException e) { }
		}
	}

	/**
	 * @param dsArgs
	 * @return
	 */
	private String createDataSetSiteString(IZOSConnection.DataSetArguments dsArgs) {
		// Numeric fields of -1 and null or empty strings are left out. Example: record length 80,
		// block size 27920, format FB and type PS give " LRECL=80 BLKSIZE=27920 RECFM=FB"; any
		// non-PS type adds PDSTYPE and, when set, DIRECTORY.
		StringBuffer siteBuffer= new StringBuffer();
			
		if (dsArgs.recordLength != -1) {
			siteBuffer.append(DS_LRECL_EQUALS);
			siteBuffer.append(dsArgs.recordLength);
		}
		if (dsArgs.blockSize != -1) {
			siteBuffer.append(DS_BLKSIZE_EQUALS);
			siteBuffer.append(dsArgs.blockSize);
		}
		if (dsArgs.primaryAllocation != -1) {
			siteBuffer.append(DS_PRIMARY_EQUALS);
			siteBuffer.append(dsArgs.primaryAllocation);
		}
		
		if (dsArgs.secondaryAllocation != -1) {
			siteBuffer.append(DS_SECONDARY_EQUALS);
			siteBuffer.append(dsArgs.secondaryAllocation);
		}
		
		if (dsArgs.recordFormat != null)
		{
			siteBuffer.append(DS_RECFM_EQUALS);
			siteBuffer.append(dsArgs.recordFormat);
		}

		if (dsArgs.datasetType != null && !dsArgs.datasetType.equals("PS")) { //$NON-NLS-1$
			siteBuffer.append(DS_PDSTYPE_EQUALS); 
			siteBuffer.append(dsArgs.datasetType);
			
			if (dsArgs.directoryBlocks != -1) {
				siteBuffer.append(DS_DIRECTORY_EQUALS);
				siteBuffer.append(dsArgs.directoryBlocks);
			}
		}

		if (dsArgs.spaceUnits != null) {
			
			// Space units are appended as a bare keyword only when they equal one of the three
			// known constants; other values are dropped.
			if (dsArgs.spaceUnits.equals(DS_BLOCKS)) {
				siteBuffer.append(' ');
				siteBuffer.append(DS_BLOCKS);
			} else if (dsArgs.spaceUnits.equals(DS_CYLINDERS)) {
				siteBuffer.append(' ');
				siteBuffer.append(DS_CYLINDERS);
			} else if (dsArgs.spaceUnits.equals(DS_TRACKS)) {
				siteBuffer.append(' ');
				siteBuffer.append(DS_TRACKS);
			}
		}

		if (dsArgs.volume != null && dsArgs.volume.length() > 0) {
			siteBuffer.append(DS_VOLUME_EQUALS);
			siteBuffer.append(dsArgs.volume);
		}
		
		if (dsArgs.genericUnit != null && dsArgs.genericUnit.length() > 0) {
			siteBuffer.append(DS_UNIT_EQUALS);
			siteBuffer.append(dsArgs.genericUnit);
		}
		
		if (dsArgs.dataClass != null && dsArgs.dataClass.length() > 0) {
			siteBuffer.append(DS_DATACLASS_EQUALS);
			siteBuffer.append(dsArgs.dataClass);
		}
		
		if (dsArgs.storageClass != null && dsArgs.storageClass.length() > 0) {
			siteBuffer.append(DS_STORCLASS_EQUALS);
			siteBuffer.append(dsArgs.storageClass);
		}
		
		if (dsArgs.managementClass != null && dsArgs.managementClass.length() > 0) {
			siteBuffer.append(DS_MGMTCLASS_EQUALS);
			siteBuffer.append(dsArgs.managementClass);
		}

		return siteBuffer.toString();
	}
	
	/**
	 * Answers capability questions by action ID; unknown actions give false.
	 */
	public boolean canPerform(String actionID, String iD) {
		
		// Conditional enable use of JES status parameter, prevent use if JESINTERFACELEVEL == 1
		if (ACTION_GET_JOB_CHILDREN_FOR_STATUS.equals(actionID)) {
			// Status listing is refused at JES interface level 1 and, at any level, for the ACTIVE
			// status.
			if (getJESLevel() == 1) {
				return false;
			}
			return !JobStatus.ACTIVE.name().equals(iD);
		}	

		else if (ACTION_GET_JOB_SPOOL.equals(actionID)) {			
			return !JobStatus.ACTIVE.toString().equals(iD);
		}
		
		else if (ACTION_CREATE.equals(actionID)) {			
			// Creation is allowed only for IDs ending in DataSet.
			return iD.endsWith("DataSet"); //$NON-NLS-1$
		}

		else if (ACTION_SUPPORT_DATA_SETS.equals(actionID)) {
			return true;
		}
		
		
		else if (ACTION_SUPPORT_JOBS.equals(actionID)) {
			return true;
		}
		
		else if (ACTION_SUPPORT_ZFS.equals(actionID)) {
			return true;
		}
		
		else if (ACTION_FILTER_JESATTRIBUTES.equals(actionID)) {
			// JES attribute filtering needs interface level 2 or higher, the same condition
			// getJobs uses before sending filters.
			if (getJESLevel() > 1) {
				return true;
			}
			return false;
		}
		
		// Unknown
		return false;
	}

	public void createDataSet(String dataSetName, String basedOnDataSetPath, InputStream contents) throws ConnectionException {
		DEBUG.enter("createDataSet", dataSetName, basedOnDataSetPath);		 //$NON-NLS-1$
		
		FTPClient ftpClient= null;
		try {
			ftpClient = getNewFTPClient(FTPType.MVS_UPDATE);
			
			String hlq= null;
			String basedOnDataSetName= null;
			
			// Replicate dataset
			if (basedOnDataSetPath.indexOf('.') != -1) {
				// The model path is split like getDataSet: USER.MODEL.LIB enters 'USER' and names
				// MODEL.LIB; a path without a period is quoted and used in full.
				hlq = basedOnDataSetPath.substring(0, basedOnDataSetPath.indexOf('.'));
				hlq= ensureEnclosedBySingleQuotes(hlq) ;
				basedOnDataSetName = basedOnDataSetPath.substring(basedOnDataSetPath.indexOf('.') + 1);
			} else {
				basedOnDataSetName = ensureEnclosedBySingleQuotes(basedOnDataSetPath);
			}

			// With no dot in basedOnDataSetPath, the model is named in full and the directory is not changed.
			if (hlq != null) {
				ftpClient = changeWorkingDirectory(ftpClient, hlq);	
			}
		
			StringBuffer buffer= new StringBuffer();
			// SITE DCBDSN names the model data set, and the following SITE sends the attribute
			// keywords with no values.
			buffer.append("DCBDSN="); //$NON-NLS-1$
			buffer.append(basedOnDataSetName);	
			ftpClient = site(ftpClient, buffer.toString());
			buffer= new StringBuffer();
			buffer.append("BLKSIZE LRECL RETPD RECFM"); //$NON-NLS-1$
			ftpClient = site(ftpClient, buffer.toString());
			
		    // Name of dataset created
			String originalDataSetName = dataSetName;
			
			// The new name is split the same way; without a period, hlq keeps whatever the model
			// path gave.
			if (dataSetName.indexOf('.') != -1) {
				hlq = dataSetName.substring(0, dataSetName.indexOf('.'));
				hlq= ensureEnclosedBySingleQuotes(hlq);
				
				dataSetName = dataSetName.substring(dataSetName.indexOf('.') + 1);
			} 

			// No contents creates the data set as a directory; contents are stored under the full
			// quoted new name.
			if (contents == null)
			{
				changeWorkingDirectory(ftpClient, hlq);
				createFolder(ftpClient, dataSetName);
			} else
			{			
				ftpClient = changeWorkingDirectory(ftpClient, hlq);
				saveFile(ftpClient, ensureEnclosedBySingleQuotes(originalDataSetName), contents, FTPType.MVS_UPDATE, false);
			}
		} finally
		{
			try {
				if (ftpClient != null) {
					ftpClient.disconnect();
				}
				DEBUG.exit("createDataSet", dataSetName); //$NON-NLS-1$
			} catch (IOException e)
			{
			}
		}

	}
	
	/**
	 * Retrieves a sequential data set, enclosing its name in single quotes.
	 */
	public ByteArrayOutputStream retrieveSequentialDataSet(String dataSetName) throws ConnectionException {
		
		FTPClient newFTPClient = getNewFTPClient(FTPType.MVS);
		
		try {
			return retrieveFile(newFTPClient, ensureEnclosedBySingleQuotes(dataSetName));
		} finally {
			try {
				newFTPClient.disconnect();
			} catch (IOException e) { }
		}
	}
	
	/*
	 * Parses a date in yyyy/MM/dd form, null if it cannot be parsed
	 */
	public static Date toDate(String aDate) {
		// Used for the referred date column of data set listings.
		try {
			DateFormat dateFormat = getDate();
			return dateFormat.parse(aDate);
		} catch (ParseException e) {
			return null;
		}
	}
	
	public static DateFormat getDate() {
		return threadLocal.get();
	}

	public void changePermissions(String anHFSEntry, String octal) throws ConnectionException {
		DEBUG.enter("changePermissions", anHFSEntry, octal);
		FTPClient ftpClient = getNewFTPClient(FTPType.HFS);
		try {
			// The path is shortened first so SITE CHMOD names a relative entry when the full path
			// is too long.
			anHFSEntry= reduceFileNameUnderPathLengthLimit(anHFSEntry, ftpClient);	
			changeFilePermissions(ftpClient, anHFSEntry, octal);
			
		} finally
		{
			try {
				ftpClient.disconnect();	
			} catch (IOException e)
			{
				
			}
			DEBUG.exit("changePermissions");
		}
	}
	

	
	/**
	 * @param ftpClient
	 * @param anHFSEntry
	 * @param octal
	 * @throws ConnectionException 
	 */
	@SuppressWarnings("nls")
	private void changeFilePermissions(FTPClient ftpClient, String anHFSEntry, String octal) throws ConnectionException
	{
		StringBuffer siteBuffer = new StringBuffer();
		siteBuffer.append("CHMOD");
		siteBuffer.append(' ');				
		siteBuffer.append(octal);
		siteBuffer.append(' ');	
		siteBuffer.append(anHFSEntry);
		// Example: octal 755 and entry f.txt send SITE CHMOD 755 f.txt.
		String command= siteBuffer.toString();
		DEBUG.event("changeFilePermissions: ",command);
		site(ftpClient, command);	
		
		// A chmod failure can arrive inside a 200 reply, which processReply accepts, so the text
		// is checked separately.
		if (ftpClient.getReplyString().startsWith("200-Chmod failed:")){
			DEBUG.warning("changeFilePermissions: ", command, ftpClient.getReplyString());
			throw new ConnectionException(ftpClient.getReplyString());
		}
	}

	public void cancelJob(String jobID) throws ConnectionException, ZOSFileNotFoundException, ZOSPermissionDeniedException {
		throw new RuntimeException("Not Implemented"); //$NON-NLS-1$
	}

	public void perform(String request, String argument) throws ConnectionException {
		
	}

	public static String getDefaultCharsetForNull() {
		// A cp1252 default charset is mapped to IBM-1252, as setConfiguration does for
		// windows-1252; any other default is returned by its Java name.
		if (Charset.defaultCharset().equals(Charset.forName("cp1252"))) {
			return "IBM-1252";
		}
		return Charset.defaultCharset().name();
	}

	/**
	 * Extracts fields from an FTPFile.
	 */
	private static class DataSetRawListing {
		String volumneName;
		String unit;
		String referredDate;
		String ext;
		String used;
		String recordFormat;
		String recordLength;
		String blockSize;
		String dsorg;
		String dsname;

		DataSetRawListing(String rawListing) {
			// Fixed columns of one listing line: volume 0-7, unit 7-11, referred date 14-24, ext
			// 25-27, used 28-33, record format 34-38, record length 38-44, block size 45-51 (not
			// trimmed), organisation 51-55 and name from 56 to the end. The line must be at least
			// 56 characters long.
			volumneName = rawListing.substring(0, 7).trim();
			unit = rawListing.substring(7, 11).trim();
			referredDate = rawListing.substring(14, 24).trim();
			ext = rawListing.substring(25, 27).trim();
			used = rawListing.substring(28, 33).trim();
			recordFormat = rawListing.substring(34, 38).trim();
			recordLength = rawListing.substring(38, 44).trim();
			blockSize = rawListing.substring(45, 51);
			dsorg = rawListing.substring(51, 55).trim();
			dsname = rawListing.substring(56, rawListing.length()).trim();
		}
	}

	@SuppressWarnings("serial")
	private static class StreamClosedException extends IOException {
		/**
		 * Thrown by writes after close so the FTP copy loop stops.
		 */
		public StreamClosedException() {
			super();
		}
	}

	private static class InternalByteArrayOutputStream extends OutputStream {
		private ByteArrayOutputStream baos;
		/**
		 * Set by close; once true every write throws StreamClosedException and the bytes collected
		 * so far stay as they were.
		 */
		private boolean closed = false;

		public InternalByteArrayOutputStream() {
			baos = new ByteArrayOutputStream();
		}

		public ByteArrayOutputStream getByteArrayOutputStream() {
			return baos;
		}

		@Override
		public void write(byte[] b) throws IOException {
			// This form goes through OutputStream.write(byte[]), which calls the synchronized
			// offset form and so gets its closed check.
			if (closed == false) {
				super.write(b);
			} else {
				throw new StreamClosedException();
			}
		}

		// We must synchronize this method. RetrieveFileRunnable could attempt a
		// write while the abort() method in ZOSFTPConnection is setting the
		// closed flag to true
		@Override
		public synchronized void write(byte[] b, int off, int len) throws IOException {
			if (closed == false) {
				baos.write(b, off, len);
			} else {
				throw new StreamClosedException();
			}
		}

		// We must synchronize this method. RetrieveFileRunnable could attempt a
		// write while the abort() method in ZOSFTPConnection is setting the
		// closed flag to true
		@Override
		public synchronized void write(int b) throws IOException {
			if (closed == false) {
				baos.write(b);
			} else {
				throw new StreamClosedException();
			}
		}

		@Override
		public void close() throws IOException {
			// Closing only marks the stream; the collected bytes stay readable through
			// getByteArrayOutputStream.
			closed = true;
		}
	}

	private class RetrieveFileRunnable implements Runnable {
		/**
		 * Set by run or abort when the transfer fails; retrieveFile rethrows it after the join.
		 */
		private ConnectionException connectionException;
		private InternalByteArrayOutputStream internalByteArrayOutputStream;
		private final FTPClient anFTPClient;
		private final String fileName;

		public RetrieveFileRunnable(FTPClient anFTPClient, String fileName) {
			this.anFTPClient = anFTPClient;
			this.fileName = fileName;
			internalByteArrayOutputStream = new InternalByteArrayOutputStream();
		}
		
		public ConnectionException getConnectionException() {
			return connectionException;
		}

		public ByteArrayOutputStream getByteArrayOutputStream() {
			return internalByteArrayOutputStream.getByteArrayOutputStream();
		}

		/**
		 * Called from the waiting thread when it is interrupted; closing the buffer makes the
		 * worker's next write fail.
		 */
		public void abort() {
			try {
				internalByteArrayOutputStream.close();
			} catch (IOException e) {
				connectionException = new ConnectionException(e);
			}
		}
		@Override
		public void run() {
			try {
				anFTPClient.retrieveFile(fileName, internalByteArrayOutputStream);
			} catch (IOException ex) {
				// A copy failure, which includes writes refused after abort, sends ABOR on a
				// separate client and records no error, so the caller gets the bytes collected so
				// far unless the reply check in retrieveFile throws.
				if (ex instanceof CopyStreamException) {
					try {
						ZOSFTPConnection.this.abort();
					} catch (IOException ex2) {
						DEBUG.warning("run", "Error occurred aborting file retrieval: " + fileName, ex); //$NON-NLS-1$ //$NON-NLS-2$
					} catch (ConnectionException ex2) {
						DEBUG.warning("run", "Error occurred aborting file retrieval: " + fileName, ex); //$NON-NLS-1$ //$NON-NLS-2$
					}

				} else {
					connectionException = new ConnectionException(ex);
				}
			} finally {
				// Wakes any thread waiting on this worker thread's monitor once the transfer ends,
				// whether it succeeded or failed.
				Thread t = Thread.currentThread();
				synchronized (t) {
					t.notifyAll();
				}						
			}
		}
	}
	
}
