package com.ibm.cics.server;

/**
 * Provides access to the response of a child request.
 */
public interface ChildResponse {
  /**
   * Returns the completion status of the child request, or {@code null}
   * if it is not known.
   */
  public CompletionStatus getCompletionStatus();

  /**
   * Returns the abend code set by the program that was invoked. If the 
   * invoked program did not abend, then 
   * this method will return {@code null}.
   */
  public String getAbendCode();

  /**
   * Returns the Channel that was returned by the program that was invoked,
   * or {@code null} if no channel was returned.
   */
  public Channel getChannel();

  /**
   * The three statuses a child request can end with; ChildResponseImpl maps its numeric completion
   * code onto these.
   */
  public static enum CompletionStatus {
    NORMAL,
    ABEND,
    SECERROR;
  }
  
  /**
   * Redeclared so implementations state their equality rule; ChildResponseImpl compares by token.
   */
  public boolean equals(Object o);
}
