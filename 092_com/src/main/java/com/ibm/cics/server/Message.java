package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateMessage;
import com.ibm.cics.server.internal.JCICSLateBinding;

/**
 * The class
 * <code>Message</code>
 * writes a message to the job log or extra partition
 * log.
 */
@Deprecated
public class Message {
    /**
     * Write message to job log
     * 
     * @param msgno Unsigned integer giving the message number.
     * @param seqno A sequence number unique per message.
     * @param ins1 Insert 1. A null reference leaves the insert blank.
     * @param ins2 Insert 2. A null reference leaves the insert blank.
     * @param ins3 Insert 3. A null reference leaves the insert blank.
     * @param ins4 Insert 4. A null reference leaves the insert blank.
     * @param ins5 Insert 5. A null reference leaves the insert blank.
     * @deprecated
     */
    @Deprecated
    public static void write(int msgno, int seqno, String ins1, String ins2, String ins3, String ins4, String ins5) {
        // Any Throwable from binding, delegate creation or writing falls back to printing on
        // standard output, so this method never throws.
        try {
            // Binding must happen before the delegate is created, because the delegate may need a
            // task bound to this thread.
            JCICSLateBinding.bindTaskIfRequired();
            DelegateMessage delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateMessage();
            try {
                delegate.write(msgno, seqno, ins1, ins2, ins3, ins4, ins5);
            } catch (DelegateError ex) {
                // This may throw an unchecked error, which the outer catch then reports on
                // standard output instead of propagating.
                DelegateErrorHandler.handleUncheckedError(ex);
            }
        } catch (Throwable th) {
            System.out.print("com.ibm.cics.server.Message - ");
            System.out.print("unable to issue message number " + msgno);
            // Inserts are printed only up to the first null, so a null ins2 hides ins3 to ins5
            // even when they are set.
            if (ins1 != null) {
                System.out.print(" INSERT1(" + ins1 + ")");
                if (ins2 != null) {
                    System.out.print(" INSERT2(" + ins2 + ")");
                    if (ins3 != null) {
                        System.out.print(" INSERT3(" + ins3 + ")");
                        if (ins4 != null) {
                            System.out.print(" INSERT4(" + ins4 + ")");
                            if (ins5 != null) {
                                System.out.print(" INSERT5(" + ins5 + ")");
                            }
                        }
                    }
                }
            }
            // This ends the fallback line whether or not any insert was printed.
            System.out.println("");
        }
    }

    /**
     * Message number 1.
     */
    public static final int MSG0001 = 1;
}
