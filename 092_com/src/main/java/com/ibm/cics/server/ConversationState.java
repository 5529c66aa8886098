package com.ibm.cics.server;

import com.ibm.cics.delegate.comms.DelegateConversationState;

/**
 * Type-safe wrapper over the delegate's integer state codes; instances exist only as the constants
 * below, built through the private constructor.
 */
public class ConversationState {
	/**
	 * Codes are copied from the delegate enum at class load, so the constants below must stay
	 * after these fields or they would capture zero.
	 */
	private static final int NOTALLOCATED_VALUE = DelegateConversationState.NOTALLOCATED.getValue();
	private static final int ALLOCATED_VALUE = DelegateConversationState.ALLOCATED.getValue();
	private static final int CONFFREE_VALUE = DelegateConversationState.CONFFREE.getValue();
	private static final int CONFRECEIVE_VALUE = DelegateConversationState.CONFRECEIVE.getValue();
	private static final int CONFSEND_VALUE = DelegateConversationState.CONFSEND.getValue();
	private static final int FREE_VALUE = DelegateConversationState.FREE.getValue();
	private static final int PENDFREE_VALUE = DelegateConversationState.PENDFREE.getValue();
	private static final int PENDRECEIVE_VALUE = DelegateConversationState.PENDRECEIVE.getValue();
	private static final int RECEIVE_VALUE = DelegateConversationState.RECEIVE.getValue();
	private static final int ROLLBACK_VALUE = DelegateConversationState.ROLLBACK.getValue();
	private static final int SEND_VALUE = DelegateConversationState.SEND.getValue();
	private static final int SYNCFREE_VALUE = DelegateConversationState.SYNCFREE.getValue();
	private static final int SYNCRECEIVE_VALUE = DelegateConversationState.SYNCRECEIVE.getValue();
	private static final int SYNCSEND_VALUE = DelegateConversationState.SYNCSEND.getValue();
	
	/**
	 * The transaction that issued the transaction has not allocated a session.
	 */
	public static final ConversationState NOTALLOCATED = new ConversationState(NOTALLOCATED_VALUE);

	/**
	 * The transaction has allocated a session but has not sent data.
	 */
	public static final ConversationState ALLOCATED = new ConversationState(ALLOCATED_VALUE);

	/**
	 * The transaction asked to free the session by issuing a cics_free command but has not yet
	 * been given the confirmation required to actually free the conversation.
	 */
	public static final ConversationState CONFFREE = new ConversationState(CONFFREE_VALUE);
	
	/**
	 * The transaction has sent data and is waiting for confirmation after telling the transaction
	 * at the other end of the conversation to issue a Receive.
	 * The receive_type of the cics_receive command returns “CONFIRM” or “CONFSEND”
	 */
	public static final ConversationState CONFRECEIVE = new ConversationState(CONFRECEIVE_VALUE);

	/**
	 * The transaction has received data and is waiting for confirmation after waiting for the
	 * transaction at the other end to send data because a Receive with receive_type(“CONFIRM”) was issued.
	 * The receive_type of the cics_receive command returns “CONFIRM” or “CONFSEND”
	 */
	public static final ConversationState CONFSEND = new ConversationState(CONFSEND_VALUE);

	/**
	 * The session has been deallocated without subordinate transactions being rolled back.
	 */
	public static final ConversationState FREE = new ConversationState(FREE_VALUE);
	
	/**
	 * The command to free the session has been sent but has not yet been received by the other end.
	 */
	public static final ConversationState PENDFREE = new ConversationState(PENDFREE_VALUE);
	
	/**
	 * The transaction has received data and is waiting for more input.
	 */
	public static final ConversationState PENDRECEIVE = new ConversationState(PENDRECEIVE_VALUE);
	
	/**
	 * If the receive_type of the cics_receive command returns “RECEIVE” then more data is expected
	 */
	public static final ConversationState RECEIVE = new ConversationState(RECEIVE_VALUE);
	
	/**
	 * Subordinate transactions have been rolled back and the session has been deallocated.
	 */
	public static final ConversationState ROLLBACK = new ConversationState(ROLLBACK_VALUE);
	
	/**
	 * Data can be sent.
	 */
	public static final ConversationState SEND = new ConversationState(SEND_VALUE);
	
	/**
	 * The transaction has asked to free the session by issuing a cics_free command but is
	 * prevented from continuing because the transaction at the other end of the conversation has not issued
	 * a Receive command or a confirmation.
	 */
	public static final ConversationState SYNCFREE = new ConversationState(SYNCFREE_VALUE);
	
	/**
	 * The receive_type of the cics_receive command returns “SYNCONLY”
	 */
	public static final ConversationState SYNCRECEIVE = new ConversationState(SYNCRECEIVE_VALUE);
	
	/**
	 * The receive_type of the cics_receive command returns “SYNCONLY”
	 */
	public static final ConversationState SYNCSEND = new ConversationState(SYNCSEND_VALUE);

	/**
	 * The initializer is overwritten by the constructor in every case, since all instances are
	 * made through it.
	 */
	private int value = NOTALLOCATED_VALUE;

	private ConversationState(int value) {
		this.value = value;
	}

	/**
	 * Equality compares codes through hashCode, which returns the code, so two states are equal
	 * exactly when their delegate values match.
	 */
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof ConversationState && this.value == o.hashCode()) {
			result = true;
		}
		return result;
	}

	public int hashCode() {
		return this.value;
	}

	/**
	 * Maps a delegate code to its shared constant; NOTALLOCATED is tested last, and an unknown
	 * code throws IllegalArgumentException rather than returning null.
	 */
	public static ConversationState lookup(int value) {
		ConversationState state = null;
		// If two delegate codes were ever equal, the first matching branch wins, so branch order
		// decides the result.
		if (value==ALLOCATED_VALUE) {
			state = ConversationState.ALLOCATED;
		} else if (value==CONFFREE_VALUE) {
			state = ConversationState.CONFFREE;
		} else if (value==CONFRECEIVE_VALUE) {
			state = ConversationState.CONFRECEIVE;
		} else if (value==CONFSEND_VALUE) {
			state = ConversationState.CONFSEND;
		} else if (value==FREE_VALUE) {
			state = ConversationState.FREE;
		} else if (value==PENDFREE_VALUE) {
			state = ConversationState.PENDFREE;
		} else if (value==PENDRECEIVE_VALUE) {
			state = ConversationState.PENDRECEIVE;
		} else if (value==RECEIVE_VALUE) {
			state = ConversationState.RECEIVE;
		} else if (value==ROLLBACK_VALUE) {
			state = ConversationState.ROLLBACK;
		} else if (value==SEND_VALUE) {
			state = ConversationState.SEND;
		} else if (value==SYNCFREE_VALUE) {
			state = ConversationState.SYNCFREE;
		} else if (value==SYNCRECEIVE_VALUE) {
			state = ConversationState.SYNCRECEIVE;
		} else if (value==SYNCSEND_VALUE) {
			state = ConversationState.SYNCSEND;
		} else if (value==NOTALLOCATED_VALUE) {
			state = ConversationState.NOTALLOCATED;
		} else {
			throw new IllegalArgumentException("value " + value);
		}
		return state; 
	}

	/**
	 * Unlike lookup, an unknown code yields "<UNKNOWN>" instead of throwing, so printing never
	 * fails.
	 */
	public String toString() {
		String name = null;
		if (value==ALLOCATED_VALUE) {
			name = "ALLOCATED";
		} else if (value==CONFFREE_VALUE) {
			name = "CONFFREE";
		} else if (value==CONFRECEIVE_VALUE) {
			name = "CONFRECEIVE";
		} else if (value==CONFSEND_VALUE) {
			name = "CONFSEND";
		} else if (value==FREE_VALUE) {
			name = "FREE";
		} else if (value==PENDFREE_VALUE) {
			name = "PENDFREE";
		} else if (value==PENDRECEIVE_VALUE) {
			name = "PENDRECEIVE";
		} else if (value==RECEIVE_VALUE) {
			name = "RECEIVE";
		} else if (value==ROLLBACK_VALUE) {
			name = "ROLLBACK";
		} else if (value==SEND_VALUE) {
			name = "SEND";
		} else if (value==SYNCFREE_VALUE) {
			name = "SYNCFREE";
		} else if (value==SYNCRECEIVE_VALUE) {
			name = "SYNCRECEIVE";
		} else if (value==SYNCSEND_VALUE) {
			name = "SYNCSEND";
		} else if (value==NOTALLOCATED_VALUE) {
			name = "NOTALLOCATED";
		} else {
			name = "<UNKNOWN>";
		}
		return name;	
	}
}
