/*
 * Callback that receives the card reader's swipe outcome as a StartCSwiperResult.
 */
package com.dorvafen.ypossdk.pub.listener;

import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

public interface StartCSwiperListener {
	//
	// 返回刷卡读卡器状态
	// 
	public void OnReturn(
			StartCSwiperResult  result		// 指令执行反查结果
	);
}
