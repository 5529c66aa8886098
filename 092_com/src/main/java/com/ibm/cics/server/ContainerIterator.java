package com.ibm.cics.server;

import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator for CICS containers
 * 
 */
@Deprecated
public class ContainerIterator extends API implements Iterator<Container> {

	/**
	 * Set before the null check, so the field holds null if the constructor throws.
	 */
	private Channel channel; //the owning channel
	/**
	 * The list reference is stored as given, so changes made to it elsewhere show up in hasNext
	 * and next.
	 */
	private List<Container> sharedChannelContainerList; //the list of containers in the owning channel
	private int nextIndex;

	private static final Logger logger = LoggerFactory.getLogger(ContainerIterator.class);
	
	ContainerIterator(Channel channel, List<Container> sharedChannelContainerList) {
		logger.logEntry("constructor", new Object[] {channel, sharedChannelContainerList});
		
		this.channel = channel;
		if (channel == null) {
			throw new IllegalArgumentException("chan owning channel is null");
		}
		
		this.sharedChannelContainerList = sharedChannelContainerList; 
		this.nextIndex = 0;		
		
		//Query the channel's container names; the result is not used and failures are ignored.
		this.getContainerNames();

		logger.logExit("constructor");
	}
	
	/**
	 * Returns null when the channel query throws; every exception is swallowed.
	 */
	private List<String> getContainerNames() {
		List<String> containerNames = null;
		
		try {
			containerNames = this.channel.getContainerNames();
		}
		catch(Exception exc) {
							
		}
		
		return containerNames;
	}
	
	/**
	 * Called when a container is deleted from a channel.
	 * 
	 * @param index the index of the container that is to be deleted.
	 */
	void containerDeletedEvent(int index) {
		if (logger.shouldTrace(LogType.ENTRYEXIT)) {
			logger.logEntryExit("delete", new Object[] {new Integer(index)});
		}
		
		// Keeps the cursor on the same next element after a removal shifts later entries left.
		// With nextIndex 3, deleting index 1 gives 2, which now holds the entry that was at 3.
		// Deleting index 3 itself leaves nextIndex alone, since the following entry slides into
		// that slot.
		if (index < nextIndex) {
			nextIndex--;
		}
	}
	
	@Deprecated
	public Object getOwner() {
		return channel;
	}

	
	public Channel getChannel() {
		return channel;
	}

	
	public boolean hasNext() {
		logger.logEntry("hasNext");
		boolean ret = false;
		
		// Size is read on every call, so the shared list growing or shrinking between calls is
		// reflected.
		int containerCount = sharedChannelContainerList.size();

		if (nextIndex < containerCount) {
			ret = true;
		}
		
		if (logger.shouldTrace(LogType.EXIT)) {
			logger.logExit("hasNext", new Object[] {Boolean.toString(ret), Integer.toString(nextIndex), Integer.toString(containerCount)});
		}
		
		return ret;
	}

	
	public Container next() throws NoSuchElementException {
		logger.logEntry("next");
		
		Container nextContainer = null;
		
		if (hasNext()) {
			nextContainer = sharedChannelContainerList.get(nextIndex);
			nextIndex++;
		} else {
			throw new NoSuchElementException();
		}
		
		logger.logExit("next", new Object[] {nextContainer}); 
		
		return nextContainer;
	}

	
	public void remove() throws UnsupportedOperationException {
		logger.logEntryExit("remove", new Object[0]);
		
		//remove () is not supported
		throw new UnsupportedOperationException("remove()");
	}

	
}
