/*
 * Declares no methods; OwnedDelegate uses it as the owner type.
 */
package com.ibm.cics.delegate;

public interface DelegateOwner {

}
