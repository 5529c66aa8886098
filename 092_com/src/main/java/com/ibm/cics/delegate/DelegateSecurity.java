package com.ibm.cics.delegate;

public interface DelegateSecurity {
    DelegateVerifyPhraseResponse verifyPhrase(String a0, char[] a1, String a2);
}
