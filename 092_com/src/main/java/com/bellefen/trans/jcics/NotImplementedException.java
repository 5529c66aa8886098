/*
 * Unchecked exception with no members of its own, so it carries no message.
 */
package com.bellefen.trans.jcics;

public class NotImplementedException extends RuntimeException
{

}
