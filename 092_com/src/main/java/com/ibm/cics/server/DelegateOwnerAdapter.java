/*
 * Links a delegate back to the object that wraps it: setDelegate stores the delegate and registers
 * this adapter as its owner, so code holding only a delegate can reach the wrapper through
 * getOwner.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.delegate.DelegateChannel;
import com.ibm.cics.delegate.DelegateOwner;
import com.ibm.cics.delegate.OwnedDelegate;

@InjectLogging(loggerName="logger", isEnabled=true)
public class DelegateOwnerAdapter <JCicsClass> implements DelegateOwner {
	
	private JCicsClass jcicsObjectOwner;
	private OwnedDelegate delegate;

	public DelegateOwnerAdapter(JCicsClass jcicsObjectOwner) {
		this.jcicsObjectOwner = jcicsObjectOwner;
	}
	
	public DelegateOwnerAdapter(JCicsClass jcicsObjectOwner, OwnedDelegate delegate) {
		this.jcicsObjectOwner = jcicsObjectOwner;
		// Going through setDelegate makes the back link exist as soon as construction ends; the
		// delegate must not be null.
		setDelegate(delegate);
	}
	
	public OwnedDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(OwnedDelegate delegate) {
		this.delegate = delegate;
		delegate.setOwner(this);;
	}

	public JCicsClass getOwner() {
		return jcicsObjectOwner;
	}

	public void setOwner(JCicsClass jcicsObjectOwner) {
		this.jcicsObjectOwner = jcicsObjectOwner;
	}

	static Channel toJCICSChannel(DelegateChannel delegateChannel) {
		DelegateOwnerAdapter<Channel> adapter = (DelegateOwnerAdapter<Channel>)delegateChannel.getOwner();
		// A channel with no adapter gets a new Channel built from it and the shared environment.
		if (adapter!=null) {
			return adapter.getOwner();
		} else {
			return new Channel(delegateChannel, EnvironmentConstants.env);
		}
	}
}
