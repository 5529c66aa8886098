/*
 * Sends a serialized Java object as an HTTP POST by handing it to the CICS program CN11SEND
 * through containers on the current task's channel. _serializeData turns the payload into Java
 * serialization bytes, then Base64 text, then a UTF-8 URL-encoded string. _doPOST splits the
 * target URL into host, zero-padded port, scheme and path containers, puts the string in PGC-DATA,
 * links to CN11SEND and turns a PGC-ERROR container into an IOException.
 * sendPOSTMessageWithRetries makes one attempt and hands failing codes to _retrySend;
 * sendPOSTMessage is its no-retry form.
 */
package com.ibm.cics.CN11.communication.http;

import com.ibm.cics.server.Channel;
import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.Container;
import com.ibm.cics.server.Program;
import com.ibm.cics.server.Task;
import com.ibm.ws.gridcontainer.communication.Base64;
import com.ibm.ws.gridcontainer.exceptions.GridCommunicationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HTTPMessager
{
    private final static String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "CICS SupportPac CN11 (c) Copyright IBM Corporation 2010. "
        + "All Rights Reserved US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corporation";
    private static final String CLASSNAME = HTTPMessager.class.getName();
    private Logger logger = Logger.getLogger(HTTPMessager.class.getPackage().getName());

    public HTTPMessager()
    {
    }

    /**
     * This method makes a post call to a particular target
     * 
     * 
     * @param targetURL
     */
    public int sendPOSTMessageWithRetries(String targetURL, Serializable payload, int retries)
        throws GridCommunicationException
    {
        final String method = "sendPOSTMessageWithRetries";
        int responseCode = -1;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // convert the payload object to a URL encoded string
        String finalPayLoadString = null;

        // Retrying happens only when retries is above 1 and the code is neither 0 nor in 200..299;
        // e.g. retries 3 gives one attempt here and up to 2 more in _retrySend, while 0 or 1 gives
        // a single attempt.
        try {
            // serialize the payload object
            finalPayLoadString = _serializeData(payload);

            // try sending it
            responseCode = _doPOST(targetURL, finalPayLoadString);

            // if response is 500, don't bother to retry
            if (responseCode == 500) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method);
                }
                // A 500 is returned at once, with no retries.
                return responseCode;
            }

            // if retries is specified AND message transmission fails, try to
            // resend
            if (retries > 1) {
                // 0 means CN11SEND completed without a PGC-ERROR container
                if ((responseCode != 0) && ((responseCode < 200) || (responseCode >= 300))) {
                    // failed to respond, try retrying
                    responseCode = _retrySend(targetURL, finalPayLoadString, retries - 1); // - 1 since we just tried once
                }
            }

        } catch (IOException e) {
            // There was a problem in the HTTP call
            String msg = "ERROR-->IO Exception while trying to send message via HTTP to " + targetURL;
            // An IOException from serialization, from _doPOST or from any retry ends here as error
            // 51 naming the URL; a GridCommunicationException from _retrySend is not caught and
            // passes out unchanged.
            throw new GridCommunicationException(e, method, "51", msg, new Object[0]);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, responseCode);
        }
        return responseCode;
    }

    /**
     * 
     * This method allows the caller to send HTTP POST message to PGC
     * 
     * The payload is serialized, BASE-64 encoded and then URL encoded using UTF-8
     * 
     * 
     * @param targetURL
     * @param payload
     * @return the response code
     */
    public int sendPOSTMessage(String targetURL, Serializable payload)
        throws GridCommunicationException
    {
        final String method = "sendPOSTMessage";
        int responseCode = -1;
        // do not retry
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // Passing 0 retries means the retry branch, which needs more than 1, never runs, so
        // exactly one attempt is made.
        responseCode = sendPOSTMessageWithRetries(targetURL, payload, 0);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
        return responseCode;
    }

    /**
     * Returns 0 when CN11SEND finishes without leaving a PGC-ERROR container; every failure,
     * including a malformed URL or a CICS condition, comes back as an IOException instead of a
     * code.
     */
    private int _doPOST(String targetURL, String encodedString)
        throws IOException
    {
        final String method = "_doPOST";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, targetURL);
        }

        int responseCode = 0;
        try {
            URI uri = new URI(targetURL);

            Task curTask = Task.getTask();
            Channel curChannel = curTask.getCurrentChannel();

            // Each container is looked up before being created, so repeated sends on the same
            // channel overwrite the existing container with put instead of creating it again.
            Container PGCHostContainer = curChannel.getContainer("PGC-HOST");
            if (PGCHostContainer == null) {
                PGCHostContainer = curChannel.createContainer("PGC-HOST");
            }
            PGCHostContainer.put(uri.getHost());

            Container PGCPortContainer = curChannel.getContainer("PGC-PORT");
            if (PGCPortContainer == null) {
                PGCPortContainer = curChannel.createContainer("PGC-PORT");
            }
            // The port is left-padded with zeros to five characters, e.g. 8080 becomes 08080 while
            // 50000 stays as it is.
            String PGCPort = new StringBuilder().append(uri.getPort()).toString();
            if (PGCPort.length() < 5) {
                for (int i = PGCPort.length(); i < 5; i++) {
                    PGCPort = new StringBuilder().append("0").append(PGCPort).toString();
                }
            }

            PGCPortContainer.put(PGCPort);

            Container PGCSchemeContainer = curChannel.getContainer("PGC-SCHEME");
            if (PGCSchemeContainer == null) {
                PGCSchemeContainer = curChannel.createContainer("PGC-SCHEME");
            }
            PGCSchemeContainer.put(uri.getScheme());

            Container PGCPathContainer = curChannel.getContainer("PGC-PATH");
            if (PGCPathContainer == null) {
                PGCPathContainer = curChannel.createContainer("PGC-PATH");
            }
            PGCPathContainer.put(uri.getPath());

            Container PGCDataContainer = curChannel.getContainer("PGC-DATA");
            if (PGCDataContainer == null) {
                PGCDataContainer = curChannel.createContainer("PGC-DATA");
            }
            PGCDataContainer.put(encodedString);

            Program PGCSendProgram = new Program();
            PGCSendProgram.setName("CN11SEND");

            // Links with the whole channel, so CN11SEND sees all five containers and can leave
            // PGC-ERROR on the same channel for the check below.
            PGCSendProgram.link(curChannel);

            Container PGCErrorContainer = curChannel.getContainer("PGC-ERROR");
            if (PGCErrorContainer != null) {
                // The error text is read without code page conversion and decoded with the JVM
                // default charset.
                String PGCErrorMessage = new String(PGCErrorContainer.getNoConvert());
                // The error container is deleted before throwing so that a later send on this
                // channel, such as a retry, does not find the old error and fail on it.
                curChannel.deleteContainer("PGC-ERROR");
                throw new IOException(PGCErrorMessage);
            }

        } catch (CicsConditionException e) {
            throw new IOException(e);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, " rc: " + responseCode);
        }
        return responseCode;

    }

    /**
     * Makes up to retries further attempts with the already encoded payload; it returns on a 500
     * or a 2xx code and otherwise throws error 126 with the last code seen. An IOException from
     * any attempt ends the loop at once, and with retries 0 no attempt runs and the message
     * reports -1.
     */
    private int _retrySend(String endPointURL,
                           String finalPayLoadString,
                           int retries)
        throws IOException, GridCommunicationException
    {
        final String method = "_retrySend";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        int responseCode = -1;
        // re-try to send the data
        for (int i = 0; i < retries; i++) {
            // try sending it
            responseCode = _doPOST(endPointURL, finalPayLoadString);
            if (logger.isLoggable(Level.FINER)) {
                logger.fine("DEBUG-->Response from PGC:" + responseCode);
            }

            // if response is 500, don't bother trying again
            if (responseCode == 500) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method);
                }
                return responseCode;
            }

            if ((responseCode >= 200) && (responseCode < 300)) {
                // retry succeeded
                if (logger.isLoggable(Level.FINER)) {
                    // i counts from 0, so the first retry is logged as attempt#0.
                    logger.fine("DEBUG-->Retry attempt#" + i + " succeeded");
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, method);
                }
                return responseCode;
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.fine("DEBUG-->Retry attempt#" + i + " failed");
                }
            }
        }
        // throw an exception here
        Exception e = new Exception("Error HTTP return code received");
        throw new GridCommunicationException(e, method, "126", "Command Dispatch to endpoint failed with HTTP return code " + responseCode, new Object[0]);
    }

    private String _serializeData(Serializable payload)
        throws IOException
    {
        final String method = "_serializeData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
        // Serialize the payload object to a ByteArrayOutputStream
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the object stream before toByteArray makes sure all its buffered bytes have
        // reached bos.
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(payload);
        oos.flush();
        oos.close();
        bos.close();

        byte[] payLoadByteArray = bos.toByteArray();

        // BASE-64 encode the payload object stream
        String encodedPayLoadString = Base64.encode(payLoadByteArray);

        // call the URLEncode class to encode the string...
        String finalPayLoadString = URLEncoder.encode(encodedPayLoadString, "UTF-8");

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
        // URL-encoding the Base64 text replaces its +, / and = characters with %2B, %2F and %3D.
        return finalPayLoadString;
    }

}
