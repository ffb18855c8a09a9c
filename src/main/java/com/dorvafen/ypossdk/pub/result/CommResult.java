/*
 * Empty base class with no fields or methods, so subclasses share only the type.
 */
package com.dorvafen.ypossdk.pub.result;

public class CommResult {

}
