/*
 * Callback that reports the ESAM read status as a single int code.
 */
package com.dorvafen.ypossdk.pub.listener;

public interface TestListener {
	//
	// 返回读取ESAM信息状态
	// 
	public void OnReturn(
			int  result		// 0-成功，其他-错误
	);
}
