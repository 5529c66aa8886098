/*
 * MVS image node that reports subsystems to listeners. addSubSystem stores through the base class
 * and then notifies every listener. addListener replays the subsystems already held to the new
 * listener, so it starts from the same state as earlier ones. Subsystems added straight to the
 * list from getSubSystems are never reported.
 */
package com.ibm.cics.cda.cpsm.model;

import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.cda.discovery.model.ISubSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MVSImageProxy extends AbstractMVSImage
{
	private List<Listener> listeners = new ArrayList<MVSImageProxy.Listener>();
	
	public MVSImageProxy(String name) {
		super(name);
	}

	/**
	 * Stores before notifying, so a listener reading getSubSystems in its callback already sees
	 * the new entry.
	 */
	public void addSubSystem(ISubSystem subSystem)
	{
		super.addSubSystem(subSystem);
		
		notifyListenersSubSystemAdded(subSystem);
	}

	private void notifyListenersSubSystemAdded(ISubSystem subSystem) {
		for (Listener listener : listeners)
		{
			listener.subSystemAdded(subSystem);
		}
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
		
		// Replay existing subsystems to the new listener only
		for (ISubSystem subSystem : getSubSystems())
		{
			listener.subSystemAdded(subSystem);
		}
	}
	
	public interface Listener
	{
		void subSystemAdded(ISubSystem subSystem);
		
	}

	public IParent getParent() {
		return null;
	}

	public String getName() {
		return super.getName();
	}

	public Map<String, Object> getAttributes() {
		return null;
	}

	public String getFileType() {
		return null;
	}

	public String getFileName() {
		return null;
	}
}
