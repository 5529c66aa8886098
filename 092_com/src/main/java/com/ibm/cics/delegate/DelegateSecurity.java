/*
 * Verifies a user's phrase, passed as char[], against a named security manager.
 */
package com.ibm.cics.delegate;

public interface DelegateSecurity {
    DelegateVerifyPhraseResponse verifyPhrase(String userid, char[] phrase, String securityManager);
}
