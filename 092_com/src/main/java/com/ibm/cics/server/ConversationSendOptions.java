/*
 * Holds four independent send flags in a BitSet and lets callers set, clear and read each one,
 * while refusing to pair INVITE with LAST or CONFIRM with WAIT. Each setter checks only its
 * partner flag, so switching from one to the other needs the matching clear call first.
 */
package com.ibm.cics.server;

import java.util.BitSet;

public class ConversationSendOptions {
	private static final int INVITE_BIT = 0;
	private static final int LAST_BIT = 1;
	private static final int CONFIRM_BIT = 2;
	private static final int WAIT_BIT = 3;
	private static final int NUMBER_OF_BITS = 4;

	/**
	 * Bit indexes 0 to 3 come from the constants above, and a new instance starts with every flag
	 * false.
	 */
	private BitSet bits = new BitSet(NUMBER_OF_BITS);

	public void clearAll() {
		bits.clear(INVITE_BIT);
		bits.clear(LAST_BIT);
		bits.clear(CONFIRM_BIT);
		bits.clear(WAIT_BIT);
	}

	public void clearConfirm() {
		bits.clear(CONFIRM_BIT);
	}

	public void clearInvite() {
		bits.clear(INVITE_BIT);
	}

	public void clearLast() {
		bits.clear(LAST_BIT);
	}

	public void clearWait() {
		bits.clear(WAIT_BIT);
	}

	public boolean getConfirm() {
		return bits.get(CONFIRM_BIT);
	}

	public boolean getInvite() {
		return bits.get(INVITE_BIT);
	}

	public boolean getLast() {
		return bits.get(LAST_BIT);
	}

	public boolean getWait() {
		return bits.get(WAIT_BIT);
	}

	public void setConfirm() throws InvalidRequestException {
		// For example, after setWait this throws and leaves CONFIRM clear; calling clearWait first
		// lets it succeed.
		if (bits.get(WAIT_BIT)) {
			throw new InvalidRequestException("CONFIRM invalid if WAIT set", 0);
		}
		bits.set(CONFIRM_BIT);
	}

	public void setInvite() throws InvalidRequestException {
		// Setting a flag that is already set passes this check again, so repeated calls change
		// nothing.
		if (bits.get(LAST_BIT)) {
			throw new InvalidRequestException("INVITE invalid if LAST set", 0);
		}
		bits.set(INVITE_BIT);
	}

	public void setLast() throws InvalidRequestException {
		if (bits.get(INVITE_BIT)) {
			throw new InvalidRequestException("LAST invalid if INVITE set", 0);
		}
		bits.set(LAST_BIT);
	}

	public void setWait() throws InvalidRequestException {
		if (bits.get(CONFIRM_BIT)) {
			throw new InvalidRequestException("WAIT invalid if CONFIRM set", 0);
		}
		bits.set(WAIT_BIT);
	}
}
