/*
 * Adds nothing to CommResult; the type alone marks the result of setting the date and time.
 */
package com.dorvafen.ypossdk.pub.result;

public class SetDateTimeResult extends CommResult {
	/********************************************************************/
	/******************** 设置日期时间 Start ***********************/
	/********************************************************************/

	
}
