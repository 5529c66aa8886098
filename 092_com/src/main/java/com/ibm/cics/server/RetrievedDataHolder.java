package com.ibm.cics.server;

/**
 * This is an implementation of IRetrievedDataHolder that holds
 * an instance of RetrievedData so that it can be used for returning an output value.
 * 
 */
public class RetrievedDataHolder implements IRetrievedDataHolder {

	/** {@inheritDoc} */
	@Override
	public RetrievedData getValue() {
		// This is null until setValue is called.
		return value;
	}

	/** Sets the value held in this holder. */
	public void setValue(RetrievedData newValue) {
		this.value = newValue;
	}

	/** the value held in the holder */
	private RetrievedData value = null;

}
