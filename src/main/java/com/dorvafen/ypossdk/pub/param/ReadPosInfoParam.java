/*
 * Empty request object for reading terminal information; it carries no fields.
 */
package com.dorvafen.ypossdk.pub.param;

public class ReadPosInfoParam {
    /*暂无参数*/
}
