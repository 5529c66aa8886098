/*
 * Carries the ESM response and reason, the days left and the invalid count.
 */
package com.ibm.cics.delegate;

public interface DelegateVerifyPhraseResponse {
    int getDaysLeft();
    int getEsmReason();
    int getEsmResp();
    int getInvalidCount();
}
