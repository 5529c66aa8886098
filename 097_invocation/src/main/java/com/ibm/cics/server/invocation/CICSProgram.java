package com.ibm.cics.server.invocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that is to be made available as a CICS program.
 * <p>
 * Example:
 * 
 * <pre>
 * public class BankAccount {
 *   &#064;CICSProgram("GETBAL")
 *   public static int getBalance(BankAccount account) {
 *     return account.getBalance();
 *   }
 * }
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface CICSProgram {
  /**
   * The name of the CICS program.
   */
  String value();
}
