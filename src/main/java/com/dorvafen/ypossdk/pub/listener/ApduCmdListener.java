/*
 * Callback through which the outcome of an APDU command is delivered as an ApduResult.
 */
package com.dorvafen.ypossdk.pub.listener;

import com.dorvafen.ypossdk.pub.result.ApduResult;

public interface ApduCmdListener {
	//
	// 返回APDU的返回结果
	// 
	public void OnReturn(
			ApduResult  result		// 指令执行反查结果
	);
}
