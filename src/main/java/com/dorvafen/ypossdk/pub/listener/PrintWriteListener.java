/*
 * Callback that receives the print-control module's status as a PrintWriteResult.
 */
package com.dorvafen.ypossdk.pub.listener;

import com.dorvafen.ypossdk.pub.result.PrintWriteResult;

public interface PrintWriteListener {
	//
	// 返回印控模块状态
	// 
	public void OnReturn(
			PrintWriteResult  result		// 指令执行反查结果
	);
}
