/*
 * Defines the events that credentials-manager listeners receive; each event carries one set of
 * credentials, and all their fields are final. A removal event also exposes those credentials
 * through getRemoved. A change event keeps the old credentials alongside the new ones, which it
 * passes up as the event's main credentials.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.comm.CredentialsConfiguration;

/**
 * Listener to the credentials manager: told when credentials are added, changed or removed.
 */
public abstract class CredentialsManagerListener extends StaleableEventListener<CredentialsManagerListener.CredentialsManagerEvent> {

	public static abstract class CredentialsManagerEvent {

		private final CredentialsConfiguration credentialsConfiguration;

		protected CredentialsManagerEvent(CredentialsConfiguration credentialsConfiguration) {
			this.credentialsConfiguration = credentialsConfiguration;
		}

		/**
		 * @return the credentials the event is about (the new ones for a change)
		 */
		public CredentialsConfiguration getCredentialsConfiguration() {
			return credentialsConfiguration;
		}
	}

	public static class CredentialAddedEvent extends CredentialsManagerEvent {
		public CredentialAddedEvent(CredentialsConfiguration credentialsConfiguration) {
			super(credentialsConfiguration);
		}
	}

	public static class CredentialRemovedEvent extends CredentialsManagerEvent {
		public CredentialRemovedEvent(CredentialsConfiguration credentialsConfiguration) {
			super(credentialsConfiguration);
		}

		/**
		 * This returns the same object as getCredentialsConfiguration, under a name that fits a
		 * removal.
		 */
		public CredentialsConfiguration getRemoved() {
			return getCredentialsConfiguration();
		}
	}

	public static class CredentialModifiedEvent extends CredentialsManagerEvent {

		/**
		 * These are the credentials as they were before the change, and they are paired with
		 * getReplacement.
		 */
		private final CredentialsConfiguration oldCredentialsConfiguration;

		public CredentialModifiedEvent(CredentialsConfiguration oldCredentialsConfiguration, CredentialsConfiguration newCredentialsConfiguration) {
			// The new credentials go to the superclass, so getCredentialsConfiguration returns the
			// current credentials for every kind of event.
			super(newCredentialsConfiguration);
			this.oldCredentialsConfiguration = oldCredentialsConfiguration;
		}

		public CredentialsConfiguration getOldCredentialsConfiguration() {
			return oldCredentialsConfiguration;
		}

		public CredentialsConfiguration getReplacement() {
			return getCredentialsConfiguration();
		}
	}
}
