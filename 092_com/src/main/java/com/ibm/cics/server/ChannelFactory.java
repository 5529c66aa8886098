package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates Channel instances and keeps track of them.
 */
@InjectLogging(loggerName = "logger", isEnabled = true)
public class ChannelFactory {
  private Logger logger = LoggerFactory.getLogger(ChannelFactory.class);
  
  static final int MAX_NAME_LEN = 16; 
  
  /** Initial size for the channel map */
  static final int CHANNEL_LIST_SIZE = 16;
  
  /**
   * The channels known to this factory that have a name; 
   * keyed on name.
   */
  private Map<String, Channel> namedChannels;
  
  /** The channels known to this factory that do not have a name. */
  private Set<Channel> unnamedChannels;
  
  /**
   * Create a ChannelFactory, optionally holding an initial channel.
   */
  ChannelFactory(Channel channel) {
    logger.logEntryExit("constructor", new Object[]{channel});
    this.namedChannels = new HashMap<String, Channel>(CHANNEL_LIST_SIZE);
    this.unnamedChannels = new HashSet<Channel>();
    if (channel != null) {
      add(channel);
    }
  }
  
  /**
   * Pads the channel name out to MAX_NAME_LEN with spaces.
   * 
   * @param name The name of the channel to pad out.
   * 
   * @return The padded out name. null is returned if <code>name</code> is longer than
   *         MAX_NAME_LEN characters  
   *        
   * @throws CicsException if the name is null, contains a null character or is blank.
   */
  static String padName(String name) throws CicsException {
    if (name == null) {
      throw new CicsException("name is null");
    }
    
    int nameLen = name.length();

    if (nameLen == MAX_NAME_LEN && name.indexOf(0)==-1) {
      return name;
    }
    
    else if (nameLen > MAX_NAME_LEN) {
      return null;
    }
    
    StringBuilder sb = new StringBuilder(name);
    sb.setLength(MAX_NAME_LEN);
    
    // Replace null characters at the end of the string with spaces
    for (int i = MAX_NAME_LEN - 1; i >= 0 && sb.charAt(i) == '\u0000'; i--) {
      sb.setCharAt(i, ' ');
    }
    
    String paddedName = sb.toString();
    if (paddedName.indexOf(0) > -1) { // null character
      throw new CicsException("name contains a null character at index " + paddedName.indexOf(0) + ". ");
    }
    if (paddedName.trim().length() == 0) {
      throw new CicsException("name is empty. ");
    }
    return paddedName;
  }

  /**
   * Check if a channel is already in use.
   *  
   * @param name The name of the channel to check for.
   * @return true if <code>name</code> is already in use, false otherwise.
   * @throws ChannelErrorException If name is invalid or longer than MAX_NAME_LEN chars.
   */
  boolean channelExists(String name) throws ChannelErrorException {
    String paddedName = null;
    try {
      paddedName = padName(name);  
    }
    catch (CicsException e) {
      throw new ChannelErrorException("Channel " + e.getMessage(), 1);
    }
    
    if (paddedName == null) {
      throw new ChannelErrorException( "Channel name \"" + name
                                      +"\" is longer than " + MAX_NAME_LEN + " characters"
                                     , 1);
    }

    boolean exists = false;
    if (namedChannels.containsKey(paddedName))  {
      exists = true;
    }
    
    return exists;
  }
  
  /**
   * Adds a channel to the ChannelFactory.
   * 
   * @param channel The channel to add.
   */
  void add (Channel channel) {
    logger.logEntryExit("add", new Object[]{channel});
    String name = channel.getName();
    if (name != null) {
      this.namedChannels.put(name, channel);
    }
    else {
      this.unnamedChannels.add(channel);
    }
  }
  
  /**
   * Removes a channel from this ChannelFactory.
   * 
   * @param channel The channel to remove.
   * 
   * @return true if the channel was found and removed. 
   */
  boolean remove (Channel channel) {
    logger.logEntryExit("remove", new Object[]{channel});
    boolean removed = false;
    String name = channel.getName();
    if (name != null) {
      removed = this.namedChannels.remove(name) != null;
    }
    else {  
      removed = this.unnamedChannels.remove(channel);
    }
    
    return removed;
  }
  
  /**
   * Create a Channel with the name specified. 
   * 
   * @param name the name of the Channel to create. If this name is already used
   *        by this factory a ChannelErrorException will be thrown.
   * @param env passed on to the new Channel.
   * 
   * @return the Channel that has been created.
   * 
   * @throws ChannelErrorException 
   *         if a channel with <code>name</code> already exists or the name is invalid.
   */
  Channel createChannel(String name, int env) throws ChannelErrorException {
    logger.logEntryExit("createChannel", new Object[]{name});
    
    if (channelExists(name))  {
      throw new ChannelErrorException("Channel \"" + name + "\" already exists",
                                      1);
    }

    // Create a new channel.
    Channel newChannel = new Channel(name, env, EnvironmentConstants.env);
    
    // Add newChannel to the channels known to this factory.
    add(newChannel);
    return newChannel;
  }

  /**
   * Find a Channel in the local namespace. If no Channel with
   * the name specified exists, a new one is created and added.
   *
   * @param name
   *         The name of the Channel to return.
   *        
   * @return the local channel, or null if the name is invalid.
   *              
   * @throws ChannelErrorException if the Channel cannot be created.
   */
  protected Channel returnChannel(String name) throws ChannelErrorException {
    logger.logEntryExit("returnChannel", new Object[]{name});

    // First check if the channel is already known to this factory. 
    Channel channel = null;
    String paddedName = null;
    try {
      paddedName = padName(name);
    } 
    catch (CicsException e) {
      return null;
    }
    channel = namedChannels.get(paddedName);
    if (channel == null) {
      // Create a new channel and add to the local factory
      // if it was not already there.
      channel = new Channel(name, ChannelFactory.MAX_NAME_LEN, EnvironmentConstants.env);
      add(channel);
    }
    return channel;
  }

  /**
   * Looks up a named channel without creating one.
   * 
   * @return the channel, or null if none exists or the name is invalid.
   */
  protected Channel getChannel(String name) {
    logger.logEntry("getChannel", new Object[]{name});
    Channel channel = null;
    String paddedName = null;
    try {
      paddedName = padName(name);
    } catch (CicsException e) {
      // return a null channel handle.
      return null;
    }
    channel = namedChannels.get(paddedName);
    logger.logExit("getChannel", new Object[]{channel});
    return channel;
  }
  
}
