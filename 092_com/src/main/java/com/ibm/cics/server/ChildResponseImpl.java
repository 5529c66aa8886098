package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Holds the response of a child request, identified by a token.
 */
@InjectLogging(loggerName = "logger", isEnabled = true)
public class ChildResponseImpl implements ChildResponse {
  /** 
   * The abend code, 
   * null if no abend occurred while executing the invoked Program. 
   */
  private String abendCode = null;

  /** The channel returned by the invoked Program */
  private Channel channel = null;
  
  /**
   * Stays null when the completion code in the response matches none of the known values.
   */
  private CompletionStatus completionStatus = null;

  /**
   * Identifies the child request; equals and hashCode depend only on these bytes.
   */
  private byte[] token = null;

  private boolean isFetched = false;

  /**
   * Character set used to decode the abend code, read once per instance.
   */
  private final String localCCSID = EnvironmentConstants.env.getLocalCCSID();

  /**
   * Creates a response handle identified by the given token.
   */
  protected ChildResponseImpl(byte[] token) {
    this.token = token;
  }

  /**
   * Tests this ChildResponseImpl for equality with another object.
   * <p>
   * Two responses are equal when their tokens are equal. A {@code CICSFuture}
   * is compared by the token of its child response.
   *  
   * @param obj the object to compare with this Object for equality
   * @return {@code true} if the tokens are equal;
   *         {@code false} otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // A CICSFuture compares equal to the response it wraps, so equality here is not symmetric
    // unless CICSFuture matches it.
    if (obj instanceof CICSFuture) {
      byte[] ref = ( (CICSFuture)obj ).getChildResponse().getToken();
      // Equal if the tokens hold the same bytes.
      if (  Arrays.equals (this.token, ref)) {
        return true;  
      }
    }
    else {
      // Only the exact class is compared, so subclasses never equal a ChildResponseImpl.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ChildResponseImpl other = (ChildResponseImpl)obj;
      if (Arrays.equals(this.token,other.token)) {
         return true;
      }
    }
    return false;
  }
  
  /**
   * Returns a hash code value for this Object.
   * <p>
   * This method is supported for the benefit of hashtables such as those provided by 
   * {@link java.util.Hashtable}.
   * @return  a hash code value for this Object.
   * @see     java.lang.Object#equals(java.lang.Object)
   * @see     java.util.Hashtable
   */
  @Override
  public int hashCode() {
    // Hashes the token bytes to stay consistent with equals; a null token hashes to 0.
    return Arrays.hashCode(token);
  }
  
  public CompletionStatus getCompletionStatus() {
    return completionStatus;
  }

  public String getAbendCode() {
    return this.abendCode;
  }

  public Channel getChannel() {
    return this.channel;
  }


  /** 
   * Returns <code>true</code> if the response has been fetched, 
   * <code>false</code> otherwise.
   */
  protected boolean isFetched() {
    return isFetched;
  }

  protected byte[] getToken() {
    return token;
  }
  
  /**
   * Response layout: bytes 0-3 abend code, 4-19 channel name, 20-23 completion code, 24-39 token.
   * A shorter array makes copyOfRange pad with zeros, or throw if shorter than the start offset.
   */
  protected void setResponse(byte[] responseData,boolean hasToken) {
    // Extract the abend code and channel name from the response.
    // Channel names are returned in EBCDIC, convert them to a String.
    String abCode = "";
    String chName = "";
    try {
      // On an unsupported encoding both fields stay empty, so no abend code and no channel are
      // set.
      abCode = new String(Arrays.copyOfRange(responseData, 0, 4), localCCSID);
      chName = new String(Arrays.copyOfRange(responseData, 4, 20), "Cp037");
    }
    catch ( UnsupportedEncodingException ignoreIt ) {
    }
    
    // Set the abCode if valid.
    if (!abCode.startsWith(" ")) {
      this.abendCode = abCode;
    }
    
    // Create the response channel 
    if (!chName.startsWith(" ")) {
      // If the channel cannot be built, channel stays null.
      try {
        this.channel = new Channel(chName, EnvironmentConstants.env);
      } 
      catch (ChannelErrorException e1) {
      }
    }
   
    setCompletionStatus(responseData);
    
    // Take the token from the response data when one is present.
    if (hasToken) {
      // Replaces the token given at construction, which changes hashCode; do not do this while the
      // object is held in a hash-based collection.
      this.token = Arrays.copyOfRange(responseData, 24, 40);
    }
    // Set flag that details have been fetched
    isFetched = true;
  }

  protected void setCompletionStatus(byte[] data) {
    // Reads bytes 20-23 as a big-endian int, the ByteBuffer default.
    ByteBuffer buffer1 = ByteBuffer.wrap(Arrays.copyOfRange(data, 20, 24));
    
    switch (buffer1.getInt()) {
    case 1016:
    {
      completionStatus = ChildResponse.CompletionStatus.NORMAL;
      break;
    }
    case 1214:
    {
      completionStatus = ChildResponse.CompletionStatus.SECERROR;
      break;
    }
    case 900:
    {
      completionStatus = ChildResponse.CompletionStatus.ABEND;
      break;
    }
    default: {
      break;
    }
  }
      
  }
  
}
