/*
 * Callback that receives the QR code or barcode scan outcome as a ReadScannerResult.
 */
package com.dorvafen.ypossdk.pub.listener;

import com.dorvafen.ypossdk.pub.result.ReadScannerResult;

public interface ReadScannerListener {
	//
	// 返回二维码/条形码状态
	// 
	public void OnReturn(
			ReadScannerResult  result		// 指令执行反查结果
	);
}
